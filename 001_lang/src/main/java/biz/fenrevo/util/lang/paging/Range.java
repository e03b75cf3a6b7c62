package biz.fenrevo.util.lang.paging;

import biz.fenrevo.util.lang.validation.ValidationUtil;

/**
 * This is an abstraction what to list by selection data.
 */
public class Range {

  /**
   * Negative zero-based offset limit. (0).
   */
  private static final Long FIRST_RESULT_LIMIT = -1L;

  /**
   * Maxresult limit. (1).
   */
  private static final Long MAX_RESULTS_LIMIT = 0L;

  /**
   * Zero-based offset.
   */
  private final int firstResult;

  /**
   * Number of elements to list per page.
   */
  private final Long maxResults;

  /**
   * Hidden constructor.
   */
  protected Range() {
    // -1 is a value the public constructors reject, and maxResults stays null, meaning no limit.
    firstResult = FIRST_RESULT_LIMIT.intValue();
    maxResults = null;
  }

  /**
   * Select all results from the offset, without limit.
   *
   * @param firstResult
   *          The positive integer (including zero) which indicates the offset to start listing.
   */
  public Range(final int firstResult) {
    this(firstResult, null);
  }

  /**
   * Select a range.
   *
   * @param firstResult
   *          The positive integer (including zero) which indicates the offset to start listing.
   * @param maxResults
   *          can be null to indicate no limit. Otherwise it must be a positive integer.
   */
  public Range(final int firstResult, final Long maxResults) {
    // isGreaterThan is strict, so comparing against -1 admits 0 and up: the smallest valid offset
    // is 0.
    ValidationUtil.isGreaterThan(firstResult, FIRST_RESULT_LIMIT,
        "firstResult has a negative value");
    // A null maxResults means no limit and skips the check; otherwise the strict comparison with 0
    // requires at least 1.
    if (maxResults != null) {
      ValidationUtil.isGreaterThan(maxResults, MAX_RESULTS_LIMIT,
          "maxResults has a non positive");
    }
    this.firstResult = firstResult;
    this.maxResults = maxResults;
  }

  /**
   * Get the offset from where to list.
   *
   * @return The zero-based offset.
   */
  public int getFirstResult() {
    return firstResult;
  }

  /**
   * Get the maximum number of result per page.
   *
   * @return Number of elements per page if set, null otherwise.
   */
  public Long getMaxResults() {
    return maxResults;
  }

}
