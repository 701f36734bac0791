package unnamed;

/**
 * Bridges getSource and getSourceOther to the base-typed accessors SourcePair expects.
 */
public interface ProvidedSource extends SourcePair {
  PrimarySource getSource();

  com.drarovan.ramona.core.SecondarySource getSourceOther();

  @Override
  default SecondarySourceBase getSecondaryBase() {
    return getSourceOther();
  }

  @Override
  default PrimarySourceBase getPrimaryBase() {
    return getSource();
  }
}
