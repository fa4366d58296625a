/*
 * Gives static code access to the Spring application context and keeps a per-thread id and string
 * map. Spring calls setApplicationContext on the registered bean, which stores the context in a
 * static field that getBean and getApplicationContext then read, so those return nothing useful
 * before that call. The thread-local values stay set until the matching clear method runs on the
 * same thread.
 */
package com.obvira.context;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

public class ContextHolder implements ApplicationContextAware {

	private static ApplicationContext applicationContext;

	private static final ThreadLocal<String> idThreadLocal = new ThreadLocal<>();

	private static final ThreadLocal<Map<String, String>> stringMapThreadLocal = new ThreadLocal<>();

	public static void clearId() {
		idThreadLocal.remove();
	}

	public static void clearStringValue() {
		stringMapThreadLocal.remove();
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	public static <T> T getBean(Class<T> requiredType) {
		// Prefers a bean registered under the class's fully qualified name, and otherwise falls
		// back to lookup by type alone.
		if (applicationContext.containsBean(requiredType.getName())) {
			return applicationContext.getBean(requiredType.getName(), requiredType);
		} else {
			return applicationContext.getBean(requiredType);
		}
	}

	public static String getId() {
		return idThreadLocal.get();
	}

	public static String getStringValue(String key) {
		if (stringMapThreadLocal.get() == null) {
			return null;
		} else {
			return stringMapThreadLocal.get().get(key);
		}
	}

	public static void setId(String value) {
		idThreadLocal.set(value);
	}

	public static void setStringValue(String key, String value) {
		// The map is created on first write, so getStringValue returns null for every key until
		// then.
		if (stringMapThreadLocal.get() == null) {
			stringMapThreadLocal.set(new HashMap<>());
		}
		stringMapThreadLocal.get().put(key, value);
	}

	@Override
	public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		ContextHolder.applicationContext = applicationContext;
	}
}
