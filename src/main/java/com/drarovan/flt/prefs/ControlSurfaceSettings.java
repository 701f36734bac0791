/*
 * Describes the settings of one kind of control-surface node and routes generic reads, writes,
 * listener registrations, list edits and script calls to that node by numeric setting id. Each
 * getter builds one setting descriptor on first use, keeps it in a static field with INSTANCE as
 * its owner, and addSettings registers every descriptor in a fixed order. Callers holding only a
 * NodeView enter through the @Override overloads near the end, which cast to
 * ControlSurfaceSettingsNode and hand off to the typed overload of the same name. That overload
 * switches on the id carried by the descriptor and calls the node's field, getter, setter, apply
 * or listener method. Ids not listed in a switch fall through its default branch to ChannelSource.
 */
package com.drarovan.flt.prefs;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.type.Values;

import unnamed.ChangeListener;
import unnamed.ChannelSource;
import unnamed.ColorValue;
import unnamed.ContentDescriptor;
import unnamed.DriverDefinition;
import unnamed.ElementListener;
import unnamed.CacheStrength;
import unnamed.ObjectSetting;
import unnamed.BooleanSetting;
import unnamed.ColorSetting;
import unnamed.StringArraySetting;
import unnamed.StringSetting;
import unnamed.UuidSetting;
import unnamed.FunctionSetting;
import unnamed.FunctionArgument;

/**
 * The ids passed to the descriptors in the getters are the same integers used as case labels in
 * every dispatch switch below, so an id must be changed in the getter and in each switch that
 * names it, or reads and writes for that setting silently reach the superclass instead.
 */
public class ControlSurfaceSettings extends ChannelSource
{
	/**
	 * Fixes the source name and id for the single shared INSTANCE. Being private, it can only be
	 * reached from inside this class, so outside code reuses INSTANCE rather than building another
	 * descriptor set.
	 */
	private ControlSurfaceSettings() {
		super("control_surface_settings", 719);
	}

	/**
	 * Lets a subclass register under its own name and id. The descriptors it registers are still
	 * the static ones built with ControlSurfaceSettings.INSTANCE as owner, not the subclass
	 * object.
	 */
	protected ControlSurfaceSettings(final String name, final int id) {
		super(name, id);
	}

	/**
	 * Entry point without arguments: takes the entries list from the root node's tree and fills it
	 * through the overload below.
	 */
	@Override
	public void addSettings() {
		this.addSettings(this.getRootNode().getTree().getEntries());
	}

	@Override
	protected void addSettings(final List list) {
		super.addSettings(list);
		this.addSetting(this.getVendor(), list);
		this.addSetting(this.getModel(), list);
		this.addSetting(this.getNameSetting(), list);
		this.addSetting(this.getAuthor(), list);
		this.addSetting(this.getUserDefinedName(), list);
		this.addSetting(this.getPreviousControllerIdInfos(), list);
		this.addSetting(this.getDisplayedName(), list);
		this.addSetting(this.getControlSurfaceDriverId(), list);
		this.addSetting(this.getMidiInPorts(), list);
		this.addSetting(this.getMidiOutPorts(), list);
		this.addSetting(this.getSelectedMidiInPorts(), list);
		this.addSetting(this.getSelectedMidiOutPorts(), list);
		this.addSetting(this.getHardwareDeviceSelectors(), list);
		this.addSetting(this.getAvailableNoteInputs(), list);
		this.addSetting(this.getPreferenceCategories(), list);
		this.addSetting(this.getNotificationsEnabled(), list);
		this.addSetting(this.getPreferencesShown(), list);
		this.addSetting(this.getDriverDefinition(), list);
		this.addSetting(this.getIsRunning(), list);
		this.addSetting(this.getIsRunningAndInitialized(), list);
		this.addSetting(this.getHasBeenDisabledByUser(), list);
		this.addSetting(this.getShouldEmulateTakeOver(), list);
		this.addSetting(this.getHasOscServer(), list);
		this.addSetting(this.getHasAlternatives(), list);
		this.addSetting(this.getIsBuiltUsingEditor(), list);
		this.addSetting(this.getRemoteControlSurfaceRunStates(), list);
		this.addSetting(this.getRemoteControlSurfaceControllerSettings(), list);
		this.addSetting(this.getHasClipLauncherFunctionality(), list);
		this.addSetting(this.getShouldShowClipLauncherFeedback(), list);
		this.addSetting(this.getClipLauncherFeedbackColor(), list);
		this.addSetting(this.getCanGuiFollowControllerScrolling(), list);
		this.addSetting(this.getShouldGuiFollowControllerScrolling(), list);
		this.addSetting(this.getScriptPreferenceSetting(), list);
		this.addSetting(this.getScriptPreferenceCategoryWithNameSetting(), list);
		// Set only after all descriptors are added, so the attribute is on the source itself and
		// separate from the per-descriptor "not_engine" attributes set inside some getters.
		this.setAttribute("not_engine", Boolean.TRUE);
	}

	@Override
	public void release() {
		super.release();
	}

	@Override
	public Class getNodeClass() {
		return ControlSurfaceSettingsNode.class;
	}

	/**
	 * Hook used by createNode at the end of the class; a subclass overrides this to supply its own
	 * node, which must still be a ControlSurfaceSettingsNode because every NodeView overload below
	 * casts to that type.
	 */
	protected ControlSurfaceSettingsNode createSettingsNode() {
		return new ControlSurfaceSettingsNode();
	}

	@Override
	public boolean isReadOnly() {
		return false;
	}

	/**
	 * Every getter follows this pattern: build the descriptor once, store it in the matching
	 * static field, and return the same object on all later calls, so descriptor identity is
	 * stable across callers and instances.
	 */
	public StringSetting getVendor() {
		if (ControlSurfaceSettings.vendor == null) {
			// Id 3435 is the case label for this string in setStringField, getStringValue,
			// setStringValue and both string listener methods. The default here is null, whereas
			// model, author, user_defined_name and displayed_name pass an empty string.
			ControlSurfaceSettings.vendor = new StringSetting("vendor", 3435, ControlSurfaceSettings.INSTANCE, null, null, 0, Integer.MAX_VALUE, 392);
		}
		// Plain Java assert: the check runs only when assertions are enabled with -ea, and is
		// skipped entirely otherwise.
		assert Checks.isTrue(ControlSurfaceSettings.vendor != null);
		return ControlSurfaceSettings.vendor;
	}

	public StringSetting getModel() {
		if (ControlSurfaceSettings.model == null) {
			// Id 7255; passes an empty string as default, where vendor and name pass null.
			ControlSurfaceSettings.model = new StringSetting("model", 7255, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.model != null);
		return ControlSurfaceSettings.model;
	}

	public StringSetting getNameSetting() {
		if (ControlSurfaceSettings.name == null) {
			// The stored key is "name" and the id is 3434, which the string switches map to the
			// node's name field and getName/setName.
			ControlSurfaceSettings.name = new StringSetting("name", 3434, ControlSurfaceSettings.INSTANCE, null, null, 0, Integer.MAX_VALUE, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.name != null);
		return ControlSurfaceSettings.name;
	}

	public StringSetting getAuthor() {
		if (ControlSurfaceSettings.author == null) {
			// Id 7254, mapped to the node's author field; same argument shape as model.
			ControlSurfaceSettings.author = new StringSetting("author", 7254, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.author != null);
		return ControlSurfaceSettings.author;
	}

	public StringSetting getUserDefinedName() {
		if (ControlSurfaceSettings.userDefinedName == null) {
			// Id 5146 is the only string id that applyStringValue handles, routing it to the
			// node's updateUserDefinedName; its trailing argument also differs from vendor's.
			ControlSurfaceSettings.userDefinedName = new StringSetting("user_defined_name", 5146, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 394);
		}
		assert Checks.isTrue(ControlSurfaceSettings.userDefinedName != null);
		return ControlSurfaceSettings.userDefinedName;
	}

	public ContentDescriptor getPreviousControllerIdInfos() {
		if (ControlSurfaceSettings.previousControllerIdInfos == null) {
			// A list-valued descriptor: ControllerIdInfoFactory builds the items,
			// CacheStrength.STRONG is passed for caching, and "previous_controller_id_info" is the
			// per-item name. Id 12135 is the list id in all the list switches.
			ControlSurfaceSettings.previousControllerIdInfos = new ContentDescriptor("previous_controller_id_infos", 12135, ControlSurfaceSettings.INSTANCE, ControllerIdInfoFactory.INSTANCE, CacheStrength.STRONG, "previous_controller_id_info", 0, null, 392);
			// Set inside the null check, so the attribute is applied once, when the descriptor is
			// first built, and not again on later calls.
			ControlSurfaceSettings.previousControllerIdInfos.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.previousControllerIdInfos != null);
		return ControlSurfaceSettings.previousControllerIdInfos;
	}

	public StringSetting getDisplayedName() {
		if (ControlSurfaceSettings.displayedName == null) {
			// Id 6155 maps to the node's displayedName field; like the other string settings it
			// has set, get and listener cases, but no apply case.
			ControlSurfaceSettings.displayedName = new StringSetting("displayed_name", 6155, ControlSurfaceSettings.INSTANCE, "", null, 0, Integer.MAX_VALUE, 396);
		}
		assert Checks.isTrue(ControlSurfaceSettings.displayedName != null);
		return ControlSurfaceSettings.displayedName;
	}

	public UuidSetting getControlSurfaceDriverId() {
		if (ControlSurfaceSettings.controlSurfaceDriverId == null) {
			// Default is null. Id 3436 appears only in setUuidField and getUuidValue; this class
			// overrides no UUID set, apply or listener method, so those operations are handled
			// wholly by the superclass.
			ControlSurfaceSettings.controlSurfaceDriverId = new UuidSetting("control_surface_driver_id", 3436, ControlSurfaceSettings.INSTANCE, null, 264);
		}
		assert Checks.isTrue(ControlSurfaceSettings.controlSurfaceDriverId != null);
		return ControlSurfaceSettings.controlSurfaceDriverId;
	}

	public StringArraySetting getMidiInPorts() {
		if (ControlSurfaceSettings.midiInPorts == null) {
			// String-array setting with id 3438; it carries no default and no item factory, unlike
			// the selected_midi_in_ports list below.
			ControlSurfaceSettings.midiInPorts = new StringArraySetting("midi_in_ports", 3438, ControlSurfaceSettings.INSTANCE, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.midiInPorts != null);
		return ControlSurfaceSettings.midiInPorts;
	}

	public StringArraySetting getMidiOutPorts() {
		if (ControlSurfaceSettings.midiOutPorts == null) {
			// Id 3439, the out-port counterpart of midi_in_ports, handled by the same string-array
			// switches.
			ControlSurfaceSettings.midiOutPorts = new StringArraySetting("midi_out_ports", 3439, ControlSurfaceSettings.INSTANCE, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.midiOutPorts != null);
		return ControlSurfaceSettings.midiOutPorts;
	}

	public ContentDescriptor getSelectedMidiInPorts() {
		if (ControlSurfaceSettings.selectedMidiInPorts == null) {
			// Id 3440. Items come from MidiPortFactory, and the element name
			// "selected_midi_in_port" is the singular of the list key.
			ControlSurfaceSettings.selectedMidiInPorts = new ContentDescriptor("selected_midi_in_ports", 3440, ControlSurfaceSettings.INSTANCE, MidiPortFactory.INSTANCE, CacheStrength.STRONG, "selected_midi_in_port", 0, null, 385);
			ControlSurfaceSettings.selectedMidiInPorts.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.selectedMidiInPorts != null);
		return ControlSurfaceSettings.selectedMidiInPorts;
	}

	public ContentDescriptor getSelectedMidiOutPorts() {
		if (ControlSurfaceSettings.selectedMidiOutPorts == null) {
			// Id 3441 uses the same MidiPortFactory as the in-port list, which is why the list
			// switches cast its items to MidiInPortNodeView too.
			ControlSurfaceSettings.selectedMidiOutPorts = new ContentDescriptor("selected_midi_out_ports", 3441, ControlSurfaceSettings.INSTANCE, MidiPortFactory.INSTANCE, CacheStrength.STRONG, "selected_midi_out_port", 0, null, 385);
			ControlSurfaceSettings.selectedMidiOutPorts.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.selectedMidiOutPorts != null);
		return ControlSurfaceSettings.selectedMidiOutPorts;
	}

	public ContentDescriptor getHardwareDeviceSelectors() {
		if (ControlSurfaceSettings.hardwareDeviceSelectors == null) {
			// Id 9907 with HardwareDeviceSelectorFactory; items are cast to
			// HardwareDeviceSelectorNodeView in the list switches.
			ControlSurfaceSettings.hardwareDeviceSelectors = new ContentDescriptor("hardware_device_selectors", 9907, ControlSurfaceSettings.INSTANCE, HardwareDeviceSelectorFactory.INSTANCE, CacheStrength.STRONG, "hardware_device_selector", 0, null, 392);
			ControlSurfaceSettings.hardwareDeviceSelectors.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.hardwareDeviceSelectors != null);
		return ControlSurfaceSettings.hardwareDeviceSelectors;
	}

	public ContentDescriptor getAvailableNoteInputs() {
		if (ControlSurfaceSettings.availableNoteInputs == null) {
			// Id 9845 with NoteInputFactory. Unlike the other list descriptors built in this
			// class, this one is not given the "not_engine" attribute.
			ControlSurfaceSettings.availableNoteInputs = new ContentDescriptor("available_note_inputs", 9845, ControlSurfaceSettings.INSTANCE, NoteInputFactory.INSTANCE, CacheStrength.STRONG, "available_note_input", 0, null, 385);
		}
		assert Checks.isTrue(ControlSurfaceSettings.availableNoteInputs != null);
		return ControlSurfaceSettings.availableNoteInputs;
	}

	public ContentDescriptor getPreferenceCategories() {
		if (ControlSurfaceSettings.preferenceCategories == null) {
			// Id 5087. PreferenceCategoryFactory also supplies the return type of
			// get_script_preference_category_with_name, so both descriptors depend on that one
			// factory.
			ControlSurfaceSettings.preferenceCategories = new ContentDescriptor("preference_categories", 5087, ControlSurfaceSettings.INSTANCE, PreferenceCategoryFactory.INSTANCE, CacheStrength.STRONG, "preference_category", 0, null, 392);
			ControlSurfaceSettings.preferenceCategories.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.preferenceCategories != null);
		return ControlSurfaceSettings.preferenceCategories;
	}

	public BooleanSetting getNotificationsEnabled() {
		if (ControlSurfaceSettings.notificationsEnabled == null) {
			// Boolean id 5143 with default true; it has set, get, apply and listener cases in the
			// boolean switches.
			ControlSurfaceSettings.notificationsEnabled = new BooleanSetting("notifications_enabled", 5143, ControlSurfaceSettings.INSTANCE, true, 394);
		}
		assert Checks.isTrue(ControlSurfaceSettings.notificationsEnabled != null);
		return ControlSurfaceSettings.notificationsEnabled;
	}

	public BooleanSetting getPreferencesShown() {
		if (ControlSurfaceSettings.preferencesShown == null) {
			// Boolean id 5267, default true; handled by applyBooleanValue as well as the set and
			// get paths.
			ControlSurfaceSettings.preferencesShown = new BooleanSetting("preferences_shown", 5267, ControlSurfaceSettings.INSTANCE, true, 394);
		}
		assert Checks.isTrue(ControlSurfaceSettings.preferencesShown != null);
		return ControlSurfaceSettings.preferencesShown;
	}

	public ObjectSetting getDriverDefinition() {
		if (ControlSurfaceSettings.driverDefinition == null) {
			// Object setting id 7060 with no default argument. The object switches cast its value
			// to DriverDefinition, so only that type, or null, can be stored through them.
			ControlSurfaceSettings.driverDefinition = new ObjectSetting("driver_definition", 7060, ControlSurfaceSettings.INSTANCE, 387);
		}
		assert Checks.isTrue(ControlSurfaceSettings.driverDefinition != null);
		return ControlSurfaceSettings.driverDefinition;
	}

	public BooleanSetting getIsRunning() {
		if (ControlSurfaceSettings.isRunning == null) {
			// Boolean id 7111, default false; one of the seven boolean ids with an apply case.
			ControlSurfaceSettings.isRunning = new BooleanSetting("is_running", 7111, ControlSurfaceSettings.INSTANCE, false, 387);
		}
		assert Checks.isTrue(ControlSurfaceSettings.isRunning != null);
		return ControlSurfaceSettings.isRunning;
	}

	public BooleanSetting getIsRunningAndInitialized() {
		if (ControlSurfaceSettings.isRunningAndInitialized == null) {
			// Boolean id 15636, default false. It has no apply case, so applyBooleanValue sends it
			// to the superclass.
			ControlSurfaceSettings.isRunningAndInitialized = new BooleanSetting("is_running_and_initialized", 15636, ControlSurfaceSettings.INSTANCE, false, 396);
		}
		assert Checks.isTrue(ControlSurfaceSettings.isRunningAndInitialized != null);
		return ControlSurfaceSettings.isRunningAndInitialized;
	}

	public BooleanSetting getHasBeenDisabledByUser() {
		if (ControlSurfaceSettings.hasBeenDisabledByUser == null) {
			// Boolean id 9873, default false; set, get and listener cases only, no apply case.
			ControlSurfaceSettings.hasBeenDisabledByUser = new BooleanSetting("has_been_disabled_by_user", 9873, ControlSurfaceSettings.INSTANCE, false, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.hasBeenDisabledByUser != null);
		return ControlSurfaceSettings.hasBeenDisabledByUser;
	}

	public BooleanSetting getShouldEmulateTakeOver() {
		if (ControlSurfaceSettings.shouldEmulateTakeOver == null) {
			// Boolean id 7292, default true; applied through the node's
			// applyShouldEmulateTakeOver.
			ControlSurfaceSettings.shouldEmulateTakeOver = new BooleanSetting("should_emulate_take_over", 7292, ControlSurfaceSettings.INSTANCE, true, 394);
		}
		assert Checks.isTrue(ControlSurfaceSettings.shouldEmulateTakeOver != null);
		return ControlSurfaceSettings.shouldEmulateTakeOver;
	}

	public BooleanSetting getHasOscServer() {
		if (ControlSurfaceSettings.hasOscServer == null) {
			// Boolean id 7576, default false; applied through applyHasOscServer.
			ControlSurfaceSettings.hasOscServer = new BooleanSetting("has_osc_server", 7576, ControlSurfaceSettings.INSTANCE, false, 387);
		}
		assert Checks.isTrue(ControlSurfaceSettings.hasOscServer != null);
		return ControlSurfaceSettings.hasOscServer;
	}

	public BooleanSetting getHasAlternatives() {
		if (ControlSurfaceSettings.hasAlternatives == null) {
			// Boolean id 9936, default false; no apply case.
			ControlSurfaceSettings.hasAlternatives = new BooleanSetting("has_alternatives", 9936, ControlSurfaceSettings.INSTANCE, false, 396);
		}
		assert Checks.isTrue(ControlSurfaceSettings.hasAlternatives != null);
		return ControlSurfaceSettings.hasAlternatives;
	}

	public BooleanSetting getIsBuiltUsingEditor() {
		if (ControlSurfaceSettings.isBuiltUsingEditor == null) {
			// Boolean id 11070, default false; no apply case.
			ControlSurfaceSettings.isBuiltUsingEditor = new BooleanSetting("is_built_using_editor", 11070, ControlSurfaceSettings.INSTANCE, false, 396);
		}
		assert Checks.isTrue(ControlSurfaceSettings.isBuiltUsingEditor != null);
		return ControlSurfaceSettings.isBuiltUsingEditor;
	}

	public ContentDescriptor getRemoteControlSurfaceRunStates() {
		if (ControlSurfaceSettings.remoteControlSurfaceRunStates == null) {
			// List id 12149 with RemoteControlSurfaceRunStateFactory; items cast to
			// RemoteControlSurfaceRunStateNodeView.
			ControlSurfaceSettings.remoteControlSurfaceRunStates = new ContentDescriptor("remote_control_surface_run_states", 12149, ControlSurfaceSettings.INSTANCE, RemoteControlSurfaceRunStateFactory.INSTANCE, CacheStrength.STRONG, "remote_control_surface_run_state", 0, null, 385);
			ControlSurfaceSettings.remoteControlSurfaceRunStates.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.remoteControlSurfaceRunStates != null);
		return ControlSurfaceSettings.remoteControlSurfaceRunStates;
	}

	public ContentDescriptor getRemoteControlSurfaceControllerSettings() {
		if (ControlSurfaceSettings.remoteControlSurfaceControllerSettings == null) {
			// List id 12152. Here the per-item name is the same string as the list key, unlike
			// every other list descriptor in this class, where the item name is the singular form.
			ControlSurfaceSettings.remoteControlSurfaceControllerSettings = new ContentDescriptor("remote_control_surface_controller_settings", 12152, ControlSurfaceSettings.INSTANCE, RemoteControlSurfaceControllerSettingsFactory.INSTANCE, CacheStrength.STRONG, "remote_control_surface_controller_settings", 0, null, 392);
			ControlSurfaceSettings.remoteControlSurfaceControllerSettings.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.remoteControlSurfaceControllerSettings != null);
		return ControlSurfaceSettings.remoteControlSurfaceControllerSettings;
	}

	public BooleanSetting getHasClipLauncherFunctionality() {
		if (ControlSurfaceSettings.hasClipLauncherFunctionality == null) {
			// Boolean id 13567, default false; no apply case.
			ControlSurfaceSettings.hasClipLauncherFunctionality = new BooleanSetting("has_clip_launcher_functionality", 13567, ControlSurfaceSettings.INSTANCE, false, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.hasClipLauncherFunctionality != null);
		return ControlSurfaceSettings.hasClipLauncherFunctionality;
	}

	public BooleanSetting getShouldShowClipLauncherFeedback() {
		if (ControlSurfaceSettings.shouldShowClipLauncherFeedback == null) {
			// Boolean id 13568, default true; applied through applyShouldShowClipLauncherFeedback.
			ControlSurfaceSettings.shouldShowClipLauncherFeedback = new BooleanSetting("should_show_clip_launcher_feedback", 13568, ControlSurfaceSettings.INSTANCE, true, 394);
		}
		assert Checks.isTrue(ControlSurfaceSettings.shouldShowClipLauncherFeedback != null);
		return ControlSurfaceSettings.shouldShowClipLauncherFeedback;
	}

	public ColorSetting getClipLauncherFeedbackColor() {
		if (ControlSurfaceSettings.clipLauncherFeedbackColor == null) {
			// Color id 14084. The default is a ColorValue whose four components are all 0.0f; it
			// is created once here together with the descriptor.
			ControlSurfaceSettings.clipLauncherFeedbackColor = new ColorSetting("clip_launcher_feedback_color", 14084, ControlSurfaceSettings.INSTANCE, new ColorValue(0.0f, 0.0f, 0.0f, 0.0f), 410);
			ControlSurfaceSettings.clipLauncherFeedbackColor.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.clipLauncherFeedbackColor != null);
		return ControlSurfaceSettings.clipLauncherFeedbackColor;
	}

	public BooleanSetting getCanGuiFollowControllerScrolling() {
		if (ControlSurfaceSettings.canGuiFollowControllerScrolling == null) {
			// Boolean id 13570, default false. Its id is one above that of
			// should_GUI_follow_controller_scrolling (13569), but the switches match ids exactly,
			// so numeric order has no effect.
			ControlSurfaceSettings.canGuiFollowControllerScrolling = new BooleanSetting("can_GUI_follow_controller_scrolling", 13570, ControlSurfaceSettings.INSTANCE, false, 392);
		}
		assert Checks.isTrue(ControlSurfaceSettings.canGuiFollowControllerScrolling != null);
		return ControlSurfaceSettings.canGuiFollowControllerScrolling;
	}

	public BooleanSetting getShouldGuiFollowControllerScrolling() {
		if (ControlSurfaceSettings.shouldGuiFollowControllerScrolling == null) {
			// Boolean id 13569, default true; one of the seven boolean ids with an apply case.
			ControlSurfaceSettings.shouldGuiFollowControllerScrolling = new BooleanSetting("should_GUI_follow_controller_scrolling", 13569, ControlSurfaceSettings.INSTANCE, true, 394);
		}
		assert Checks.isTrue(ControlSurfaceSettings.shouldGuiFollowControllerScrolling != null);
		return ControlSurfaceSettings.shouldGuiFollowControllerScrolling;
	}

	public FunctionSetting getScriptPreferenceSetting() {
		if (ControlSurfaceSettings.scriptPreferenceFunction == null) {
			// Script function id 5092 returning a string. The arguments are declared as category
			// then label, and callScriptFunction reads arguments.get(0) as category and
			// arguments.get(1) as label, so this array order and that index order must match.
			ControlSurfaceSettings.scriptPreferenceFunction = new FunctionSetting("get_script_preference", 5092, ControlSurfaceSettings.INSTANCE, ValueTypes.STRING.getTypeDescriptor(), new FunctionArgument[] { new FunctionArgument("category", Values.getStringType()), new FunctionArgument("label", Values.getStringType()) }, false);
			ControlSurfaceSettings.scriptPreferenceFunction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.scriptPreferenceFunction != null);
		return ControlSurfaceSettings.scriptPreferenceFunction;
	}

	public FunctionSetting getScriptPreferenceCategoryWithNameSetting() {
		if (ControlSurfaceSettings.scriptPreferenceCategoryWithNameFunction == null) {
			// Script function id 5122 taking one string argument, category, and declaring the
			// PreferenceCategoryFactory type descriptor as its return type.
			ControlSurfaceSettings.scriptPreferenceCategoryWithNameFunction = new FunctionSetting("get_script_preference_category_with_name", 5122, ControlSurfaceSettings.INSTANCE, PreferenceCategoryFactory.INSTANCE.getTypeDescriptor(), new FunctionArgument[] { new FunctionArgument("category", Values.getStringType()) }, false);
			ControlSurfaceSettings.scriptPreferenceCategoryWithNameFunction.setAttribute("not_engine", Boolean.TRUE);
		}
		assert Checks.isTrue(ControlSurfaceSettings.scriptPreferenceCategoryWithNameFunction != null);
		return ControlSurfaceSettings.scriptPreferenceCategoryWithNameFunction;
	}

	/**
	 * Writes the node field directly, without calling the node's setter, unlike setStringValue
	 * below. Example: setStringField(node, 3435, "x") assigns node.vendor = "x". Null values are
	 * passed through unchanged.
	 */
	protected void setStringField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final String value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		// The default label is written first, but Java matches cases by label, not position, so
		// unlisted ids still reach the superclass only after no label matches.
		switch (id) {
			default: {
				super.setStringField(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 3435: {
				controlSurfaceSettingsNode.vendor = value;
				break;
			}
			case 3434: {
				controlSurfaceSettingsNode.name = value;
				break;
			}
			case 7255: {
				controlSurfaceSettingsNode.model = value;
				break;
			}
			case 7254: {
				controlSurfaceSettingsNode.author = value;
				break;
			}
			case 5146: {
				controlSurfaceSettingsNode.userDefinedName = value;
				break;
			}
			case 6155: {
				controlSurfaceSettingsNode.displayedName = value;
				break;
			}
		}
	}

	/**
	 * Reads through the node's getters rather than its fields; for example, id 6155 returns
	 * node.getDisplayedName(). Each case returns, so no break statements are needed.
	 */
	public String getStringValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getStringValue(controlSurfaceSettingsNode, id);
			}
			case 3435: {
				return controlSurfaceSettingsNode.getVendor();
			}
			case 3434: {
				return controlSurfaceSettingsNode.getName();
			}
			case 7255: {
				return controlSurfaceSettingsNode.getModel();
			}
			case 7254: {
				return controlSurfaceSettingsNode.getAuthor();
			}
			case 5146: {
				return controlSurfaceSettingsNode.getUserDefinedName();
			}
			case 6155: {
				return controlSurfaceSettingsNode.getDisplayedName();
			}
		}
	}

	/**
	 * Only id 5146 is applied here, and it calls updateUserDefinedName, not a method named apply….
	 * Applying vendor, name, model, author or displayed_name goes to the superclass.
	 */
	public void applyStringValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final String value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.applyStringValue(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 5146: {
				controlSurfaceSettingsNode.updateUserDefinedName(value);
				break;
			}
		}
	}

	/**
	 * Goes through the node's setter methods, whereas setStringField writes the fields directly.
	 * The same six string ids are handled in both.
	 */
	public void setStringValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final String value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setStringValue(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 3435: {
				controlSurfaceSettingsNode.setVendor(value);
				break;
			}
			case 3434: {
				controlSurfaceSettingsNode.setName(value);
				break;
			}
			case 7255: {
				controlSurfaceSettingsNode.setModel(value);
				break;
			}
			case 7254: {
				controlSurfaceSettingsNode.setAuthor(value);
				break;
			}
			case 5146: {
				controlSurfaceSettingsNode.setUserDefinedName(value);
				break;
			}
			case 6155: {
				controlSurfaceSettingsNode.setDisplayedName(value);
				break;
			}
		}
	}

	/**
	 * Attaches the listener to the one property the id selects, e.g. id 7254 to addAuthorListener.
	 * To detach it, removeStringListener must later be called with the same id.
	 */
	public void addStringListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.addStringListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 3435: {
				controlSurfaceSettingsNode.addVendorListener(changeListener);
				break;
			}
			case 3434: {
				controlSurfaceSettingsNode.addNameListener(changeListener);
				break;
			}
			case 7255: {
				controlSurfaceSettingsNode.addModelListener(changeListener);
				break;
			}
			case 7254: {
				controlSurfaceSettingsNode.addAuthorListener(changeListener);
				break;
			}
			case 5146: {
				controlSurfaceSettingsNode.addUserDefinedNameListener(changeListener);
				break;
			}
			case 6155: {
				controlSurfaceSettingsNode.addDisplayedNameListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Mirrors addStringListener case for case; calling it with a different id than was used to add
	 * would detach from another property or pass the call to the superclass.
	 */
	public void removeStringListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.removeStringListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 3435: {
				controlSurfaceSettingsNode.removeVendorListener(changeListener);
				break;
			}
			case 3434: {
				controlSurfaceSettingsNode.removeNameListener(changeListener);
				break;
			}
			case 7255: {
				controlSurfaceSettingsNode.removeModelListener(changeListener);
				break;
			}
			case 7254: {
				controlSurfaceSettingsNode.removeAuthorListener(changeListener);
				break;
			}
			case 5146: {
				controlSurfaceSettingsNode.removeUserDefinedNameListener(changeListener);
				break;
			}
			case 6155: {
				controlSurfaceSettingsNode.removeDisplayedNameListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Direct field write for the driver id 3436; any other UUID id goes to the superclass.
	 */
	protected void setUuidField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final UUID uuid) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setUuidField(controlSurfaceSettingsNode, id, uuid);
				break;
			}
			case 3436: {
				controlSurfaceSettingsNode.controlSurfaceDriverId = uuid;
				break;
			}
		}
	}

	/**
	 * Returns the node's driver id via its getter; with the default descriptor value null, this is
	 * null until a UUID has been stored.
	 */
	public UUID getUuidValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getUuidValue(controlSurfaceSettingsNode, id);
			}
			case 3436: {
				return controlSurfaceSettingsNode.getControlSurfaceDriverId();
			}
		}
	}

	/**
	 * Stores the given array reference in the node field; this method makes no copy, so later
	 * changes to the caller's array are visible through the node.
	 */
	protected void setStringArrayField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final String[] array) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setStringArrayField(controlSurfaceSettingsNode, id, array);
				break;
			}
			case 3438: {
				controlSurfaceSettingsNode.midiInPorts = array;
				break;
			}
			case 3439: {
				controlSurfaceSettingsNode.midiOutPorts = array;
				break;
			}
		}
	}

	/**
	 * Returns whatever the node getter returns for 3438 or 3439.
	 */
	public String[] getStringArrayValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getStringArrayValue(controlSurfaceSettingsNode, id);
			}
			case 3438: {
				return controlSurfaceSettingsNode.getMidiInPorts();
			}
			case 3439: {
				return controlSurfaceSettingsNode.getMidiOutPorts();
			}
		}
	}

	/**
	 * Setter path for the two port arrays, as opposed to the direct field write in
	 * setStringArrayField.
	 */
	public void setStringArrayValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final String[] array) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setStringArrayValue(controlSurfaceSettingsNode, id, array);
				break;
			}
			case 3438: {
				controlSurfaceSettingsNode.setMidiInPorts(array);
				break;
			}
			case 3439: {
				controlSurfaceSettingsNode.setMidiOutPorts(array);
				break;
			}
		}
	}

	/**
	 * Registers a change listener on midi_in_ports or midi_out_ports only; other string-array ids
	 * go to the superclass.
	 */
	public void addStringArrayListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.addStringArrayListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 3438: {
				controlSurfaceSettingsNode.addMidiInPortsListener(changeListener);
				break;
			}
			case 3439: {
				controlSurfaceSettingsNode.addMidiOutPortsListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Removal counterpart; must use the same id as the matching add call.
	 */
	public void removeStringArrayListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.removeStringArrayListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 3438: {
				controlSurfaceSettingsNode.removeMidiInPortsListener(changeListener);
				break;
			}
			case 3439: {
				controlSurfaceSettingsNode.removeMidiOutPortsListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Covers all thirteen boolean descriptors built above. Example: setBooleanField(node, 7111,
	 * true) assigns node.isRunning = true directly, without the node setter.
	 */
	protected void setBooleanField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final boolean booleanValue) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setBooleanField(controlSurfaceSettingsNode, id, booleanValue);
				break;
			}
			case 7111: {
				controlSurfaceSettingsNode.isRunning = booleanValue;
				break;
			}
			case 15636: {
				controlSurfaceSettingsNode.isRunningAndInitialized = booleanValue;
				break;
			}
			case 9873: {
				controlSurfaceSettingsNode.hasBeenDisabledByUser = booleanValue;
				break;
			}
			case 7292: {
				controlSurfaceSettingsNode.shouldEmulateTakeOver = booleanValue;
				break;
			}
			case 7576: {
				controlSurfaceSettingsNode.hasOscServer = booleanValue;
				break;
			}
			case 9936: {
				controlSurfaceSettingsNode.hasAlternatives = booleanValue;
				break;
			}
			case 11070: {
				controlSurfaceSettingsNode.isBuiltUsingEditor = booleanValue;
				break;
			}
			case 13567: {
				controlSurfaceSettingsNode.hasClipLauncherFunctionality = booleanValue;
				break;
			}
			case 13568: {
				controlSurfaceSettingsNode.shouldShowClipLauncherFeedback = booleanValue;
				break;
			}
			case 5143: {
				controlSurfaceSettingsNode.notificationsEnabled = booleanValue;
				break;
			}
			case 5267: {
				controlSurfaceSettingsNode.preferencesShown = booleanValue;
				break;
			}
			case 13570: {
				controlSurfaceSettingsNode.canGuiFollowControllerScrolling = booleanValue;
				break;
			}
			case 13569: {
				controlSurfaceSettingsNode.shouldGuiFollowControllerScrolling = booleanValue;
				break;
			}
		}
	}

	/**
	 * Same thirteen ids as setBooleanField, read through the node's getters; an id absent from the
	 * list, such as a superclass boolean, is answered by super.getBooleanValue.
	 */
	public boolean getBooleanValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getBooleanValue(controlSurfaceSettingsNode, id);
			}
			case 7111: {
				return controlSurfaceSettingsNode.getIsRunning();
			}
			case 15636: {
				return controlSurfaceSettingsNode.getIsRunningAndInitialized();
			}
			case 9873: {
				return controlSurfaceSettingsNode.getHasBeenDisabledByUser();
			}
			case 7292: {
				return controlSurfaceSettingsNode.getShouldEmulateTakeOver();
			}
			case 7576: {
				return controlSurfaceSettingsNode.getHasOscServer();
			}
			case 9936: {
				return controlSurfaceSettingsNode.getHasAlternatives();
			}
			case 11070: {
				return controlSurfaceSettingsNode.getIsBuiltUsingEditor();
			}
			case 13567: {
				return controlSurfaceSettingsNode.getHasClipLauncherFunctionality();
			}
			case 13568: {
				return controlSurfaceSettingsNode.getShouldShowClipLauncherFeedback();
			}
			case 5143: {
				return controlSurfaceSettingsNode.getNotificationsEnabled();
			}
			case 5267: {
				return controlSurfaceSettingsNode.getPreferencesShown();
			}
			case 13570: {
				return controlSurfaceSettingsNode.getCanGuiFollowControllerScrolling();
			}
			case 13569: {
				return controlSurfaceSettingsNode.getShouldGuiFollowControllerScrolling();
			}
		}
	}

	/**
	 * Handles seven boolean ids: 7111, 7292, 13568, 7576, 5143, 5267 and 13569. The other six
	 * booleans built here (15636, 9873, 9936, 11070, 13567, 13570) fall to
	 * super.applyBooleanValue.
	 */
	public void applyBooleanValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final boolean value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.applyBooleanValue(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 7111: {
				controlSurfaceSettingsNode.applyIsRunning(value);
				break;
			}
			case 7292: {
				controlSurfaceSettingsNode.applyShouldEmulateTakeOver(value);
				break;
			}
			case 13568: {
				controlSurfaceSettingsNode.applyShouldShowClipLauncherFeedback(value);
				break;
			}
			case 7576: {
				controlSurfaceSettingsNode.applyHasOscServer(value);
				break;
			}
			case 5143: {
				controlSurfaceSettingsNode.applyNotificationsEnabled(value);
				break;
			}
			case 5267: {
				controlSurfaceSettingsNode.applyPreferencesShown(value);
				break;
			}
			case 13569: {
				controlSurfaceSettingsNode.applyShouldGuiFollowControllerScrolling(value);
				break;
			}
		}
	}

	/**
	 * Setter path for all thirteen boolean ids; compare setBooleanField, which writes the same
	 * properties as raw fields.
	 */
	public void setBooleanValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final boolean booleanValue) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setBooleanValue(controlSurfaceSettingsNode, id, booleanValue);
				break;
			}
			case 7111: {
				controlSurfaceSettingsNode.setIsRunning(booleanValue);
				break;
			}
			case 15636: {
				controlSurfaceSettingsNode.setIsRunningAndInitialized(booleanValue);
				break;
			}
			case 9873: {
				controlSurfaceSettingsNode.setHasBeenDisabledByUser(booleanValue);
				break;
			}
			case 7292: {
				controlSurfaceSettingsNode.setShouldEmulateTakeOver(booleanValue);
				break;
			}
			case 7576: {
				controlSurfaceSettingsNode.setHasOscServer(booleanValue);
				break;
			}
			case 9936: {
				controlSurfaceSettingsNode.setHasAlternatives(booleanValue);
				break;
			}
			case 11070: {
				controlSurfaceSettingsNode.setIsBuiltUsingEditor(booleanValue);
				break;
			}
			case 13567: {
				controlSurfaceSettingsNode.setHasClipLauncherFunctionality(booleanValue);
				break;
			}
			case 13568: {
				controlSurfaceSettingsNode.setShouldShowClipLauncherFeedback(booleanValue);
				break;
			}
			case 5143: {
				controlSurfaceSettingsNode.setNotificationsEnabled(booleanValue);
				break;
			}
			case 5267: {
				controlSurfaceSettingsNode.setPreferencesShown(booleanValue);
				break;
			}
			case 13570: {
				controlSurfaceSettingsNode.setCanGuiFollowControllerScrolling(booleanValue);
				break;
			}
			case 13569: {
				controlSurfaceSettingsNode.setShouldGuiFollowControllerScrolling(booleanValue);
				break;
			}
		}
	}

	/**
	 * One case per boolean id, each forwarding to that property's add…Listener method on the node.
	 */
	public void addBooleanListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.addBooleanListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 7111: {
				controlSurfaceSettingsNode.addIsRunningListener(changeListener);
				break;
			}
			case 15636: {
				controlSurfaceSettingsNode.addIsRunningAndInitializedListener(changeListener);
				break;
			}
			case 9873: {
				controlSurfaceSettingsNode.addHasBeenDisabledByUserListener(changeListener);
				break;
			}
			case 7292: {
				controlSurfaceSettingsNode.addShouldEmulateTakeOverListener(changeListener);
				break;
			}
			case 7576: {
				controlSurfaceSettingsNode.addHasOscServerListener(changeListener);
				break;
			}
			case 9936: {
				controlSurfaceSettingsNode.addHasAlternativesListener(changeListener);
				break;
			}
			case 11070: {
				controlSurfaceSettingsNode.addIsBuiltUsingEditorListener(changeListener);
				break;
			}
			case 13567: {
				controlSurfaceSettingsNode.addHasClipLauncherFunctionalityListener(changeListener);
				break;
			}
			case 13568: {
				controlSurfaceSettingsNode.addShouldShowClipLauncherFeedbackListener(changeListener);
				break;
			}
			case 5143: {
				controlSurfaceSettingsNode.addNotificationsEnabledListener(changeListener);
				break;
			}
			case 5267: {
				controlSurfaceSettingsNode.addPreferencesShownListener(changeListener);
				break;
			}
			case 13570: {
				controlSurfaceSettingsNode.addCanGuiFollowControllerScrollingListener(changeListener);
				break;
			}
			case 13569: {
				controlSurfaceSettingsNode.addShouldGuiFollowControllerScrollingListener(changeListener);
				break;
			}
		}
	}

	/**
	 * One case per boolean id, matching addBooleanListener; keep the two lists in step when adding
	 * a boolean setting.
	 */
	public void removeBooleanListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.removeBooleanListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 7111: {
				controlSurfaceSettingsNode.removeIsRunningListener(changeListener);
				break;
			}
			case 15636: {
				controlSurfaceSettingsNode.removeIsRunningAndInitializedListener(changeListener);
				break;
			}
			case 9873: {
				controlSurfaceSettingsNode.removeHasBeenDisabledByUserListener(changeListener);
				break;
			}
			case 7292: {
				controlSurfaceSettingsNode.removeShouldEmulateTakeOverListener(changeListener);
				break;
			}
			case 7576: {
				controlSurfaceSettingsNode.removeHasOscServerListener(changeListener);
				break;
			}
			case 9936: {
				controlSurfaceSettingsNode.removeHasAlternativesListener(changeListener);
				break;
			}
			case 11070: {
				controlSurfaceSettingsNode.removeIsBuiltUsingEditorListener(changeListener);
				break;
			}
			case 13567: {
				controlSurfaceSettingsNode.removeHasClipLauncherFunctionalityListener(changeListener);
				break;
			}
			case 13568: {
				controlSurfaceSettingsNode.removeShouldShowClipLauncherFeedbackListener(changeListener);
				break;
			}
			case 5143: {
				controlSurfaceSettingsNode.removeNotificationsEnabledListener(changeListener);
				break;
			}
			case 5267: {
				controlSurfaceSettingsNode.removePreferencesShownListener(changeListener);
				break;
			}
			case 13570: {
				controlSurfaceSettingsNode.removeCanGuiFollowControllerScrollingListener(changeListener);
				break;
			}
			case 13569: {
				controlSurfaceSettingsNode.removeShouldGuiFollowControllerScrollingListener(changeListener);
				break;
			}
		}
	}

	/**
	 * The cast lets null through but throws ClassCastException for any non-null value that is not
	 * a DriverDefinition.
	 */
	protected void setObjectField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final Object o) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setObjectField(controlSurfaceSettingsNode, id, o);
				break;
			}
			case 7060: {
				controlSurfaceSettingsNode.driverDefinition = (DriverDefinition)o;
				break;
			}
		}
	}

	/**
	 * Returns the node's driver definition for 7060; the result is typed Object for the generic
	 * interface.
	 */
	public Object getObjectValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getObjectValue(controlSurfaceSettingsNode, id);
			}
			case 7060: {
				return controlSurfaceSettingsNode.getDriverDefinition();
			}
		}
	}

	/**
	 * Casts before calling applyDriverDefinition, so a wrong type fails here with
	 * ClassCastException.
	 */
	public void applyObjectValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final Object o) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.applyObjectValue(controlSurfaceSettingsNode, id, o);
				break;
			}
			case 7060: {
				controlSurfaceSettingsNode.applyDriverDefinition((DriverDefinition)o);
				break;
			}
		}
	}

	/**
	 * Same cast as applyObjectValue, but calls the node setter instead of its apply method.
	 */
	public void setObjectValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final Object value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setObjectValue(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 7060: {
				controlSurfaceSettingsNode.setDriverDefinition((DriverDefinition)value);
				break;
			}
		}
	}

	/**
	 * Only the driver-definition id is handled; every other object id goes to the superclass.
	 */
	public void addObjectListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.addObjectListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 7060: {
				controlSurfaceSettingsNode.addDriverDefinitionListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Removal counterpart of addObjectListener for id 7060.
	 */
	public void removeObjectListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.removeObjectListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 7060: {
				controlSurfaceSettingsNode.removeDriverDefinitionListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Direct write of the clip launcher feedback color field for id 14084.
	 */
	protected void setColorField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ColorValue value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setColorField(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 14084: {
				controlSurfaceSettingsNode.clipLauncherFeedbackColor = value;
				break;
			}
		}
	}

	/**
	 * Returns the node's current color via its getter for 14084.
	 */
	public ColorValue getColorValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getColorValue(controlSurfaceSettingsNode, id);
			}
			case 14084: {
				return controlSurfaceSettingsNode.getClipLauncherFeedbackColor();
			}
		}
	}

	/**
	 * Calls the node's applyClipLauncherFeedbackColor for 14084; other color ids go to the
	 * superclass.
	 */
	public void applyColorValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ColorValue value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.applyColorValue(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 14084: {
				controlSurfaceSettingsNode.applyClipLauncherFeedbackColor(value);
				break;
			}
		}
	}

	/**
	 * Setter path for id 14084, as opposed to the direct field write in setColorField.
	 */
	public void setColorValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ColorValue value) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setColorValue(controlSurfaceSettingsNode, id, value);
				break;
			}
			case 14084: {
				controlSurfaceSettingsNode.setClipLauncherFeedbackColor(value);
				break;
			}
		}
	}

	/**
	 * Registers a change listener on the feedback color property.
	 */
	public void addColorListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.addColorListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 14084: {
				controlSurfaceSettingsNode.addClipLauncherFeedbackColorListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Removal counterpart of addColorListener.
	 */
	public void removeColorListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ChangeListener changeListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.removeColorListener(controlSurfaceSettingsNode, id, changeListener);
				break;
			}
			case 14084: {
				controlSurfaceSettingsNode.removeClipLauncherFeedbackColorListener(changeListener);
				break;
			}
		}
	}

	/**
	 * Stores the list reference directly in the node field for the eight list ids, the same eight
	 * built as ContentDescriptors by the getters. The list is not copied here.
	 */
	protected void setListField(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final List list) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.setListField(controlSurfaceSettingsNode, id, list);
				break;
			}
			case 3440: {
				controlSurfaceSettingsNode.selectedMidiInPorts = list;
				break;
			}
			case 3441: {
				controlSurfaceSettingsNode.selectedMidiOutPorts = list;
				break;
			}
			case 5087: {
				controlSurfaceSettingsNode.preferenceCategories = list;
				break;
			}
			case 9845: {
				controlSurfaceSettingsNode.availableNoteInputs = list;
				break;
			}
			case 9907: {
				controlSurfaceSettingsNode.hardwareDeviceSelectors = list;
				break;
			}
			case 12135: {
				controlSurfaceSettingsNode.previousControllerIdInfos = list;
				break;
			}
			case 12149: {
				controlSurfaceSettingsNode.remoteControlSurfaceRunStates = list;
				break;
			}
			case 12152: {
				controlSurfaceSettingsNode.remoteControlSurfaceControllerSettings = list;
				break;
			}
		}
	}

	/**
	 * Returns what the node getter gives for each of the eight list ids.
	 */
	public List getListValue(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getListValue(controlSurfaceSettingsNode, id);
			}
			case 3440: {
				return controlSurfaceSettingsNode.getSelectedMidiInPorts();
			}
			case 3441: {
				return controlSurfaceSettingsNode.getSelectedMidiOutPorts();
			}
			case 5087: {
				return controlSurfaceSettingsNode.getPreferenceCategories();
			}
			case 9845: {
				return controlSurfaceSettingsNode.getAvailableNoteInputs();
			}
			case 9907: {
				return controlSurfaceSettingsNode.getHardwareDeviceSelectors();
			}
			case 12135: {
				return controlSurfaceSettingsNode.getPreviousControllerIdInfos();
			}
			case 12149: {
				return controlSurfaceSettingsNode.getRemoteControlSurfaceRunStates();
			}
			case 12152: {
				return controlSurfaceSettingsNode.getRemoteControlSurfaceControllerSettings();
			}
		}
	}

	/**
	 * Asks the node for the count directly, so callers that need only the size do not need the
	 * list itself.
	 */
	public int getListSize(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.getListSize(controlSurfaceSettingsNode, id);
			}
			case 3440: {
				return controlSurfaceSettingsNode.getSelectedMidiInPortsSize();
			}
			case 3441: {
				return controlSurfaceSettingsNode.getSelectedMidiOutPortsSize();
			}
			case 5087: {
				return controlSurfaceSettingsNode.getPreferenceCategoriesSize();
			}
			case 9845: {
				return controlSurfaceSettingsNode.getAvailableNoteInputsSize();
			}
			case 9907: {
				return controlSurfaceSettingsNode.getHardwareDeviceSelectorsSize();
			}
			case 12135: {
				return controlSurfaceSettingsNode.getPreviousControllerIdInfosSize();
			}
			case 12149: {
				return controlSurfaceSettingsNode.getRemoteControlSurfaceRunStatesSize();
			}
			case 12152: {
				return controlSurfaceSettingsNode.getRemoteControlSurfaceControllerSettingsSize();
			}
		}
	}

	/**
	 * Only a lower bound, index >= 0, is asserted; an index past the end is left to the node's get
	 * method.
	 */
	public NodeView2 getListItem(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final int index) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		assert Checks.isTrue(index >= 0);
		switch (id) {
			default: {
				return super.getListItem(controlSurfaceSettingsNode, id, index);
			}
			case 3440: {
				return controlSurfaceSettingsNode.getSelectedMidiInPort(index);
			}
			case 3441: {
				return controlSurfaceSettingsNode.getSelectedMidiOutPort(index);
			}
			case 5087: {
				return controlSurfaceSettingsNode.getPreferenceCategory(index);
			}
			case 9845: {
				return controlSurfaceSettingsNode.getAvailableNoteInput(index);
			}
			case 9907: {
				return controlSurfaceSettingsNode.getHardwareDeviceSelector(index);
			}
			case 12135: {
				return controlSurfaceSettingsNode.getPreviousControllerIdInfo(index);
			}
			case 12149: {
				return controlSurfaceSettingsNode.getRemoteControlSurfaceRunState(index);
			}
			case 12152: {
				return controlSurfaceSettingsNode.getRemoteControlSurfaceControllerSetting(index);
			}
		}
	}

	/**
	 * Returns the node's own indexOf… result for the item; item must be non-null, as asserted.
	 */
	public int indexOfListItem(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final NodeView2 item) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		assert Checks.isTrue(item != null);
		// Each case casts item to the list's node-view type, which implements its item type.
		// An item of a different type throws ClassCastException here instead of producing a
		// not-found index.
		switch (id) {
			default: {
				return super.indexOfListItem(controlSurfaceSettingsNode, id, item);
			}
			case 3440: {
				return controlSurfaceSettingsNode.indexOfSelectedMidiInPort((MidiInPortNodeView)item);
			}
			case 3441: {
				// The out-port list is cast to the same MidiInPortNodeView type as the in-port
				// list, because both descriptors are built from MidiPortFactory.
				return controlSurfaceSettingsNode.indexOfSelectedMidiOutPort((MidiInPortNodeView)item);
			}
			case 5087: {
				return controlSurfaceSettingsNode.indexOfPreferenceCategory((PreferenceCategoryNodeView)item);
			}
			case 9845: {
				return controlSurfaceSettingsNode.indexOfAvailableNoteInput((NoteInputNodeView)item);
			}
			case 9907: {
				return controlSurfaceSettingsNode.indexOfHardwareDeviceSelector((HardwareDeviceSelectorNodeView)item);
			}
			case 12135: {
				return controlSurfaceSettingsNode.indexOfPreviousControllerIdInfo((ControllerIdInfoNodeView)item);
			}
			case 12149: {
				return controlSurfaceSettingsNode.indexOfRemoteControlSurfaceRunState((RemoteControlSurfaceRunStateNodeView)item);
			}
			case 12152: {
				return controlSurfaceSettingsNode.indexOfRemoteControlSurfaceControllerSetting((RemoteControlSurfaceControllerSettingsNodeView)item);
			}
		}
	}

	/**
	 * Places item at position index of list id. The item must have that list's node-view type, or
	 * the cast throws.
	 */
	protected void setListItem(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final NodeView2 item, final int index) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		assert Checks.isTrue(item != null);
		assert Checks.isTrue(index >= 0);
		// As in setListItem's casts, an index is checked only for being non-negative; its upper
		// bound is checked by the node method, if at all.
		switch (id) {
			default: {
				super.setListItem(controlSurfaceSettingsNode, id, item, index);
				break;
			}
			case 3440: {
				controlSurfaceSettingsNode.setSelectedMidiInPort((MidiInPortNodeView)item, index);
				break;
			}
			case 3441: {
				controlSurfaceSettingsNode.setSelectedMidiOutPort((MidiInPortNodeView)item, index);
				break;
			}
			case 5087: {
				controlSurfaceSettingsNode.setPreferenceCategory((PreferenceCategoryNodeView)item, index);
				break;
			}
			case 9845: {
				controlSurfaceSettingsNode.setAvailableNoteInput((NoteInputNodeView)item, index);
				break;
			}
			case 9907: {
				controlSurfaceSettingsNode.setHardwareDeviceSelector((HardwareDeviceSelectorNodeView)item, index);
				break;
			}
			case 12135: {
				controlSurfaceSettingsNode.setPreviousControllerIdInfo((ControllerIdInfoNodeView)item, index);
				break;
			}
			case 12149: {
				controlSurfaceSettingsNode.setRemoteControlSurfaceRunState((RemoteControlSurfaceRunStateNodeView)item, index);
				break;
			}
			case 12152: {
				controlSurfaceSettingsNode.setRemoteControlSurfaceControllerSetting((RemoteControlSurfaceControllerSettingsNodeView)item, index);
				break;
			}
		}
	}

	/**
	 * Passes flag insert for the item at position index in list id. It uses the same casts as setListItem, so
	 * both must change together.
	 */
	protected void setListItemFlag(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final NodeView2 item, final int index, final boolean insert) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		assert Checks.isTrue(item != null);
		assert Checks.isTrue(index >= 0);
		switch (id) {
			default: {
				super.setListItemFlag(controlSurfaceSettingsNode, id, item, index, insert);
				break;
			}
			case 3440: {
				controlSurfaceSettingsNode.setSelectedMidiInPortFlag((MidiInPortNodeView)item, index, insert);
				break;
			}
			case 3441: {
				controlSurfaceSettingsNode.setSelectedMidiOutPortFlag((MidiInPortNodeView)item, index, insert);
				break;
			}
			case 5087: {
				controlSurfaceSettingsNode.setPreferenceCategoryFlag((PreferenceCategoryNodeView)item, index, insert);
				break;
			}
			case 9845: {
				controlSurfaceSettingsNode.setAvailableNoteInputFlag((NoteInputNodeView)item, index, insert);
				break;
			}
			case 9907: {
				controlSurfaceSettingsNode.setHardwareDeviceSelectorFlag((HardwareDeviceSelectorNodeView)item, index, insert);
				break;
			}
			case 12135: {
				controlSurfaceSettingsNode.setPreviousControllerIdInfoFlag((ControllerIdInfoNodeView)item, index, insert);
				break;
			}
			case 12149: {
				controlSurfaceSettingsNode.setRemoteControlSurfaceRunStateFlag((RemoteControlSurfaceRunStateNodeView)item, index, insert);
				break;
			}
			case 12152: {
				controlSurfaceSettingsNode.setRemoteControlSurfaceControllerSettingFlag((RemoteControlSurfaceControllerSettingsNodeView)item, index, insert);
				break;
			}
		}
	}

	/**
	 * Empties list id through the node's clear method. Ids not listed go to the superclass.
	 */
	protected void clearList(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				super.clearList(controlSurfaceSettingsNode, id);
				break;
			}
			case 3440: {
				controlSurfaceSettingsNode.clearSelectedMidiInPorts();
				break;
			}
			case 3441: {
				controlSurfaceSettingsNode.clearSelectedMidiOutPorts();
				break;
			}
			case 5087: {
				controlSurfaceSettingsNode.clearPreferenceCategories();
				break;
			}
			case 9845: {
				controlSurfaceSettingsNode.clearAvailableNoteInputs();
				break;
			}
			case 9907: {
				controlSurfaceSettingsNode.clearHardwareDeviceSelectors();
				break;
			}
			case 12135: {
				controlSurfaceSettingsNode.clearPreviousControllerIdInfos();
				break;
			}
			case 12149: {
				controlSurfaceSettingsNode.clearRemoteControlSurfaceRunStates();
				break;
			}
			case 12152: {
				controlSurfaceSettingsNode.clearRemoteControlSurfaceControllerSettings();
				break;
			}
		}
	}

	/**
	 * Takes an ElementListener, used for changes to list elements, rather than the ChangeListener
	 * used for single values; unlike the ChangeListener methods above, it also asserts that the
	 * listener is non-null.
	 */
	protected void addListElementListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ElementListener elementListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		assert Checks.isTrue(elementListener != null);
		switch (id) {
			default: {
				super.addListElementListener(controlSurfaceSettingsNode, id, elementListener);
				break;
			}
			case 3440: {
				controlSurfaceSettingsNode.addSelectedMidiInPortsListener(elementListener);
				break;
			}
			case 3441: {
				controlSurfaceSettingsNode.addSelectedMidiOutPortsListener(elementListener);
				break;
			}
			case 5087: {
				controlSurfaceSettingsNode.addPreferenceCategoriesListener(elementListener);
				break;
			}
			case 9845: {
				controlSurfaceSettingsNode.addAvailableNoteInputsListener(elementListener);
				break;
			}
			case 9907: {
				controlSurfaceSettingsNode.addHardwareDeviceSelectorsListener(elementListener);
				break;
			}
			case 12135: {
				controlSurfaceSettingsNode.addPreviousControllerIdInfosListener(elementListener);
				break;
			}
			case 12149: {
				controlSurfaceSettingsNode.addRemoteControlSurfaceRunStatesListener(elementListener);
				break;
			}
			case 12152: {
				controlSurfaceSettingsNode.addRemoteControlSurfaceControllerSettingsListener(elementListener);
				break;
			}
		}
	}

	/**
	 * Must be called with the same list id and listener as addListElementListener to detach it.
	 */
	protected void removeListElementListener(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final ElementListener elementListener) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		assert Checks.isTrue(elementListener != null);
		switch (id) {
			default: {
				super.removeListElementListener(controlSurfaceSettingsNode, id, elementListener);
				break;
			}
			case 3440: {
				controlSurfaceSettingsNode.removeSelectedMidiInPortsListener(elementListener);
				break;
			}
			case 3441: {
				controlSurfaceSettingsNode.removeSelectedMidiOutPortsListener(elementListener);
				break;
			}
			case 5087: {
				controlSurfaceSettingsNode.removePreferenceCategoriesListener(elementListener);
				break;
			}
			case 9845: {
				controlSurfaceSettingsNode.removeAvailableNoteInputsListener(elementListener);
				break;
			}
			case 9907: {
				controlSurfaceSettingsNode.removeHardwareDeviceSelectorsListener(elementListener);
				break;
			}
			case 12135: {
				controlSurfaceSettingsNode.removePreviousControllerIdInfosListener(elementListener);
				break;
			}
			case 12149: {
				controlSurfaceSettingsNode.removeRemoteControlSurfaceRunStatesListener(elementListener);
				break;
			}
			case 12152: {
				controlSurfaceSettingsNode.removeRemoteControlSurfaceControllerSettingsListener(elementListener);
				break;
			}
		}
	}

	/**
	 * Dispatches the two script functions declared above by id; any other function id goes to the
	 * superclass.
	 */
	public Object callScriptFunction(final ControlSurfaceSettingsNode controlSurfaceSettingsNode, final int id, final List arguments) {
		assert Checks.isTrue(controlSurfaceSettingsNode != null);
		assert Checks.isTrue(id != 0);
		switch (id) {
			default: {
				return super.callScriptFunction(controlSurfaceSettingsNode, id, arguments);
			}
			case 5122: {
				// Converts the first argument with toString, so a non-string argument is accepted
				// as its text. A null first element throws NullPointerException, and an empty list
				// throws IndexOutOfBoundsException.
				return controlSurfaceSettingsNode.getScriptPreferenceCategoryWithName(arguments.get(0).toString());
			}
			case 5092: {
				// Both arguments are converted with toString, in the order category then label; a
				// list of fewer than two elements throws IndexOutOfBoundsException.
				return controlSurfaceSettingsNode.getScriptPreference(arguments.get(0).toString(), arguments.get(1).toString());
			}
		}
	}

	@Override
	public Object callScriptFunction(final NodeView nodeView, final int id, final List arguments) {
		return this.callScriptFunction((ControlSurfaceSettingsNode)nodeView, id, arguments);
	}

	@Override
	protected void removeListElementListener(final NodeView nodeView, final int id, final ElementListener elementListener) {
		this.removeListElementListener((ControlSurfaceSettingsNode)nodeView, id, elementListener);
	}

	@Override
	protected void addListElementListener(final NodeView nodeView, final int id, final ElementListener elementListener) {
		this.addListElementListener((ControlSurfaceSettingsNode)nodeView, id, elementListener);
	}

	@Override
	protected void clearList(final NodeView nodeView, final int id) {
		this.clearList((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	protected void setListItemFlag(final NodeView nodeView, final int id, final NodeView2 item, final int index, final boolean insert) {
		this.setListItemFlag((ControlSurfaceSettingsNode)nodeView, id, item, index, insert);
	}

	@Override
	protected void setListItem(final NodeView nodeView, final int id, final NodeView2 item, final int index) {
		this.setListItem((ControlSurfaceSettingsNode)nodeView, id, item, index);
	}

	@Override
	public int indexOfListItem(final NodeView nodeView, final int id, final NodeView2 item) {
		return this.indexOfListItem((ControlSurfaceSettingsNode)nodeView, id, item);
	}

	@Override
	public NodeView2 getListItem(final NodeView nodeView, final int id, final int index) {
		return this.getListItem((ControlSurfaceSettingsNode)nodeView, id, index);
	}

	@Override
	public int getListSize(final NodeView nodeView, final int id) {
		return this.getListSize((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	public List getListValue(final NodeView nodeView, final int id) {
		return this.getListValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	protected void setListField(final NodeView nodeView, final int id, final List list) {
		this.setListField((ControlSurfaceSettingsNode)nodeView, id, list);
	}

	@Override
	public void removeColorListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.removeColorListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void addStringArrayListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.addStringArrayListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void setStringArrayValue(final NodeView nodeView, final int id, final String[] array) {
		this.setStringArrayValue((ControlSurfaceSettingsNode)nodeView, id, array);
	}

	@Override
	protected void setStringArrayField(final NodeView nodeView, final int id, final String[] array) {
		this.setStringArrayField((ControlSurfaceSettingsNode)nodeView, id, array);
	}

	@Override
	public String[] getStringArrayValue(final NodeView nodeView, final int id) {
		return this.getStringArrayValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	public void removeObjectListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.removeObjectListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void addObjectListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.addObjectListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void setObjectValue(final NodeView nodeView, final int id, final Object o) {
		this.setObjectValue((ControlSurfaceSettingsNode)nodeView, id, o);
	}

	@Override
	public void applyObjectValue(final NodeView nodeView, final int id, final Object o) {
		this.applyObjectValue((ControlSurfaceSettingsNode)nodeView, id, o);
	}

	@Override
	protected void setObjectField(final NodeView nodeView, final int id, final Object o) {
		this.setObjectField((ControlSurfaceSettingsNode)nodeView, id, o);
	}

	@Override
	public Object getObjectValue(final NodeView nodeView, final int id) {
		return this.getObjectValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	protected void setUuidField(final NodeView nodeView, final int id, final UUID uuid) {
		this.setUuidField((ControlSurfaceSettingsNode)nodeView, id, uuid);
	}

	@Override
	public UUID getUuidValue(final NodeView nodeView, final int id) {
		return this.getUuidValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	public void removeStringListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.removeStringListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void addStringListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.addStringListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void setStringValue(final NodeView nodeView, final int id, final String value) {
		this.setStringValue((ControlSurfaceSettingsNode)nodeView, id, value);
	}

	@Override
	public void applyStringValue(final NodeView nodeView, final int id, final String value) {
		this.applyStringValue((ControlSurfaceSettingsNode)nodeView, id, value);
	}

	@Override
	protected void setStringField(final NodeView nodeView, final int id, final String value) {
		this.setStringField((ControlSurfaceSettingsNode)nodeView, id, value);
	}

	@Override
	public String getStringValue(final NodeView nodeView, final int id) {
		return this.getStringValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	public void removeBooleanListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.removeBooleanListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void addBooleanListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.addBooleanListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void setBooleanValue(final NodeView nodeView, final int id, final boolean value) {
		this.setBooleanValue((ControlSurfaceSettingsNode)nodeView, id, value);
	}

	@Override
	public void applyBooleanValue(final NodeView nodeView, final int id, final boolean value) {
		this.applyBooleanValue((ControlSurfaceSettingsNode)nodeView, id, value);
	}

	@Override
	protected void setBooleanField(final NodeView nodeView, final int id, final boolean value) {
		this.setBooleanField((ControlSurfaceSettingsNode)nodeView, id, value);
	}

	@Override
	public boolean getBooleanValue(final NodeView nodeView, final int id) {
		return this.getBooleanValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	protected void setColorField(final NodeView nodeView, final int id, final ColorValue colorValue) {
		this.setColorField((ControlSurfaceSettingsNode)nodeView, id, colorValue);
	}

	@Override
	public ColorValue getColorValue(final NodeView nodeView, final int id) {
		return this.getColorValue((ControlSurfaceSettingsNode)nodeView, id);
	}

	@Override
	public void applyColorValue(final NodeView nodeView, final int id, final ColorValue colorValue) {
		this.applyColorValue((ControlSurfaceSettingsNode)nodeView, id, colorValue);
	}

	@Override
	public void setColorValue(final NodeView nodeView, final int id, final ColorValue colorValue) {
		this.setColorValue((ControlSurfaceSettingsNode)nodeView, id, colorValue);
	}

	@Override
	public void addColorListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.addColorListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	public void removeStringArrayListener(final NodeView nodeView, final int id, final ChangeListener changeListener) {
		this.removeStringArrayListener((ControlSurfaceSettingsNode)nodeView, id, changeListener);
	}

	@Override
	protected NodeView2 createNode() {
		return this.createSettingsNode();
	}

	/**
	 * Static initializers run in textual order, so INSTANCE is built before the descriptor fields
	 * below are set to null. The getters pass INSTANCE as owner, so they must run only after class
	 * initialization completes: during the constructor INSTANCE is still null, and any descriptor
	 * stored then would be reset to null by the initializers that follow.
	 */
	public static final ControlSurfaceSettings INSTANCE = new ControlSurfaceSettings();
	/**
	 * The descriptor caches below are static, so every instance, subclass instances included,
	 * shares one descriptor per setting; each starts null and is filled by its getter on first
	 * call.
	 */
	private static StringSetting vendor = null;
	private static StringSetting model = null;
	private static StringSetting name = null;
	private static StringSetting author = null;
	private static StringSetting userDefinedName = null;
	/**
	 * List-valued descriptors are held as ContentDescriptor; their items are built by the factory
	 * passed in the matching getter.
	 */
	private static ContentDescriptor previousControllerIdInfos = null;
	private static StringSetting displayedName = null;
	private static UuidSetting controlSurfaceDriverId = null;
	private static StringArraySetting midiInPorts = null;
	private static StringArraySetting midiOutPorts = null;
	private static ContentDescriptor selectedMidiInPorts = null;
	private static ContentDescriptor selectedMidiOutPorts = null;
	private static ContentDescriptor hardwareDeviceSelectors = null;
	private static ContentDescriptor availableNoteInputs = null;
	private static ContentDescriptor preferenceCategories = null;
	private static BooleanSetting notificationsEnabled = null;
	private static BooleanSetting preferencesShown = null;
	/**
	 * Holds the object descriptor whose values the object switches cast to DriverDefinition.
	 */
	private static ObjectSetting driverDefinition = null;
	private static BooleanSetting isRunning = null;
	private static BooleanSetting isRunningAndInitialized = null;
	private static BooleanSetting hasBeenDisabledByUser = null;
	private static BooleanSetting shouldEmulateTakeOver = null;
	private static BooleanSetting hasOscServer = null;
	private static BooleanSetting hasAlternatives = null;
	private static BooleanSetting isBuiltUsingEditor = null;
	private static ContentDescriptor remoteControlSurfaceRunStates = null;
	private static ContentDescriptor remoteControlSurfaceControllerSettings = null;
	private static BooleanSetting hasClipLauncherFunctionality = null;
	private static BooleanSetting shouldShowClipLauncherFeedback = null;
	/**
	 * Holds the one color descriptor, whose default has all four components at 0.0f.
	 */
	private static ColorSetting clipLauncherFeedbackColor = null;
	private static BooleanSetting canGuiFollowControllerScrolling = null;
	private static BooleanSetting shouldGuiFollowControllerScrolling = null;
	/**
	 * The function descriptors are stored in fields named …Function, while their getters are named
	 * …Setting; the stored key is "get_script_preference".
	 */
	private static FunctionSetting scriptPreferenceFunction = null;
	/**
	 * Cache for the one-argument function keyed "get_script_preference_category_with_name", id
	 * 5122.
	 */
	private static FunctionSetting scriptPreferenceCategoryWithNameFunction = null;
}
