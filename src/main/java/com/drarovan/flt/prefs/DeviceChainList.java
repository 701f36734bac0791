/*
 * Keeps the preference list of controller slots and MIDI ports in step with the controllers that
 * the registry detects from port names. Edits to ports, slots and entries do not act at once: they
 * set a flag and queue a deferred callback. These callbacks are syncWithDevice for detection,
 * notifyOwner for saving and refreshing the view, the item refresh that calls onPortsChanged, and
 * runUpdate for the visible and active port lists. syncWithDevice drops detections that existing
 * slots claim, gives each unowned single-match group a slot, and reconciles the rest into chains.
 * runUpdate finds input ports with no slot, chain or simulation, syncs the visible list, and diffs
 * the active list to show notices. Instances come from create(), which initializes and starts the
 * list.
 */
package com.drarovan.flt.prefs;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import com.drarovan.flt.app.AppContext;

import unnamed.ControllerDefinition;
import unnamed.ControllerModel;
import unnamed.Debug;
import unnamed.DefaultController;
import unnamed.DetectedController;
import unnamed.DetectionGroup;
import unnamed.DetectionGroupList;
import unnamed.DetectionGrouping;
import unnamed.DetectionGroups;
import unnamed.EngineConnection;
import unnamed.EngineHost;
import unnamed.EventLoop;
import unnamed.PortChange;
import unnamed.PortNameSet;
import unnamed.SettingValue;
import unnamed.SimulatedPorts;
import unnamed.SlotFeature;

public class DeviceChainList extends ControllerListBase<MidiPort> implements ControllerModel {
    /**
     * Set once in the static block from DefaultController. insertSlot uses it to recognise default
     * slots, and createDefaultSlot uses it to build them.
     */
    private static final UUID defaultControllerId;
    /**
     * Orders ports by name. addInputAt and addOutputAt binary-search with it, so the port lists
     * must already be sorted by name for the insertion point to be right.
     */
    private static final Comparator<MidiPort> nameComparator;

    /**
     * Guards scheduleItemRefresh. notifyScheduled does the same for scheduleNotify, so repeated
     * requests before the callback runs queue it only once.
     */
    private boolean refreshScheduled = false;
    private boolean notifyScheduled = false;

    /**
     * Detection groups that did not become slots. DetectionGroupSync edits them through
     * insertChain and removeChainAt, and getChains exposes them.
     */
    private final DetectionGroupList chains = new DetectionGroupList();

    /**
     * Cleared only at the end of syncWithDevice, so a scheduleSync call made while a sync is
     * running does not queue another pass.
     */
    private boolean syncScheduled = false;

    /**
     * While true, visibleItems returns an empty list, so runUpdate hides every port.
     */
    private boolean suspended;
    /**
     * Result of the last computeActiveItems call. setActiveItems diffs new results against it to
     * decide which notices to show.
     */
    private List<MidiPort> activeItems = List.of();
    private boolean updateScheduled;
    /**
     * Set by forceRefresh so that computeActiveItems also includes ports that are not new. It is
     * cleared only when a refresh actually adds at least one item.
     */
    private boolean pendingRefresh;

    @Override
    public void addSlot(ControllerSlot slot, int index) {
        removeChainEntries(slot);

        super.addSlot(slot, index);
        slot.invalidate();

        for (var feature : SlotFeature.registry().getValue()) {
            slot.addFeature(feature);
        }
    }

    @Override
    public void removeSlot(ControllerSlot slot, boolean notify) {
        // Automatic slots are not removed from the list. Only their automatic state is disabled,
        // so they stay in getSlots.
        assert Debug.check(notify);

        if(slot.isAutomatic()) {
            slot.disableAutomatic();
        } else {
            super.removeSlot(slot, notify);
        }
    }

    @Override
    protected void insertSlot(ControllerSlot slot, int index, boolean notify) {
        assert Debug.check(notify);
        assert Debug.check(!slot.isAutomatic());

        if (slot.getDefinition() != null && slot.getDefinition().getUuid().equals(defaultControllerId) && slot.getInputCount() == 1) {
            var inputSlot = slot.getInputSlot(0);
            MidiPort port = inputSlot.getPort();
            if (port != null) {
                addKnownPorts(List.of(port));
            }
        }

        // With an entry present, findEntryForChain finds it on the next sync, and syncWithDevice
        // then does not auto-create a slot for that definition's group.
        ensureEntryFor(slot);

        super.insertSlot(slot, index, notify);

        // Both a detection pass and a port update are queued, because the new slot can claim
        // detections and make input ports ineligible.
        scheduleSync();
        scheduleUpdate();
    }

    /**
     * Creates an entry only when none exists for the definition UUID, so each UUID has at most one
     * entry from here.
     */
    private void ensureEntryFor(ControllerSlot slot) {
        UUID uuid = slot.getDefinitionId();
        if (findEntry(uuid) == null) {
            addEntry(ControllerEntry.create(uuid));
        }

        assert Debug.check(findEntry(uuid) != null);
    }

    /**
     * The slot's definition may belong to a chain of alternative matches. Entries for every match
     * in that chain are dropped, not only the entry for the slot's own UUID.
     */
    private void removeChainEntries(ControllerSlot deviceSlot) {
        UUID deviceUuid = deviceSlot.getDefinitionId();
        removeEntryFor(deviceUuid);

        DetectionGroup chain = findChainByUuid(deviceUuid);
        if (chain != null) {
            for (DetectedController device : chain.getMatches()) {
                UUID uuid = device.getDefinition().getUuid();
                removeEntryFor(uuid);
            }
        }
    }

    /**
     * Does nothing when no entry exists for the UUID.
     */
    private void removeEntryFor(UUID uuid) {
        ControllerEntry entry = findEntry(uuid);
        if (entry != null) {
            removeEntry(entry, true);
        }
    }

    /**
     * Does nothing when no work is pending. Otherwise it applies the pending changes and queues a
     * sync so detection sees them.
     */
    public void flush() {
        if (getPendingCount() > 0) {
            applyPending();

            scheduleSync();
        }
    }

    /**
     * Linear scan that returns the first entry with the UUID. The uuid argument must be non-null,
     * since equals is called on it.
     */
    private ControllerEntry findEntry(UUID uuid) {
        for (var item : getEntries()) {
            if (uuid.equals(item.getUuid())) {
                return item;
            }
        }
        return null;
    }

    /**
     * Returns the entry of the first match, in group order, whose definition has an entry, or null
     * when no match has one.
     */
    private ControllerEntry findEntryForChain(DetectionGroup chain) {
        for (var device : chain.getMatches()) {
            UUID uuid = device.getDefinition().getUuid();
            var entry = findEntry(uuid);
            if (entry != null) {
                return entry;
            }
        }
        return null;
    }

    /**
     * Tries three passes in turn: a slot of the definition with this name, then one whose port
     * assignment has this name, then the index-th slot of the definition. For example, with slots
     * [X, Y, X] and index 1 for X, it returns the third slot. An empty name skips the first two
     * passes, and name must be non-null.
     */
    public ControllerSlot findSlot(UUID deviceUuid, int index, String name) {
        if (!name.isEmpty()) {
            for (var slot : getSlots()) {
                if (slot.getDefinitionId().equals(deviceUuid) && slot.getName().equals(name)) {
                    return slot;
                }
            }

            for (var slot : getSlots()) {
                if (slot.getDefinitionId().equals(deviceUuid)) {
                    for (var entry : slot.getPortAssignments()) {
                        if (entry.getPortName().equals(name)) {
                            return slot;
                        }
                    }
                }
            }
        }

        int nextIndex = 0;
        for (var slot : getSlots()) {
            if (slot.getDefinitionId().equals(deviceUuid)) {
                if (nextIndex == index) {
                    return slot;
                }
                nextIndex++;
            }
        }

        return null;
    }

    /**
     * Returns null when the registry has no definition for the default controller id.
     */
    public ControllerSlot createDefaultSlot() {
        ControllerDefinition device = AppContext.get().getControllerRegistry().findDefinition(defaultControllerId);
        assert Debug.check(device != null);
        if(device != null) {
            return createSlot(device);
        }
        return null;
    }

    public ControllerSlot createSlot(ControllerDefinition device) {
        return createSlot(device, getInsertIndex());
    }

    /**
     * Creates the slot from the definition and places it at index through placeSlot.
     */
    public ControllerSlot createSlot(ControllerDefinition device, int index) {
        assert Debug.check(device != null);

        ControllerSlot slot = ControllerSlot.create(device);
        placeSlot(slot, index);
        return slot;
    }

    public ControllerSlot addChain(DetectedController chain) {
        return addChainAt(chain, getInsertIndex());
    }

    /**
     * The sync is queued after the slot is built, so the next detection pass lets the new slot
     * claim the chain.
     */
    public ControllerSlot addChainAt(DetectedController chain, int index) {
        ControllerSlot slot = buildChainSlot(chain, index);
        scheduleSync();
        return slot;
    }

    private ControllerSlot buildChainSlot(DetectedController chain) {
        return buildChainSlot(chain, getInsertIndex());
    }

    /**
     * Input and output names map by position to the slot's i-th input and output slots, and names
     * with no known port are skipped. Settings are copied by index, so the definition's slots must
     * have at least as many entries as the chain provides.
     */
    private ControllerSlot buildChainSlot(DetectedController chain, int index) {
        ControllerSlot slot = createSlot(chain.getDefinition(), index);
        slot.setDetected(true);

        String[] inputNames = chain.getInputNames();
        for (int i = 0; i < inputNames.length; i++) {
            String name = inputNames[i];
            MidiPort item = findInput(name);
            assert Debug.check(item != null);
            if (item != null) {
                slot.getInputSlot(i).setPort(item);
            }
        }

        String[] outputNames = chain.getOutputNames();
        for (int i = 0; i < outputNames.length; i++) {
            String name = outputNames[i];
            MidiPort item = findOutput(name);
            assert Debug.check(item != null);

            if (item != null) {
                slot.getOutputSlot(i).setPort(item);
            }
        }

        SettingValue[] settings = chain.getSettings();
        for (int i = 0; i < settings.length; i++) {
            SettingValue setting = settings[i];
            assert Debug.check(setting != null);

            if (setting != null) {
                slot.getSetting(i).setValue(setting.getValue());
            }
        }

        return slot;
    }

    public void removeAllSlots() {
        // Iterates over a copy because removeSlot can change the list. Automatic slots are only
        // disabled, so they can remain afterwards.
        for (ControllerSlot slot : new ArrayList<>(getSlots())) {
            removeSlot(slot, true);
        }
    }

    /**
     * Returns the slot's ordinal among slots of the same definition, matching the index pass of
     * findSlot. For slots [X1, Y, X2], X2 gives 1. It throws IllegalStateException when the slot
     * is not in the list.
     */
    int indexOfSlot(ControllerSlot slot) {
        assert Debug.check(isOnEditThread());

        assert Debug.check(slot != null);
        assert Debug.check(slot.getParent() == this);

        int index = 0;
        for (var otherSlot : getSlots()) {
            if (otherSlot == slot) {
                return index;
            }
            if (otherSlot.getDefinitionId().equals(slot.getDefinitionId())) {
                index++;
            }
        }

        throw new IllegalStateException();
    }

    public int countSlots(UUID uuid) {
        assert Debug.check(isOnEditThread());

        int count = 0;
        for (ControllerSlot slot : getSlots()) {
            if (slot.getDefinitionId().equals(uuid)) {
                count++;
            }
        }
        return count;
    }

    /**
     * Runs as a deferred callback on the event thread and performs one full detection pass over
     * the collected port names.
     */
    private void syncWithDevice() {
        assert Debug.check(isOnEditThread());

        // During shutdown the pass is skipped.
        if (AppContext.get().isShuttingDown()) {
            return;
        }

        // Detected state is cleared first. matchDetected marks it again for each claimed
        // detection, and finishDetection runs after auto-created slots are built.
        for (var slot : getSlots()) {
            slot.clearDetected();
        }

        var portNames = collectNames();

        List<DetectedController> detections = AppContext.get().getControllerRegistry().detect(portNames);
        var reporter = AppContext.get().getPortReporter();

        // Unmatched names start from every collected name except simulated ones. Names used by any
        // detection, ignored ones included, are then removed.
        var unmatchedInputs = new HashSet<>(portNames.getInputs());
        var unmatchedOutputs = new HashSet<>(portNames.getOutputs());

        unmatchedInputs.removeIf(name -> SimulatedPorts.isSimulated(name));
        unmatchedOutputs.removeIf(name -> SimulatedPorts.isSimulated(name));

        for (var match : detections) {
            unmatchedInputs.removeAll(Arrays.asList(match.getInputNames()));
            unmatchedOutputs.removeAll(Arrays.asList(match.getOutputNames()));

            // Only detections that are not ignored are reported as detected vendor and model.
            if (!match.isIgnored()) {
                reporter.markDetected(match.getDefinition().getVendor(), match.getDefinition().getModel());
            }
        }

        // Unmatched ports are reported only when the registry is not incomplete.
        if (!AppContext.get().getControllerRegistry().isIncomplete()) {
            unmatchedInputs.forEach(reporter::reportUnmatchedInput);
            unmatchedOutputs.forEach(reporter::reportUnmatchedOutput);
        }

        Collections.sort(detections);

        // Detections claimed by an existing slot are dropped here, so they neither form groups nor
        // count toward hasDetections.
        var it = detections.iterator();
        while (it.hasNext()) {
            var chain = it.next();
            boolean claimed = isClaimedBySlot(chain);
            if (claimed) {
                it.remove();
            }
        }

        List<DetectionGroup> groups = DetectionGrouping.group(detections);

        // groups with a single match and no entry get a slot directly
        if (isAutoDetectEnabled()) {
            var chainIterator = groups.iterator();
            while (chainIterator.hasNext()) {
                var chain = chainIterator.next();

                ControllerEntry entry = findEntryForChain(chain);
                if (entry == null) {
                    DetectedController onlyItem = singleChainOf(chain);
                    if (onlyItem != null) {
                        ControllerSlot slot = buildChainSlot(onlyItem);

                        for (DetectedController item : chain.getMatches()) {
                            if (item != onlyItem) {
                                slot.addAlternative(item);
                            }
                        }
                        // Removing the group keeps it out of the list given to DetectionGroupSync,
                        // so a group that got its own slot never appears in chains.
                        chainIterator.remove();
                    }
                }
            }
        }

        for (ControllerSlot slot : getSlots()) {
            slot.finishDetection();
        }

        new DetectionGroupSync(this).apply(chains, groups);

        // Counts the detections left after claimed ones were removed. Groups that got an
        // auto-created slot still count here.
        setHasDetections(!detections.isEmpty());

        syncScheduled = false;
    }

    /**
     * Returns null for groups with zero or several matches, and those groups stay unresolved.
     */
    private DetectedController singleChainOf(DetectionGroup chain) {
        return chain.size() == 1 ? chain.getMatch(0) : null;
    }

    /**
     * Shows the ambiguity notice only when auto-detection is on, the group has more than one
     * match, and no match has an entry yet.
     */
    private void noticeIfAmbiguous(DetectionGroup entry) {
        if (isAutoDetectEnabled() && entry.size() > 1 && findEntryForChain(entry) == null) {
            new AmbiguousDetectionNotice(entry).show();
        }
    }

    /**
     * Inserting a chain changes which input ports are eligible, so the port update and the item
     * refresh are both queued.
     */
    protected void insertChain(DetectionGroup entry, int pos) {
        noticeIfAmbiguous(entry);

        chains.add(pos, entry);
        scheduleUpdate();
        scheduleItemRefresh();
    }

    /**
     * pos must index this exact group. Ambiguous groups also run AmbiguousDetectionCleanup before
     * removal.
     */
    void removeChainAt(DetectionGroup entry, int pos) {
        if (entry.size() > 1) {
            new AmbiguousDetectionCleanup(this, entry).execute();
        }
        assert Debug.check(chains.get(pos) == entry);
        chains.remove(pos);
        scheduleUpdate();
        scheduleItemRefresh();
    }

    /**
     * Does not stop at the first claim: every slot gets matchDetected, so several slots can record
     * the same detection.
     */
    private boolean isClaimedBySlot(DetectedController deviceChain) {
        boolean changed = false;
        for (ControllerSlot slot : getSlots()) {
            boolean claimed = slot.matchDetected(deviceChain);
            if (claimed) {
                changed = true;
            }
        }
        return changed;
    }

    @Override
    protected void applyEnabled(boolean enabled) {
        super.applyEnabled(enabled);
    }

    /**
     * Union of the names of the list's own ports with the names from the primary and secondary
     * port sources.
     */
    private PortNameSet collectNames() {
        var nameFilter = new PortNameSet();
        for (var item : getInputPorts()) {
            nameFilter.addInput(item.getName());
        }
        for (var item : getOutputPorts()) {
            nameFilter.addOutput(item.getName());
        }

        nameFilter.include(AppContext.get().getPrimaryPortSource().getPortNames());
        nameFilter.include(AppContext.get().getSecondaryPortSource().getPortNames());
        return nameFilter;
    }

    /**
     * Each port is disposed before it is removed. Afterwards the slots are invalidated and a sync
     * is queued through markDirty.
     */
    public void removePorts(java.util.List<PortChange> updates) {
        assert Debug.check(isOnEditThread());

        for (var change : updates) {
            String key = change.getName();
            boolean isInput = change.isInput();

            MidiPort item = isInput ? findInput(key) : findOutput(key);
            assert Debug.check(item != null);
            if (item != null) {
                item.dispose();
                if (isInput) {
                    removeInput(item, true);
                } else {
                    removeOutput(item, true);
                }
            }
        }

        markDirty();
    }

    /**
     * Each change must name a port that is not yet in the matching list. The asserts check the
     * lookup before and after the add.
     */
    public void addPorts(List<PortChange> changes) {
        assert Debug.check(isOnEditThread());

        for (var change : changes) {
            var newItem = MidiPort.fromChange(change);

            if (change.isInput()) {
                assert Debug.check(findInput(change.getName()) == null);
                addInput(newItem);
                assert Debug.check(findInput(change.getName()) == newItem);
            } else {
                assert Debug.check(findOutput(change.getName()) == null);
                addOutput(newItem);
                assert Debug.check(findOutput(change.getName()) == newItem);
            }
        }

        markDirty();
    }

    public void touchItem(String name, boolean isInput) {
        assert Debug.check(isOnEditThread());

        var item = isInput ? findInput(name) : findOutput(name);
        if (item != null) {
            item.markUsed();
        }
    }

    /**
     * After storing the value, each automatic slot that lists this port name in the matching
     * direction gets updateAutomatic. The break calls it at most once per slot.
     */
    public void setItemValue(String portName, boolean isInput, String value) {
        assert Debug.check(isOnEditThread());

        var item = isInput ? findInput(portName) : findOutput(portName);
        if (item != null) {
            item.setValue(isInput, value);

            for (var slot : getSlots()) {
                if (slot.isAutomatic()) {
                    var names = isInput ? slot.getInputNames() : slot.getOutputNames();
                    for (var name : names) {
                        if (portName.equals(name)) {
                            slot.updateAutomatic();
                            break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Must run with no pending slots or ports. It marks the list dirty and asks the engine to
     * simulate the simulated ports that slots use.
     */
    public void initFromDevice() {
        assert Debug.check(isOnEditThread());
        assert Debug.check(getPendingSlotCount() == 0);
        assert Debug.check(getPendingPortCount() == 0);

        markDirty();
        sendInitialMidi();
    }

    public void resetState() {
        assert Debug.check(isOnEditThread());
        resetSlots();
        resetPorts();

        markDirty();
    }

    public void requestSync() {
        assert Debug.check(isOnEditThread());
        markDirty();
    }

    /**
     * Invalidates every slot before queuing a sync, so the next detection pass starts from
     * invalidated slots.
     */
    public void markDirty() {
        deactivateSlots();
        scheduleSync();
    }

    /**
     * Must be active and not already suspended. resume needs the reverse state. Both queue an
     * update so the visible list empties or refills.
     */
    public void suspend() {
        assert Debug.check(isActive());
        assert Debug.check(!suspended);

        suspended = true;
        scheduleUpdate();
    }

    public void resume() {
        assert Debug.check(isActive());
        assert Debug.check(suspended);

        suspended = false;
        scheduleUpdate();
    }

    /**
     * Queued with runAtEndOfCurrentEvent, so many changes within one event lead to a single
     * detection pass.
     */
    void scheduleSync() {
        if (!syncScheduled) {
            syncScheduled = true;
            EventLoop.get().runAtEndOfCurrentEvent(this::syncWithDevice);
        }
    }

    /**
     * Iterates over a copy of the slot list while invalidating each slot.
     */
    private void deactivateSlots() {
        assert Debug.check(isOnEditThread());

        for (var slot : new ArrayList<>(getSlots())) {
            slot.invalidate();
        }
    }

    protected DeviceChainList() {
    }

    /**
     * Construction, initialize and start must happen in this order. Callers use this factory
     * because the constructor is protected.
     */
    public static DeviceChainList create() {
        DeviceChainList list = new DeviceChainList();
        list.initialize();
        list.start();
        assert Debug.check(list.isStarted());
        return list;
    }

    protected final void initialize() {
        initModel();
    }

    /**
     * Requires both the event dispatch thread and an active list. Most mutators assert it.
     */
    private boolean isOnEditThread() {
        return EventLoop.get().isEventDispatchThread() && isActive();
    }

    /**
     * The position argument is ignored, and the insertion point comes from the binary search
     * instead. For names [a, c], adding b returns -2, so it goes in at index 1.
     */
    @Override
    public void addOutputAt(MidiPort item, int position) {
        int index = Collections.binarySearch(getOutputPorts(), item, nameComparator);
        assert Debug.check(index < 0);
        super.addOutputAt(item, -index - 1);

        scheduleItemRefresh();
    }

    public MidiPort findOutput(String name) {
        for (MidiPort item : getOutputPorts()) {
            if (item.getName().equals(name)) {
                return item;
            }
        }
        return null;
    }

    public MidiPort findInput(String key) {
        for (MidiPort item : getInputPorts()) {
            if (item.getName().equals(key)) {
                return item;
            }
        }
        return null;
    }

    @Override
    protected void insertOutputAt(MidiPort item, int index, boolean notify) {
        super.insertOutputAt(item, index, notify);
        scheduleItemRefresh();
    }

    @Override
    protected void clearOutputs() {
        super.clearOutputs();
        scheduleItemRefresh();
    }

    /**
     * Input changes also queue an owner notification and a visible-port update, because only
     * inputs feed visibleItems.
     */
    @Override
    public void addInputAt(MidiPort item, int position) {
        int index = Collections.binarySearch(getInputPorts(), item, nameComparator);
        assert Debug.check(index < 0);
        super.addInputAt(item, -index - 1);
        scheduleNotify();
        scheduleUpdate();
    }

    @Override
    protected void insertInputAt(MidiPort item, int index, boolean notify) {
        super.insertInputAt(item, index, notify);
        scheduleNotify();
        scheduleUpdate();
    }

    @Override
    protected void clearInputs() {
        super.clearInputs();
        scheduleNotify();
        scheduleUpdate();
    }

    static {
        defaultControllerId = DefaultController.get().getId();
        nameComparator = (a, b) -> a.getName().compareTo(b.getName());
    }

    /**
     * Once queued, later calls before the callback runs do nothing.
     */
    protected void scheduleNotify() {
        if (!notifyScheduled) {
            notifyScheduled = true;
            EventLoop.get().runAtEndOfCurrentEvent(this::notifyOwner);
        }
        return;
    }

    /**
     * The flag is cleared first, so a change made while saving or refreshing queues a new
     * notification.
     */
    private void notifyOwner() {
        assert Debug.verify(AppContext.get().isEventDispatchThread());

        notifyScheduled = false;
        AppContext.get().savePreferences();

        PrefsOwner owner = getOwner();
        assert Debug.verify(owner != null);
        if (owner != null) {
            owner.getPreferencesView().refresh();
        }
    }

    /**
     * Casts the parent. A parent that is not a PrefsOwner throws ClassCastException.
     */
    private PrefsOwner getOwner() {
        return (PrefsOwner) this.getParent();
    }

    /**
     * The flag is cleared inside the callback before onPortsChanged runs, so a change during that
     * call queues another refresh.
     */
    private void scheduleItemRefresh() {
        if(!refreshScheduled ) {
            refreshScheduled = true;
            EventLoop.get().runAtEndOfCurrentEvent(() -> {
                refreshScheduled = false;
                AppContext.get().onPortsChanged();
            });
        }
    }

    /**
     * Matches settings by port name and creates and adds an entry the first time a port is seen,
     * so callers always get one.
     */
    public PortSettings findOrCreateEntry(MidiPort item) {
        for(var entry: getPortSettings()) {
            if(entry.getPortName().equals(item.getName())) {
                return entry;
            }
        }
        PortSettings entry = PortSettings.create(item.getName());
        addPortSettings(entry);
        return entry;
    }

    public DetectionGroups getChains() {
        return chains;
    }

    /**
     * Returns the first group in which any match has this definition UUID.
     */
    private DetectionGroup findChainByUuid(UUID uuid) {
        for (DetectionGroup entry : chains) {
            for (DetectedController match : entry.getMatches()) {
                if (match.getDefinition().getUuid().equals(uuid)) {
                    return entry;
                }
            }
        }
        return null;
    }

    /**
     * When detectionEnabled is set, every existing chain is checked for ambiguity and a new
     * detection pass is queued.
     */
    @Override
    protected void onEnabledChanged(boolean enabled) {
        super.onEnabledChanged(enabled);
        if (detectionEnabled) {
            for (DetectionGroup chain : chains) {
                noticeIfAmbiguous(chain);
            }
            scheduleSync();
        }
    }

    /**
     * Collects the distinct simulated port names that slots use and asks the engine's MIDI service
     * to simulate them. Nothing is sent when there is no connection or no such names, and an
     * IOException is only logged.
     */
    private void sendInitialMidi() {
        EngineHost host = AppContext.get().getEngineHost();
        EngineConnection connection = host != null ? host.getConnection() : null;
        assert Debug.check(connection != null);
        if (connection == null) {
            return;
        }

        Set<String> inputs = new HashSet<>();
        Set<String> outputs = new HashSet<>();
        for (ControllerSlot slot : getSlots()) {
            for (String inputName : slot.getInputNames()) {
                if (SimulatedPorts.isSimulated(inputName)) {
                    inputs.add(inputName);
                }
            }
            for (String outputName : slot.getOutputNames()) {
                if (SimulatedPorts.isSimulated(outputName)) {
                    outputs.add(outputName);
                }
            }
        }

        if (!inputs.isEmpty() || !outputs.isEmpty()) {
            String[] inputArray = inputs.toArray(new String[inputs.size()]);
            String[] outputArray = outputs.toArray(new String[outputs.size()]);
            try {
                connection.getMidiService().simulatePorts(inputArray, outputArray);
            } catch (IOException e) {
                Debug.LOG.error("Could not simulate initial MIDI inputs and outputs", e);
            }
            return;
        }
    }

    /**
     * Deferred through runLater rather than the event loop callbacks the other schedulers use.
     */
    final void scheduleUpdate() {
        if (updateScheduled) {
            return;
        }
        updateScheduled = true;
        runLater(this::runUpdate);
    }

    /**
     * The flag is cleared first, then the visible ports are synced to the eligible inputs, and
     * then the active list is recomputed from the result.
     */
    private void runUpdate() {
        updateScheduled = false;

        var targetItems = visibleItems();
        new VisiblePortsSync(this).apply(getVisiblePorts(), targetItems);

        refreshActive();
    }

    /**
     * Only input ports are considered, and suspension hides them all.
     */
    private java.util.List<MidiPort> visibleItems() {
        if (suspended) {
            return java.util.List.of();
        }
        return getInputPorts().stream()
            .filter(this::isEligible)
            .toList();
    }

    private void refreshActive() {
        updateActiveList();
    }

    private void updateActiveList() {
        java.util.List<MidiPort> targetItems = computeActiveItems();
        setActiveItems(targetItems);
    }

    /**
     * Diffs against the previous list. For example, going from [a, b] to [b, c] adds c, which
     * shows the single-port notice, and removes a, which runs the removed-ports notice.
     */
    private void setActiveItems(java.util.List<MidiPort> targetItems) {
        assert Debug.check(targetItems != null);
        if (targetItems.equals(activeItems)) {
            return;
        }

        java.util.List<MidiPort> added = targetItems.stream()
            .filter(entry -> !activeItems.contains(entry))
            .toList();

        java.util.List<MidiPort> removed = activeItems.stream()
            .filter(entry -> !targetItems.contains(entry))
            .toList();

        activeItems = targetItems;
        if (!added.isEmpty()) {
            pendingRefresh = false;
        }

        if (added.size() == 1) {
            MidiPort entry = added.get(0);
            new NewPortNotice(entry).show();
        } else if (added.size() > 1) {
            new NewPortsNotice(added).show();
        }

        if (!removed.isEmpty()) {
            new RemovedPortsNotice(removed).execute();
        }
    }

    /**
     * Empty until the app is ready. After that it keeps visible ports that are new, or all of them
     * while pendingRefresh is set, as long as they are not in the known-port list.
     */
    private java.util.List<MidiPort> computeActiveItems() {
        if (!AppContext.get().isReady()) {
            return java.util.List.of();
        }
        return getVisiblePorts().stream()
            .filter(i -> (i.isNew() || pendingRefresh) && !isKnownPort(i))
            .toList();
    }

    /**
     * A port is eligible only when no slot lists it as an input, no chain uses it and it is not
     * simulated.
     */
    private boolean isEligible(MidiPort item) {
        assert Debug.check(item.getParent() == this);
        if (hasSlotFor(item.getName())) {
            return false;
        }
        if (hasChainFor(item.getName())) {
            return false;
        }
        if (SimulatedPorts.isSimulated(item.getName())) {
            return false;
        }
        return true;
    }

    private boolean hasSlotFor(String portName) {
        return findSlotWithInput(portName) != null;
    }

    private ControllerSlot findSlotWithInput(String portName) {
        for (ControllerSlot slot : getSlots()) {
            if (Arrays.asList(slot.getInputNames()).contains(portName)) {
                return slot;
            }
        }
        return null;
    }

    private boolean hasChainFor(String portName) {
        return chains.stream().anyMatch(c -> c.usesPort(portName));
    }

    public final ControllerSlot slotFor(MidiPort item) {
        return assignSlot(item.getName());
    }

    /**
     * The port must have no slot and no chain. It is forgotten as known first, then a default slot
     * is created with it as the only input, which must make the slot automatic.
     */
    public ControllerSlot assignSlot(String portName) {
        assert Debug.check(!hasSlotFor(portName));
        assert Debug.check(!hasChainFor(portName));

        forgetKnownPort(portName);

        ControllerSlot slot = createDefaultSlot();
        assert Debug.check(slot != null);
        if (slot == null) {
            return null;
        }
        assert Debug.check(!slot.isDisposed());
        slot.setInputNames(new String[]{portName});
        assert Debug.check(slot.isAutomatic());
        assert Debug.check(!slot.isDisposed());
        return slot;
    }

    private boolean isKnownPort(MidiPort item) {
        return getKnownPorts().stream().anyMatch(e -> e.getPortName().equals(item.getName()));
    }

    /**
     * Adds an entry only for names not yet known, so duplicates are avoided.
     */
    public void addKnownPorts(List<MidiPort> items) {
        for (MidiPort item : items) {
            if (!isKnownPort(item)) {
                addKnownPort(KnownPort.create(item.getName()));
            }
        }
        assert Debug.check(items.stream().allMatch(this::isKnownPort));
    }

    /**
     * Removes at most one entry with the name. addKnownPorts keeps names unique, so one is enough.
     */
    public void forgetKnownPort(String portName) {
        KnownPort entry = getKnownPorts().stream()
            .filter(e -> e.getPortName().equals(portName))
            .findAny()
            .orElse(null);
        if (entry != null) {
            removeKnownPort(entry);
        }
    }

    /**
     * Makes computeActiveItems include ports that are already in the visible list, not only new
     * ones, until a refresh adds something.
     */
    public void forceRefresh() {
        assert Debug.check(AppContext.get().isReady());
        pendingRefresh = true;
        refreshActive();
    }
}
