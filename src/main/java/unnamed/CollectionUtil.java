/*
 * Static helpers that compare collections and check array order.
 */
package unnamed;

public final class CollectionUtil {
  private CollectionUtil() {
  }

  /**
   * Equal as sets: order and repeats do not count.
   */
  public static boolean containSameElements(final java.util.Collection<?> a, final java.util.Collection<?> b) {
    return new java.util.HashSet<>(a).equals(new java.util.HashSet<>(b));
  }

  public static <T extends Comparable<? super T>> boolean isSorted(final T[] values) {
    // Ascending with ties allowed: {1, 2, 2} is sorted, {2, 1} is not; empty and one-element
    // arrays count as sorted.
    for (int i = 1; i < values.length; i++) {
      if (values[i - 1].compareTo(values[i]) > 0) {
        return false;
      }
    }
    return true;
  }
}
