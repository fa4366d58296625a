/*
 * Callback that takes one argument and returns a result.
 */
package com.obvira.context.function;

public interface Function1<R, T> {

	R execution(T t1);

}
