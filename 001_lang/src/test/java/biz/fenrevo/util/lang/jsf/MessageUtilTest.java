/*
 * Checks that MessageUtil adds global messages with the given severity and summary to the current
 * FacesContext, which AbstractJsfTestCase sets up fresh for each test. It also checks that
 * showErrorMessage asks JSF to skip straight to rendering.
 */
package biz.fenrevo.util.lang.jsf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import javax.faces.application.FacesMessage;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.junit.Test;

/**
 * Tests of {@link MessageUtil} in a MyFaces Test mock FacesContext.
 */
public class MessageUtilTest extends AbstractJsfTestCase {

  @Test
  public void showErrorMessageAddsGlobalErrorAndRendersResponse() {
    MessageUtil.showErrorMessage("Saving failed");

    // A null client id selects the global messages, those not tied to any component.
    List<FacesMessage> messages = facesContext.getMessageList(null);
    assertEquals(1, messages.size());
    assertEquals(FacesMessage.SEVERITY_ERROR, messages.get(0).getSeverity());
    assertEquals("Saving failed", messages.get(0).getSummary());
    assertTrue(facesContext.getRenderResponse());
  }

  @Test
  public void showMessageKeepsTheSeverity() {
    MessageUtil.showMessage(FacesMessage.SEVERITY_INFO, "Saved");

    assertEquals(FacesMessage.SEVERITY_INFO, facesContext.getMessageList(null).get(0).getSeverity());
  }
}
