package unnamed;

/**
 * Marker interface; it adds nothing to Trait.
 */
public interface TraitMarker extends Trait {
}
