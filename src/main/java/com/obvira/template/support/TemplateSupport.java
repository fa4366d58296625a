/*
 * Declares the rendering operations and the names they share: the bean id, the cache name, and the
 * default path format, whose ${filePath} placeholder is replaced by the caller's path.
 */
package com.obvira.template.support;

public interface TemplateSupport {

	final static String BEAN_ID = "com.obvira.template.support.TemplateSupport";

	final static String CACHE_NAME = "com.obvira.template.support.TemplateSupportCache";

	final static String DEFAULT_FILE_PATH_FORMATE = "${filePath}.ftl";

	final static String DEFAULT_FILE_PATH_VARIABLE_NAME = "${filePath}";

	String processString(String templateString, Object model);

	String processTemplateIntoString(String filePath, boolean isFormatFilePath, Object model);

	String processTemplateIntoString(String filePath, Object model);

}
