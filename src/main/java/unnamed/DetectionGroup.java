/*
 * A mutable list of detections that DetectionGrouping fills through getMatches; usesPort asks
 * whether any member names a port.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Detected controllers that share MIDI ports, so that at most one of them can have the ports.
 * Two groups are equal when they hold the same detections in the same order.
 */
public class DetectionGroup {
    private final List<DetectedController> matches = new ArrayList<>();

    public List<DetectedController> getMatches() {
        // Returns the live list itself, so whatever a caller adds or removes changes the group.
        return matches;
    }

    public int size() {
        return matches.size();
    }

    public DetectedController getMatch(int index) {
        return matches.get(index);
    }

    public boolean usesPort(String portName) {
        return matches.stream().anyMatch(match -> match.usesPort(portName));
    }

    @Override
    public boolean equals(Object other) {
        // Delegates to List.equals, and hashCode to List.hashCode, so a group must not change
        // while it is kept in a hash-based collection.
        return other instanceof DetectionGroup group && matches.equals(group.matches);
    }

    @Override
    public int hashCode() {
        return matches.hashCode();
    }
}
