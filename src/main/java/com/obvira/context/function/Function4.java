/*
 * Callback that takes four arguments and returns a result.
 */
package com.obvira.context.function;

public interface Function4<R, T1, T2, T3, T4> {

	R execution(T1 t1, T2 t2, T3 t3, T4 t4);

}
