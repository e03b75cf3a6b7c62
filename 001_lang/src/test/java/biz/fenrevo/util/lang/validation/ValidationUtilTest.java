/*
 * Checks the guard methods of ValidationUtil. Each returns normally on a valid argument and
 * otherwise throws IllegalArgumentException with the caller's message. The comparison checks
 * append the offending values in brackets, and the presence checks use the message alone.
 */
package biz.fenrevo.util.lang.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.function.ThrowingRunnable;

/**
 * Tests of {@link ValidationUtil}.
 */
public class ValidationUtilTest {

  /**
   * Runs the check, requires an IllegalArgumentException and compares its whole message, so the
   * bracketed suffix is part of what is tested.
   */
  private static void assertRefused(final String expectedMessage, final ThrowingRunnable check) {
    assertEquals(expectedMessage,
        assertThrows(IllegalArgumentException.class, check).getMessage());
  }

  @Test
  public void numberChecksPassGoodValuesAndRefuseTheBoundary() {
    ValidationUtil.isGreaterThan(4, 3, "msg");
    ValidationUtil.isPositiveNumber(1, "msg");
    ValidationUtil.isNegativeNumber(-1, "msg");
    ValidationUtil.isNonNegativeNumber(0, "msg");
    ValidationUtil.isNonPositiveNumber(0, "msg");

    // Each refused call sits exactly on the edge of its rule: equal values for greater-than, zero
    // for the strict sign checks and one step past zero for the non-strict ones. The first call
    // passes an int and a long together.
    assertRefused("msg [3 < 3]", () -> ValidationUtil.isGreaterThan(3, 3L, "msg"));
    assertRefused("msg [0]", () -> ValidationUtil.isPositiveNumber(0, "msg"));
    assertRefused("msg [0]", () -> ValidationUtil.isNegativeNumber(0, "msg"));
    assertRefused("msg [-1]", () -> ValidationUtil.isNonNegativeNumber(-1, "msg"));
    assertRefused("msg [1]", () -> ValidationUtil.isNonPositiveNumber(1, "msg"));
  }

  @Test
  public void isNotBeforeRefusesOnlyAnEarlierTime() {
    Calendar reference = new GregorianCalendar(2020, Calendar.MARCH, 1);
    Calendar earlier = new GregorianCalendar(2020, Calendar.FEBRUARY, 29);
    // The clone equals the reference, so equal times pass. The first argument is the checked value
    // and the second the time it must not precede, which is why reference before earlier passes.
    ValidationUtil.isNotBefore((Calendar) reference.clone(), reference, "msg");
    ValidationUtil.isNotBefore(reference, earlier, "msg");

    // Both instants appear as Date.toString output, with the value first.
    assertRefused("msg [" + earlier.getTime() + " < " + reference.getTime() + "]",
        () -> ValidationUtil.isNotBefore(earlier, reference, "msg"));
  }

  @Test
  public void presenceChecksRefuseNullAndEmpty() {
    ValidationUtil.isNotNull(new Object(), "msg");
    ValidationUtil.isNotEmpty(Collections.singletonList(1), "msg");
    ValidationUtil.isNotEmpty(Collections.singletonMap(1, 1), "msg");
    ValidationUtil.isNotEmpty(new Object[] {1}, "msg");
    // A blank string counts as not empty; only null and the zero-length string are refused.
    ValidationUtil.isNotEmpty("  ", "msg");

    assertRefused("msg", () -> ValidationUtil.isNotNull(null, "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty((String) null, "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty((Collection<?>) null, "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty(new ArrayList<>(), "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty((Map<?, ?>) null, "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty(new HashMap<>(), "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty((Object[]) null, "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty(new Object[0], "msg"));
    assertRefused("msg", () -> ValidationUtil.isNotEmpty("", "msg"));
  }
}
