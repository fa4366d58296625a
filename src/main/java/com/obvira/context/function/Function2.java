/*
 * Callback that takes two arguments and returns a result.
 */
package com.obvira.context.function;

public interface Function2<R, T1, T2> {

	R execution(T1 t1, T2 t2);

}
