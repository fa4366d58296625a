/*
 * Tests TemplateFreeMarkerSupport against an in-memory FreeMarker configuration that holds only
 * "hello.ftl". It checks inline rendering and parse failures, the default formatting of template
 * paths and its opt-out, and the rejection of empty or unknown paths.
 */
package com.obvira.template.support;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.Test;

import freemarker.cache.StringTemplateLoader;
import freemarker.template.Configuration;

class TemplateFreeMarkerSupportTest {

	private final Map<String, Object> model = Map.of("name", "World");

	private TemplateFreeMarkerSupport support() {
		StringTemplateLoader loader = new StringTemplateLoader();
		loader.putTemplate("hello.ftl", "Hello ${name}!");
		Configuration configuration = new Configuration(Configuration.VERSION_2_3_34);
		configuration.setTemplateLoader(loader);
		TemplateFreeMarkerSupport support = new TemplateFreeMarkerSupport();
		support.setConfiguration(configuration);
		return support;
	}

	@Test
	void processStringRendersModelAndWrapsParseErrors() {
		assertEquals("Hi World", support().processString("Hi ${name}", model));
		// The unclosed "${name" fails to parse, and the error reaches the caller as a
		// RuntimeException.
		assertThrows(RuntimeException.class, () -> support().processString("Hi ${name", model));
	}

	@Test
	void processTemplateIntoStringFormatsPathUnlessToldNot() {
		assertEquals("Hello World!", support().processTemplateIntoString("hello", model));
		// Passing false skips path formatting, so the full name "hello.ftl" must be given; the
		// two-argument form above resolved "hello" to that same template.
		assertEquals("Hello World!", support().processTemplateIntoString("hello.ftl", false, model));
	}

	@Test
	void processTemplateIntoStringRejectsEmptyAndMissingPaths() {
		assertThrows(IllegalArgumentException.class, () -> support().processTemplateIntoString("", model));
		// No template matches "missing", and like the empty path this surfaces as
		// IllegalArgumentException.
		assertThrows(IllegalArgumentException.class, () -> support().processTemplateIntoString("missing", model));
	}

}
