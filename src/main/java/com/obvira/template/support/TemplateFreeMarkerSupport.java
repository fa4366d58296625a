/*
 * Renders FreeMarker templates to strings, either from an inline template string or from a
 * template file loaded through the configured Configuration. A file path can first be built by
 * putting the given path into filePathFormate. When a TemplateSupportCache is set, it is checked
 * before rendering and may be written after it. The three Boolean flags turn on info logging of
 * the model, the loaded template source and the rendered output.
 */
package com.obvira.template.support;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.UUID;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang.BooleanUtils;
import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.Validate;
import org.apache.log4j.Logger;
import org.springframework.ui.freemarker.FreeMarkerTemplateUtils;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class TemplateFreeMarkerSupport implements TemplateSupport {

    private final static Logger log = Logger.getLogger(TemplateFreeMarkerSupport.class);

    private Configuration configuration;

    private TemplateSupportCache templateSupportCache;

    private String filePathFormate = DEFAULT_FILE_PATH_FORMATE;

    private String filePathVariableName = DEFAULT_FILE_PATH_VARIABLE_NAME;

    private Boolean showModel;

    private Boolean showProcessTemplateIntoString;

    private Boolean showTemplateString;

    @Override
    public String processString(String templateString, Object model) {
        StringWriter writer = null;
        Reader reader = null;
        try {
            writer = new StringWriter();
            // The inline template has no file path to name it by, so it gets a random unique name.
            String name = UUID.randomUUID().toString();
            reader = new StringReader(templateString);
            Template template = new Template(name, reader, configuration);
            template.process(model, writer);
            return writer.toString();
        } catch (Exception e) {
            // Any parse or render failure is rethrown unchecked, with the original exception as
            // the cause.
            throw new RuntimeException(e);
        } finally {
            IOUtils.closeQuietly(reader);
            IOUtils.closeQuietly(writer);
        }
    }

    @Override
    public String processTemplateIntoString(String filePath, boolean isFormatFilePath, Object model) {
        Validate.notEmpty(filePath);
        String newFilePath = null;
        if (isFormatFilePath) {
            // With the defaults, the path "mail/welcome" becomes "mail/welcome.ftl", because the
            // ${filePath} placeholder in the format is replaced by the given path.
            newFilePath = StringUtils.replace(filePathFormate, filePathVariableName, filePath);
        } else {
            newFilePath = filePath;
        }
        String result = null;
        if (templateSupportCache != null) {
            // Keyed by the path of the file actually loaded.
            result = templateSupportCache.getTemplateString(newFilePath);
            // A null or blank cached value counts as a miss and falls through to loading and
            // rendering.
            if (StringUtils.isNotBlank(result)) {
                return result;
            }
        }
        try {
            // BooleanUtils.isTrue treats a null flag as false, so each log line stays off unless
            // its flag is set to true.
            if (BooleanUtils.isTrue(showModel)) {
                log.info(ObjectUtils.toString(model));
            }
            Template template = configuration.getTemplate(newFilePath);
            if (BooleanUtils.isTrue(showTemplateString)) {
                log.info(template.toString());
            }
            result = FreeMarkerTemplateUtils.processTemplateIntoString(template, model);
            if (BooleanUtils.isTrue(showProcessTemplateIntoString)) {
                log.info(result);
            }
            if (templateSupportCache != null) {
                // only output identical to the template source (no model-dependent content) is cached
                if (org.apache.commons.lang3.StringUtils.equals(template.toString(), result)) {
                    templateSupportCache.setTemplateString(newFilePath, result);
                }
            }
            return result;
        } catch (IOException e) {
            // Failures to load the template and failures to render it both surface as
            // IllegalArgumentException with the cause attached.
            throw new IllegalArgumentException(e);
        } catch (TemplateException e) {
            throw new IllegalArgumentException(e);
        }
    }

    @Override
    public String processTemplateIntoString(String filePath, Object model) {
        // This two-argument form always applies the path format, so with the defaults it appends
        // .ftl to the given path.
        return processTemplateIntoString(filePath, true, model);
    }

}
