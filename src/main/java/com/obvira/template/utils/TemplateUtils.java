/*
 * Static facade over a TemplateSupport that an instance setter stores, so setTemplateSupport must
 * run before processString is called.
 */
package com.obvira.template.utils;

import com.obvira.template.support.TemplateSupport;

public class TemplateUtils {

	private static TemplateSupport templateSupport;

	public static String processString(String templateString, Object model) {
		return templateSupport.processString(templateString, model);
	}

	public void setTemplateSupport(TemplateSupport templateSupport) {
		TemplateUtils.templateSupport = templateSupport;
	}

}
