/*
 * Checks that VelocityUtil.processVelocityTemplate renders a template with the given variables.
 * The path may name a classpath resource or a file under the working folder, and an unknown path
 * must raise ResourceNotFoundException.
 */
package biz.fenrevo.util.lang.velocity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.apache.velocity.exception.ResourceNotFoundException;
import org.junit.Test;

/**
 * Tests of {@link VelocityUtil}.
 */
public class VelocityUtilTest {

  private static Map<String, Object> variables() {
    Map<String, Object> variables = new HashMap<>();
    variables.put("name", "World");
    variables.put("items", Arrays.asList("a", "b"));
    return variables;
  }

  @Test
  public void rendersTemplateFromTheClasspath() {
    assertEquals("Hello World: a b",
        VelocityUtil.processVelocityTemplate("templates/classpath.vm", variables()));
  }

  @Test
  public void rendersUtf8TemplateFromTheWorkingFolder() {
    // The path is relative to the working folder, so this passes only when run from the module
    // directory. The expected é shows the file is read as UTF-8.
    assertEquals("Caf\u00e9 World[a][b]",
        VelocityUtil.processVelocityTemplate("src/test/templates/file.vm", variables()));
  }

  @Test
  public void missingTemplateIsNotFound() {
    assertThrows(ResourceNotFoundException.class,
        () -> VelocityUtil.processVelocityTemplate("templates/missing.vm", variables()));
  }
}
