/*
 * Wraps a controller's settings node as a slot in the controller list. create fills a new node
 * from a definition, giving it one empty port name per port the definition names. PortAssignment
 * objects read and write those name arrays by index. The valid flag and the script context change
 * together: validate starts the definition's script unless the slot is running or switched off by
 * the user, and invalidate stops it. Detection rounds call matchDetected and addAlternative, then
 * finishDetection, which validates the slot again if needed.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import com.drarovan.extension.controller.api.ControllerScript;
import com.drarovan.flt.app.AppContext;
import com.drarovan.ramona.core.NodeView2;

import unnamed.ControlSurfaceContext;
import unnamed.ControllerDefinition;
import unnamed.DetectedController;
import unnamed.DriverDefinition;
import unnamed.SettingValue;
import unnamed.SlotFeature;

/**
 * A controller in the controller list: the live form of its settings node. It has a port slot for
 * each MIDI port its definition names, holding a port name (empty while unset). Once taken up
 * after it was invalidated, it runs its controller's script unless it runs already or the user
 * switched it off; invalidating it stops the script. A slot whose input names were set for it is
 * automatic.
 */
public abstract class ControllerSlot extends NodeView2 {
	/**
	 * Set by the list when the slot is inserted; while it is null, PortAssignment.getPort returns
	 * null.
	 */
	private ControllerListBase<?> parent;
	/**
	 * Starts false, so a new slot counts in the list's pending slots until validate runs.
	 */
	private boolean valid;
	/**
	 * Set only by setInputNames and never cleared in this class.
	 */
	private boolean automatic;
	private boolean detected;
	/**
	 * Non-null only while a script that validate started is running; invalidate stops it and
	 * clears it.
	 */
	private ControlSurfaceContext context;
	private final List<DetectedController> alternatives = new ArrayList<>();
	private final List<SlotFeature> features = new ArrayList<>();
	/**
	 * Grows on demand through getSetting.
	 */
	private final List<SettingValue> settings = new ArrayList<>();

	/**
	 * Example: a definition naming two inputs and one output yields input names {"", ""} and
	 * output names {""}. The slot's name is the model, not the vendor.
	 */
	public static ControllerSlot create(final ControllerDefinition definition) {
		final ControllerSlot slot = (ControllerSlot)ControlSurfaceSettings.INSTANCE.newNode();
		ControlSurfaceSettings.INSTANCE.assignFieldValue(slot, 3436, definition.getUuid());
		slot.setVendor(definition.getVendor());
		slot.setModel(definition.getModel());
		slot.setName(definition.getModel());
		slot.setMidiInPorts(unset(definition.getInputNames().length));
		slot.setMidiOutPorts(unset(definition.getOutputNames().length));
		slot.applyDriverDefinition(definition);
		return slot;
	}

	/**
	 * Empty strings rather than nulls let getPortName callers and the isEmpty filter in toString
	 * work without null checks.
	 */
	private static String[] unset(final int count) {
		final String[] names = new String[count];
		Arrays.fill(names, "");
		return names;
	}

	public abstract String getName();

	public abstract void setName(String value);

	public abstract void setVendor(String value);

	public abstract void setModel(String value);

	public abstract void setDisplayedName(String value);

	public abstract UUID getControlSurfaceDriverId();

	public abstract String[] getMidiInPorts();

	public abstract void setMidiInPorts(String[] value);

	public abstract String[] getMidiOutPorts();

	public abstract void setMidiOutPorts(String[] value);

	public abstract DriverDefinition getDriverDefinition();

	public abstract void applyDriverDefinition(DriverDefinition value);

	public abstract boolean getIsRunning();

	public abstract void setIsRunning(boolean value);

	public abstract boolean getHasBeenDisabledByUser();

	public abstract void setHasBeenDisabledByUser(boolean value);

	public abstract void setHasAlternatives(boolean value);

	public ControllerListBase<?> getParent() {
		return parent;
	}

	void setParent(final ControllerListBase<?> parent) {
		this.parent = parent;
	}

	public DriverDefinition getDefinition() {
		return getDriverDefinition();
	}

	public UUID getDefinitionId() {
		return getControlSurfaceDriverId();
	}

	public String[] getInputNames() {
		return getMidiInPorts();
	}

	public String[] getOutputNames() {
		return getMidiOutPorts();
	}

	/**
	 * Setting input names this way is the only thing that makes a slot automatic.
	 */
	public void setInputNames(final String[] names) {
		setMidiInPorts(names);
		automatic = true;
	}

	public int getInputCount() {
		return getMidiInPorts().length;
	}

	/**
	 * A new PortAssignment on each call; it reads the name arrays live, so it sees later changes.
	 * The index is checked only when the name array is read.
	 */
	public PortAssignment getInputSlot(final int index) {
		return new PortAssignment(this, true, index);
	}

	public PortAssignment getOutputSlot(final int index) {
		return new PortAssignment(this, false, index);
	}

	/**
	 * Inputs come first, then outputs: two inputs and one output give [in 0, in 1, out 0].
	 */
	public List<PortAssignment> getPortAssignments() {
		final List<PortAssignment> assignments = new ArrayList<>();
		for (int index = 0; index < getMidiInPorts().length; index++) {
			assignments.add(getInputSlot(index));
		}
		for (int index = 0; index < getMidiOutPorts().length; index++) {
			assignments.add(getOutputSlot(index));
		}
		return assignments;
	}

	/**
	 * The index-th setting, made empty when it is first asked for.
	 */
	public SettingValue getSetting(final int index) {
		// Asking for index 3 on an empty list adds four empty values and returns the last; a
		// negative index skips the loop and get throws.
		while (settings.size() <= index) {
			settings.add(new SettingValue(""));
		}
		return settings.get(index);
	}

	public void addFeature(final SlotFeature feature) {
		features.add(feature);
	}

	public boolean isAutomatic() {
		return automatic;
	}

	/**
	 * The user switched the automatic slot off: it stays in the list, keeping its port, and does
	 * not run.
	 */
	public void disableAutomatic() {
		// The disabled flag set here makes validate skip starting a script from now on.
		setHasBeenDisabledByUser(true);
		setIsRunning(false);
	}

	/**
	 * Shows the name the user gave its input port, if any.
	 */
	public void updateAutomatic() {
		// Needs at least one input name, or getPortName throws. When the slot is in no list, or no
		// port has that name, an empty name is shown.
		final MidiPort port = getInputSlot(0).getPort();
		setDisplayedName(port != null && port.getValue() != null ? port.getValue() : "");
	}

	/**
	 * The running flag is cleared only when a script context exists to stop.
	 */
	public void invalidate() {
		valid = false;
		if (context != null) {
			AppContext.get().stopControllerScript(context);
			context = null;
			setIsRunning(false);
		}
	}

	public boolean isValid() {
		return valid;
	}

	/**
	 * Called by the list's applyPending and by finishDetection. The running flag is set even when
	 * createScript returns null, and that flag is what keeps a second validate from starting a
	 * second script.
	 */
	void validate() {
		valid = true;
		if (!getIsRunning() && !getHasBeenDisabledByUser()) {
			final ControllerScript script = getDriverDefinition().createScript();
			if (script != null) {
				context = AppContext.get().runControllerScript(script, this);
			}
			setIsRunning(true);
		}
	}

	public boolean isDetected() {
		return detected;
	}

	public void setDetected(final boolean detected) {
		this.detected = detected;
	}

	/**
	 * The same as setDetected(false).
	 */
	public void clearDetected() {
		detected = false;
	}

	/**
	 * Claims the detection when it is on a port of this slot; when it is of this slot's controller
	 * on this slot's ports, the slot counts as detected.
	 */
	public boolean matchDetected(final DetectedController detection) {
		// Arrays.equals compares names in order, so the same ports listed in another order do not
		// count as this slot's controller.
		if (detection.getDefinition().getUuid().equals(getDefinitionId()) && Arrays.equals(detection.getInputNames(), getInputNames()) && Arrays.equals(detection.getOutputNames(), getOutputNames())) {
			detected = true;
			return true;
		}
		// A claim through a shared port returns true without marking the slot detected.
		return getPortAssignments().stream().anyMatch(port -> detection.usesPort(port.getPortName()));
	}

	public void addAlternative(final DetectedController detection) {
		alternatives.add(detection);
	}

	/**
	 * After a detection round: tells whether other controllers were found on its ports and takes
	 * the slot up again if it was invalidated.
	 */
	public void finishDetection() {
		// With no alternatives added, this sets the flag to false.
		setHasAlternatives(!alternatives.isEmpty());
		if (!valid) {
			validate();
		}
	}

	/**
	 * The name shown for it: the definition's, then its ports.
	 */
	@Override
	public String toString() {
		// Empty port names are dropped. Example: input names {"In A", ""}, output {"Out A"}, not
		// running gives the definition's text followed by " (In A, Out A), off".
		final String ports = String.join(", ", getPortAssignments().stream().map(PortAssignment::getPortName).filter(name -> !name.isEmpty()).toList());
		return getDefinition() + (ports.isEmpty() ? "" : " (" + ports + ")") + (getIsRunning() ? "" : ", off");
	}
}
