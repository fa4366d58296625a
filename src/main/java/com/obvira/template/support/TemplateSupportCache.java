/*
 * The Spring cache annotations give these near-empty methods their behaviour when they are called
 * through a proxy. reload clears every entry. setTemplateString stores its returned string under
 * templateId. getTemplateString returns the cached value, or runs the body and returns null on a
 * miss.
 */
package com.obvira.template.support;

import com.obvira.cache.support.CacheEvictSupport;

import org.springframework.cache.annotation.CacheEvict;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;

public class TemplateSupportCache implements CacheEvictSupport {

	@Override
	@CacheEvict(value = TemplateSupport.CACHE_NAME, allEntries = true)
	public void reload() {
	}

	@CachePut(value = TemplateSupport.CACHE_NAME, key = "#templateId")
	public String setTemplateString(String templateId, String templateString) {
		return templateString;
	}

	@Cacheable(value = TemplateSupport.CACHE_NAME, key = "#templateId")
	public String getTemplateString(String templateId) {
		return null;
	}
}
