/*
 * Keeps the shown source as an observable value that starts at null, and getSource returns
 * whatever value is current.
 */
package unnamed;

/**
 * How a document is shown: the source it is shown from, null when there is none. Listeners are
 * told each new source.
 */
public class DocumentDisplaySettings extends ObservableValue<NamedSource> {
  public DocumentDisplaySettings() {
    super(null);
  }

  public NamedSource getSource() {
    return get();
  }
}
