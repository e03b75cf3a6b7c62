package biz.fenrevo.util.lang.velocity;

import java.io.StringWriter;
import java.util.Map;
import java.util.Properties;

import org.apache.velocity.Template;
import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;

/**
 * Utility for Velocity template processing.
 *
 */
public final class VelocityUtil {

  /**
   * Constant for UTF-8 character encoding.
   */
  private static final String UTF_8 = "UTF-8";

  /**
   * Initialized Velocity Engine.
   */
  private static final VelocityEngine VELOCITY_ENGINE;

  static {
    // The engine is built once, during class initialization. If init throws, the class fails to
    // initialize and every later use of VelocityUtil fails too.
    Properties props = new Properties();
    // Velocity searches the loaders in this order, so a path found on the file system wins over
    // the same path on the classpath.
    props.put("resource.loader", "file, class, url");
    props.put("class.resource.loader.class",
        "org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader");
    props.put("file.resource.loader.class",
        "org.apache.velocity.runtime.resource.loader.FileResourceLoader");
    VELOCITY_ENGINE = new VelocityEngine();
    VELOCITY_ENGINE.init(props);
  }

  private static VelocityContext createVelocityContext(final Map<String, Object> variables) {
    VelocityContext velocityContext = new VelocityContext();
    // A fresh context is filled on every call, so templates never see variables from another call.
    // A null map throws NullPointerException here.
    for (String key : variables.keySet()) {
      velocityContext.put(key, variables.get(key));
    }
    return velocityContext;
  }

  /**
   * Process Velocity File with variables and return the content.
   *
   * @param velocityFileResource
   *          Velocity file resource path.
   * @param variables
   *          The map of the variables to include in the content.
   * @return The processed content.
   */
  public static String processVelocityTemplate(final String velocityFileResource,
      final Map<String, Object> variables) {
    // Templates are always read as UTF-8, whatever the platform default. The merged output is
    // built fully in memory before it is returned.
    Template template = VELOCITY_ENGINE.getTemplate(velocityFileResource, UTF_8);
    VelocityContext velocityContext = createVelocityContext(variables);
    StringWriter sw = new StringWriter();
    template.merge(velocityContext, sw);
    return sw.toString();
  }

}
