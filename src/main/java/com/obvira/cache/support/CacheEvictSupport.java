/*
 * Lets a component discard its cached entries through one reload call.
 */
package com.obvira.cache.support;

public interface CacheEvictSupport {

	void reload();
	
}
