/*
 * Keeps the features given to controller slots in one shared observable value that starts as an
 * empty immutable list. Interface fields are implicitly static and final, so registry always
 * returns this same value.
 */
package unnamed;

import java.util.List;

/**
 * Something every controller slot is given when it joins the controller list. None is built in;
 * the registry holds those there are.
 */
public interface SlotFeature {
    ObservableValue<List<SlotFeature>> REGISTRY = new ObservableValue<>(List.of());

    static ObservableValue<List<SlotFeature>> registry() {
        return REGISTRY;
    }
}
