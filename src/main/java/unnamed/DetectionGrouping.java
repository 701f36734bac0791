/*
 * Partitions detections into groups of shared ports in one pass; a detection that shares no port
 * gets a group of its own.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DetectionGrouping {

    /**
     * Puts detections that share a port name into one group, keeping their order; a detection
     * that shares ports with several groups joins them into one.
     */
    public static List<DetectionGroup> group(List<DetectedController> detections) {
        final List<DetectionGroup> groups = new ArrayList<>();
        for (DetectedController detection : detections) {
            final DetectionGroup joined = new DetectionGroup();
            // Iterates a copy because merged groups are removed from groups inside the loop;
            // removing from the list being iterated would throw ConcurrentModificationException.
            for (DetectionGroup group : new ArrayList<>(groups)) {
                if (sharesPort(group, detection)) {
                    joined.getMatches().addAll(group.getMatches());
                    groups.remove(group);
                }
            }
            // Example: A on port 1, B on port 2 and C on ports 1 and 2 give groups [A] and [B]
            // first; C matches both, so they become one group [A, B, C].
            joined.getMatches().add(detection);
            groups.add(joined);
        }
        return groups;
    }

    private static boolean sharesPort(DetectionGroup group, DetectedController detection) {
        return Arrays.stream(detection.getInputNames()).anyMatch(group::usesPort) || Arrays.stream(detection.getOutputNames()).anyMatch(group::usesPort);
    }
}
