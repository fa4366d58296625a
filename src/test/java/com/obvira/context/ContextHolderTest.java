/*
 * Checks ContextHolder in two ways. First, its hold on the Spring application context, which it
 * picks up once it is registered as a bean and the context is refreshed. Second, its per-thread
 * values, an id and keyed strings, which are written, read and cleared only on the calling thread.
 * Bean lookup is tested both with and without a bean named by StringBuilder's full class name.
 */
package com.obvira.context;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;

import org.junit.jupiter.api.Test;
import org.springframework.context.support.GenericApplicationContext;

class ContextHolderTest {

	/**
	 * Builds a refreshed context holding ContextHolder and a StringBuilder named "other". With
	 * withNamedBean it also adds a StringBuilder named "java.lang.StringBuilder", so a lookup by
	 * type alone would meet two candidates.
	 */
	private static GenericApplicationContext context(boolean withNamedBean) {
		GenericApplicationContext context = new GenericApplicationContext();
		context.registerBean(ContextHolder.class);
		context.registerBean("other", StringBuilder.class, () -> new StringBuilder("other"));
		if (withNamedBean) {
			context.registerBean(StringBuilder.class.getName(), StringBuilder.class, () -> new StringBuilder("named"));
		}
		context.refresh();
		return context;
	}

	@Test
	void getBeanPrefersTheFullClassNameElseLooksUpByType() {
		try (GenericApplicationContext context = context(true)) {
			assertSame(context, ContextHolder.getApplicationContext());
			assertEquals("named", ContextHolder.getBean(StringBuilder.class).toString());
		}
		// Without the named bean, only "other" has type StringBuilder, so getBean falls back to
		// the type lookup and returns it.
		try (GenericApplicationContext context = context(false)) {
			assertEquals("other", ContextHolder.getBean(StringBuilder.class).toString());
		}
	}

	@Test
	void threadValuesAreSetReadClearedAndKeptToTheirThread() throws Exception {
		ContextHolder.setId("id-1");
		ContextHolder.setStringValue("key", "value");
		assertEquals("id-1", ContextHolder.getId());
		assertEquals("value", ContextHolder.getStringValue("key"));
		assertNull(ContextHolder.getStringValue("unwritten"));
		// The "unread" sentinels prove that the other thread really wrote nulls, and did not
		// simply leave the entries untouched.
		String[] seenElsewhere = { "unread", "unread" };
		Thread other = new Thread(() -> {
			seenElsewhere[0] = ContextHolder.getId();
			seenElsewhere[1] = ContextHolder.getStringValue("key");
		});
		other.start();
		other.join();
		// new String[2] holds two nulls, so the id and value set above are not visible from the
		// other thread.
		assertArrayEquals(new String[2], seenElsewhere);

		ContextHolder.clearId();
		ContextHolder.clearStringValue();
		assertNull(ContextHolder.getId());
		assertNull(ContextHolder.getStringValue("key"));
	}

}
