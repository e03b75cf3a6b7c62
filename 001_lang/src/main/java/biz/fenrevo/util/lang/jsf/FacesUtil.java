package biz.fenrevo.util.lang.jsf;

import javax.faces.application.NavigationHandler;
import javax.faces.context.FacesContext;

/**
 * JSF related functions.
 */
public final class FacesUtil {

  /**
   * Provides platform independent navigation according to provided NavigationHandler results.
   * 
   * @param facesContext
   *          the {@link FacesContext FacesContext} object
   * @param fromAction
   *          the action binding expression that was evaluated to retrieve the specified outcome, or
   *          null if the outcome was acquired by some other means.
   * @param outcome
   *          the logical outcome returned by a previously invoked application action.
   */
  public static void navigate(final FacesContext facesContext, final String fromAction,
      final String outcome) {

    // Outcome resolution is left to the application's configured handler, so its navigation rules
    // decide the target view; a null facesContext fails here.
    NavigationHandler navigationHandler = facesContext.getApplication().getNavigationHandler();
    navigationHandler.handleNavigation(facesContext, fromAction, outcome);
  }

  /**
   * Static helpers only; never instantiated.
   */
  private FacesUtil() {

  }

}
