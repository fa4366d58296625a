/*
 * Callback that takes three arguments and returns a result.
 */
package com.obvira.context.function;

public interface Function3<R, T1, T2, T3> {

	R execution(T1 t1, T2 t2, T3 t3);

}
