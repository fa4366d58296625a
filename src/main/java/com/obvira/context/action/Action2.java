/*
 * Callback that takes two arguments and returns nothing.
 */
package com.obvira.context.action;

public interface Action2<T1, T2> {

	void run(T1 t1, T2 t2);

}
