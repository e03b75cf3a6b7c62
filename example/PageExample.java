import biz.fenrevo.util.lang.paging.Page;
import biz.fenrevo.util.lang.paging.Range;
import biz.fenrevo.util.lang.velocity.VelocityUtil;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Selects a range of a small list, wraps it in a page and renders the page with a template.
 * Arguments: the first result (0 and up) and the page size (1 and up).
 */
public final class PageExample {

  public static void main(final String[] args) {
    List<String> fruits = Arrays.asList("apple", "banana", "cherry", "date", "elderberry");
    try {
      Range range = new Range(Integer.parseInt(args[0]), Long.valueOf(args[1]));
      int from = Math.min(range.getFirstResult(), fruits.size());
      int to = (int) Math.min(fruits.size(), from + range.getMaxResults());
      Page<String> page = new Page<>(fruits.subList(from, to), (long) fruits.size(), from);

      Map<String, Object> variables = new HashMap<>();
      variables.put("page", page);
      System.out.print(VelocityUtil.processVelocityTemplate("example/page.vm", variables));
    } catch (IllegalArgumentException e) {
      System.err.println(e.getMessage());
      System.exit(1);
    }
  }

  private PageExample() {
  }
}
