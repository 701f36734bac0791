package unnamed;

/**
 * Bridges getSource and getSecondarySource to the base-typed accessors SourcePair expects.
 */
public interface ProvidedSource extends SourcePair {
  PrimarySource getSource();

  com.drarovan.ramona.core.SecondarySource getSecondarySource();

  @Override
  default SecondarySourceBase getSecondaryBase() {
    return getSecondarySource();
  }

  @Override
  default PrimarySourceBase getPrimaryBase() {
    return getSource();
  }
}
