/*
 * Logs each distinct message at most once for the life of this object: a set remembers every text
 * already logged.
 */
package com.drarovan.flt.prefs;

import java.util.HashSet;
import java.util.Set;

import unnamed.Log;

/**
 * Logs the controllers found on the MIDI ports and the ports no known controller matches, each
 * once.
 */
public class PortReporter {
    private final Set<String> reported = new HashSet<>();

    public void markDetected(String vendor, String model) {
        report("Controller found: " + vendor + " " + model);
    }

    public void reportUnmatchedInput(String portName) {
        report("MIDI input " + portName + " matches no known controller");
    }

    public void reportUnmatchedOutput(String portName) {
        report("MIDI output " + portName + " matches no known controller");
    }

    private void report(String text) {
        // Set.add returns false for text seen before. The key is the whole text, so one name
        // reported as input and as output is logged twice.
        if (reported.add(text)) {
            Log.DEFAULT.log(text);
        }
    }
}
