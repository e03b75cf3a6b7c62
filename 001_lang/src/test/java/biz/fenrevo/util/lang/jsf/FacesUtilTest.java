/*
 * Checks, in the mock FacesContext that AbstractJsfTestCase builds before each test, that
 * FacesUtil.navigate leaves the choice of the next view to the application's navigation handler.
 */
package biz.fenrevo.util.lang.jsf;

import static org.junit.Assert.assertEquals;

import org.apache.myfaces.test.base.junit4.AbstractJsfTestCase;
import org.apache.myfaces.test.mock.MockNavigationHandler;
import org.junit.Test;

/**
 * Tests of {@link FacesUtil} in a MyFaces Test mock FacesContext.
 */
public class FacesUtilTest extends AbstractJsfTestCase {

  @Test
  public void navigateLetsTheApplicationsHandlerChooseTheView() {
    MockNavigationHandler navigationHandler = new MockNavigationHandler();
    navigationHandler.addDestination("saved", "/saved.xhtml");
    application.setNavigationHandler(navigationHandler);

    FacesUtil.navigate(facesContext, "#{bean.save}", "saved");

    // A view root for the mapped view id shows that the outcome "saved" went through the installed
    // handler.
    assertEquals("/saved.xhtml", facesContext.getViewRoot().getViewId());
  }
}
