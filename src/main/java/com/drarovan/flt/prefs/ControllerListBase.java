/*
 * Keeps a controller list's slots, ports, entries, known ports and port settings in lists that
 * initModel creates, so it must run before any other method touches them. Insert and add methods
 * attach the item, set its parent where it has one, and may call scheduleNotify, which subclasses
 * fill in. runLater queues work and posts applyPending to the event loop. applyPending runs that
 * work, then validates every slot still invalid, which is how a slot starts its script. Removing a
 * slot invalidates it first, so its script is stopped before it is disposed.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.EventLoop;
import unnamed.FieldDescriptor;
import unnamed.UuidSetting;

/**
 * The controller slots and the MIDI ports the preferences hold, kept in the order given: the input
 * and output ports, the input ports shown as visible, the controller entries, the known ports and
 * the per-port settings. A change made with notify set, or to a saved setting of a listed slot,
 * schedules a notify; a removed slot stops its script. Work queued with
 * runLater waits as pending and runs in a later event, or at once on applyPending; a slot that was
 * invalidated waits as pending until it is taken up again.
 */
public abstract class ControllerListBase<T extends MidiPort> {
    /**
     * Stays null until setParent; nothing here reads it.
     */
    private Object parent;
    private List<ControllerSlot> slots;
    private List<T> inputPorts;
    private List<T> outputPorts;
    private List<T> visiblePorts;
    private List<ControllerEntry> entries;
    private List<KnownPort> knownPorts;
    private List<PortSettings> portSettings;
    /**
     * Filled only by runLater and drained only by applyPending; its size is what
     * getPendingPortCount reports.
     */
    private final List<Runnable> pendingWork = new ArrayList<>();
    private boolean started;
    private boolean hasDetections;
    /**
     * Starts true; applyEnabled changes it and calls onEnabledChanged only when the value really
     * differs.
     */
    protected boolean detectionEnabled = true;

    /**
     * Calling this again swaps every list for an empty one, and slots held before are neither
     * invalidated nor disposed.
     */
    protected void initModel() {
        slots = new ArrayList<>();
        inputPorts = new ArrayList<>();
        outputPorts = new ArrayList<>();
        visiblePorts = new ArrayList<>();
        entries = new ArrayList<>();
        knownPorts = new ArrayList<>();
        portSettings = new ArrayList<>();
    }

    public void start() {
        started = true;
    }

    public boolean isStarted() {
        return started;
    }

    /**
     * Reports the same flag as isStarted, set once by start and never cleared here.
     */
    public boolean isActive() {
        return started;
    }

    public Object getParent() {
        return parent;
    }

    public void setParent(Object parent) {
        this.parent = parent;
    }

    public List<ControllerSlot> getSlots() {
        return slots;
    }

    /**
     * Always the current size, so a slot placed at this index is appended to the end.
     */
    public int getInsertIndex() {
        return slots.size();
    }

    public void placeSlot(ControllerSlot slot, int index) {
        addSlot(slot, index);
    }

    public void addSlot(ControllerSlot slot, int index) {
        slot.setParent(this);
        insertSlot(slot, index, true);
    }

    /**
     * The index must lie in 0..size, or ArrayList.add throws IndexOutOfBoundsException. Each saved
     * field of the slot's type, UUIDs excepted, gets a listener that calls scheduleNotify, so
     * later edits to those settings are also saved.
     */
    protected void insertSlot(ControllerSlot slot, int index, boolean notify) {
        slots.add(index, slot);
        slot.setParent(this);
        for (FieldDescriptor field : slot.getType().getFields()) {
            // A UUID is only assigned.
            if (field.isSaved() && !(field instanceof UuidSetting)) {
                slot.getType().addFieldListener(slot, field.getId(), event -> scheduleNotify());
            }
        }
        if (notify) {
            scheduleNotify();
        }
    }

    /**
     * A slot that is not in the list is still invalidated and disposed; invalidate stops its
     * script before dispose runs.
     */
    public void removeSlot(ControllerSlot slot, boolean notify) {
        slots.remove(slot);
        slot.invalidate();
        slot.dispose();
        if (notify) {
            scheduleNotify();
        }
    }

    protected void resetSlots() {
        // Iterates a copy because removeSlot removes from slots, which would break an iterator
        // over the live list; false means no notify is scheduled for any of them.
        for (ControllerSlot slot : new ArrayList<>(slots)) {
            removeSlot(slot, false);
        }
    }

    public List<T> getInputPorts() {
        return inputPorts;
    }

    public List<T> getOutputPorts() {
        return outputPorts;
    }

    public List<T> getVisiblePorts() {
        return visiblePorts;
    }

    public void addInput(T port) {
        addInputAt(port, inputPorts.size());
    }

    public void addInputAt(T port, int position) {
        insertInputAt(port, position, true);
    }

    /**
     * The port's setParent marks it new when the application is already ready, so ports added
     * after the start count as new.
     */
    protected void insertInputAt(T port, int index, boolean notify) {
        inputPorts.add(index, port);
        port.setParent(this);
        if (notify) {
            scheduleNotify();
        }
    }

    /**
     * The port stops being visible at once; the next update tells of it.
     */
    public void removeInput(T port, boolean notify) {
        inputPorts.remove(port);
        visiblePorts.remove(port);
        scheduleUpdate();
        if (notify) {
            scheduleNotify();
        }
    }

    protected void clearInputs() {
        inputPorts.clear();
        visiblePorts.clear();
    }

    public void addOutput(T port) {
        addOutputAt(port, outputPorts.size());
    }

    public void addOutputAt(T port, int position) {
        insertOutputAt(port, position, true);
    }

    protected void insertOutputAt(T port, int index, boolean notify) {
        outputPorts.add(index, port);
        port.setParent(this);
        if (notify) {
            scheduleNotify();
        }
    }

    /**
     * Outputs never appear among the visible ports, so no update is scheduled here.
     */
    public void removeOutput(T port, boolean notify) {
        outputPorts.remove(port);
        if (notify) {
            scheduleNotify();
        }
    }

    /**
     * Like clearInputs, this schedules neither a notify nor an update and leaves the ports'
     * parents as they were.
     */
    protected void clearOutputs() {
        outputPorts.clear();
    }

    protected void resetPorts() {
        clearInputs();
        clearOutputs();
    }

    /**
     * Changes only the visible list, with no notify; the subclass's update work is expected to
     * call these two.
     */
    protected void insertVisiblePort(T port, int index) {
        visiblePorts.add(index, port);
    }

    protected void removeVisiblePort(int index) {
        visiblePorts.remove(index);
    }

    public List<ControllerEntry> getEntries() {
        return entries;
    }

    /**
     * Unlike the remove methods, adding always schedules a notify.
     */
    public void addEntry(ControllerEntry entry) {
        entries.add(entry);
        scheduleNotify();
    }

    public void removeEntry(ControllerEntry entry, boolean notify) {
        entries.remove(entry);
        if (notify) {
            scheduleNotify();
        }
    }

    public List<KnownPort> getKnownPorts() {
        return knownPorts;
    }

    public void addKnownPort(KnownPort port) {
        knownPorts.add(port);
        scheduleNotify();
    }

    public void removeKnownPort(KnownPort port) {
        knownPorts.remove(port);
        scheduleNotify();
    }

    public List<PortSettings> getPortSettings() {
        return portSettings;
    }

    public void addPortSettings(PortSettings settings) {
        portSettings.add(settings);
        scheduleNotify();
    }

    /**
     * Each call posts its own applyPending. Two calls before the loop runs post two runs: the
     * first runs both jobs, and the second finds the queue empty and only revalidates slots.
     */
    protected void runLater(Runnable work) {
        pendingWork.add(work);
        EventLoop.get().asyncExec(this::applyPending);
    }

    public int getPendingSlotCount() {
        // A slot counts as pending while invalid, which includes a freshly built slot that has
        // never been validated.
        return (int) slots.stream().filter(slot -> !slot.isValid()).count();
    }

    public int getPendingPortCount() {
        return pendingWork.size();
    }

    public int getPendingCount() {
        return getPendingSlotCount() + getPendingPortCount();
    }

    public void applyPending() {
        // Snapshots the queue and clears it first, so work that calls runLater again lands in a
        // fresh queue and waits for its own posted run instead of running in this pass.
        final List<Runnable> work = new ArrayList<>(pendingWork);
        pendingWork.clear();
        work.forEach(Runnable::run);
        // Walks a copy, so a slot added or removed while scripts start cannot break the iteration.
        for (ControllerSlot slot : new ArrayList<>(slots)) {
            if (!slot.isValid()) {
                slot.validate();
            }
        }
    }

    public boolean isAutoDetectEnabled() {
        return detectionEnabled;
    }

    protected void applyEnabled(boolean enabled) {
        if (detectionEnabled != enabled) {
            detectionEnabled = enabled;
            onEnabledChanged(enabled);
        }
    }

    /**
     * Does nothing here; subclasses react to the switch.
     */
    protected void onEnabledChanged(boolean enabled) {
    }

    public boolean hasDetections() {
        return hasDetections;
    }

    /**
     * Only stores the flag; no notify is scheduled.
     */
    protected void setHasDetections(boolean hasDetections) {
        this.hasDetections = hasDetections;
    }

    /**
     * Saves and shows the change; the subclass does it.
     */
    protected void scheduleNotify() {
    }

    /**
     * Brings the visible ports up to date; the subclass does it.
     */
    void scheduleUpdate() {
    }
}
