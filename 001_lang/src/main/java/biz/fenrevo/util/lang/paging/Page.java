package biz.fenrevo.util.lang.paging;

import biz.fenrevo.util.lang.validation.ValidationUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Page of model elements in case there come too many of them.
 *
 * @param <T>
 *            The type of the returned elements.
 */
public class Page<T extends Serializable> implements Serializable {

  /**
   * Version UID.
   */
  private static final long serialVersionUID = 2091056852752956922L;

  /**
   * The page of the elements returned.
   */
  private final List<T> elements;

  /**
   * The overall size of the elements (not just the selections).
   */
  private final Long numberOfAllElements;

  /**
   * First result on the page.
   */
  private final int firstResult;

  /**
   * Hidden constructor.
   */
  protected Page() {
    // The empty list and null total mean an empty page with no known overall count; -1 is the
    // first-result value used wherever no offset is supplied.
    this(new ArrayList<T>(), null, -1);
  }

  /**
   * Constructor.
   *
   * @param elements
   *          List of returned elements.
   * @param numberOfAllElements
   *          Number of all elements.
   */
  @Deprecated
  public Page(final List<T> elements, final Long numberOfAllElements) {
    // With this constructor getFirstResult always returns -1, so the page's position in the whole
    // result set cannot be read back.
    this(elements, numberOfAllElements, -1);
  }

  /**
   * Constructor.
   *
   * @param elements
   *          List of returned elements.
   * @param numberOfAllElements
   *          Number of all elements.
   * @param firstResult
   *          Index of the first result in the whole result set.
   */
  public Page(final List<T> elements, final Long numberOfAllElements, final int firstResult) {
    // Only the list is required; the total may be null and firstResult is stored without a range
    // check. The list reference is kept as passed, so later changes to it show through
    // getElements.
    ValidationUtil.isNotNull(elements, "elements cannot be null");
    this.elements = elements;
    this.numberOfAllElements = numberOfAllElements;
    this.firstResult = firstResult;
  }

  /**
   * @return The list of elements on the page.
   */
  public List<T> getElements() {
    return elements;
  }

  /**
   * Get the first result index on the page.
   *
   * @return The index.
   */
  public int getFirstResult() {
    return firstResult;
  }

  /**
   * @return The number of all elements.
   */
  public Long getNumberOfAllElements() {
    return numberOfAllElements;
  }
}
