package unnamed;

/**
 * Singleton built-in source whose only own behaviour is the title it reports.
 */
public final class StoreSource extends BuiltinSource {
  private static final StoreSource INSTANCE = new StoreSource();

  public static StoreSource getInstance() {
    return INSTANCE;
  }

  @Override
  protected String getTitle() {
    return "Store";
  }
}
