/*
 * Keeps eighteen properties of a parameter node: four doubles, four enum values and ten booleans.
 * Each property has the same write path. The public final setter calls a protected apply method,
 * which calls a final check that drops unchanged values, which calls a protected store method. A
 * store first reports the change through notifyChanged, using the descriptor key and the new
 * value. It then assigns the field, runs a protected on…Changed hook with the old value, and fires
 * this instance's listener set if one exists. Listener sets live in static maps keyed by the
 * instance, so dispose must run to release them.
 */
package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BoolEvent;
import com.drarovan.ramona.core.DoubleParameterRef;
import com.drarovan.ramona.core.EnumParameterRef;

public abstract class AbstractParameter extends ParameterBase implements ParameterProvider
{
	/**
	 * Starts at 0. On a fresh instance, setValue(0) or setValue(-0.0) stops at
	 * applyValueIfChanged, because -0.0 == 0.0 is true, so nothing is notified.
	 */
	protected double value=0;
	/**
	 * Static, so one map serves every instance of every subclass. It maps an instance to its
	 * ValueListenerSet. It is null until the first addValueListener call and is never set back to
	 * null afterwards. Lookups rely on the instance's equals and hashCode.
	 */
	private static HashMap valueListeners;

	/**
	 * Starts at 1, so setScale(1) on a fresh instance is dropped and produces no notification.
	 */
	protected double scale=1;
	/**
	 * Uses the same lazily created static map scheme as valueListeners; each of the property maps
	 * below follows it too.
	 */
	private static HashMap scaleListeners;

	/**
	 * Enum-typed properties start at a fixed constant and compare with equals, so writing that
	 * same constant on a fresh instance is silent.
	 */
	protected CurveType curve=CurveType.LINEAR;
	private static HashMap curveListeners;

	/**
	 * unit and displayUnit both start at PERCENT but are independent fields with separate keys and
	 * maps.
	 */
	protected Row unit=Row.PERCENT;
	private static HashMap unitListeners;

	protected double offset=0;
	private static HashMap offsetListeners;

	protected double depth=1;
	private static HashMap depthListeners;

	/**
	 * shape holds a CurveType like curve, but with its own field, descriptor key and listener map,
	 * so changing one never fires the other's listeners.
	 */
	protected CurveType shape=CurveType.LINEAR;
	private static HashMap shapeListeners;

	protected Row displayUnit=Row.PERCENT;
	private static HashMap displayUnitListeners;

	/**
	 * Boolean properties compare with ==, so each write either matches the current flag exactly
	 * and is dropped, or flips it and notifies.
	 */
	protected boolean inverted=false;
	private static HashMap invertedListeners;

	/**
	 * visible, enabled, snapped and linked start true; the other boolean flags start false.
	 */
	protected boolean visible=true;
	private static HashMap visibleListeners;

	protected boolean enabled=true;
	private static HashMap enabledListeners;

	protected boolean snapped=true;
	private static HashMap snappedListeners;

	protected boolean linked=true;
	private static HashMap linkedListeners;

	protected boolean muted=false;
	private static HashMap mutedListeners;

	protected boolean bipolar=false;
	private static HashMap bipolarListeners;

	protected boolean readOnly=false;
	private static HashMap readOnlyListeners;

	protected boolean automated=false;
	private static HashMap automatedListeners;

	protected boolean locked=false;
	private static HashMap lockedListeners;

	/**
	 * Protected, so only subclasses create instances; all starting state comes from the field
	 * initializers above.
	 */
	protected AbstractParameter() {
	}

	/**
	 * Final and empty: a subclass can call it but cannot override it, and it touches no field or
	 * listener map.
	 */
	protected final void initialize() {
	}

	/**
	 * Removes this instance's entry from each of the eighteen static listener maps, then calls the
	 * superclass dispose. Because the maps are static, an entry left behind would keep this
	 * instance and its listeners reachable. Maps that are still null were never used by any
	 * instance and are skipped.
	 */
	@Override
	public void dispose() {
		// Checked only with assertions enabled; it requires an unfrozen instance, the same
		// condition every add…Listener method asserts.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (valueListeners != null)
			valueListeners.remove(this);
		if (scaleListeners != null)
			scaleListeners.remove(this);
		if (curveListeners != null)
			curveListeners.remove(this);
		if (unitListeners != null)
			unitListeners.remove(this);
		if (offsetListeners != null)
			offsetListeners.remove(this);
		if (depthListeners != null)
			depthListeners.remove(this);
		if (shapeListeners != null)
			shapeListeners.remove(this);
		if (displayUnitListeners != null)
			displayUnitListeners.remove(this);
		if (invertedListeners != null)
			invertedListeners.remove(this);
		if (visibleListeners != null)
			visibleListeners.remove(this);
		if (enabledListeners != null)
			enabledListeners.remove(this);
		if (snappedListeners != null)
			snappedListeners.remove(this);
		if (linkedListeners != null)
			linkedListeners.remove(this);
		if (mutedListeners != null)
			mutedListeners.remove(this);
		if (bipolarListeners != null)
			bipolarListeners.remove(this);
		if (readOnlyListeners != null)
			readOnlyListeners.remove(this);
		if (automatedListeners != null)
			automatedListeners.remove(this);
		if (lockedListeners != null)
			lockedListeners.remove(this);

		// Runs after all listener entries are gone, so none of the maps in this class still
		// reference the instance.
		super.dispose();
	}
	/**
	 * Casts this to Parameter, so a concrete subclass that is not a Parameter throws
	 * ClassCastException here. It then asks the ObjectRegistry singleton to resolve the instance.
	 * Every getRegistered… override at the end of the class returns this same result.
	 */
	public Parameter getRegistered()
	{
		return com.drarovan.ramona.core.ObjectRegistry.getInstance().resolve((Parameter) this);
	}

	/**
	 * Does not call super.clone; it returns the registry's result for this instance, so no fields
	 * or listener sets are copied here.
	 */
	@Override
	public Object clone()
	{
		return getRegistered();
	}
	/**
	 * Returns the shared static DESCRIPTOR. Every store method, every …Param ref and every
	 * get…Descriptor override take their keys from here. A subclass that overrides this changes
	 * all of them at once.
	 */
	public ParameterDescriptor getDescriptor() {
		return ParameterDescriptor.DESCRIPTOR;
	}

	/**
	 * Builds a new DoubleParameterRef on every call, pairing this instance with the descriptor's
	 * value key; storeValue passes such a ref to the listeners.
	 */
	@Override
	public DoubleParameterRef getValueParam() {
		assert isAccessible();
		return new DoubleParameterRef(this, getDescriptor().value());
	}

	/**
	 * Reads the field directly; inside onValueChanged and during listener calls it already returns
	 * the new value.
	 */
	public double getValue()
	{
		assert isAccessible();
		return value;
	}
	/**
	 * Final public entry point; subclasses change write behaviour through applyValue or
	 * storeValue, not here.
	 */
	public final void setValue(double newValue)
	{
		assert isAccessible();
		applyValue(newValue);
	}
	/**
	 * Protected hook between setValue and the change check. An override can adjust newValue before
	 * calling super, or leave out the call so the write never happens.
	 */
	protected void applyValue(double newValue)
	{
		assert isAccessible();
		applyValueIfChanged(newValue);
	}
	/**
	 * Public and final, so callers reach the change check without going through any applyValue
	 * override. It uses ==, so a NaN write always passes to storeValue, because NaN never equals
	 * itself.
	 */
	public final void applyValueIfChanged(double newValue)
	{
		if (newValue==value)
			return;
		storeValue(newValue);
	}
	/**
	 * Repeats the inequality test because subclasses can call it directly. Example: value is 0 and
	 * setValue(0.5) arrives. notifyChanged gets the value key, this and 0.5 while the field still
	 * reads 0. Then value becomes 0.5, onValueChanged(0) runs, and listeners receive the ref, 0.5
	 * and 0.
	 */
	protected void storeValue(double newValue)
	{
		assert isAccessible();
		if (newValue!=value) {
			// Runs before the assignment, so anything notifyChanged reads back from this instance
			// still sees the old value.
			notifyChanged(getDescriptor().value(), this, newValue);
			double old = value;
			value = newValue;
			// The hook gets the old value. The field already holds the new one.
			onValueChanged(old);
			// A null map, or no entry for this instance, means nobody subscribed; only the hook
			// has run.
			if (valueListeners != null) {
				ValueListenerSet listeners = (ValueListenerSet) valueListeners
						.get(this);
				if (listeners != null) {
					// Listeners get a fresh ref, then the new value, then the old one, after the
					// hook has finished.
					listeners.fireValueChanged(this.getValueParam(), newValue, old);
				}
			}
		}
	}
	/**
	 * The default does nothing. An override runs before any listener of this instance is called,
	 * so it can update dependent state first.
	 */
	protected void onValueChanged(double oldValue)
	{
		assert isAccessible();
	}
/**
 * listener for value
 * 
 * @param listener listener
 */
	public void addValueListener(ChangeListener listener)
	{
		// Asserts a non-null listener and an unfrozen instance. It then creates the static map on
		// first use and this instance's set on its first add. With assertions off, a null listener
		// is passed on to addListener unchanged.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (valueListeners==null)
			valueListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) valueListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			valueListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeValueListener(ChangeListener listener)
	{
		assert isAccessible();
		// Asserts that the map exists, but the null guard below still holds without assertions.
		// Removing from a property that has never had a listener then does nothing.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(valueListeners!=null);

		if (valueListeners != null) {
			ValueListenerSet listeners = (ValueListenerSet) valueListeners.get(this);
			if (listeners != null) {
				listeners.removeListener(listener);
				// Dropping the empty set stops the static map from referencing this instance. The
				// map itself stays allocated for other instances.
				if (listeners.getListenerCount() == 0)
					valueListeners.remove(this);
			}
		}
	}

	/**
	 * Same pattern as getValueParam, using the descriptor's scale key.
	 */
	@Override
	public DoubleParameterRef getScaleParam() {
		assert isAccessible();
		return new DoubleParameterRef(this, getDescriptor().scale());
	}

	public double getScale()
	{
		assert isAccessible();
		return scale;
	}
	/**
	 * Worked case on a fresh instance: setScale(2) notifies with 2 and sets scale to 2. It then
	 * calls onScaleChanged(1), then fires listeners with 2 and 1. A following setScale(2) returns
	 * in applyScaleIfChanged.
	 */
	public final void setScale(double newValue)
	{
		assert isAccessible();
		applyScale(newValue);
	}
	protected void applyScale(double newValue)
	{
		assert isAccessible();
		applyScaleIfChanged(newValue);
	}
	public final void applyScaleIfChanged(double newValue)
	{
		if (newValue==scale)
			return;
		storeScale(newValue);

	}
	/**
	 * Same order as storeValue: notify while the field is unchanged, assign, run the hook, then
	 * fire any listeners.
	 */
	protected void storeScale(double newValue)
	{
		assert isAccessible();
		if (newValue!=scale) {
			notifyChanged(getDescriptor().scale(), this, newValue);
			double old=scale;
			scale=newValue;
			onScaleChanged(old);
			if (scaleListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) scaleListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(this.getScaleParam(), newValue, old);
			}
		}
	}
	protected void onScaleChanged(double oldValue)
	{
		assert isAccessible();
	}
	/**
	 * Like addValueListener, but registers in scaleListeners, so these listeners hear only scale
	 * changes.
	 */
	public void addScaleListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (scaleListeners==null)
			scaleListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) scaleListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			scaleListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeScaleListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(scaleListeners!=null);

		if (scaleListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) scaleListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					scaleListeners.remove(this);
			}
		}
	}

	/**
	 * curve-type of the parameter
	 */

	public EnumParameterRef<CurveType> getCurveParam() {
		// Returns an EnumParameterRef typed on CurveType, pairing this instance with the
		// descriptor's curve key; a new one is made on each call.
		assert isAccessible();
		return new EnumParameterRef<CurveType>(this, getDescriptor().curve());
	}

	@Override
	public CurveType getCurve()
	{
		assert isAccessible();
		return curve;
	}
	public final void setCurve(CurveType newValue)
	{
		assert isAccessible();
		applyCurve(newValue);
	}
	protected void applyCurve(CurveType newValue)
	{
		assert isAccessible();
		applyCurveIfChanged(newValue);
	}
	public final void applyCurveIfChanged(CurveType newValue)
	{
		// Null is caught only by this assertion. With assertions off, newValue.equals throws
		// NullPointerException before any notification or assignment, so the field never holds
		// null through this path.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		// Enum constants compare with equals here, unlike the == checks used for doubles and
		// booleans.
		if (newValue.equals(curve))
			return;
		storeCurve(newValue);
	}
	/**
	 * Example: curve is LINEAR and storeCurve gets another constant X. notifyChanged sees X with
	 * curve still LINEAR. The field then becomes X, onCurveChanged(LINEAR) runs, and listeners get
	 * X and LINEAR.
	 */
	protected void storeCurve(CurveType newValue)
	{
		assert isAccessible();
		// Repeated here because storeCurve is protected and can be called without going through
		// applyCurveIfChanged.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (!newValue.equals(curve)) {
			notifyChanged(getDescriptor().curve(), this, newValue);
			CurveType old=curve;
			curve=newValue;
			onCurveChanged(old);
			if (curveListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) curveListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getCurveParam(), newValue, old);
			}
		}
	}
	protected void onCurveChanged(CurveType oldValue)
	{
		assert isAccessible();
	}
	/**
	 * Registers in curveListeners only; shape changes never reach these listeners even though both
	 * properties hold a CurveType.
	 */
	public void addCurveListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (curveListeners==null)
			curveListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) curveListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			curveListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeCurveListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(curveListeners!=null);

		if (curveListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) curveListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					curveListeners.remove(this);
			}
		}
	}

	/**
	 * Returns an EnumParameterRef typed on Row, built fresh on each call from the descriptor's
	 * unit key.
	 */
	public EnumParameterRef<Row> getUnitParam() {
		assert isAccessible();
		return new EnumParameterRef<Row>(this, getDescriptor().unit());
	}

	@Override
	public Row getUnit()
	{
		assert isAccessible();
		return unit;
	}
	public final void setUnit(Row newValue)
	{
		assert isAccessible();
		applyUnit(newValue);
	}
	protected void applyUnit(Row newValue)
	{
		assert isAccessible();
		applyUnitIfChanged(newValue);
	}
	public final void applyUnitIfChanged(Row newValue)
	{
		// Same null rule as curve: only the assertion stops null, and otherwise equals throws
		// before anything changes.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (newValue.equals(unit))
			return;
		storeUnit(newValue);
	}
	/**
	 * Notifies with the unit key, assigns, calls onUnitChanged with the previous Row, then fires
	 * unitListeners for this instance if any exist.
	 */
	protected void storeUnit(Row newValue)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (!newValue.equals(unit)) {
			notifyChanged(getDescriptor().unit(), this, newValue);
			Row old=unit;
			unit=newValue;
			onUnitChanged(old);
			if (unitListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) unitListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getUnitParam(), newValue, old);
			}
		}
	}
	protected void onUnitChanged(Row oldValue)
	{
		assert isAccessible();
	}
	/**
	 * Subject to the same preconditions as the other add methods: a non-null listener and an
	 * unfrozen instance.
	 */
	public void addUnitListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (unitListeners==null)
			unitListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) unitListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			unitListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeUnitListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(unitListeners!=null);

		if (unitListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) unitListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					unitListeners.remove(this);
			}
		}
	}

	/**
	 * Same ref pattern as the other doubles, using the offset key.
	 */
	@Override
	public DoubleParameterRef getOffsetParam() {
		assert isAccessible();
		return new DoubleParameterRef(this, getDescriptor().offset());
	}

	public double getOffset()
	{
		assert isAccessible();
		return offset;
	}
	public final void setOffset(double newValue)
	{
		assert isAccessible();
		applyOffset(newValue);
	}
	protected void applyOffset(double newValue)
	{
		assert isAccessible();
		applyOffsetIfChanged(newValue);
	}
	/**
	 * Offset starts at 0, so setOffset(0) or setOffset(-0.0) on a fresh instance returns here
	 * without notifying.
	 */
	public final void applyOffsetIfChanged(double newValue)
	{
		if (newValue==offset)
			return;
		storeOffset(newValue);
	}
	/**
	 * Follows the storeValue order: the offset key is notified with the new value first, and
	 * onOffsetChanged receives the previous offset.
	 */
	protected void storeOffset(double newValue)
	{
		assert isAccessible();
		if (newValue!=offset) {
			notifyChanged(getDescriptor().offset(), this, newValue);
			double old=offset;
			offset=newValue;
			onOffsetChanged(old);
			if (offsetListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) offsetListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getOffsetParam(), newValue, old);
			}
		}
	}
	protected void onOffsetChanged(double oldValue)
	{
		assert isAccessible();
	}
	public void addOffsetListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (offsetListeners==null)
			offsetListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) offsetListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			offsetListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	/**
	 * The empty-set cleanup here affects only offsetListeners; this instance's other property maps
	 * are untouched.
	 */
	public void removeOffsetListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(offsetListeners!=null);

		if (offsetListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) offsetListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					offsetListeners.remove(this);
			}
		}
	}

	/**
	 * Builds a ref from the descriptor's depth key.
	 */
	@Override
	public DoubleParameterRef getDepthParam() {
		assert isAccessible();
		return new DoubleParameterRef(this, getDescriptor().depth());
	}

	public double getDepth()
	{
		assert isAccessible();
		return depth;
	}
	public final void setDepth(double newValue)
	{
		assert isAccessible();
		applyDepth(newValue);
	}
	protected void applyDepth(double newValue)
	{
		assert isAccessible();
		applyDepthIfChanged(newValue);
	}
	/**
	 * Depth starts at 1, so setDepth(1) is dropped, while setDepth(0.5) notifies and later gives
	 * onDepthChanged(1) and listeners 0.5 and 1.
	 */
	public final void applyDepthIfChanged(double newValue)
	{
		if (newValue==depth)
			return;
		storeDepth(newValue);
	}
	/**
	 * Subclasses overriding this must keep the notify-assign-hook-fire order so listeners see the
	 * updated field.
	 */
	protected void storeDepth(double newValue)
	{
		assert isAccessible();
		if (newValue!=depth) {
			notifyChanged(getDescriptor().depth(), this, newValue);
			double old=depth;
			depth=newValue;
			onDepthChanged(old);
			if (depthListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) depthListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getDepthParam(), newValue, old);
			}
		}
	}
	protected void onDepthChanged(double oldValue)
	{
		assert isAccessible();
	}
	public void addDepthListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (depthListeners==null)
			depthListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) depthListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			depthListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeDepthListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(depthListeners!=null);

		if (depthListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) depthListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					depthListeners.remove(this);
			}
		}
	}

	/**
	 * Returns an EnumParameterRef on the descriptor's shape key, which is distinct from the curve
	 * key.
	 */
	public EnumParameterRef<CurveType> getShapeParam() {
		assert isAccessible();
		return new EnumParameterRef<CurveType>(this, getDescriptor().shape());
	}

	@Override
	public CurveType getShape()
	{
		assert isAccessible();
		return shape;
	}
	public final void setShape(CurveType newValue)
	{
		assert isAccessible();
		applyShape(newValue);
	}
	protected void applyShape(CurveType newValue)
	{
		assert isAccessible();
		applyShapeIfChanged(newValue);
	}
	public final void applyShapeIfChanged(CurveType newValue)
	{
		// Same assertion-only null guard as applyCurveIfChanged.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (newValue.equals(shape))
			return;
		storeShape(newValue);
	}
	/**
	 * The listener call passes getShapeParam(), so subscribers can tell the shape property apart
	 * from curve by its key.
	 */
	protected void storeShape(CurveType newValue)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (!newValue.equals(shape)) {
			notifyChanged(getDescriptor().shape(), this, newValue);
			CurveType old=shape;
			shape=newValue;
			onShapeChanged(old);
			if (shapeListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) shapeListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getShapeParam(), newValue, old);
			}
		}
	}
	protected void onShapeChanged(CurveType oldValue)
	{
		assert isAccessible();
	}
	public void addShapeListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (shapeListeners==null)
			shapeListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) shapeListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			shapeListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeShapeListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(shapeListeners!=null);

		if (shapeListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) shapeListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					shapeListeners.remove(this);
			}
		}
	}

	/**
	 * Returns a Row ref on the displayUnit key; unit has its own separate key and ref.
	 */
	public EnumParameterRef<Row> getDisplayUnitParam() {
		assert isAccessible();
		return new EnumParameterRef<Row>(this, getDescriptor().displayUnit());
	}

	@Override
	public Row getDisplayUnit()
	{
		assert isAccessible();
		return displayUnit;
	}
	public final void setDisplayUnit(Row newValue)
	{
		assert isAccessible();
		applyDisplayUnit(newValue);
	}
	protected void applyDisplayUnit(Row newValue)
	{
		assert isAccessible();
		applyDisplayUnitIfChanged(newValue);
	}
	public final void applyDisplayUnitIfChanged(Row newValue)
	{
		// displayUnit starts at PERCENT like unit; setDisplayUnit(PERCENT) on a fresh instance is
		// silent whatever unit holds.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (newValue.equals(displayUnit))
			return;
		storeDisplayUnit(newValue);
	}
	/**
	 * Changing displayUnit leaves unit untouched and fires only displayUnitListeners.
	 */
	protected void storeDisplayUnit(Row newValue)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(newValue != null);
		if (!newValue.equals(displayUnit)) {
			notifyChanged(getDescriptor().displayUnit(), this, newValue);
			Row old=displayUnit;
			displayUnit=newValue;
			onDisplayUnitChanged(old);
			if (displayUnitListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) displayUnitListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getDisplayUnitParam(), newValue, old);
			}
		}
	}
	protected void onDisplayUnitChanged(Row oldValue)
	{
		assert isAccessible();
	}
	public void addDisplayUnitListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (displayUnitListeners==null)
			displayUnitListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) displayUnitListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			displayUnitListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeDisplayUnitListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(displayUnitListeners!=null);

		if (displayUnitListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) displayUnitListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					displayUnitListeners.remove(this);
			}
		}
	}

	/**
	 * Boolean properties hand out a BoolEvent rather than a DoubleParameterRef or
	 * EnumParameterRef, built fresh from the descriptor key on each call.
	 */
	public BoolEvent getInvertedParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().inverted());
	}

	@Override
	public boolean getInverted()
	{
		assert isAccessible();
		return inverted;
	}
	public final void setInverted(boolean newValue)
	{
		assert isAccessible();
		applyInverted(newValue);
	}
	protected void applyInverted(boolean newValue)
	{
		assert isAccessible();
		applyInvertedIfChanged(newValue);
	}
	public final void applyInvertedIfChanged(boolean newValue)
	{
		// Exact == on booleans: a write either matches the flag and is dropped, or flips it and
		// reaches storeInverted.
		if (newValue==inverted)
			return;
		storeInverted(newValue);
	}
	/**
	 * Fresh instance: setInverted(true) notifies with true and sets the flag, then calls
	 * onInvertedChanged(false). Listeners get true and false.
	 */
	protected void storeInverted(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=inverted) {
			notifyChanged(getDescriptor().inverted(), this, newValue);
			boolean old=inverted;
			inverted=newValue;
			onInvertedChanged(old);
			if (invertedListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) invertedListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getInvertedParam(), newValue, old);
			}
		}
	}
	protected void onInvertedChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addInvertedListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (invertedListeners==null)
			invertedListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) invertedListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			invertedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeInvertedListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(invertedListeners!=null);

		if (invertedListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) invertedListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					invertedListeners.remove(this);
			}
		}
	}

	/**
	 * Built from the descriptor's visible key.
	 */
	public BoolEvent getVisibleParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().visible());
	}

	@Override
	public boolean getVisible()
	{
		assert isAccessible();
		return visible;
	}
	public final void setVisible(boolean newValue)
	{
		assert isAccessible();
		applyVisible(newValue);
	}
	protected void applyVisible(boolean newValue)
	{
		assert isAccessible();
		applyVisibleIfChanged(newValue);
	}
	public final void applyVisibleIfChanged(boolean newValue)
	{
		// visible starts true, so setVisible(true) on a fresh instance does nothing and only
		// setVisible(false) notifies.
		if (newValue==visible)
			return;
		storeVisible(newValue);
	}
	/**
	 * Uses the same order as every store method; onVisibleChanged receives the flag's previous
	 * value.
	 */
	protected void storeVisible(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=visible) {
			notifyChanged(getDescriptor().visible(), this, newValue);
			boolean old=visible;
			visible=newValue;
			onVisibleChanged(old);
			if (visibleListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) visibleListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getVisibleParam(), newValue, old);
			}
		}
	}
	protected void onVisibleChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addVisibleListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (visibleListeners==null)
			visibleListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) visibleListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			visibleListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeVisibleListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(visibleListeners!=null);

		if (visibleListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) visibleListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					visibleListeners.remove(this);
			}
		}
	}

/**
 * is this parameter enabled?
 */

	public BoolEvent getEnabledParam() {
		// Uses the descriptor's enabled key.
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().enabled());
	}

	@Override
	public boolean getEnabled()
	{
		assert isAccessible();
		return enabled;
	}
	public final void setEnabled(boolean newValue)
	{
		assert isAccessible();
		applyEnabled(newValue);
	}
	protected void applyEnabled(boolean newValue)
	{
		assert isAccessible();
		applyEnabledIfChanged(newValue);
	}
	public final void applyEnabledIfChanged(boolean newValue)
	{
		if (newValue==enabled)
			return;
		storeEnabled(newValue);
	}
	/**
	 * enabled starts true; the first change this method can make is to false, and the hook then
	 * receives true.
	 */
	protected void storeEnabled(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=enabled) {
			notifyChanged(getDescriptor().enabled(), this, newValue);
			boolean old=enabled;
			enabled=newValue;
			onEnabledChanged(old);
			if (enabledListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) enabledListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getEnabledParam(), newValue, old);
			}
		}
	}
	protected void onEnabledChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	/**
	 * Requires an unfrozen instance with assertions on; the static enabledListeners map is created
	 * here on first use.
	 */
	public void addEnabledListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (enabledListeners==null)
			enabledListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) enabledListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			enabledListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeEnabledListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(enabledListeners!=null);

		if (enabledListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) enabledListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					enabledListeners.remove(this);
			}
		}
	}

	/**
	 * Uses the descriptor's snapped key.
	 */
	public BoolEvent getSnappedParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().snapped());
	}

	@Override
	public boolean getSnapped()
	{
		assert isAccessible();
		return snapped;
	}
	public final void setSnapped(boolean newValue)
	{
		assert isAccessible();
		applySnapped(newValue);
	}
	protected void applySnapped(boolean newValue)
	{
		assert isAccessible();
		applySnappedIfChanged(newValue);
	}
	/**
	 * snapped starts true, so the first effective write is false.
	 */
	public final void applySnappedIfChanged(boolean newValue)
	{
		if (newValue==snapped)
			return;
		storeSnapped(newValue);
	}
	protected void storeSnapped(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=snapped) {
			notifyChanged(getDescriptor().snapped(), this, newValue);
			boolean old=snapped;
			snapped=newValue;
			onSnappedChanged(old);
			if (snappedListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) snappedListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getSnappedParam(), newValue, old);
			}
		}
	}
	protected void onSnappedChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addSnappedListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (snappedListeners==null)
			snappedListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) snappedListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			snappedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeSnappedListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(snappedListeners!=null);

		if (snappedListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) snappedListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					snappedListeners.remove(this);
			}
		}
	}

	/**
	 * Uses the descriptor's linked key.
	 */
	public BoolEvent getLinkedParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().linked());
	}

	@Override
	public boolean getLinked()
	{
		assert isAccessible();
		return linked;
	}
	public final void setLinked(boolean newValue)
	{
		assert isAccessible();
		applyLinked(newValue);
	}
	protected void applyLinked(boolean newValue)
	{
		assert isAccessible();
		applyLinkedIfChanged(newValue);
	}
	public final void applyLinkedIfChanged(boolean newValue)
	{
		if (newValue==linked)
			return;
		storeLinked(newValue);
	}
	/**
	 * linked starts true; its listeners are separate from the other flags' listeners, so toggling
	 * linked notifies only linkedListeners.
	 */
	protected void storeLinked(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=linked) {
			notifyChanged(getDescriptor().linked(), this, newValue);
			boolean old=linked;
			linked=newValue;
			onLinkedChanged(old);
			if (linkedListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) linkedListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getLinkedParam(), newValue, old);
			}
		}
	}
	protected void onLinkedChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addLinkedListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (linkedListeners==null)
			linkedListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) linkedListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			linkedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeLinkedListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(linkedListeners!=null);

		if (linkedListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) linkedListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					linkedListeners.remove(this);
			}
		}
	}

/**
 * if a parameter is muted or not
 */

	public BoolEvent getMutedParam() {
		// Uses the descriptor's muted key.
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().muted());
	}

	@Override
	public boolean getMuted()
	{
		assert isAccessible();
		return muted;
	}
	public final void setMuted(boolean newValue)
	{
		assert isAccessible();
		applyMuted(newValue);
	}
	protected void applyMuted(boolean newValue)
	{
		assert isAccessible();
		applyMutedIfChanged(newValue);
	}
	/**
	 * muted starts false, so setMuted(false) on a fresh instance is dropped.
	 */
	public final void applyMutedIfChanged(boolean newValue)
	{
		if (newValue==muted)
			return;
		storeMuted(newValue);
	}
	protected void storeMuted(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=muted) {
			notifyChanged(getDescriptor().muted(), this, newValue);
			boolean old=muted;
			muted=newValue;
			onMutedChanged(old);
			if (mutedListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) mutedListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getMutedParam(), newValue, old);
			}
		}
	}
	protected void onMutedChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addMutedListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (mutedListeners==null)
			mutedListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) mutedListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			mutedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeMutedListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(mutedListeners!=null);

		if (mutedListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) mutedListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					mutedListeners.remove(this);
			}
		}
	}

/**
 * if the value of the parameter is bipolar or not
 */

	public BoolEvent getBipolarParam() {
		// Uses the descriptor's bipolar key.
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().bipolar());
	}

	@Override
	public boolean getBipolar()
	{
		assert isAccessible();
		return bipolar;
	}
	public final void setBipolar(boolean newValue)
	{
		assert isAccessible();
		applyBipolar(newValue);
	}
	protected void applyBipolar(boolean newValue)
	{
		assert isAccessible();
		applyBipolarIfChanged(newValue);
	}
	public final void applyBipolarIfChanged(boolean newValue)
	{
		if (newValue==bipolar)
			return;
		storeBipolar(newValue);
	}
	/**
	 * Only the bipolar flag changes here; value, offset and the other fields are left as they are.
	 */
	protected void storeBipolar(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=bipolar) {
			notifyChanged(getDescriptor().bipolar(), this, newValue);
			boolean old=bipolar;
			bipolar=newValue;
			onBipolarChanged(old);
			if (bipolarListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) bipolarListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getBipolarParam(), newValue, old);
			}
		}
	}
	protected void onBipolarChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addBipolarListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (bipolarListeners==null)
			bipolarListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) bipolarListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			bipolarListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeBipolarListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(bipolarListeners!=null);

		if (bipolarListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) bipolarListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					bipolarListeners.remove(this);
			}
		}
	}

	/**
	 * Uses the descriptor's readOnly key.
	 */
	public BoolEvent getReadOnlyParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().readOnly());
	}

	@Override
	public boolean getReadOnly()
	{
		assert isAccessible();
		return readOnly;
	}
	public final void setReadOnly(boolean newValue)
	{
		assert isAccessible();
		applyReadOnly(newValue);
	}
	protected void applyReadOnly(boolean newValue)
	{
		assert isAccessible();
		applyReadOnlyIfChanged(newValue);
	}
	public final void applyReadOnlyIfChanged(boolean newValue)
	{
		if (newValue==readOnly)
			return;
		storeReadOnly(newValue);
	}
	/**
	 * No method in this class reads readOnly or locked, so neither flag gates any setter here;
	 * they are stored and notified like the other booleans.
	 */
	protected void storeReadOnly(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=readOnly) {
			notifyChanged(getDescriptor().readOnly(), this, newValue);
			boolean old=readOnly;
			readOnly=newValue;
			onReadOnlyChanged(old);
			if (readOnlyListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) readOnlyListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getReadOnlyParam(), newValue, old);
			}
		}
	}
	protected void onReadOnlyChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addReadOnlyListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (readOnlyListeners==null)
			readOnlyListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) readOnlyListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			readOnlyListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeReadOnlyListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(readOnlyListeners!=null);

		if (readOnlyListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) readOnlyListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					readOnlyListeners.remove(this);
			}
		}
	}

/**
 * if this parameter is automated or not
 */

	public BoolEvent getAutomatedParam() {
		// Uses the descriptor's automated key.
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().automated());
	}

	@Override
	public boolean getAutomated()
	{
		assert isAccessible();
		return automated;
	}
	public final void setAutomated(boolean newValue)
	{
		assert isAccessible();
		applyAutomated(newValue);
	}
	protected void applyAutomated(boolean newValue)
	{
		assert isAccessible();
		applyAutomatedIfChanged(newValue);
	}
	public final void applyAutomatedIfChanged(boolean newValue)
	{
		if (newValue==automated)
			return;
		storeAutomated(newValue);
	}
	/**
	 * automated starts false; setAutomated(true) notifies, then calls onAutomatedChanged(false),
	 * then fires listeners with true and false.
	 */
	protected void storeAutomated(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=automated) {
			notifyChanged(getDescriptor().automated(), this, newValue);
			boolean old=automated;
			automated=newValue;
			onAutomatedChanged(old);
			if (automatedListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) automatedListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getAutomatedParam(), newValue, old);
			}
		}
	}
	protected void onAutomatedChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addAutomatedListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (automatedListeners==null)
			automatedListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) automatedListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			automatedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeAutomatedListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(automatedListeners!=null);

		if (automatedListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) automatedListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					automatedListeners.remove(this);
			}
		}
	}

/**
 * if this parameter is locked
 */

	public BoolEvent getLockedParam() {
		// Uses the descriptor's locked key.
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().locked());
	}

	@Override
	public boolean getLocked()
	{
		assert isAccessible();
		return locked;
	}
	public final void setLocked(boolean newValue)
	{
		assert isAccessible();
		applyLocked(newValue);
	}
	protected void applyLocked(boolean newValue)
	{
		assert isAccessible();
		applyLockedIfChanged(newValue);
	}
	public final void applyLockedIfChanged(boolean newValue)
	{
		if (newValue==locked)
			return;
		storeLocked(newValue);
	}
	/**
	 * Last of the eighteen store methods; dispose clears lockedListeners along with the other
	 * maps.
	 */
	protected void storeLocked(boolean newValue)
	{
		assert isAccessible();
		if (newValue!=locked) {
			notifyChanged(getDescriptor().locked(), this, newValue);
			boolean old=locked;
			locked=newValue;
			onLockedChanged(old);
			if (lockedListeners!=null) {
				ValueListenerSet listeners=(ValueListenerSet) lockedListeners.get(this);
				if (listeners!=null)
					listeners.fireValueChanged(getLockedParam(), newValue, old);
			}
		}
	}
	protected void onLockedChanged(boolean oldValue)
	{
		assert isAccessible();
	}
	public void addLockedListener(ChangeListener listener)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(listener != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (lockedListeners==null)
			lockedListeners=new HashMap();
		ValueListenerSet listeners=(ValueListenerSet) lockedListeners.get(this);
		if (listeners==null) {
			listeners=new ValueListenerSet();
			lockedListeners.put(this, listeners);
		}
		listeners.addListener(listener);
	}
	public void removeLockedListener(ChangeListener listener)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(lockedListeners!=null);

		if (lockedListeners!=null) {
			ValueListenerSet listeners=(ValueListenerSet) lockedListeners.get(this);
			if (listeners!=null) {
				listeners.removeListener(listener);
				if (listeners.getListenerCount()==0)
					lockedListeners.remove(this);
			}
		}
	}

	/**
	 * Returns getDescriptor(). This compiles only because ParameterDescriptor is assignable to
	 * NodeDescriptor, and the same holds for the descriptor overrides below.
	 */
	@Override
	public NodeDescriptor getNodeDescriptor() {
		return getDescriptor();
	}

	/**
	 * Returns getRegistered(), so Parameter must be assignable to NodeView; the same holds for
	 * each registered-object override below.
	 */
	@Override
	public com.drarovan.ramona.core.NodeView getRegisteredNodeView() {
		return getRegistered();
	}

	/**
	 * Same descriptor as getDescriptor; overriding getDescriptor redirects this too.
	 */
	@Override
	public ParameterBaseDescriptor getParameterBaseDescriptor() {
		return getDescriptor();
	}

	/**
	 * Same resolved object as getRegistered, typed as ParameterBase.
	 */
	@Override
	public ParameterBase getRegisteredParameterBase() {
		return getRegistered();
	}

	/**
	 * Same descriptor as getDescriptor, typed as ComponentDescriptor.
	 */
	@Override
	public ComponentDescriptor getComponentDescriptor() {
		return getDescriptor();
	}

	/**
	 * Same resolved object as getRegistered, typed as Component.
	 */
	@Override
	public Component getRegisteredComponent() {
		return getRegistered();
	}

	/**
	 * Same descriptor, typed as ElementDescriptor.
	 */
	@Override
	public ElementDescriptor getElementDescriptor() {
		return getDescriptor();
	}

	/**
	 * Same resolved object, typed as Element.
	 */
	@Override
	public Element getRegisteredElement() {
		return getRegistered();
	}

	/**
	 * Same descriptor, typed as ModelDescriptor.
	 */
	@Override
	public ModelDescriptor getModelDescriptor() {
		return getDescriptor();
	}

	/**
	 * Same resolved object, typed as ModelObject.
	 */
	@Override
	public ModelObject getRegisteredModelObject() {
		return getRegistered();
	}

	/**
	 * Same resolved object, typed as CoreObject.
	 */
	@Override
	public com.drarovan.ramona.core.CoreObject getRegisteredCoreObject() {
		return getRegistered();
	}

	/**
	 * Same descriptor, typed as CoreDescriptor; every descriptor accessor in the class ends at
	 * getDescriptor.
	 */
	@Override
	public CoreDescriptor getCoreDescriptor() {
		return getDescriptor();
	}

}
