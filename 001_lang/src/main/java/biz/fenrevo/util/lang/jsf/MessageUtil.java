package biz.fenrevo.util.lang.jsf;

import javax.faces.application.FacesMessage;
import javax.faces.application.FacesMessage.Severity;
import javax.faces.context.FacesContext;

/**
 * Class for easy handling of {@link FacesMessage FacesMessage}s.
 */
public final class MessageUtil {

  /**
   * Shows an error message.
   * 
   * @param msg
   *          the error message
   * @see #showMessage(Severity, String)
   */
  public static void showErrorMessage(final String msg) {
    showMessage(FacesMessage.SEVERITY_ERROR, msg);
  }

  /**
   * Shows a message to the user.
   * 
   * @param level
   *          the severity of the message.
   * @param message
   *          the message
   */
  public static void showMessage(final Severity level, final String message) {
    // Needs an active JSF request.
    FacesContext context = FacesContext.getCurrentInstance();

    FacesMessage msg = new FacesMessage(level, message, null);
    // A null client id makes this a global message, not attached to any component.
    context.addMessage(null, msg);
    // Skips the remaining lifecycle phases and jumps to rendering.
    context.renderResponse();
  }

  private MessageUtil() {
    throw new RuntimeException("Do not invoke me!");
  }
}
