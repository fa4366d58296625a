/*
 * Checks that getBeanByTypeName resolves a bean by the name equal to the class's full name, not by
 * its type. An Integer bean registered under another name is therefore not found.
 */
package com.obvira.context.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.NoSuchBeanDefinitionException;
import org.springframework.context.support.GenericApplicationContext;

class ApplicationContextUtilsTest {

	@Test
	void getBeanByTypeNameFindsOnlyTheBeanNamedByTheFullClassName() {
		try (GenericApplicationContext context = new GenericApplicationContext()) {
			context.registerBean(StringBuilder.class.getName(), StringBuilder.class, () -> new StringBuilder("named"));
			context.registerBean("other", Integer.class, () -> 1);
			context.refresh();
			assertEquals("named", ApplicationContextUtils.getBeanByTypeName(context, StringBuilder.class).toString());
			// The Integer bean exists, but only under the name "other", so the name lookup throws.
			assertThrows(NoSuchBeanDefinitionException.class,
					() -> ApplicationContextUtils.getBeanByTypeName(context, Integer.class));
		}
	}

}
