/*
 * Checks that TemplateUtils, although called statically, renders through the support handed to an
 * instance's setter. The setter therefore fills state that the static processString relies on and
 * must run first.
 */
package com.obvira.template.utils;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.obvira.template.support.TemplateFreeMarkerSupport;

import freemarker.template.Configuration;

class TemplateUtilsTest {

	@Test
	void processStringRendersThroughTheSupportHandedToTheSetter() {
		TemplateFreeMarkerSupport support = new TemplateFreeMarkerSupport();
		support.setConfiguration(new Configuration(Configuration.VERSION_2_3_34));
		new TemplateUtils().setTemplateSupport(support);
		assertEquals("Hi A", TemplateUtils.processString("Hi ${name}", Map.of("name", "A")));
	}

}
