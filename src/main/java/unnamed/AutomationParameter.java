/*
 * Holds the shared state of an automation parameter and notifies listeners when it changes: three
 * doubles, a default value, two curve shapes, a range mode, a row type and three flags. Each
 * property changes through the same chain. The final setX calls the overridable applyX, which
 * calls the final setXIfChanged, which calls the overridable changeX only when the value differs.
 * changeX records the change under the property's id from getIdTable(), stores the new value, runs
 * the empty onXChanged hook and then notifies any listeners. The four double properties keep their
 * listeners in per-instance sets. The enum and boolean properties keep theirs in static maps keyed
 * by instance, which dispose() clears for this object.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.flt.document.core.master.MasterRegistry;
import com.drarovan.ramona.core.BoolEvent;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.DoubleParameterRef;
import com.drarovan.ramona.core.EnumParameterRef;
import com.drarovan.ramona.core.ObjectRegistry;

/**
 * Subclasses extend the chain by overriding applyX, changeX or the onXChanged hooks; the setX and
 * setXIfChanged entry points are final, so every external write passes through the same equality
 * guard.
 */
public abstract class AutomationParameter extends DocumentObject implements ValueParameter {
	/**
	 * Writes all seven fields directly, so no change is recorded, no onXChanged hook runs and no
	 * listener is notified. defaultValue, enabled, active and automationEnabled keep whatever the
	 * constructor set.
	 */
	protected final void initializeState(double value, double secondValue, double thirdValue, CurveType curveShape, CurveType secondCurveShape, RangeMode rangeMode, Row rowType) {
		this.value = value;
		this.secondValue = secondValue;
		this.thirdValue = thirdValue;
		this.curveShape = curveShape;
		this.secondCurveShape = secondCurveShape;
		this.rangeMode = rangeMode;
		this.rowType = rowType;
	}
	
	@Override
	public void dispose() {
		// The not-yet-disposed check sits inside an assert, so it only runs when assertions are
		// enabled; with them off, a second dispose() repeats the map removals and calls
		// super.dispose() again.
		assert MasterRegistry.checkCodeGen(!isDisposed());
		// Removes this instance's entries from all seven static listener maps, so shapes, mode,
		// row and flag listeners cannot outlive the object. The per-instance sets for value,
		// secondValue, thirdValue and defaultValue are not cleared here.
		if(curveShapeListenerMap != null)
			curveShapeListenerMap.remove(this);
		if(secondCurveShapeListenerMap != null)
			secondCurveShapeListenerMap.remove(this);
		if(rangeModeListenerMap != null)
			rangeModeListenerMap.remove(this);
		if(rowTypeListenerMap != null)
			rowTypeListenerMap.remove(this);
		if(enabledListenerMap != null)
			enabledListenerMap.remove(this);
		if(activeListenerMap != null)
			activeListenerMap.remove(this);
		if(automationEnabledListenerMap != null)
			automationEnabledListenerMap.remove(this);
		super.dispose();
	}
	
	/**
	 * Delegates to the registry's copy; the cast means a concrete subclass that is not a
	 * RangedValueParameter fails here with ClassCastException. Every copy and clone method below
	 * returns this result.
	 */
	public RangedValueParameter copyParameter() {
		return ObjectRegistry.getInstance().copy((RangedValueParameter)this);
	}

	/**
	 * Single source of the property ids used for recorded changes and event references. It is not
	 * final, so a subclass that overrides it changes the ids of every property and every id getter
	 * at the bottom of the class.
	 */
	public ParameterIds getIdTable() {
		return ParameterIds.INSTANCE;
	}

	/**
	 * Builds a new reference on each call, pairing this object with the value id. Listeners
	 * receive such a reference as the event source.
	 */
	@Override
	public DoubleParameterRef getValueEvent() {
		assert canAccess();
		return new DoubleParameterRef(this, this.getIdTable().valueId());
	}
	
	@Override
	public double getValue() {
		assert canAccess();
		return value;
	}
	
	/**
	 * Entry point for writes from outside. It cannot be overridden, but the applyValue step it
	 * calls can be, so a subclass can adjust or reject a value before the equality check.
	 */
	public final void setValue(double value) {
		assert canAccess();
		this.applyValue(value);
	}
	
	protected void applyValue(double value) {
		assert canAccess();
		assert canAccess();
		this.setValueIfChanged(value);
	}
	
	/**
	 * Compares with ==, so setting -0.0 when the field holds 0.0 does nothing, while NaN never
	 * equals itself. Setting NaN over NaN therefore still reaches changeValue.
	 */
	public final void setValueIfChanged(double value) {
		if(value == this.value) {
			return;
		} else {
			changeValue(value);
		}
	}
	
	/**
	 * Repeats the inequality test so that a direct call from a subclass with an unchanged value
	 * stays a no-op. For NaN it passes again, so NaN over NaN records a change and notifies
	 * listeners on every call.
	 */
	protected void changeValue(double value) {
		assert canAccess();
		if(value != this.value) {
			// The change is recorded with the new value before the field is updated, before the
			// hook runs and before listeners fire.
			recordChange(getIdTable().valueId(), this, value);
			double oldValue = this.value;
			this.value = value;
			// The hook runs after the field is assigned, so it sees the new value through
			// getValue() and the previous one through its argument.
			this.onValueChanged(oldValue);
			// Listeners are notified only if one was ever added. They receive the new value first
			// and the old value second, e.g. a change from 0 to 0.5 fires (ref, 0.5, 0.0).
			if(valueListeners != null) {
				DoubleParameterRef ref = getValueEvent();
				this.valueListeners.fireValueChanged(ref, this.value, oldValue);
			}
		}
	}
	
	/**
	 * Empty by default; subclasses override it to react before listeners are told of the change.
	 */
	protected void onValueChanged(double oldValue) {
		assert canAccess();
	}
	
	@Override
	public void addValueListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		// The set is created on first registration and is kept even after every listener has been
		// removed.
		if(valueListeners == null) {
			valueListeners = new ValueListenerSet();
		}
		this.valueListeners.addListener(listener);
	}
	
	@Override
	public void removeValueListener(ChangeListener listener) {
		assert canAccess();
		// Removing before any listener was added breaks the asserted precondition. With assertions
		// off, the null check turns that case into a no-op.
		assert MasterRegistry.checkCodeGen(valueListeners != null);
		if(valueListeners != null) {
			this.valueListeners.removeListener(listener);
		}
	}

	/**
	 * The secondValue property repeats the value chain exactly, with its own id, listener set and
	 * hook.
	 */
	@Override
	public DoubleParameterRef getSecondValueEvent() {
		assert canAccess();
		return new DoubleParameterRef(this, this.getIdTable().secondValueId());
	}
	
	@Override
	public double getSecondValue() {
		assert canAccess();
		return secondValue;
	}
	
	public final void setSecondValue(double value) {
		assert canAccess();
		this.applySecondValue(value);
	}
	
	protected void applySecondValue(double value) {
		assert canAccess();
		assert canAccess();
		this.setSecondValueIfChanged(value);
	}
	
	public final void setSecondValueIfChanged(double value) {
		if(value == this.secondValue) {
			return;
		} else {
			changeSecondValue(value);
		}
	}
	
	protected void changeSecondValue(double value) {
		assert canAccess();
		if(value != this.secondValue) {
			// As with value, the record is made before the field changes and before the hook and
			// listeners run. Equality uses ==, so NaN always counts as a change and -0.0 never
			// does when 0.0 is held.
			recordChange(getIdTable().secondValueId(), this, value);
			double oldValue = this.secondValue;
			this.secondValue = value;
			this.onSecondValueChanged(oldValue);
			if(secondValueListeners != null) {
				DoubleParameterRef ref = getSecondValueEvent();
				this.secondValueListeners.fireValueChanged(ref, this.secondValue, oldValue);
			}
		}
	}
	
	protected void onSecondValueChanged(double oldValue) {
		assert canAccess();
	}
	
	@Override
	public void addSecondValueListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(secondValueListeners == null) {
			secondValueListeners = new ValueListenerSet();
		}
		this.secondValueListeners.addListener(listener);
	}
	
	@Override
	public void removeSecondValueListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(secondValueListeners != null);
		if(secondValueListeners != null) {
			this.secondValueListeners.removeListener(listener);
		}
	}

	@Override
	public DoubleParameterRef getThirdValueEvent() {
		assert canAccess();
		return new DoubleParameterRef(this, this.getIdTable().thirdValueId());
	}
	
	@Override
	public double getThirdValue() {
		assert canAccess();
		return thirdValue;
	}
	
	public final void setThirdValue(double value) {
		assert canAccess();
		this.applyThirdValue(value);
	}
	
	protected void applyThirdValue(double value) {
		assert canAccess();
		assert canAccess();
		this.setThirdValueIfChanged(value);
	}
	
	public final void setThirdValueIfChanged(double value) {
		if(value == this.thirdValue) {
			return;
		} else {
			changeThirdValue(value);
		}
	}
	
	protected void changeThirdValue(double value) {
		assert canAccess();
		if(value != this.thirdValue) {
			// The change is recorded, then stored, then passed to onThirdValueChanged, and only
			// then sent to thirdValueListeners if that set exists.
			recordChange(getIdTable().thirdValueId(), this, value);
			double oldValue = this.thirdValue;
			this.thirdValue = value;
			this.onThirdValueChanged(oldValue);
			if(thirdValueListeners != null) {
				DoubleParameterRef ref = getThirdValueEvent();
				this.thirdValueListeners.fireValueChanged(ref, this.thirdValue, oldValue);
			}
		}
	}
	
	protected void onThirdValueChanged(double oldValue) {
		assert canAccess();
	}
	
	public void addThirdValueListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(thirdValueListeners == null) {
			thirdValueListeners = new ValueListenerSet();
		}
		this.thirdValueListeners.addListener(listener);
	}
	
	public void removeThirdValueListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(thirdValueListeners != null);
		if(thirdValueListeners != null) {
			this.thirdValueListeners.removeListener(listener);
		}
	}

	/**
	 * Enum properties use EnumParameterRef as their event source, while the double properties use
	 * DoubleParameterRef.
	 */
	public EnumParameterRef getCurveShapeEvent() {
		assert canAccess();
		return new EnumParameterRef(this, this.getIdTable().curveShapeId());
	}
	
	@Override
	public CurveType getCurveShape() {
		assert canAccess();
		return curveShape;
	}
	
	public final void setCurveShape(CurveType value) {
		assert canAccess();
		this.applyCurveShape(value);
	}
	
	protected void applyCurveShape(CurveType value) {
		assert canAccess();
		this.setCurveShapeIfChanged(value);
	}
	
	/**
	 * Equality here uses equals() instead of ==. A null argument only trips the assert when
	 * assertions are on; otherwise value.equals throws NullPointerException.
	 */
	public final void setCurveShapeIfChanged(CurveType value) {
		assert MasterRegistry.checkCodeGen(value != null);
		if(value.equals(this.curveShape)) {
			return;
		} else {
			changeCurveShape(value);
		}
	}
	
	/**
	 * Same order as the double properties: record, assign, hook, notify. Listener lookup goes
	 * through the static map, not an instance field.
	 */
	protected void changeCurveShape(CurveType value) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(value != null);
		if(!value.equals(this.curveShape)) {
			recordChange(getIdTable().curveShapeId(), this, value);
			CurveType oldValue = this.curveShape;
			this.curveShape = value;
			this.onCurveShapeChanged(oldValue);
			// There are two levels to cross: the map exists once any instance has registered a
			// curve-shape listener, and this instance has an entry only while it has listeners.
			if(curveShapeListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)curveShapeListenerMap.get(this);
				if(listeners != null) {
					EnumParameterRef ref = getCurveShapeEvent();
					listeners.fireValueChanged(ref, this.curveShape, oldValue);
				}
			}
		}
	}
	
	protected void onCurveShapeChanged(CurveType oldValue) {
		assert canAccess();
	}
	
	public void addCurveShapeListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		// The map is static, created on the first registration by any instance, and shared by all
		// of them. Each instance's listeners sit under its own key.
		if(curveShapeListenerMap == null) {
			curveShapeListenerMap = new HashMap();
		}
		// Adds an entry for this instance only on its first listener. Later registrations reuse
		// that set.
		ValueListenerSet listeners = (ValueListenerSet)curveShapeListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			curveShapeListenerMap.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	/**
	 * The assert requires that some instance has registered before; an instance with no entry of
	 * its own just skips the removal.
	 */
	public void removeCurveShapeListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(curveShapeListenerMap != null);
		if(curveShapeListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)curveShapeListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Drops the entry once its last listener is gone, so an instance with no listeners
				// takes no space in the shared map. The next add creates a fresh set.
				if(listeners.getListenerCount() == 0) {
					curveShapeListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * secondCurveShape mirrors curveShape, with its own id and its own static map.
	 */
	public EnumParameterRef getSecondCurveShapeEvent() {
		assert canAccess();
		return new EnumParameterRef(this, this.getIdTable().secondCurveShapeId());
	}
	
	@Override
	public CurveType getSecondCurveShape() {
		assert canAccess();
		return secondCurveShape;
	}
	
	public final void setSecondCurveShape(CurveType value) {
		assert canAccess();
		this.applySecondCurveShape(value);
	}
	
	protected void applySecondCurveShape(CurveType value) {
		assert canAccess();
		this.setSecondCurveShapeIfChanged(value);
	}
	
	public final void setSecondCurveShapeIfChanged(CurveType value) {
		assert MasterRegistry.checkCodeGen(value != null);
		if(value.equals(this.secondCurveShape)) {
			return;
		} else {
			changeSecondCurveShape(value);
		}
	}
	
	protected void changeSecondCurveShape(CurveType value) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(value != null);
		// Repeats the equals() guard so a direct call with the current shape changes nothing. A
		// null value throws NullPointerException when assertions are off.
		if(!value.equals(this.secondCurveShape)) {
			recordChange(getIdTable().secondCurveShapeId(), this, value);
			CurveType oldValue = this.secondCurveShape;
			this.secondCurveShape = value;
			this.onSecondCurveShapeChanged(oldValue);
			if(secondCurveShapeListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)secondCurveShapeListenerMap.get(this);
				if(listeners != null) {
					EnumParameterRef ref = getSecondCurveShapeEvent();
					listeners.fireValueChanged(ref, this.secondCurveShape, oldValue);
				}
			}
		}
	}
	
	protected void onSecondCurveShapeChanged(CurveType oldValue) {
		assert canAccess();
	}
	
	public void addSecondCurveShapeListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(secondCurveShapeListenerMap == null) {
			secondCurveShapeListenerMap = new HashMap();
		}
		// Get-or-create of this instance's set in the shared map, exactly as for curveShape.
		ValueListenerSet listeners = (ValueListenerSet)secondCurveShapeListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			secondCurveShapeListenerMap.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeSecondCurveShapeListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(secondCurveShapeListenerMap != null);
		if(secondCurveShapeListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)secondCurveShapeListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// An empty set is removed, so notifications skip this instance until a listener is
				// added again.
				if(listeners.getListenerCount() == 0) {
					secondCurveShapeListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * rangeMode follows the enum pattern: equals-based guard, static listener map and
	 * EnumParameterRef events.
	 */
	public EnumParameterRef getRangeModeEvent() {
		assert canAccess();
		return new EnumParameterRef(this, this.getIdTable().rangeModeId());
	}
	
	@Override
	public RangeMode getRangeMode() {
		assert canAccess();
		return rangeMode;
	}
	
	public final void setRangeMode(RangeMode value) {
		assert canAccess();
		this.applyRangeMode(value);
	}
	
	protected void applyRangeMode(RangeMode value) {
		assert canAccess();
		this.setRangeModeIfChanged(value);
	}
	
	public final void setRangeModeIfChanged(RangeMode value) {
		assert MasterRegistry.checkCodeGen(value != null);
		if(value.equals(this.rangeMode)) {
			return;
		} else {
			changeRangeMode(value);
		}
	}
	
	protected void changeRangeMode(RangeMode value) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(value != null);
		if(!value.equals(this.rangeMode)) {
			// The record is made before the field changes, so the recorded value is the new mode,
			// while the hook and listeners get the old one as oldValue.
			recordChange(getIdTable().rangeModeId(), this, value);
			RangeMode oldValue = this.rangeMode;
			this.rangeMode = value;
			this.onRangeModeChanged(oldValue);
			if(rangeModeListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)rangeModeListenerMap.get(this);
				if(listeners != null) {
					EnumParameterRef ref = getRangeModeEvent();
					listeners.fireValueChanged(ref, this.rangeMode, oldValue);
				}
			}
		}
	}
	
	protected void onRangeModeChanged(RangeMode oldValue) {
		assert canAccess();
	}
	
	public void addRangeModeListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(rangeModeListenerMap == null) {
			rangeModeListenerMap = new HashMap();
		}
		// The shared range-mode map holds one set per instance, created on first registration.
		ValueListenerSet listeners = (ValueListenerSet)rangeModeListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			rangeModeListenerMap.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeRangeModeListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(rangeModeListenerMap != null);
		if(rangeModeListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)rangeModeListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removing the last listener deletes the instance's entry, so the map holds only
				// instances that still have listeners.
				if(listeners.getListenerCount() == 0) {
					rangeModeListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * defaultValue is a double property and so uses a per-instance listener set, not a static map.
	 * Its compare uses ==, with the same NaN and signed-zero results as value.
	 */
	@Override
	public DoubleParameterRef getDefaultValueEvent() {
		assert canAccess();
		return new DoubleParameterRef(this, this.getIdTable().defaultValueId());
	}
	
	@Override
	public double getDefaultValue() {
		assert canAccess();
		return defaultValue;
	}
	
	public final void setDefaultValue(double value) {
		assert canAccess();
		this.applyDefaultValue(value);
	}
	
	protected void applyDefaultValue(double value) {
		assert canAccess();
		assert canAccess();
		this.setDefaultValueIfChanged(value);
	}
	
	public final void setDefaultValueIfChanged(double value) {
		if(value == this.defaultValue) {
			return;
		} else {
			changeDefaultValue(value);
		}
	}
	
	protected void changeDefaultValue(double value) {
		assert canAccess();
		if(value != this.defaultValue) {
			// The change is recorded, stored, passed to the hook and then sent to
			// defaultValueListeners if any were added.
			recordChange(getIdTable().defaultValueId(), this, value);
			double oldValue = this.defaultValue;
			this.defaultValue = value;
			this.onDefaultValueChanged(oldValue);
			if(defaultValueListeners != null) {
				DoubleParameterRef ref = getDefaultValueEvent();
				this.defaultValueListeners.fireValueChanged(ref, this.defaultValue, oldValue);
			}
		}
	}
	
	protected void onDefaultValueChanged(double oldValue) {
		assert canAccess();
	}
	
	public void addDefaultValueListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		// Like the other double properties, this set is created lazily and is never released by
		// removal or by dispose().
		if(defaultValueListeners == null) {
			defaultValueListeners = new ValueListenerSet();
		}
		this.defaultValueListeners.addListener(listener);
	}
	
	public void removeDefaultValueListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(defaultValueListeners != null);
		if(defaultValueListeners != null) {
			this.defaultValueListeners.removeListener(listener);
		}
	}

	/**
	 * rowType follows the enum pattern, with its own id and static map.
	 */
	public EnumParameterRef getRowTypeEvent() {
		assert canAccess();
		return new EnumParameterRef(this, this.getIdTable().rowTypeId());
	}
	
	@Override
	public Row getRowType() {
		assert canAccess();
		return rowType;
	}
	
	public final void setRowType(Row value) {
		assert canAccess();
		this.applyRowType(value);
	}
	
	protected void applyRowType(Row value) {
		assert canAccess();
		this.setRowTypeIfChanged(value);
	}
	
	public final void setRowTypeIfChanged(Row value) {
		assert MasterRegistry.checkCodeGen(value != null);
		if(value.equals(this.rowType)) {
			return;
		} else {
			changeRowType(value);
		}
	}
	
	protected void changeRowType(Row value) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(value != null);
		// The equals() guard means only a different Row is recorded or notified; setting the
		// current row is silent.
		if(!value.equals(this.rowType)) {
			recordChange(getIdTable().rowTypeId(), this, value);
			Row oldValue = this.rowType;
			this.rowType = value;
			this.onRowTypeChanged(oldValue);
			if(rowTypeListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)rowTypeListenerMap.get(this);
				if(listeners != null) {
					EnumParameterRef ref = getRowTypeEvent();
					listeners.fireValueChanged(ref, this.rowType, oldValue);
				}
			}
		}
	}
	
	protected void onRowTypeChanged(Row oldValue) {
		assert canAccess();
	}
	
	public void addRowTypeListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		// The static map is created by the first instance that registers a row-type listener and
		// is then shared by every instance.
		if(rowTypeListenerMap == null) {
			rowTypeListenerMap = new HashMap();
		}
		ValueListenerSet listeners = (ValueListenerSet)rowTypeListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			rowTypeListenerMap.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeRowTypeListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(rowTypeListenerMap != null);
		if(rowTypeListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)rowTypeListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Removes the instance's entry when its set becomes empty, keeping the shared map
				// limited to instances that have listeners.
				if(listeners.getListenerCount() == 0) {
					rowTypeListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * The flags build BoolEvent references instead of parameter refs. Their guards use == on
	 * booleans, so only a real flip reaches changeEnabled.
	 */
	public BoolEvent getEnabledEvent() {
		assert canAccess();
		return new BoolEvent(this, this.getIdTable().enabledId());
	}
	
	public boolean isEnabled() {
		assert canAccess();
		return enabled;
	}
	
	public final void setEnabled(boolean value) {
		assert canAccess();
		this.applyEnabled(value);
	}
	
	protected void applyEnabled(boolean value) {
		assert canAccess();
		this.setEnabledIfChanged(value);
	}
	
	public final void setEnabledIfChanged(boolean value) {
		if(value == this.enabled) {
			return;
		} else {
			changeEnabled(value);
		}
	}
	
	/**
	 * A flip is recorded, stored, passed to onEnabledChanged and then sent from the static map,
	 * e.g. setEnabled(false) on a new object fires (ref, false, true).
	 */
	protected void changeEnabled(boolean value) {
		assert canAccess();
		if(value != this.enabled) {
			recordChange(getIdTable().enabledId(), this, value);
			boolean oldValue = this.enabled;
			this.enabled = value;
			this.onEnabledChanged(oldValue);
			if(enabledListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)enabledListenerMap.get(this);
				if(listeners != null) {
					BoolEvent ref = getEnabledEvent();
					listeners.fireValueChanged(ref, this.enabled, oldValue);
				}
			}
		}
	}
	
	protected void onEnabledChanged(boolean oldValue) {
		assert canAccess();
	}
	
	public void addEnabledListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(enabledListenerMap == null) {
			enabledListenerMap = new HashMap();
		}
		// Get-or-create of this instance's set in the shared enabled map.
		ValueListenerSet listeners = (ValueListenerSet)enabledListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			enabledListenerMap.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeEnabledListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(enabledListenerMap != null);
		if(enabledListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)enabledListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// The entry is deleted when its last listener goes; dispose() also removes it.
				if(listeners.getListenerCount() == 0) {
					enabledListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * active follows the enabled pattern with its own id, BoolEvent reference and static map.
	 */
	public BoolEvent getActiveEvent() {
		assert canAccess();
		return new BoolEvent(this, this.getIdTable().activeId());
	}
	
	public boolean isActive() {
		assert canAccess();
		return active;
	}
	
	public final void setActive(boolean value) {
		assert canAccess();
		this.applyActive(value);
	}
	
	protected void applyActive(boolean value) {
		assert canAccess();
		this.setActiveIfChanged(value);
	}
	
	public final void setActiveIfChanged(boolean value) {
		if(value == this.active) {
			return;
		} else {
			changeActive(value);
		}
	}
	
	protected void changeActive(boolean value) {
		assert canAccess();
		if(value != this.active) {
			// Recorded before assignment, so the hook reads the new state through isActive() and
			// receives the previous state as its argument.
			recordChange(getIdTable().activeId(), this, value);
			boolean oldValue = this.active;
			this.active = value;
			this.onActiveChanged(oldValue);
			if(activeListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)activeListenerMap.get(this);
				if(listeners != null) {
					BoolEvent ref = getActiveEvent();
					listeners.fireValueChanged(ref, this.active, oldValue);
				}
			}
		}
	}
	
	protected void onActiveChanged(boolean oldValue) {
		assert canAccess();
	}
	
	public void addActiveListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(activeListenerMap == null) {
			activeListenerMap = new HashMap();
		}
		ValueListenerSet listeners = (ValueListenerSet)activeListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			// Stores the new set under this instance's key so later adds and the change path find
			// it.
			activeListenerMap.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	
	public void removeActiveListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(activeListenerMap != null);
		if(activeListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)activeListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Emptied sets are dropped from the shared map, so a later change on this instance
				// notifies no one until a listener is added again.
				if(listeners.getListenerCount() == 0) {
					activeListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * automationEnabled is the third flag. Unlike the other two, its getter overrides an interface
	 * method.
	 */
	public BoolEvent getAutomationEnabledEvent() {
		assert canAccess();
		return new BoolEvent(this, this.getIdTable().automationEnabledId());
	}
	
	@Override
	public boolean isAutomationEnabled() {
		assert canAccess();
		return automationEnabled;
	}
	
	public final void setAutomationEnabled(boolean value) {
		assert canAccess();
		this.applyAutomationEnabled(value);
	}
	
	protected void applyAutomationEnabled(boolean value) {
		assert canAccess();
		this.setAutomationEnabledIfChanged(value);
	}
	
	public final void setAutomationEnabledIfChanged(boolean value) {
		if(value == this.automationEnabled) {
			return;
		} else {
			changeAutomationEnabled(value);
		}
	}
	
	protected void changeAutomationEnabled(boolean value) {
		assert canAccess();
		if(value != this.automationEnabled) {
			// Same order as the other flags: record, assign, hook, then notify through the shared
			// map if this instance has an entry.
			recordChange(getIdTable().automationEnabledId(), this, value);
			boolean oldValue = this.automationEnabled;
			this.automationEnabled = value;
			this.onAutomationEnabledChanged(oldValue);
			if(automationEnabledListenerMap != null) {
				ValueListenerSet listeners = (ValueListenerSet)automationEnabledListenerMap.get(this);
				if(listeners != null) {
					BoolEvent ref = getAutomationEnabledEvent();
					listeners.fireValueChanged(ref, this.automationEnabled, oldValue);
				}
			}
		}
	}
	
	protected void onAutomationEnabledChanged(boolean oldValue) {
		assert canAccess();
	}
	
	public void addAutomationEnabledListener(ChangeListener listener) {
		assert MasterRegistry.checkCodeGen(listener != null);
		assert canAccess();
		assert MasterRegistry.checkCodeGen(!isDisposed());
		if(automationEnabledListenerMap == null) {
			automationEnabledListenerMap = new HashMap();
		}
		ValueListenerSet listeners = (ValueListenerSet)automationEnabledListenerMap.get(this);
		if(listeners == null) {
			listeners = new ValueListenerSet();
			automationEnabledListenerMap.put(this, listeners);
		}
		// The listener is added to this instance's set whether the set was just created or already
		// existed.
		listeners.addListener(listener);
	}
	
	public void removeAutomationEnabledListener(ChangeListener listener) {
		assert canAccess();
		assert MasterRegistry.checkCodeGen(automationEnabledListenerMap != null);
		if(automationEnabledListenerMap != null) {
			ValueListenerSet listeners = (ValueListenerSet)automationEnabledListenerMap.get(this);
			if(listeners != null) {
				listeners.removeListener(listener);
				// Deletes the instance's key once its set is empty; dispose() removes any
				// remaining entry.
				if(listeners.getListenerCount() == 0) {
					automationEnabledListenerMap.remove(this);
				}
			}
		}
	}

	/**
	 * All id getters return the same table, and all copy getters return the same copyParameter
	 * result, whatever their declared return type.
	 */
	@Override
	public CoreObjectIds getCoreObjectIds() {
		return getIdTable();
	}

	@Override
	public CoreObject copyCoreObject() {
		return copyParameter();
	}

	@Override
	public DocumentObjectIds getDocumentObjectIds() {
		return getIdTable();
	}

	@Override
	public DocumentObject copyDocumentObject() {
		return copyParameter();
	}

	@Override
	public DocumentElementIds getDocumentElementIds() {
		return getIdTable();
	}

	@Override
	public DocumentElement copyDocumentElement() {
		return copyParameter();
	}

	@Override
	public CoreNode copyCoreNode() {
		return copyParameter();
	}

	@Override
	public CoreNodeIds getCoreNodeIds() {
		return getIdTable();
	}

	/**
	 * super.clone() is never called; the result is copyParameter(), so Object's field-by-field
	 * copy never runs.
	 */
	@Override
	public Object clone() {
		return copyParameter();
	}

	/**
	 * Per-instance listener sets for the four double properties. Each stays null until its first
	 * add.
	 */
	protected ValueListenerSet valueListeners;
	protected double value;
	protected ValueListenerSet secondValueListeners;
	protected double secondValue;
	protected ValueListenerSet thirdValueListeners;
	protected double thirdValue;
	// Listener sets of the enum and boolean properties, keyed by instance and created on first registration
	private static HashMap curveShapeListenerMap;
	/**
	 * Enum and boolean values are stored per instance, while only their listeners live in the
	 * static maps declared beside them.
	 */
	protected CurveType curveShape;
	private static HashMap secondCurveShapeListenerMap;
	protected CurveType secondCurveShape;
	private static HashMap rangeModeListenerMap;
	protected RangeMode rangeMode;
	protected ValueListenerSet defaultValueListeners;
	protected double defaultValue;
	private static HashMap rowTypeListenerMap;
	protected Row rowType;
	private static HashMap enabledListenerMap;
	protected boolean enabled;
	private static HashMap activeListenerMap;
	protected boolean active;
	private static HashMap automationEnabledListenerMap;
	protected boolean automationEnabled;
	/**
	 * Defaults set here, before any subclass code runs: all three values 0, both shapes LINEAR,
	 * range mode MIN, row NONE and all three flags true.
	 */
	protected AutomationParameter() {
		value = 0;
		secondValue = 0;
		thirdValue = 0;
		curveShape = CurveType.LINEAR;
		secondCurveShape = CurveType.LINEAR;
		rangeMode = RangeMode.MIN;
		// defaultValue starts at -1, unlike the other doubles. A later setDefaultValue(-1) is
		// therefore a no-op, while setDefaultValue(0) records and notifies.
		defaultValue = -1;
		rowType = Row.NONE;
		enabled = true;
		active = true;
		automationEnabled = true;
	}
}
