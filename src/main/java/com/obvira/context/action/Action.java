/*
 * Callback that takes no arguments and returns nothing.
 */
package com.obvira.context.action;

public interface Action {

	void run();

}
