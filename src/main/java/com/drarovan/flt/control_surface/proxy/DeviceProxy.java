/*
 * Mirrors one DeviceModel target into values and callbacks for a control surface. connectToTarget
 * points the shared preset search session at the device, attaches the bus-count and sample
 * listeners and pushes their current values, then connects the observers and retargets the slot
 * and parameter proxies. disconnectFromTarget undoes these steps in reverse and resets the values.
 * Observers added by scripts run on the document thread and reach scripts only through queued
 * callbacks. The display-value observer reapplies its id set on every target change.
 */
package com.drarovan.flt.control_surface.proxy;

import com.drarovan.extension.callback.BooleanValueChangedCallback;
import com.drarovan.extension.callback.DirectParameterDisplayedValueChangedCallback;
import com.drarovan.extension.callback.StringArrayValueChangedCallback;
import com.drarovan.extension.callback.StringValueChangedCallback;
import com.drarovan.extension.controller.api.Device;
import com.drarovan.extension.controller.api.DeviceSlot;
import com.drarovan.extension.controller.api.DirectParameterValueDisplayObserver;
import com.drarovan.extension.controller.api.Parameter;
import com.drarovan.flt.control_surface.values.ValueObject;
import com.drarovan.flt.document.core.iface.Document;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import unnamed.CategoryFilter;
import unnamed.ChangeEvent;
import unnamed.ChangeListener;
import unnamed.CollectionUtil;
import unnamed.ControlSurfaceContext;
import unnamed.CreatorFilter;
import unnamed.DeviceModel;
import unnamed.DeviceParameter;
import unnamed.DocumentDisplaySettings;
import unnamed.EventDispatcher;
import unnamed.EventObserver;
import unnamed.FilterItem;
import unnamed.ListListenerAdapter;
import unnamed.NamedSource;
import unnamed.ObservableList;
import unnamed.PluginParameter;
import unnamed.PresetItem;
import unnamed.PresetList;
import unnamed.PresetSearchSession;
import unnamed.SampleResource;
import unnamed.TargetObserver;

/**
 * Proxy for a device: its preset search, its document's source name, the displayed values of its
 * parameters, whether it has layers, its sample name, and the proxies of its nested chains and
 * parameters, which follow it when it is retargeted.
 */
public class DeviceProxy extends ControlSurfaceProxy implements Device {
  /**
   * One session shared by all three preset observers. It is set first on connect and cleared last
   * on disconnect, and the nested classes read it directly.
   */
  final PresetSearchSession mPresetSearchSession = new PresetSearchSession();
  /**
   * False while there is no target, and reset to false on every disconnect.
   */
  final ValueObject<Boolean> mHasLayersValue = new ValueObject<>(this, false);
  final ValueObject<String> mSampleName = new ValueObject<>(this, "");
  /**
   * Single listener instances reused for every target, added in connectToTarget and removed in
   * disconnectFromTarget.
   */
  private final EventObserver mPluginBusCountListener = new PluginBusCountListener(this);
  private final EventObserver mSamplerResourceListener = new SamplerResourceListener(this);
  /**
   * Only changed inside exec lambdas and only iterated in the connect and disconnect hooks, so all
   * access stays on the document thread. The proxies live as long as this device proxy and are
   * only retargeted.
   */
  private final List<DeviceSlotProxy> mSlots = new ArrayList<>();
  private final List<ParameterProxy> mParameters = new ArrayList<>();

  public DeviceProxy(final ControlSurfaceObject parentObject, final String id) {
    super(parentObject, id);
  }

  @Override
  public Class<DeviceModel> getTargetType() {
    return DeviceModel.class;
  }

  @Override
  protected Document getDocumentFromTarget(final Object target) {
    // The cast assumes the target is a DeviceModel, which setTarget asserts through getTargetType.
    return (Document) ((DeviceModel) target).getDocument();
  }

  @Override
  protected void connectToTarget(final Object target) {
    final DeviceModel device = (DeviceModel) target;
    // Set first: the preset observers read the search when they connect.
    mPresetSearchSession.setDevice(device);
    // The current values are then pushed through the same listeners as synthetic ChangeEvents with
    // a null old value, so both values match the new device at once.
    device.getPluginBusCount().addListener(mPluginBusCountListener);
    device.getSampleResource().addListener(mSamplerResourceListener);
    mPluginBusCountListener.eventOccurred(new ChangeEvent(device, device.getPluginBusCount().get(), null));
    mSamplerResourceListener.eventOccurred(new ChangeEvent(device, device.getSampleResource().get(), null));
    // Runs after the session is set. Document observers receive device.getDocument() and all
    // others receive the device.
    connectObservers(device);
    // Each slot gets the nested chain named by its id, and each parameter the device parameter
    // with its id. Both are passed to the proxy's setTarget as returned.
    for (final DeviceSlotProxy slot : mSlots) {
      slot.setTarget(device.getNestedDeviceChain(slot.getId()));
    }
    for (final ParameterProxy parameter : mParameters) {
      parameter.setTarget(device.getParameter(parameter.getId()));
    }
  }

  @Override
  protected void disconnectFromTarget(final Object target) {
    final DeviceModel device = (DeviceModel) target;
    // The steps run in the reverse order of connectToTarget. Children are unbound first, and the
    // session goes last, after the preset observers have removed their listeners from it.
    for (final DeviceSlotProxy slot : mSlots) {
      slot.setTarget(null);
    }
    for (final ParameterProxy parameter : mParameters) {
      parameter.setTarget(null);
    }
    disconnectObservers(device);
    device.getPluginBusCount().removeListener(mPluginBusCountListener);
    device.getSampleResource().removeListener(mSamplerResourceListener);
    // Reset after the listeners are gone, so an unbound proxy reports no layers and an empty
    // sample name.
    mHasLayersValue.set(false);
    mSampleName.setValue("");
    mPresetSearchSession.setDevice(null);
  }

  void queueNotifyDirectParameterInitialDisplayedValues(final DirectParameterDisplayedValueChangedCallback callback,
                                                        final String[] parameterIds, final String[] values) {
    // All ids go out in one queued runnable, so the script receives the whole initial set
    // together, in the order of the sorted ids. The arrays are parallel: values[i] belongs to
    // parameterIds[i].
    queueCallback(() -> {
      for (int i = 0; i < parameterIds.length; i++) {
        callback.valueChanged(parameterIds[i], values[i]);
      }
    });
  }

  void queueNotifyDirectParameterDisplayedValueChanged(final DirectParameterDisplayedValueChangedCallback callback,
                                                       final String parameterId, final String value) {
    queueCallback(() -> callback.valueChanged(parameterId, value));
  }

  @Override
  public void addPresetNamesObserver(final StringArrayValueChangedCallback callback) {
    // addObserver connects the observer to the current device on the document thread if one is
    // set. After that it follows every retarget.
    addObserver(new PresetNamesObserver(this, getControlSurface(), callback));
  }

  @Override
  public void addPresetCategoriesObserver(final StringArrayValueChangedCallback callback) {
    addObserver(new PresetCategoriesObserver(this, getControlSurface(), callback));
  }

  @Override
  public void addPresetCreatorsObserver(final StringArrayValueChangedCallback callback) {
    addObserver(new PresetCreatorsObserver(this, getControlSurface(), callback));
  }

  @Override
  public void addDocumentSourceNameObserver(final StringValueChangedCallback callback) {
    // Uses the device's document rather than the device, because this observer asks for Document.
    addObserver(new DocumentSourceNameObserver(this, getControlSurface(), callback));
  }

  @Override
  public DirectParameterValueDisplayObserver addDirectParameterValueDisplayObserver(final int maxChars,
                                                                                   final DirectParameterDisplayedValueChangedCallback callback) {
    // The info is returned before the target listener is registered. Ids set through it are
    // applied on the document thread in any case.
    final DirectParameterDisplayedValueObserverInfo info = new DirectParameterDisplayedValueObserverInfo(this, callback, maxChars);
    // Each new target, or none, is given the ids observed so far.
    exec(() -> getTargetValue().addListener(event -> {
      // Null until ids have been applied once, so a retarget before that does nothing. When the
      // target becomes null, the ids are reapplied with all values "" and every plugin
      // registration is dropped.
      if (info.mObservedParameterIds != null) {
        info.doSetObservedParameterIds(info.mObservedParameterIds);
      }
    }));
    return info;
  }

  @Override
  public void addHasLayersObserver(final BooleanValueChangedCallback callback) {
    mHasLayersValue.addValueObserver(callback::valueChanged);
  }

  @Override
  public void addSampleNameObserver(final StringValueChangedCallback callback) {
    mSampleName.addValueObserver(callback::valueChanged);
  }

  @Override
  public DeviceSlot createDeviceSlot(final String id) {
    // Returned before it is registered. If the device proxy has a target when the lambda runs, the
    // slot receives that target's nested chain with this id.
    final DeviceSlotProxy slot = new DeviceSlotProxy(this, id);
    exec(() -> {
      mSlots.add(slot);
      if (hasTarget()) {
        slot.setTarget(((DeviceModel) getTarget()).getNestedDeviceChain(id));
      }
    });
    return slot;
  }

  @Override
  public Parameter createParameter(final String id) {
    // Same pattern as createDeviceSlot, with the parameter of this id on the current device.
    final ParameterProxy parameter = new ParameterProxy(this, id);
    exec(() -> {
      mParameters.add(parameter);
      if (hasTarget()) {
        parameter.setTarget(((DeviceModel) getTarget()).getParameter(id));
      }
    });
    return parameter;
  }

  /**
   * Observes a Document and reports the name of its display-settings source as a string; an empty
   * string means there is no source.
   */
  static class DocumentSourceNameObserver extends TargetObserver {
    DocumentDisplaySettings mDisplaySettings;
    /**
     * The event value is read as a NamedSource. A null value goes through sendName and becomes an
     * empty string.
     */
    public final ChangeListener mSourceListener = event -> sendName((NamedSource) ((ChangeEvent) event).getValue());

    DocumentSourceNameObserver(final DeviceProxy proxy,
                               final ControlSurfaceContext controlSurface,
                               final StringValueChangedCallback callback)
    {
      super(controlSurface, callback);
    }

    public void connectTo(final Document document) {
      // Kept so that disconnectFrom removes the listener from the same settings object it was added
      // to.
      mDisplaySettings = document.getDisplaySettings();
      mDisplaySettings.addListener(mSourceListener);
      // Sent right after registering, so the callback has a value before any change event arrives.
      sendName(mDisplaySettings.getSource());
    }

    public void disconnectFrom(final Document document) {
      mDisplaySettings.removeListener(mSourceListener);
      mDisplaySettings = null;
      // Sends an empty name so the surface does not keep showing the last document's source.
      sendName(null);
    }

    /**
     * Returning Document.class makes ControlSurfaceProxy hand this observer the target's document
     * instead of the device.
     */
    public Class getObjectClass() {
      return Document.class;
    }

    private void sendName(final NamedSource name) {
      if (name != null) {
        sendValue(name.getName());
      } else {
        sendValue("");
      }
    }

    private void sendValue(final String value) {
      queueCallback(() -> ((StringValueChangedCallback) mCallback).valueChanged(value));
    }

    /**
     * These Object overloads are what ControlSurfaceProxy calls. They cast and forward to the
     * typed methods, so a wrong object type throws a ClassCastException.
     */
    @Override
    public void disconnectFrom(final Object document) {
      disconnectFrom((Document) document);
    }

    @Override
    public void connectTo(final Object document) {
      connectTo((Document) document);
    }
  }

  /**
   * Reports the names of the presets in the device proxy's preset search session as a string array.
   * An empty array means there is no device.
   */
  static class PresetNamesObserver extends TargetObserver {
    /**
     * The list listener watches the session's preset list, and the change listener watches both
     * filters. Every one of them only invalidates, so they share one coalesced rebuild.
     */
    public final ListListenerAdapter mPresetsListener;
    public final ChangeListener mPresetListener;
    private boolean mHasInvalidatedPresetNames;
    final DeviceProxy deviceProxy;

    PresetNamesObserver(final DeviceProxy proxy,
                        final ControlSurfaceContext controlSurface,
                        final StringArrayValueChangedCallback callback)
    {
      super(controlSurface, callback);
      deviceProxy = proxy;
      mPresetsListener = new PresetListListener(this);
      mPresetListener = event -> invalidatePresetNames();
    }

    public void connectTo(final DeviceModel device) {
      // Sends the current names before the listeners are attached, so the surface starts with a
      // complete list.
      sendValue(device);
      deviceProxy.mPresetSearchSession.getPresets().addListener(mPresetsListener);
      // A change to either filter is handled like a list change and triggers a rebuild of the names.
      deviceProxy.mPresetSearchSession.getCategoryFilter().addListener(mPresetListener);
      deviceProxy.mPresetSearchSession.getCreatorFilter().addListener(mPresetListener);
    }

    public void disconnectFrom(final DeviceModel device) {
      deviceProxy.mPresetSearchSession.getPresets().removeListener(mPresetsListener);
      deviceProxy.mPresetSearchSession.getCategoryFilter().removeListener(mPresetListener);
      deviceProxy.mPresetSearchSession.getCreatorFilter().removeListener(mPresetListener);
      // After disconnecting, an empty array clears the preset names on the surface.
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
    }

    /**
     * The device argument is not read; the names come from the proxy's shared session. An empty
     * preset list sends an empty array.
     */
    public void sendValue(final DeviceModel device) {
      final PresetList presets = deviceProxy.mPresetSearchSession.getPresets();
      final int count = presets.size();
      // The names are copied into a fresh array, so the queued callback gets a snapshot rather than
      // the live list.
      final String[] names = new String[count];
      for (int i = 0; i < count; i++) {
        names[i] = ((PresetItem) presets.get(i)).getName();
      }

      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
    }

    /**
     * Any class other than Document means this observer receives the device itself.
     */
    public Class getObjectClass() {
      return DeviceModel.class;
    }

    /**
     * Coalesces any number of invalidations within one event into a single rebuild at the end of
     * that event. Calls that arrive while the flag is set, including during the rebuild itself, are
     * dropped.
     */
    final void invalidatePresetNames() {
      if (!mHasInvalidatedPresetNames) {
        mHasInvalidatedPresetNames = true;
        EventDispatcher.getInstance().runAtEndOfCurrentEvent(() -> {
          validatePresetNames();
          mHasInvalidatedPresetNames = false;
        });
      }
    }

    private void validatePresetNames() {
      // The target may already be gone when the deferred rebuild runs. In that case an empty array
      // is sent and the session is not read.
      if (deviceProxy.getTarget() != null) {
        // Same snapshot as sendValue, taken at the end of the event, so several list and filter
        // changes produce one callback with the final list.
        final PresetList presets = deviceProxy.mPresetSearchSession.getPresets();
        final int count = presets.size();
        final String[] names = new String[count];
        for (int i = 0; i < count; i++) {
          names[i] = ((PresetItem) presets.get(i)).getName();
        }

        queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
      } else {
        queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
      }
    }

    @Override
    public void disconnectFrom(final Object device) {
      disconnectFrom((DeviceModel) device);
    }

    @Override
    public void connectTo(final Object device) {
      connectTo((DeviceModel) device);
    }

    /**
     * Forwards every list notification, including attach and detach, to invalidatePresetNames. The
     * observer coalesces these calls, so per-item and range callbacks can all be forwarded without
     * producing duplicate sends.
     */
    static class PresetListListener extends ListListenerAdapter {
      final PresetNamesObserver presetNamesObserver;

      PresetListListener(PresetNamesObserver observer) {
        presetNamesObserver = observer;
      }

      public void addedAsListenerTo(ObservableList list) {
        presetNamesObserver.invalidatePresetNames();
      }

      public void aboutToRemoveAsListenerFrom(ObservableList list) {
        presetNamesObserver.invalidatePresetNames();
      }

      public void insertedItems(ObservableList list, int index, int count) {
        presetNamesObserver.invalidatePresetNames();
      }

      public void changedItems(ObservableList list, int index, int count) {
        presetNamesObserver.invalidatePresetNames();
      }

      public void aboutToRemoveItems(ObservableList list, int index, int count) {
        presetNamesObserver.invalidatePresetNames();
      }

      protected void insertedItem(ObservableList list, Object item, int index) {
        presetNamesObserver.invalidatePresetNames();
      }

      protected void aboutToRemoveItem(ObservableList list, Object item, int index) {
        presetNamesObserver.invalidatePresetNames();
      }
    }
  }

  /**
   * Reports the category filter's choices as a string array whose first entry is always the filter's
   * "any" item.
   */
  static class PresetCategoriesObserver extends TargetObserver {
    /**
     * Sends from the session's category filter, both on connect and on every filter change.
     */
    public final ChangeListener mPresetCategoryListener;
    final DeviceProxy deviceProxy;

    PresetCategoriesObserver(DeviceProxy proxy, ControlSurfaceContext controlSurface,
                             StringArrayValueChangedCallback callback) {
      super(controlSurface, callback);
      deviceProxy = proxy;
      // A filter change rebuilds the list from the current target, not from the device given at
      // connect time.
      mPresetCategoryListener = event -> sendValue((DeviceModel) deviceProxy.getTarget());
    }

    public void connectTo(final DeviceModel device) {
      // The current list is sent before the listener is attached, so the surface has choices
      // before any change.
      sendValue(device);
      deviceProxy.mPresetSearchSession.getCategoryFilter().addListener(mPresetCategoryListener);
    }

    public void sendValue(final DeviceModel device) {
      // The device argument is not read, so the listener's getTarget value matters only as a
      // parameter, even when it is null after a disconnect.
      final CategoryFilter category = deviceProxy.mPresetSearchSession.getCategoryFilter();
      final List list = category.getItems();
      final int size = list.size();
      // One extra slot holds the "any" item. For example, three categories give four entries: "any"
      // at index 0 and the categories at 1 to 3.
      final String[] names = new String[size + 1];
      names[0] = category.getAnyItem().getName();

      for (int i = 0; i < size; i++)
        names[i + 1] = ((FilterItem) list.get(i)).getName();
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
    }

    public void disconnectFrom(final DeviceModel device) {
      deviceProxy.mPresetSearchSession.getCategoryFilter().removeListener(mPresetCategoryListener);
      // After disconnecting, an empty array clears the list on the surface.
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
    }

    public Class getObjectClass() {
      return DeviceModel.class;
    }

    @Override
    public void disconnectFrom(final Object device) {
      disconnectFrom((DeviceModel) device);
    }

    @Override
    public void connectTo(final Object device) {
      connectTo((DeviceModel) device);
    }
  }

  /**
   * Reports the creator filter's choices as a string array whose first entry is always the filter's
   * "any" item.
   */
  static class PresetCreatorsObserver extends TargetObserver {
    /**
     * Mirrors the category observer, but watches the session's creator filter.
     */
    public final ChangeListener mPresetCreatorListener;
    final DeviceProxy deviceProxy;

    PresetCreatorsObserver(DeviceProxy proxy, ControlSurfaceContext controlSurface,
                           StringArrayValueChangedCallback callback) {
      super(controlSurface, callback);
      deviceProxy = proxy;
      // A filter change rebuilds the list from the current target, not from the device given at
      // connect time.
      mPresetCreatorListener = event -> sendValue((DeviceModel) deviceProxy.getTarget());
    }

    public void connectTo(final DeviceModel device) {
      // Sent before the listener is added, as for categories. Each later creator filter change
      // resends the whole array.
      sendValue(device);
      deviceProxy.mPresetSearchSession.getCreatorFilter().addListener(mPresetCreatorListener);
    }

    public void sendValue(final DeviceModel device) {
      // The device argument is not read; the items come from the proxy's shared session.
      final CreatorFilter creator = deviceProxy.mPresetSearchSession.getCreatorFilter();
      final List list = creator.getItems();
      final int size = list.size();
      // One extra slot holds the "any" item. For example, two creators give three entries: "any" at
      // index 0 and the creators at 1 and 2.
      final String[] names = new String[size + 1];
      names[0] = creator.getAnyItem().getName();

      for (int i = 0; i < size; i++)
        names[i + 1] = ((FilterItem) list.get(i)).getName();
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(names));
    }

    public void disconnectFrom(final DeviceModel device) {
      deviceProxy.mPresetSearchSession.getCreatorFilter().removeListener(mPresetCreatorListener);
      // After disconnecting, an empty array clears the list on the surface.
      queueCallback(() -> ((StringArrayValueChangedCallback) mCallback).valueChanged(new String[0]));
    }

    public Class getObjectClass() {
      return DeviceModel.class;
    }

    @Override
    public void disconnectFrom(final Object device) {
      disconnectFrom((DeviceModel) device);
    }

    @Override
    public void connectTo(final Object device) {
      connectTo((DeviceModel) device);
    }
  }

  /**
   * Tracks a sorted set of parameter ids on the current device. It registers as display observer on
   * the ones that are plugin parameters and queues the initial displayed values of all of them.
   */
  static class DirectParameterDisplayedValueObserverInfo implements EventObserver, DirectParameterValueDisplayObserver {
    final DeviceProxy deviceProxy;
    final DirectParameterDisplayedValueChangedCallback mCallback;
    /**
     * Stored as given to addDirectParameterValueDisplayObserver.
     */
    final int mMaxChars;
    /**
     * The last sorted id array applied on the document thread. The target listener reapplies it
     * after each retarget.
     */
    String[] mObservedParameterIds;
    /**
     * Holds exactly the plugin parameters this object is currently registered on. It is created on
     * the first plugin parameter and only cleared, never replaced, afterwards.
     */
    private List mObservedPluginParameters;

    public DirectParameterDisplayedValueObserverInfo(final DeviceProxy proxy,
                                                     final DirectParameterDisplayedValueChangedCallback callback, final int maxChars) {
      deviceProxy = proxy;
      mCallback = callback;
      mMaxChars = maxChars;
    }

    /**
     * Runs on the control surface thread. The ids are copied and sorted here, so later changes to
     * the caller's array cannot reach the document-thread work, which asserts sorted input. Null or
     * empty input becomes an empty array, which ends all observation.
     */
    public void setObservedParameterIds(final String[] parameterIds) {
      assert deviceProxy.verify(deviceProxy.isControlSurfaceThread());
      String[] clone;
      if (parameterIds != null && parameterIds.length > 0) {
        // For example, ids {"b", "a"} are cloned and sorted to {"a", "b"}; the caller's array
        // keeps its order.
        clone = parameterIds.clone();
        Arrays.sort(clone);
      } else {
        clone = new String[0];
      }
      deviceProxy.exec(() -> doSetObservedParameterIds(clone));
    }

    void doSetObservedParameterIds(final String[] parameterIds) {
      assert deviceProxy.verify(deviceProxy.isDocumentThread());
      assert deviceProxy.verify(parameterIds != null);
      assert deviceProxy.verify(CollectionUtil.isSorted(parameterIds));
      // Removes the registrations for the previous set first, so an id dropped from the set stops
      // being observed.
      if (mObservedPluginParameters != null) {
        // Each registration is removed from the parameter it was added to. This happens before the
        // target is read, so a retarget also drops registrations on the old device.
        final Iterator iterator = mObservedPluginParameters.iterator();
        while (iterator.hasNext()) {
          ((PluginParameter) iterator.next()).removeDisplayObserver(this);
        }
        mObservedPluginParameters.clear();
      }
      assert deviceProxy.verify(mObservedPluginParameters == null || mObservedPluginParameters.isEmpty());
      // Read when this runs, so it is the current target: the new device after a retarget, or null
      // after a disconnect.
      final DeviceModel device = (DeviceModel) deviceProxy.getTarget();
      // Indexes match parameterIds. A missing parameter, or every id when there is no device, gets
      // "" so the array holds no nulls.
      final String[] displayedValues = new String[parameterIds.length];
      if (device != null) {
        for (int i = 0; i < parameterIds.length; i++) {
          final DeviceParameter parameter = device.getParameter(parameterIds[i]);
          // When assertions are disabled, a missing id falls through to the else branch and gets
          // "".
          assert deviceProxy.verify(parameter != null);
          if (parameter != null) {
            // Only plugin parameters get a display observer; other parameters only supply their
            // current displayed value.
            if (parameter instanceof PluginParameter) {
              final PluginParameter pluginParameter = (PluginParameter) parameter;
              if (mObservedPluginParameters == null) {
                // Created lazily and sized for the case where every id is a plugin parameter.
                mObservedPluginParameters = new ArrayList(parameterIds.length);
              }
              assert deviceProxy.verify(mObservedPluginParameters != null);
              mObservedPluginParameters.add(pluginParameter);
              // This object is the display observer, so every change reaches eventOccurred below.
              pluginParameter.addDisplayObserver(this);
            }
            displayedValues[i] = parameter.getDisplayedValue();
          } else {
            displayedValues[i] = "";
          }
        }
      } else {
        for (int j = 0; j < parameterIds.length; j++) {
          displayedValues[j] = "";
        }
      }
      // The initial values are queued before the ids are recorded, and both happen on every call,
      // including one with an empty array.
      deviceProxy.queueNotifyDirectParameterInitialDisplayedValues(mCallback, parameterIds, displayedValues);
      mObservedParameterIds = parameterIds;
    }

    public void eventOccurred(final ChangeEvent event) {
      // Only plugin parameters are ever registered, so the source is one of them. The event value
      // is taken as the new displayed string.
      final PluginParameter parameter = (PluginParameter) event.getSource();
      deviceProxy.queueNotifyDirectParameterDisplayedValueChanged(mCallback, parameter.getId(), (String) event.getValue());
    }

    @Override
    public void eventOccurred(final Object event) {
      eventOccurred((ChangeEvent) event);
    }
  }

  /**
   * Sets mHasLayersValue from the event value read as an Integer bus count. It is attached to the
   * device's plugin bus count on connect, and called once directly with the current count; a count
   * of 2, for example, sets true.
   */
  static class PluginBusCountListener implements EventObserver
  {
    final DeviceProxy deviceProxy;

    PluginBusCountListener(final DeviceProxy deviceProxy) {
      this.deviceProxy = deviceProxy;
    }

    public void eventOccurred(final ChangeEvent event) {
      // Layers are reported only for a bus count above one; a count of 0 or 1 sets false.
      deviceProxy.mHasLayersValue.set((Integer) event.getValue() > 1);
    }

    @Override
    public void eventOccurred(final Object event) {
      eventOccurred((ChangeEvent) event);
    }
  }

  /**
   * Mirrors the name of the sampler's current resource into mSampleName, using "" when no resource
   * is set.
   */
  static class SamplerResourceListener implements EventObserver
  {
    /**
     * Registered on the device's sample resource in connectToTarget, and called once there with
     * the current resource.
     */
    final DeviceProxy deviceProxy;

    SamplerResourceListener(final DeviceProxy deviceProxy) {
      this.deviceProxy = deviceProxy;
    }

    public void eventOccurred(final ChangeEvent event) {
      // For example, a resource named "Kick" writes "Kick", and a later null value writes "". The
      // event source is not read.
      final SampleResource resource = (SampleResource) event.getValue();
      String value;
      if (resource != null) {
        value = resource.getName();
      } else {
        value = "";
      }
      // The write is skipped when the name is unchanged.
      if (!deviceProxy.mSampleName.getValue().equals(value)) {
        deviceProxy.mSampleName.setValue(value);
      }
    }

    @Override
    public void eventOccurred(final Object event) {
      eventOccurred((ChangeEvent) event);
    }
  }
}
