/*
 * Runs the library from the command line. It builds a model from key=value arguments and starts a
 * Spring context from example-context.xml, with the templates folder exposed as a property. It
 * then prints the named template rendered with that model, followed by an inline template that
 * lists the model. Try-with-resources closes the context once both outputs are written.
 */
package com.obvira.example;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.context.support.GenericXmlApplicationContext;
import org.springframework.core.env.MapPropertySource;

import com.obvira.context.ContextHolder;
import com.obvira.template.support.TemplateSupport;
import com.obvira.template.utils.TemplateUtils;

/**
 * Example application: wires the library as example-context.xml declares it and renders a template.
 * Arguments: the templates folder, a template name (without .ftl), then key=value pairs for the model.
 */
public class TemplateExample {

	public static void main(String[] args) {
		if (args.length < 2) {
			System.err.println("usage: TEMPLATE_FOLDER TEMPLATE_NAME [key=value ...]");
			return;
		}
		Map<String, Object> model = new LinkedHashMap<>();
		// Text before the first "=" is the key and the rest is the value, so "a=b=c" gives key "a"
		// and value "b=c". A pair without "=" becomes a key with an empty value. LinkedHashMap
		// keeps argument order, and a repeated key keeps its first position with its last value.
		for (String pair : Arrays.copyOfRange(args, 2, args.length)) {
			model.put(StringUtils.substringBefore(pair, "="), StringUtils.substringAfter(pair, "="));
		}
		try (GenericXmlApplicationContext context = createContext(args[0])) {
			TemplateSupport templateSupport = ContextHolder.getBean(TemplateSupport.class);
			System.out.println(templateSupport.processTemplateIntoString(args[1], model));
			System.out.println(TemplateUtils.processString("model: <#list .data_model as key, value>${key}=${value}<#sep>, </#list>", model));
		}
	}

	public static GenericXmlApplicationContext createContext(String templateFolder) {
		GenericXmlApplicationContext context = new GenericXmlApplicationContext();
		// The folder is made absolute and added first, so a lookup of the templateFolder property
		// takes this value ahead of every other source.
		context.getEnvironment().getPropertySources().addFirst(new MapPropertySource("example",
				Map.of("templateFolder", new File(templateFolder).getAbsolutePath())));
		context.load(TemplateExample.class, "example-context.xml");
		context.refresh();
		return context;
	}

}
