/*
 * Mirrors one controller's settings in fields, each tied to a numeric id that its setter, apply or
 * update variant and listener methods all pass, so one field's methods must agree on that id.
 * Scalar fields change through changeField with the old value, the new one and a lambda that
 * stores it. The lists are edited by placeItem and clearItems, which change the list themselves
 * and then report each old and new element through changeField with a lambda that does nothing.
 * Script preferences are read by finding a category by name in preferenceCategories and asking it
 * for a label.
 */
package com.drarovan.flt.prefs;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.NodeView2;

import unnamed.ChangeListener;
import unnamed.ColorValue;
import unnamed.ControllerIdInfoItem;
import unnamed.DriverDefinition;
import unnamed.ElementListener;
import unnamed.HardwareDeviceSelectorItem;
import unnamed.MidiInPortItem;
import unnamed.NoteInputItem;
import unnamed.PreferenceCategoryItem;
import unnamed.RemoteControlSurfaceControllerSettingsItem;
import unnamed.RemoteControlSurfaceRunStateItem;

/**
 * The settings of one controller, by the ids of ControlSurfaceSettings. A setter stores the value,
 * tells the setting's listeners and records an undo step; apply and update do the same without
 * the undo step. A list's element listeners hear each element that is placed or cleared.
 */
public class ControlSurfaceSettingsNode extends ControllerSlot {
	/**
	 * Package-private fields: code in this package can assign them directly, which skips
	 * changeField and so reaches no listener.
	 */
	String vendor;
	String name;
	String model;
	String author;
	String userDefinedName;
	String displayedName;
	UUID controlSurfaceDriverId;
	/**
	 * Whole arrays: the setters swap the reference, so writing one element in place goes through
	 * no setter and reaches no listener.
	 */
	String[] midiInPorts;
	String[] midiOutPorts;
	boolean isRunning;
	boolean isRunningAndInitialized;
	boolean hasBeenDisabledByUser;
	boolean shouldEmulateTakeOver;
	boolean hasOscServer;
	boolean hasAlternatives;
	boolean isBuiltUsingEditor;
	boolean hasClipLauncherFunctionality;
	boolean shouldShowClipLauncherFeedback;
	boolean notificationsEnabled;
	boolean preferencesShown;
	boolean canGuiFollowControllerScrolling;
	boolean shouldGuiFollowControllerScrolling;
	DriverDefinition driverDefinition;
	ColorValue clipLauncherFeedbackColor;
	/**
	 * Raw lists: element types are checked only by the casts in the indexed getters. Each list has
	 * its own id, used for placeItem, clearItems and its ElementListeners.
	 */
	List selectedMidiInPorts = new ArrayList();
	List selectedMidiOutPorts = new ArrayList();
	List preferenceCategories = new ArrayList();
	List availableNoteInputs = new ArrayList();
	List hardwareDeviceSelectors = new ArrayList();
	List previousControllerIdInfos = new ArrayList();
	List remoteControlSurfaceRunStates = new ArrayList();
	List remoteControlSurfaceControllerSettings = new ArrayList();

	public String getVendor() {
		return vendor;
	}

	public void setVendor(final String value) {
		// Passes true, where the apply and update variants of other fields pass false; scalar
		// setters all store through a lambda that assigns the field.
		changeField(3435, vendor, value, v -> vendor = v, true);
	}

	public void addVendorListener(final ChangeListener listener) {
		// Registers under 3435, the same id setVendor passes to changeField, so the two must stay
		// equal.
		addFieldListener(3435, listener);
	}

	public void removeVendorListener(final ChangeListener listener) {
		// Removal is keyed by 3435 too, so it must match the id used to add.
		removeFieldListener(3435, listener);
	}

	public String getName() {
		return name;
	}

	public void setName(final String value) {
		changeField(3434, name, value, v -> name = v, true);
	}

	public void addNameListener(final ChangeListener listener) {
		addFieldListener(3434, listener);
	}

	public void removeNameListener(final ChangeListener listener) {
		removeFieldListener(3434, listener);
	}

	public String getModel() {
		return model;
	}

	public void setModel(final String value) {
		// Ids don't follow field order, as 7255 here after 3434 for name, so take each id from its
		// own setter rather than counting on a pattern.
		changeField(7255, model, value, v -> model = v, true);
	}

	public void addModelListener(final ChangeListener listener) {
		addFieldListener(7255, listener);
	}

	public void removeModelListener(final ChangeListener listener) {
		removeFieldListener(7255, listener);
	}

	public String getAuthor() {
		return author;
	}

	public void setAuthor(final String value) {
		changeField(7254, author, value, v -> author = v, true);
	}

	public void addAuthorListener(final ChangeListener listener) {
		addFieldListener(7254, listener);
	}

	public void removeAuthorListener(final ChangeListener listener) {
		removeFieldListener(7254, listener);
	}

	public String getUserDefinedName() {
		return userDefinedName;
	}

	public void setUserDefinedName(final String value) {
		changeField(5146, userDefinedName, value, v -> userDefinedName = v, true);
	}

	public void updateUserDefinedName(final String value) {
		// Differs from setUserDefinedName only in passing false; this field calls its variant
		// update where the others say apply.
		changeField(5146, userDefinedName, value, v -> userDefinedName = v, false);
	}

	public void addUserDefinedNameListener(final ChangeListener listener) {
		addFieldListener(5146, listener);
	}

	public void removeUserDefinedNameListener(final ChangeListener listener) {
		removeFieldListener(5146, listener);
	}

	public String getDisplayedName() {
		return displayedName;
	}

	public void setDisplayedName(final String value) {
		// Stored on its own; nothing in this class derives it from userDefinedName or name, so
		// each must be set separately.
		changeField(6155, displayedName, value, v -> displayedName = v, true);
	}

	public void addDisplayedNameListener(final ChangeListener listener) {
		addFieldListener(6155, listener);
	}

	public void removeDisplayedNameListener(final ChangeListener listener) {
		removeFieldListener(6155, listener);
	}

	/**
	 * No method in this class changes this id, so it keeps whatever is assigned to the field
	 * directly, and null until then.
	 */
	public UUID getControlSurfaceDriverId() {
		return controlSurfaceDriverId;
	}

	public String[] getMidiInPorts() {
		return midiInPorts;
	}

	public void setMidiInPorts(final String[] value) {
		// Takes any array, null included; nothing here checks it against selectedMidiInPorts,
		// which is kept as a separate list.
		changeField(3438, midiInPorts, value, v -> midiInPorts = v, true);
	}

	public void addMidiInPortsListener(final ChangeListener listener) {
		addFieldListener(3438, listener);
	}

	public void removeMidiInPortsListener(final ChangeListener listener) {
		removeFieldListener(3438, listener);
	}

	public String[] getMidiOutPorts() {
		return midiOutPorts;
	}

	public void setMidiOutPorts(final String[] value) {
		changeField(3439, midiOutPorts, value, v -> midiOutPorts = v, true);
	}

	public void addMidiOutPortsListener(final ChangeListener listener) {
		addFieldListener(3439, listener);
	}

	public void removeMidiOutPortsListener(final ChangeListener listener) {
		removeFieldListener(3439, listener);
	}

	public boolean getIsRunning() {
		return isRunning;
	}

	public void setIsRunning(final boolean value) {
		changeField(7111, isRunning, value, v -> isRunning = v, true);
	}

	public void applyIsRunning(final boolean value) {
		// Same id and storing lambda as setIsRunning; the false flag is the only difference.
		changeField(7111, isRunning, value, v -> isRunning = v, false);
	}

	public void addIsRunningListener(final ChangeListener listener) {
		addFieldListener(7111, listener);
	}

	public void removeIsRunningListener(final ChangeListener listener) {
		removeFieldListener(7111, listener);
	}

	public boolean getIsRunningAndInitialized() {
		return isRunningAndInitialized;
	}

	public void setIsRunningAndInitialized(final boolean value) {
		// A separate field and id from isRunning, so setting one leaves the other unchanged;
		// nothing here keeps the two consistent.
		changeField(15636, isRunningAndInitialized, value, v -> isRunningAndInitialized = v, true);
	}

	public void addIsRunningAndInitializedListener(final ChangeListener listener) {
		addFieldListener(15636, listener);
	}

	public void removeIsRunningAndInitializedListener(final ChangeListener listener) {
		removeFieldListener(15636, listener);
	}

	public boolean getHasBeenDisabledByUser() {
		return hasBeenDisabledByUser;
	}

	public void setHasBeenDisabledByUser(final boolean value) {
		// No apply variant exists for this field, so every change made through this class passes
		// true.
		changeField(9873, hasBeenDisabledByUser, value, v -> hasBeenDisabledByUser = v, true);
	}

	public void addHasBeenDisabledByUserListener(final ChangeListener listener) {
		addFieldListener(9873, listener);
	}

	public void removeHasBeenDisabledByUserListener(final ChangeListener listener) {
		removeFieldListener(9873, listener);
	}

	public boolean getShouldEmulateTakeOver() {
		return shouldEmulateTakeOver;
	}

	public void setShouldEmulateTakeOver(final boolean value) {
		changeField(7292, shouldEmulateTakeOver, value, v -> shouldEmulateTakeOver = v, true);
	}

	public void applyShouldEmulateTakeOver(final boolean value) {
		// Same as setShouldEmulateTakeOver apart from the false flag; each apply method mirrors
		// its setter this way.
		changeField(7292, shouldEmulateTakeOver, value, v -> shouldEmulateTakeOver = v, false);
	}

	public void addShouldEmulateTakeOverListener(final ChangeListener listener) {
		addFieldListener(7292, listener);
	}

	public void removeShouldEmulateTakeOverListener(final ChangeListener listener) {
		removeFieldListener(7292, listener);
	}

	public boolean getHasOscServer() {
		return hasOscServer;
	}

	public void setHasOscServer(final boolean value) {
		changeField(7576, hasOscServer, value, v -> hasOscServer = v, true);
	}

	public void applyHasOscServer(final boolean value) {
		changeField(7576, hasOscServer, value, v -> hasOscServer = v, false);
	}

	public void addHasOscServerListener(final ChangeListener listener) {
		addFieldListener(7576, listener);
	}

	public void removeHasOscServerListener(final ChangeListener listener) {
		removeFieldListener(7576, listener);
	}

	public boolean getHasAlternatives() {
		return hasAlternatives;
	}

	public void setHasAlternatives(final boolean value) {
		changeField(9936, hasAlternatives, value, v -> hasAlternatives = v, true);
	}

	public void addHasAlternativesListener(final ChangeListener listener) {
		addFieldListener(9936, listener);
	}

	public void removeHasAlternativesListener(final ChangeListener listener) {
		removeFieldListener(9936, listener);
	}

	public boolean getIsBuiltUsingEditor() {
		return isBuiltUsingEditor;
	}

	public void setIsBuiltUsingEditor(final boolean value) {
		changeField(11070, isBuiltUsingEditor, value, v -> isBuiltUsingEditor = v, true);
	}

	public void addIsBuiltUsingEditorListener(final ChangeListener listener) {
		addFieldListener(11070, listener);
	}

	public void removeIsBuiltUsingEditorListener(final ChangeListener listener) {
		removeFieldListener(11070, listener);
	}

	public boolean getHasClipLauncherFunctionality() {
		return hasClipLauncherFunctionality;
	}

	public void setHasClipLauncherFunctionality(final boolean value) {
		changeField(13567, hasClipLauncherFunctionality, value, v -> hasClipLauncherFunctionality = v, true);
	}

	public void addHasClipLauncherFunctionalityListener(final ChangeListener listener) {
		addFieldListener(13567, listener);
	}

	public void removeHasClipLauncherFunctionalityListener(final ChangeListener listener) {
		removeFieldListener(13567, listener);
	}

	public boolean getShouldShowClipLauncherFeedback() {
		return shouldShowClipLauncherFeedback;
	}

	public void setShouldShowClipLauncherFeedback(final boolean value) {
		// Stored without looking at hasClipLauncherFunctionality, so feedback can be on while that
		// flag is false.
		changeField(13568, shouldShowClipLauncherFeedback, value, v -> shouldShowClipLauncherFeedback = v, true);
	}

	public void applyShouldShowClipLauncherFeedback(final boolean value) {
		changeField(13568, shouldShowClipLauncherFeedback, value, v -> shouldShowClipLauncherFeedback = v, false);
	}

	public void addShouldShowClipLauncherFeedbackListener(final ChangeListener listener) {
		addFieldListener(13568, listener);
	}

	public void removeShouldShowClipLauncherFeedbackListener(final ChangeListener listener) {
		removeFieldListener(13568, listener);
	}

	public boolean getNotificationsEnabled() {
		return notificationsEnabled;
	}

	public void setNotificationsEnabled(final boolean value) {
		changeField(5143, notificationsEnabled, value, v -> notificationsEnabled = v, true);
	}

	public void applyNotificationsEnabled(final boolean value) {
		changeField(5143, notificationsEnabled, value, v -> notificationsEnabled = v, false);
	}

	public void addNotificationsEnabledListener(final ChangeListener listener) {
		addFieldListener(5143, listener);
	}

	public void removeNotificationsEnabledListener(final ChangeListener listener) {
		removeFieldListener(5143, listener);
	}

	public boolean getPreferencesShown() {
		return preferencesShown;
	}

	public void setPreferencesShown(final boolean value) {
		changeField(5267, preferencesShown, value, v -> preferencesShown = v, true);
	}

	public void applyPreferencesShown(final boolean value) {
		changeField(5267, preferencesShown, value, v -> preferencesShown = v, false);
	}

	public void addPreferencesShownListener(final ChangeListener listener) {
		addFieldListener(5267, listener);
	}

	public void removePreferencesShownListener(final ChangeListener listener) {
		removeFieldListener(5267, listener);
	}

	public boolean getCanGuiFollowControllerScrolling() {
		return canGuiFollowControllerScrolling;
	}

	public void setCanGuiFollowControllerScrolling(final boolean value) {
		changeField(13570, canGuiFollowControllerScrolling, value, v -> canGuiFollowControllerScrolling = v, true);
	}

	public void addCanGuiFollowControllerScrollingListener(final ChangeListener listener) {
		addFieldListener(13570, listener);
	}

	public void removeCanGuiFollowControllerScrollingListener(final ChangeListener listener) {
		removeFieldListener(13570, listener);
	}

	public boolean getShouldGuiFollowControllerScrolling() {
		return shouldGuiFollowControllerScrolling;
	}

	public void setShouldGuiFollowControllerScrolling(final boolean value) {
		// Like the clip launcher pair, this is stored without checking
		// canGuiFollowControllerScrolling; its id 13569 is one below that field's 13570.
		changeField(13569, shouldGuiFollowControllerScrolling, value, v -> shouldGuiFollowControllerScrolling = v, true);
	}

	public void applyShouldGuiFollowControllerScrolling(final boolean value) {
		changeField(13569, shouldGuiFollowControllerScrolling, value, v -> shouldGuiFollowControllerScrolling = v, false);
	}

	public void addShouldGuiFollowControllerScrollingListener(final ChangeListener listener) {
		addFieldListener(13569, listener);
	}

	public void removeShouldGuiFollowControllerScrollingListener(final ChangeListener listener) {
		removeFieldListener(13569, listener);
	}

	public DriverDefinition getDriverDefinition() {
		return driverDefinition;
	}

	public void setDriverDefinition(final DriverDefinition value) {
		changeField(7060, driverDefinition, value, v -> driverDefinition = v, true);
	}

	public void applyDriverDefinition(final DriverDefinition value) {
		// Same as setDriverDefinition except for the false flag; null is passed through unchecked.
		changeField(7060, driverDefinition, value, v -> driverDefinition = v, false);
	}

	public void addDriverDefinitionListener(final ChangeListener listener) {
		addFieldListener(7060, listener);
	}

	public void removeDriverDefinitionListener(final ChangeListener listener) {
		removeFieldListener(7060, listener);
	}

	public ColorValue getClipLauncherFeedbackColor() {
		return clipLauncherFeedbackColor;
	}

	public void setClipLauncherFeedbackColor(final ColorValue value) {
		changeField(14084, clipLauncherFeedbackColor, value, v -> clipLauncherFeedbackColor = v, true);
	}

	public void applyClipLauncherFeedbackColor(final ColorValue value) {
		changeField(14084, clipLauncherFeedbackColor, value, v -> clipLauncherFeedbackColor = v, false);
	}

	public void addClipLauncherFeedbackColorListener(final ChangeListener listener) {
		addFieldListener(14084, listener);
	}

	public void removeClipLauncherFeedbackColorListener(final ChangeListener listener) {
		removeFieldListener(14084, listener);
	}

	public List getSelectedMidiInPorts() {
		// Returns the live list, not a copy: adding or removing through it skips placeItem and
		// clearItems, so no ElementListener hears it.
		return selectedMidiInPorts;
	}

	public int getSelectedMidiInPortsSize() {
		return selectedMidiInPorts.size();
	}

	public MidiInPortNodeView getSelectedMidiInPort(final int index) {
		// Throws IndexOutOfBoundsException outside 0 to size minus 1, and ClassCastException if
		// the element there is not a MidiInPortNodeView.
		return (MidiInPortNodeView)selectedMidiInPorts.get(index);
	}

	public int indexOfSelectedMidiInPort(final MidiInPortItem item) {
		// Compares with equals and returns the first match, or -1 when absent; placeItem allows
		// duplicates, so later copies are never found here.
		return selectedMidiInPorts.indexOf(item);
	}

	public void setSelectedMidiInPort(final MidiInPortNodeView item, final int index) {
		// Replaces the port at index and reports the replaced one as old; at index equal to the
		// size it appends instead. With two ports, index 1 replaces the second and index 2 adds a
		// third.
		placeItem(3440, selectedMidiInPorts, item, index, false);
	}

	public void setSelectedMidiInPortFlag(final MidiInPortNodeView item, final int index, final boolean insert) {
		// With insert true the item goes in before the port at index, and every later port's index
		// grows by one; with false this matches setSelectedMidiInPort.
		placeItem(3440, selectedMidiInPorts, item, index, insert);
	}

	public void clearSelectedMidiInPorts() {
		// Removes and reports every port, last first, each with null as the new value; an empty
		// list reports nothing.
		clearItems(3440, selectedMidiInPorts);
	}

	public void addSelectedMidiInPortsListener(final ElementListener listener) {
		// Element listeners go through the same addFieldListener as the scalar ChangeListeners,
		// keyed by the list's id 3440.
		addFieldListener(3440, listener);
	}

	public void removeSelectedMidiInPortsListener(final ElementListener listener) {
		removeFieldListener(3440, listener);
	}

	public List getSelectedMidiOutPorts() {
		// Live list, like getSelectedMidiInPorts; direct edits reach no listener.
		return selectedMidiOutPorts;
	}

	public int getSelectedMidiOutPortsSize() {
		return selectedMidiOutPorts.size();
	}

	public MidiInPortNodeView getSelectedMidiOutPort(final int index) {
		return (MidiInPortNodeView)selectedMidiOutPorts.get(index);
	}

	public int indexOfSelectedMidiOutPort(final MidiInPortItem item) {
		return selectedMidiOutPorts.indexOf(item);
	}

	public void setSelectedMidiOutPort(final MidiInPortNodeView item, final int index) {
		// Same placement rules as setSelectedMidiInPort, keyed by 3441 instead of 3440.
		placeItem(3441, selectedMidiOutPorts, item, index, false);
	}

	public void setSelectedMidiOutPortFlag(final MidiInPortNodeView item, final int index, final boolean insert) {
		placeItem(3441, selectedMidiOutPorts, item, index, insert);
	}

	public void clearSelectedMidiOutPorts() {
		// Same as clearSelectedMidiInPorts for this list: last element first, one report per
		// element.
		clearItems(3441, selectedMidiOutPorts);
	}

	public void addSelectedMidiOutPortsListener(final ElementListener listener) {
		addFieldListener(3441, listener);
	}

	public void removeSelectedMidiOutPortsListener(final ElementListener listener) {
		removeFieldListener(3441, listener);
	}

	public List getPreferenceCategories() {
		return preferenceCategories;
	}

	public int getPreferenceCategoriesSize() {
		return preferenceCategories.size();
	}

	public PreferenceCategoryNodeView getPreferenceCategory(final int index) {
		return (PreferenceCategoryNodeView)preferenceCategories.get(index);
	}

	public int indexOfPreferenceCategory(final PreferenceCategoryItem item) {
		return preferenceCategories.indexOf(item);
	}

	public void setPreferenceCategory(final PreferenceCategoryNodeView item, final int index) {
		// Categories are found by name in getScriptPreferenceCategoryWithName, which stops at the
		// first match; of two with the same name, the one at the higher index is never found
		// there.
		placeItem(5087, preferenceCategories, item, index, false);
	}

	public void setPreferenceCategoryFlag(final PreferenceCategoryNodeView item, final int index, final boolean insert) {
		placeItem(5087, preferenceCategories, item, index, insert);
	}

	public void clearPreferenceCategories() {
		// Afterwards getScriptPreference returns null for every category until categories are
		// placed again.
		clearItems(5087, preferenceCategories);
	}

	public void addPreferenceCategoriesListener(final ElementListener listener) {
		addFieldListener(5087, listener);
	}

	public void removePreferenceCategoriesListener(final ElementListener listener) {
		removeFieldListener(5087, listener);
	}

	public List getAvailableNoteInputs() {
		return availableNoteInputs;
	}

	public int getAvailableNoteInputsSize() {
		return availableNoteInputs.size();
	}

	public NoteInputNodeView getAvailableNoteInput(final int index) {
		// Throws ClassCastException if the element is not a NoteInputNodeView, since the list
		// itself is raw.
		return (NoteInputNodeView)availableNoteInputs.get(index);
	}

	public int indexOfAvailableNoteInput(final NoteInputItem item) {
		return availableNoteInputs.indexOf(item);
	}

	public void setAvailableNoteInput(final NoteInputNodeView item, final int index) {
		// Replaces at index, or appends when index equals the size, and reports under 9845.
		placeItem(9845, availableNoteInputs, item, index, false);
	}

	public void setAvailableNoteInputFlag(final NoteInputNodeView item, final int index, final boolean insert) {
		placeItem(9845, availableNoteInputs, item, index, insert);
	}

	public void clearAvailableNoteInputs() {
		clearItems(9845, availableNoteInputs);
	}

	public void addAvailableNoteInputsListener(final ElementListener listener) {
		addFieldListener(9845, listener);
	}

	public void removeAvailableNoteInputsListener(final ElementListener listener) {
		removeFieldListener(9845, listener);
	}

	public List getHardwareDeviceSelectors() {
		return hardwareDeviceSelectors;
	}

	public int getHardwareDeviceSelectorsSize() {
		return hardwareDeviceSelectors.size();
	}

	public HardwareDeviceSelectorNodeView getHardwareDeviceSelector(final int index) {
		// Throws IndexOutOfBoundsException for an index outside the list and ClassCastException
		// for a foreign element.
		return (HardwareDeviceSelectorNodeView)hardwareDeviceSelectors.get(index);
	}

	public int indexOfHardwareDeviceSelector(final HardwareDeviceSelectorItem item) {
		return hardwareDeviceSelectors.indexOf(item);
	}

	public void setHardwareDeviceSelector(final HardwareDeviceSelectorNodeView item, final int index) {
		// Index 0 on an empty list appends; any index above the size throws before anything is
		// reported.
		placeItem(9907, hardwareDeviceSelectors, item, index, false);
	}

	public void setHardwareDeviceSelectorFlag(final HardwareDeviceSelectorNodeView item, final int index, final boolean insert) {
		placeItem(9907, hardwareDeviceSelectors, item, index, insert);
	}

	public void clearHardwareDeviceSelectors() {
		clearItems(9907, hardwareDeviceSelectors);
	}

	public void addHardwareDeviceSelectorsListener(final ElementListener listener) {
		addFieldListener(9907, listener);
	}

	public void removeHardwareDeviceSelectorsListener(final ElementListener listener) {
		removeFieldListener(9907, listener);
	}

	public List getPreviousControllerIdInfos() {
		return previousControllerIdInfos;
	}

	public int getPreviousControllerIdInfosSize() {
		return previousControllerIdInfos.size();
	}

	public ControllerIdInfoNodeView getPreviousControllerIdInfo(final int index) {
		return (ControllerIdInfoNodeView)previousControllerIdInfos.get(index);
	}

	public int indexOfPreviousControllerIdInfo(final ControllerIdInfoItem item) {
		return previousControllerIdInfos.indexOf(item);
	}

	public void setPreviousControllerIdInfo(final ControllerIdInfoNodeView item, final int index) {
		// Replaces in place without insert, so the list never grows except when index equals its
		// size.
		placeItem(12135, previousControllerIdInfos, item, index, false);
	}

	public void setPreviousControllerIdInfoFlag(final ControllerIdInfoNodeView item, final int index, final boolean insert) {
		placeItem(12135, previousControllerIdInfos, item, index, insert);
	}

	public void clearPreviousControllerIdInfos() {
		// Reports each removed entry under 12135 in reverse order.
		clearItems(12135, previousControllerIdInfos);
	}

	public void addPreviousControllerIdInfosListener(final ElementListener listener) {
		addFieldListener(12135, listener);
	}

	public void removePreviousControllerIdInfosListener(final ElementListener listener) {
		removeFieldListener(12135, listener);
	}

	public List getRemoteControlSurfaceRunStates() {
		return remoteControlSurfaceRunStates;
	}

	public int getRemoteControlSurfaceRunStatesSize() {
		return remoteControlSurfaceRunStates.size();
	}

	public RemoteControlSurfaceRunStateNodeView getRemoteControlSurfaceRunState(final int index) {
		// Same bounds and cast rules as the other indexed getters, for
		// RemoteControlSurfaceRunStateNodeView.
		return (RemoteControlSurfaceRunStateNodeView)remoteControlSurfaceRunStates.get(index);
	}

	public int indexOfRemoteControlSurfaceRunState(final RemoteControlSurfaceRunStateItem item) {
		return remoteControlSurfaceRunStates.indexOf(item);
	}

	public void setRemoteControlSurfaceRunState(final RemoteControlSurfaceRunStateNodeView item, final int index) {
		// Same placement rules as the other lists, keyed by 12149.
		placeItem(12149, remoteControlSurfaceRunStates, item, index, false);
	}

	public void setRemoteControlSurfaceRunStateFlag(final RemoteControlSurfaceRunStateNodeView item, final int index, final boolean insert) {
		placeItem(12149, remoteControlSurfaceRunStates, item, index, insert);
	}

	public void clearRemoteControlSurfaceRunStates() {
		// Removes last first and reports each run state under 12149 with null as the new value.
		clearItems(12149, remoteControlSurfaceRunStates);
	}

	public void addRemoteControlSurfaceRunStatesListener(final ElementListener listener) {
		addFieldListener(12149, listener);
	}

	public void removeRemoteControlSurfaceRunStatesListener(final ElementListener listener) {
		removeFieldListener(12149, listener);
	}

	public List getRemoteControlSurfaceControllerSettings() {
		return remoteControlSurfaceControllerSettings;
	}

	public int getRemoteControlSurfaceControllerSettingsSize() {
		return remoteControlSurfaceControllerSettings.size();
	}

	public RemoteControlSurfaceControllerSettingsNodeView getRemoteControlSurfaceControllerSetting(final int index) {
		return (RemoteControlSurfaceControllerSettingsNodeView)remoteControlSurfaceControllerSettings.get(index);
	}

	public int indexOfRemoteControlSurfaceControllerSetting(final RemoteControlSurfaceControllerSettingsItem item) {
		// Uses equals; returns -1 when the setting is absent.
		return remoteControlSurfaceControllerSettings.indexOf(item);
	}

	public void setRemoteControlSurfaceControllerSetting(final RemoteControlSurfaceControllerSettingsNodeView item, final int index) {
		// Keyed by 12152; the replaced setting, if any, is reported as the old value.
		placeItem(12152, remoteControlSurfaceControllerSettings, item, index, false);
	}

	public void setRemoteControlSurfaceControllerSettingFlag(final RemoteControlSurfaceControllerSettingsNodeView item, final int index, final boolean insert) {
		// insert true shifts later settings up by one; false replaces, or appends at the size.
		placeItem(12152, remoteControlSurfaceControllerSettings, item, index, insert);
	}

	public void clearRemoteControlSurfaceControllerSettings() {
		// Clears last first, so each remove takes the list's end and shifts nothing.
		clearItems(12152, remoteControlSurfaceControllerSettings);
	}

	public void addRemoteControlSurfaceControllerSettingsListener(final ElementListener listener) {
		// Registers under 12152, the id placeItem and clearItems report this list's changes with.
		addFieldListener(12152, listener);
	}

	public void removeRemoteControlSurfaceControllerSettingsListener(final ElementListener listener) {
		removeFieldListener(12152, listener);
	}

	/**
	 * The value the script preference with this label in this category has, or null when there
	 * is none.
	 */
	public String getScriptPreference(final String category, final String label) {
		// Resolves the category first; the label is only looked at inside a found category.
		final PreferenceCategoryNodeView preferences = getScriptPreferenceCategoryWithName(category);
		// A missing category gives null without calling getPreference; otherwise the result is
		// whatever that category's getPreference returns for the label.
		return preferences != null ? preferences.getPreference(label) : null;
	}

	/**
	 * Linear scan in list order: the first category whose name equals the argument is returned, so
	 * duplicate names resolve to the lowest index.
	 */
	public PreferenceCategoryNodeView getScriptPreferenceCategoryWithName(final String category) {
		for (final Object item : preferenceCategories) {
			// Every element must be a PreferenceCategoryNodeView, or the cast throws
			// ClassCastException; a category whose getName returns null throws
			// NullPointerException.
			if (((PreferenceCategoryNodeView)item).getName().equals(category)) {
				return (PreferenceCategoryNodeView)item;
			}
		}
		// Null, not an exception, when nothing matches, including on an empty list.
		return null;
	}

	/**
	 * Puts the item at the index: in place of the item there, or inserted before it, or added at
	 * the end when the index is the list's size.
	 */
	private void placeItem(final int id, final List list, final NodeView2 item, final int index, final boolean insert) {
		// Stays null for an add, so growing the list reports no old element.
		Object old = null;
		// index equal to size turns a replace into an append, since set would throw there; a
		// negative index or one above the size throws IndexOutOfBoundsException before anything is
		// reported.
		if (insert || index == list.size()) {
			// Shifts the element at index and all after it up by one.
			list.add(index, item);
		} else {
			// set returns the element it replaced, which becomes the reported old value.
			old = list.set(index, item);
		}
		// The list is already changed, so the storing lambda does nothing and changeField only
		// reports old and new with false. Example: [a, b] at index 1 without insert reports b
		// replaced by item.
		changeField(id, old, item, v -> {}, false);
	}

	private void clearItems(final int id, final List list) {
		// Walks from the end so each remove takes the last element and nothing shifts; [a, b, c]
		// reports c, then b, then a.
		for (int index = list.size() - 1; index >= 0; index--) {
			// remove returns the element taken out, reported as old with null as new.
			changeField(id, list.remove(index), null, v -> {}, false);
		}
	}
}
