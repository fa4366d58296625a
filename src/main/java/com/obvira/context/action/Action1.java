/*
 * Callback that takes one argument and returns nothing.
 */
package com.obvira.context.action;

public interface Action1<T1> {

	void run(T1 t1);

}
