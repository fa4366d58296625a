/*
 * Drives the example wiring end to end over a temporary folder. It shows that rendered output for
 * the same path and model is held apart from FreeMarker's template cache and is renewed by
 * TemplateSupportCache.reload(). Varying the model still changes the result.
 */
package com.obvira.template.support;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;
import org.springframework.context.support.GenericXmlApplicationContext;

import com.obvira.context.ContextHolder;
import com.obvira.example.TemplateExample;

import freemarker.template.Configuration;

/**
 * Runs through the example application's wiring: caching on class-based proxies with a cache manager.
 */
class TemplateSupportCacheTest {

	@Test
	void staticOutputIsServedFromCacheUntilReload(@TempDir Path folder) throws Exception {
		Files.writeString(folder.resolve("static.ftl"), "first");
		Files.writeString(folder.resolve("greet.ftl"), "Hi ${name}");
		try (GenericXmlApplicationContext context = TemplateExample.createContext(folder.toString())) {
			TemplateSupport support = ContextHolder.getBean(TemplateSupport.class);
			assertEquals("first", support.processTemplateIntoString("static", Map.of()));

			Files.writeString(folder.resolve("static.ftl"), "second");
			// Clearing FreeMarker's template cache is not enough, because the stale "first" is
			// still returned, so the rendered text is stored elsewhere.
			context.getBean(Configuration.class).clearTemplateCache();
			assertEquals("first", support.processTemplateIntoString("static", Map.of()));
			context.getBean(TemplateSupportCache.class).reload();
			assertEquals("second", support.processTemplateIntoString("static", Map.of()));
			// With formatting off, the path "static" is used exactly as given, so the file without
			// an extension is read.
			Files.writeString(folder.resolve("static"), "unformatted");
			assertEquals("unformatted", support.processTemplateIntoString("static", false, Map.of()));

			// The same template rendered with different models gives different output, so cached
			// results do not hide changes to the model.
			assertEquals("Hi A", support.processTemplateIntoString("greet", Map.of("name", "A")));
			assertEquals("Hi B", support.processTemplateIntoString("greet", Map.of("name", "B")));
		}
	}

}
