/*
 * Callback that takes no arguments and returns a result.
 */
package com.obvira.context.function;

public interface Function<R> {

	R execution();

}
