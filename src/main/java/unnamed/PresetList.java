package unnamed;

/**
 * A list of PresetItems.
 */
public class PresetList extends ObservableList {
}
