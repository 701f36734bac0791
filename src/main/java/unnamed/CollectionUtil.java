package unnamed;

public final class CollectionUtil {
  private CollectionUtil() {
  }

  public static <T extends Comparable<? super T>> boolean isSorted(final T[] values) {
    for (int i = 1; i < values.length; i++) {
      if (values[i - 1].compareTo(values[i]) > 0) {
        return false;
      }
    }
    return true;
  }
}
