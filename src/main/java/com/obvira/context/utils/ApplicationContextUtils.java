/*
 * Looks up a bean that matches both its class's fully qualified name and its type.
 */
package com.obvira.context.utils;

import org.springframework.context.ApplicationContext;

public class ApplicationContextUtils {

	public static <T> T getBeanByTypeName(ApplicationContext applicationContext, Class<T> type) {
		return applicationContext.getBean(type.getName(), type);
	}

}
