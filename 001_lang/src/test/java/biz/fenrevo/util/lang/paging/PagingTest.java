/*
 * Checks the paging value types. Range carries an offset and an optional row limit and refuses bad
 * values when built, while Page wraps an already selected sublist with the total count and the
 * offset it starts at.
 */
package biz.fenrevo.util.lang.paging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/**
 * Tests of {@link Range} and {@link Page}.
 */
public class PagingTest {

  @Test
  public void pageHoldsTheRowsOfARange() {
    List<String> rows = Arrays.asList("a", "b", "c", "d");
    Range range = new Range(1, 2L);
    int from = range.getFirstResult();
    // Range(1, 2) selects indexes 1 and 2, so subList(1, 3) yields b and c.
    List<String> selected = rows.subList(from, from + range.getMaxResults().intValue());

    Page<String> page = new Page<>(selected, (long) rows.size(), from);

    assertEquals(Arrays.asList("b", "c"), page.getElements());
    assertEquals(Long.valueOf(4), page.getNumberOfAllElements());
    assertEquals(1, page.getFirstResult());
  }

  @Test
  public void rangeAcceptsOffsetZeroAndNoLimit() {
    Range range = new Range(0);
    assertEquals(0, range.getFirstResult());
    assertNull(range.getMaxResults());
    assertEquals(Long.valueOf(1), new Range(0, 1L).getMaxResults());
  }

  @Test
  public void rangeRefusesNegativeOffsetAndNonPositiveLimit() {
    // Offset -1 and limit 0 are the first values refused. The full message texts, brackets
    // included, are pinned here, so any change to their wording breaks this test.
    assertEquals("firstResult has a negative value [-1 < -1]",
        assertThrows(IllegalArgumentException.class, () -> new Range(-1)).getMessage());
    assertEquals("maxResults has a non positive [0 < 0]",
        assertThrows(IllegalArgumentException.class, () -> new Range(0, 0L)).getMessage());
  }

  @Test
  public void pageRefusesNullList() {
    assertEquals("elements cannot be null", assertThrows(IllegalArgumentException.class,
        () -> new Page<String>(null, 0L, 0)).getMessage());
  }
}
