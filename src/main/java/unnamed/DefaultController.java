/*
 * One shared definition, created when the class loads and reached through get; the private
 * constructor keeps it the only instance.
 */
package unnamed;

import java.util.UUID;

/**
 * The plain MIDI keyboard: one input the user picks, no output, no script. A port no known
 * controller claims gets one of these.
 */
public class DefaultController extends ControllerDefinition {
    private static final DefaultController INSTANCE = new DefaultController();

    private DefaultController() {
        // One input slot with an empty name, an empty output array and null last; getId returns
        // this fixed UUID.
        super(UUID.fromString("6e6f7465-0000-4000-8000-6b6579626f61"), "Generic", "MIDI Keyboard", new String[] {""}, new String[0], null);
    }

    public static DefaultController get() {
        return INSTANCE;
    }

    public UUID getId() {
        return getUuid();
    }
}
