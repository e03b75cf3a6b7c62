package biz.fenrevo.util.lang.validation;

import java.util.Calendar;
import java.util.Collection;
import java.util.Map;

/**
 * Auxiliary methods for validation.
 */
public final class ValidationUtil {

  /**
   * Check that greaterValue is greater than lessValue.
   *
   * @param greaterValue
   *          The greater value.
   * @param lessValue
   *          The lesser value.
   * @param message
   *          The message to show if condition is not met.
   */
  public static void isGreaterThan(final Number greaterValue, final Number lessValue,
      final String message) {
    // Values are compared as doubles. Longs above 2^53 can round to the same double, e.g. 2^53 + 1
    // and 2^53, and then count as not greater. NaN fails no comparison, so it passes this and
    // every number check below. Null arguments throw NullPointerException.
    if (greaterValue.doubleValue() <= lessValue.doubleValue()) {
      // Equal values also fail and are shown with the same sign, e.g. "[0 < 0]".
      throw new IllegalArgumentException(message + " [" + greaterValue + " < " + lessValue + "]");
    }
  }

  /**
   * Shorthand: check, whether numberValue is a negative number.
   *
   * @param numberValue
   *          Number to check (non-null).
   * @param message
   *          The message to show if condition is not met.
   */
  public static void isNegativeNumber(final Number numberValue, final String message) {
    // Zero is not negative here, so 0 fails.
    if (numberValue.doubleValue() >= 0) {
      throw new IllegalArgumentException(message + " [" + numberValue + "]");
    }
  }

  /**
   * Shorthand: check, whether numberValue is a non-negative number (0 and positive numbers).
   *
   * @param numberValue
   *          Number to check (non-null).
   * @param message
   *          The message to show if condition is not met.
   */
  public static void isNonNegativeNumber(final Number numberValue, final String message) {
    // Zero passes.
    if (numberValue.doubleValue() < 0) {
      throw new IllegalArgumentException(message + " [" + numberValue + "]");
    }
  }

  /**
   * Shorthand: check, whether numberValue is a non-positive number (0 and negative numbers).
   *
   * @param numberValue
   *          Number to check (non-null).
   * @param message
   *          The message to show if condition is not met.
   */
  public static void isNonPositiveNumber(final Number numberValue, final String message) {
    // Zero passes.
    if (numberValue.doubleValue() > 0) {
      throw new IllegalArgumentException(message + " [" + numberValue + "]");
    }
  }

  /**
   * Check if a calendar time is before the reference.
   *
   * @param calendar
   *          The time to examine.
   * @param reference
   *          The reference time.
   * @param message
   *          Message to show if condition is met.
   */
  public static void isNotBefore(final Calendar calendar, final Calendar reference,
      final String message) {
    // Only a strictly earlier time throws; equal times pass. Null calendars throw
    // NullPointerException.
    if (calendar.before(reference)) {
      throw new IllegalArgumentException(message + " [" + calendar.getTime() + " < "
          + reference.getTime() + "]");
    }
  }

  /**
   * Check collection size.
   *
   * @param collection
   *          The tested collection.
   * @param message
   *          The message to show when the collection is null or its size is 0.
   */
  public static void isNotEmpty(final Collection<?> collection, final String message) {
    // Null and empty both end in IllegalArgumentException with the same message, so the exception
    // does not tell them apart.
    isNotNull(collection, message);
    if (collection.isEmpty()) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Check map size.
   *
   * @param map
   *          The tested map.
   * @param message
   *          The message to show when the map is null or its size is 0.
   */
  public static void isNotEmpty(final Map<?, ?> map, final String message) {
    isNotNull(map, message);
    if (map.isEmpty()) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Check array length.
   *
   * @param objects
   *          The objects to check.
   * @param message
   *          Message to show on error.
   */
  public static void isNotEmpty(final Object[] objects, final String message) {
    isNotNull(objects, message);
    if (objects.length == 0) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Check string size.
   *
   * @param string
   *          The string to check.
   * @param message
   *          The message to display if the string is null or its size is 0.
   */
  public static void isNotEmpty(final String string, final String message) {
    isNotNull(string, message);
    // Only length zero counts as empty; a string of spaces passes.
    if (string.isEmpty()) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Check an object if it is null.
   *
   * @param object
   *          Object to check.
   * @param message
   *          Message for IllegalArgumentException
   */
  public static void isNotNull(final Object object, final String message) {
    // Here null becomes IllegalArgumentException; the number and calendar checks have no such
    // guard and throw NullPointerException on null.
    if (object == null) {
      throw new IllegalArgumentException(message);
    }
  }

  /**
   * Shorthand: Check, whether numberValue is a positive number.
   *
   * @param numberValue
   *          Number to check (non-null).
   * @param message
   *          The message to show if condition is not met.
   */
  public static void isPositiveNumber(final Number numberValue, final String message) {
    if (numberValue.doubleValue() <= 0) {
      throw new IllegalArgumentException(message + " [" + numberValue + "]");
    }
  }

  /**
   * Hidden constructor for utility class.
   */
  private ValidationUtil() {
    // Throwing here also stops instances being made through reflection.
    throw new RuntimeException("Do not invoke me!");
  }

}
