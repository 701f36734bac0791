package unnamed;

import java.util.HashMap;

import com.drarovan.ramona.core.BoolEvent;
import com.drarovan.ramona.core.DoubleParameterRef;
import com.drarovan.ramona.core.EnumParameterRef;

/**
 * Base for a parameter with seventeen properties: five doubles or enums (value, scale, offset,
 * depth, curve, shape, unit, displayUnit) and the boolean flags. Each property has the same set of
 * methods, get, set, apply, applyIfChanged, store, an on...Changed hook, and add and remove
 * listener. A change to one property never touches the others.
 */
public abstract class AbstractParameter extends ParameterBase implements ParameterProvider
{
	protected double value=0;
	/**
	 * Each listener map is static and shared by every instance. It is keyed by the parameter
	 * instance and holds that instance's ValueListenerSet. The map stays null until the first
	 * listener of that kind is added on any instance. Every read checks for null first.
	 */
	private static HashMap valueListeners;

	protected double scale=1;
	private static HashMap scaleListeners;

	protected CurveType curve=CurveType.LINEAR;
	private static HashMap curveListeners;

	protected Row unit=Row.PERCENT;
	private static HashMap unitListeners;

	protected double offset=0;
	private static HashMap offsetListeners;

	protected double depth=1;
	private static HashMap depthListeners;

	protected CurveType shape=CurveType.LINEAR;
	private static HashMap shapeListeners;

	protected Row displayUnit=Row.PERCENT;
	private static HashMap displayUnitListeners;

	protected boolean inverted=false;
	private static HashMap invertedListeners;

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

	protected AbstractParameter() {
	}

	protected final void initialize() {
	}

	/**
	 * Drops this instance's entry from every static listener map so those maps stop holding a
	 * reference to it. A map that was never created is skipped. The assertion requires the
	 * parameter not to be frozen.
	 */
	@Override
	public void dispose() {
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

		// Called last, after every map entry for this instance is gone.
		super.dispose();
	}
	/**
	 * Resolves this object through the shared ObjectRegistry. The cast needs the concrete subclass
	 * to be a Parameter; otherwise it throws ClassCastException.
	 */
	public Parameter getRegistered()
	{
		return com.drarovan.ramona.core.ObjectRegistry.getInstance().resolve((Parameter) this);
	}

	/**
	 * Builds no new AbstractParameter here. It hands back the registry's resolution of this
	 * object, the same result getRegistered gives.
	 */
	@Override
	public Object clone()
	{
		return getRegistered();
	}
	/**
	 * Every descriptor accessor in this class and every notifyChanged call goes through this
	 * method. An override therefore changes all of them together.
	 */
	public ParameterDescriptor getDescriptor() {
		return ParameterDescriptor.DESCRIPTOR;
	}

	/**
	 * Builds a new reference on each call. Listeners in storeValue get a fresh one per change.
	 */
	@Override
	public DoubleParameterRef getValueParam() {
		assert isAccessible();
		return new DoubleParameterRef(this, getDescriptor().value());
	}

	public double getValue()
	{
		assert isAccessible();
		return value;
	}
	/**
	 * Final entry point. Subclasses can step in at applyValue, for example to adjust the argument.
	 * The equality check in applyValueIfChanged still runs after that.
	 */
	public final void setValue(double a)
	{
		assert isAccessible();
		applyValue(a);
	}
	protected void applyValue(double a)
	{
		assert isAccessible();
		assert isAccessible();
		applyValueIfChanged(a);
	}
	/**
	 * Compares with ==. Setting the current number again does nothing: value 0.5, then
	 * setValue(0.5), sends no notification. Java treats -0.0 == 0.0 as true, so going from 0.0 to
	 * -0.0 is ignored. NaN never equals itself, so every setValue(NaN) counts as a change and
	 * notifies again.
	 */
	public final void applyValueIfChanged(double a)
	{
		if (a==value)
			return;
		storeValue(a);
	}
	/**
	 * Subclasses may call this directly and skip applyValue, so the comparison runs again here.
	 */
	protected void storeValue(double a)
	{
		assert isAccessible();
		if (a!=value) {
			// Runs before the field is assigned. While this call is made, getValue still returns
			// the old number and the new one is only in the argument.
			notifyChanged(getDescriptor().value(), this, a);
			double old = value;
			value = a;
			// The hook gets the old value. The field already holds the new one. Its parameter name
			// does not say which value it is.
			onValueChanged(old);
			// Per-instance listeners fire last, with new then old. With no listener ever added on
			// any instance, the map is null and nothing fires.
			if (valueListeners != null) {
				ValueListenerSet listeners = (ValueListenerSet) valueListeners
						.get(this);
				if (listeners != null) {
					listeners.fireValueChanged(this.getValueParam(), a, old);
				}
			}
		}
	}
	/**
	 * Empty hook called from storeValue after the field is assigned. Its argument is the previous
	 * value.
	 */
	protected void onValueChanged(double a)
	{
		assert isAccessible();
	}
/**
 * listener for value
 * 
 * @param d listener
 */
	public void addValueListener(ChangeListener d)
	{
		// Preconditions are a non-null listener and a parameter that is not frozen. They are only
		// checked when assertions are enabled.
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(d != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		// Created lazily. After that, the map is shared by all instances for the rest of the run.
		if (valueListeners==null)
			valueListeners=new HashMap();
		ValueListenerSet a=(ValueListenerSet) valueListeners.get(this);
		if (a==null) {
			a=new ValueListenerSet();
			valueListeners.put(this, a);
		}
		a.addListener(d);
	}
	/**
	 * Removing before any value listener was added anywhere fails the assertion. With assertions
	 * off it does nothing. A listener that is not registered is passed on to removeListener as is.
	 */
	public void removeValueListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(valueListeners!=null);

		if (valueListeners != null) {
			ValueListenerSet b = (ValueListenerSet) valueListeners.get(this);
			if (b != null) {
				b.removeListener(a);
				// The entry is dropped once its set is empty, so an instance with no listeners
				// leaves nothing in the static map.
				if (b.getListenerCount() == 0)
					valueListeners.remove(this);
			}
		}
	}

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
	public final void setScale(double a)
	{
		assert isAccessible();
		applyScale(a);
	}
	protected void applyScale(double a)
	{
		assert isAccessible();
		assert isAccessible();
		applyScaleIfChanged(a);
	}
	/**
	 * Same == rules as applyValueIfChanged: 1.0 to 1.0 is ignored, -0.0 against 0.0 is ignored,
	 * and NaN always counts as a change.
	 */
	public final void applyScaleIfChanged(double a)
	{
		if (a==scale)
			return;
		storeScale(a);

	}
	/**
	 * Same order as storeValue: notifyChanged while the old scale is still stored, then assign,
	 * then onScaleChanged(old), then listeners with new and old.
	 */
	protected void storeScale(double a)
	{
		assert isAccessible();
		if (a!=scale) {
			notifyChanged(getDescriptor().scale(), this, a);
			double old=scale;
			scale=a;
			onScaleChanged(old);
			if (scaleListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) scaleListeners.get(this);
				if (b!=null)
					b.fireValueChanged(this.getScaleParam(), a, old);
			}
		}
	}
	protected void onScaleChanged(double a)
	{
		assert isAccessible();
	}
	public void addScaleListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (scaleListeners==null)
			scaleListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) scaleListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			scaleListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeScaleListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(scaleListeners!=null);

		if (scaleListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) scaleListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					scaleListeners.remove(this);
			}
		}
	}

	/**
	 * curve-type of the parameter
	 */

	public EnumParameterRef<CurveType> getCurveParam() {
		assert isAccessible();
		return new EnumParameterRef<CurveType>(this, getDescriptor().curve());
	}

	@Override
	public CurveType getCurve()
	{
		assert isAccessible();
		return curve;
	}
	public final void setCurve(CurveType a)
	{
		assert isAccessible();
		applyCurve(a);
	}
	protected void applyCurve(CurveType a)
	{
		assert isAccessible();
		applyCurveIfChanged(a);
	}
	/**
	 * The argument must not be null. With assertions off, a null argument throws
	 * NullPointerException at the equals call, not at the assertion. Enum values are compared with
	 * equals, not ==.
	 */
	public final void applyCurveIfChanged(CurveType a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (a.equals(curve))
			return;
		storeCurve(a);
	}
	/**
	 * Same notify, assign, hook, listeners order as storeValue. The hook and the listeners get the
	 * previous curve as old.
	 */
	protected void storeCurve(CurveType a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (!a.equals(curve)) {
			notifyChanged(getDescriptor().curve(), this, a);
			CurveType old=curve;
			curve=a;
			onCurveChanged(old);
			if (curveListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) curveListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getCurveParam(), a, old);
			}
		}
	}
	protected void onCurveChanged(CurveType a)
	{
		assert isAccessible();
	}
	public void addCurveListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (curveListeners==null)
			curveListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) curveListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			curveListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeCurveListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(curveListeners!=null);

		if (curveListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) curveListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					curveListeners.remove(this);
			}
		}
	}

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
	public final void setUnit(Row a)
	{
		assert isAccessible();
		applyUnit(a);
	}
	protected void applyUnit(Row a)
	{
		assert isAccessible();
		applyUnitIfChanged(a);
	}
	/**
	 * Same null rule as applyCurveIfChanged. A null unit reaches equals and throws when assertions
	 * are off.
	 */
	public final void applyUnitIfChanged(Row a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (a.equals(unit))
			return;
		storeUnit(a);
	}
	/**
	 * Same order as storeValue. notifyChanged runs while unit still holds the previous Row.
	 */
	protected void storeUnit(Row a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (!a.equals(unit)) {
			notifyChanged(getDescriptor().unit(), this, a);
			Row old=unit;
			unit=a;
			onUnitChanged(old);
			if (unitListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) unitListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getUnitParam(), a, old);
			}
		}
	}
	protected void onUnitChanged(Row a)
	{
		assert isAccessible();
	}
	public void addUnitListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (unitListeners==null)
			unitListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) unitListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			unitListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeUnitListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(unitListeners!=null);

		if (unitListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) unitListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					unitListeners.remove(this);
			}
		}
	}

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
	public final void setOffset(double a)
	{
		assert isAccessible();
		applyOffset(a);
	}
	protected void applyOffset(double a)
	{
		assert isAccessible();
		assert isAccessible();
		applyOffsetIfChanged(a);
	}
	/**
	 * Same == rules as value, so setOffset(NaN) notifies on every call.
	 */
	public final void applyOffsetIfChanged(double a)
	{
		if (a==offset)
			return;
		storeOffset(a);
	}
	protected void storeOffset(double a)
	{
		assert isAccessible();
		if (a!=offset) {
			notifyChanged(getDescriptor().offset(), this, a);
			double old=offset;
			offset=a;
			onOffsetChanged(old);
			if (offsetListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) offsetListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getOffsetParam(), a, old);
			}
		}
	}
	protected void onOffsetChanged(double a)
	{
		assert isAccessible();
	}
	public void addOffsetListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (offsetListeners==null)
			offsetListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) offsetListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			offsetListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeOffsetListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(offsetListeners!=null);

		if (offsetListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) offsetListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					offsetListeners.remove(this);
			}
		}
	}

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
	public final void setDepth(double a)
	{
		assert isAccessible();
		applyDepth(a);
	}
	protected void applyDepth(double a)
	{
		assert isAccessible();
		assert isAccessible();
		applyDepthIfChanged(a);
	}
	/**
	 * Same == rules as value. A depth of NaN is reported as changed every time.
	 */
	public final void applyDepthIfChanged(double a)
	{
		if (a==depth)
			return;
		storeDepth(a);
	}
	protected void storeDepth(double a)
	{
		assert isAccessible();
		if (a!=depth) {
			notifyChanged(getDescriptor().depth(), this, a);
			double old=depth;
			depth=a;
			onDepthChanged(old);
			if (depthListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) depthListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getDepthParam(), a, old);
			}
		}
	}
	protected void onDepthChanged(double a)
	{
		assert isAccessible();
	}
	public void addDepthListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (depthListeners==null)
			depthListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) depthListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			depthListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeDepthListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(depthListeners!=null);

		if (depthListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) depthListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					depthListeners.remove(this);
			}
		}
	}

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
	public final void setShape(CurveType a)
	{
		assert isAccessible();
		applyShape(a);
	}
	protected void applyShape(CurveType a)
	{
		assert isAccessible();
		applyShapeIfChanged(a);
	}
	/**
	 * Same null rule as applyCurveIfChanged, applied to shape.
	 */
	public final void applyShapeIfChanged(CurveType a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (a.equals(shape))
			return;
		storeShape(a);
	}
	protected void storeShape(CurveType a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (!a.equals(shape)) {
			notifyChanged(getDescriptor().shape(), this, a);
			CurveType old=shape;
			shape=a;
			onShapeChanged(old);
			if (shapeListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) shapeListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getShapeParam(), a, old);
			}
		}
	}
	protected void onShapeChanged(CurveType a)
	{
		assert isAccessible();
	}
	public void addShapeListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (shapeListeners==null)
			shapeListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) shapeListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			shapeListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeShapeListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(shapeListeners!=null);

		if (shapeListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) shapeListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					shapeListeners.remove(this);
			}
		}
	}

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
	public final void setDisplayUnit(Row a)
	{
		assert isAccessible();
		applyDisplayUnit(a);
	}
	protected void applyDisplayUnit(Row a)
	{
		assert isAccessible();
		applyDisplayUnitIfChanged(a);
	}
	/**
	 * Same null rule as applyCurveIfChanged, applied to displayUnit.
	 */
	public final void applyDisplayUnitIfChanged(Row a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (a.equals(displayUnit))
			return;
		storeDisplayUnit(a);
	}
	protected void storeDisplayUnit(Row a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		if (!a.equals(displayUnit)) {
			notifyChanged(getDescriptor().displayUnit(), this, a);
			Row old=displayUnit;
			displayUnit=a;
			onDisplayUnitChanged(old);
			if (displayUnitListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) displayUnitListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getDisplayUnitParam(), a, old);
			}
		}
	}
	protected void onDisplayUnitChanged(Row a)
	{
		assert isAccessible();
	}
	public void addDisplayUnitListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (displayUnitListeners==null)
			displayUnitListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) displayUnitListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			displayUnitListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeDisplayUnitListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(displayUnitListeners!=null);

		if (displayUnitListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) displayUnitListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					displayUnitListeners.remove(this);
			}
		}
	}

	/**
	 * Builds a new BoolEvent on each call. storeInverted passes one to its listeners.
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
	public final void setInverted(boolean a)
	{
		assert isAccessible();
		applyInverted(a);
	}
	protected void applyInverted(boolean a)
	{
		assert isAccessible();
		applyInvertedIfChanged(a);
	}
	/**
	 * A boolean property only changes on a real flip. Setting true twice sends one notification.
	 */
	public final void applyInvertedIfChanged(boolean a)
	{
		if (a==inverted)
			return;
		storeInverted(a);
	}
	/**
	 * Same notify, assign, hook, listeners order as storeValue. The hook gets the flag's previous
	 * state.
	 */
	protected void storeInverted(boolean a)
	{
		assert isAccessible();
		if (a!=inverted) {
			notifyChanged(getDescriptor().inverted(), this, a);
			boolean old=inverted;
			inverted=a;
			onInvertedChanged(old);
			if (invertedListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) invertedListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getInvertedParam(), a, old);
			}
		}
	}
	protected void onInvertedChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addInvertedListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (invertedListeners==null)
			invertedListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) invertedListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			invertedListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeInvertedListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(invertedListeners!=null);

		if (invertedListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) invertedListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					invertedListeners.remove(this);
			}
		}
	}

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
	public final void setVisible(boolean a)
	{
		assert isAccessible();
		applyVisible(a);
	}
	protected void applyVisible(boolean a)
	{
		assert isAccessible();
		applyVisibleIfChanged(a);
	}
	public final void applyVisibleIfChanged(boolean a)
	{
		if (a==visible)
			return;
		storeVisible(a);
	}
	protected void storeVisible(boolean a)
	{
		assert isAccessible();
		if (a!=visible) {
			notifyChanged(getDescriptor().visible(), this, a);
			boolean old=visible;
			visible=a;
			onVisibleChanged(old);
			if (visibleListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) visibleListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getVisibleParam(), a, old);
			}
		}
	}
	protected void onVisibleChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addVisibleListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (visibleListeners==null)
			visibleListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) visibleListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			visibleListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeVisibleListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(visibleListeners!=null);

		if (visibleListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) visibleListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					visibleListeners.remove(this);
			}
		}
	}

/**
 * is this parameter enabled?
 */

	public BoolEvent getEnabledParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().enabled());
	}

	@Override
	public boolean getEnabled()
	{
		assert isAccessible();
		return enabled;
	}
	public final void setEnabled(boolean a)
	{
		assert isAccessible();
		applyEnabled(a);
	}
	protected void applyEnabled(boolean a)
	{
		assert isAccessible();
		applyEnabledIfChanged(a);
	}
	public final void applyEnabledIfChanged(boolean a)
	{
		if (a==enabled)
			return;
		storeEnabled(a);
	}
	protected void storeEnabled(boolean a)
	{
		assert isAccessible();
		if (a!=enabled) {
			notifyChanged(getDescriptor().enabled(), this, a);
			boolean old=enabled;
			enabled=a;
			onEnabledChanged(old);
			if (enabledListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) enabledListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getEnabledParam(), a, old);
			}
		}
	}
	protected void onEnabledChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addEnabledListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (enabledListeners==null)
			enabledListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) enabledListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			enabledListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeEnabledListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(enabledListeners!=null);

		if (enabledListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) enabledListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					enabledListeners.remove(this);
			}
		}
	}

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
	public final void setSnapped(boolean a)
	{
		assert isAccessible();
		applySnapped(a);
	}
	protected void applySnapped(boolean a)
	{
		assert isAccessible();
		applySnappedIfChanged(a);
	}
	public final void applySnappedIfChanged(boolean a)
	{
		if (a==snapped)
			return;
		storeSnapped(a);
	}
	protected void storeSnapped(boolean a)
	{
		assert isAccessible();
		if (a!=snapped) {
			notifyChanged(getDescriptor().snapped(), this, a);
			boolean old=snapped;
			snapped=a;
			onSnappedChanged(old);
			if (snappedListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) snappedListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getSnappedParam(), a, old);
			}
		}
	}
	protected void onSnappedChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addSnappedListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (snappedListeners==null)
			snappedListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) snappedListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			snappedListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeSnappedListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(snappedListeners!=null);

		if (snappedListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) snappedListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					snappedListeners.remove(this);
			}
		}
	}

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
	public final void setLinked(boolean a)
	{
		assert isAccessible();
		applyLinked(a);
	}
	protected void applyLinked(boolean a)
	{
		assert isAccessible();
		applyLinkedIfChanged(a);
	}
	public final void applyLinkedIfChanged(boolean a)
	{
		if (a==linked)
			return;
		storeLinked(a);
	}
	protected void storeLinked(boolean a)
	{
		assert isAccessible();
		if (a!=linked) {
			notifyChanged(getDescriptor().linked(), this, a);
			boolean old=linked;
			linked=a;
			onLinkedChanged(old);
			if (linkedListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) linkedListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getLinkedParam(), a, old);
			}
		}
	}
	protected void onLinkedChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addLinkedListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (linkedListeners==null)
			linkedListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) linkedListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			linkedListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeLinkedListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(linkedListeners!=null);

		if (linkedListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) linkedListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					linkedListeners.remove(this);
			}
		}
	}

/**
 * if a parameter is muted or not
 */

	public BoolEvent getMutedParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().muted());
	}

	@Override
	public boolean getMuted()
	{
		assert isAccessible();
		return muted;
	}
	public final void setMuted(boolean a)
	{
		assert isAccessible();
		applyMuted(a);
	}
	protected void applyMuted(boolean a)
	{
		assert isAccessible();
		applyMutedIfChanged(a);
	}
	public final void applyMutedIfChanged(boolean a)
	{
		if (a==muted)
			return;
		storeMuted(a);
	}
	protected void storeMuted(boolean a)
	{
		assert isAccessible();
		if (a!=muted) {
			notifyChanged(getDescriptor().muted(), this, a);
			boolean old=muted;
			muted=a;
			onMutedChanged(old);
			if (mutedListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) mutedListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getMutedParam(), a, old);
			}
		}
	}
	protected void onMutedChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addMutedListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (mutedListeners==null)
			mutedListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) mutedListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			mutedListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeMutedListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(mutedListeners!=null);

		if (mutedListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) mutedListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					mutedListeners.remove(this);
			}
		}
	}

/**
 * if the value of the parameter is bipolar or not
 */

	public BoolEvent getBipolarParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().bipolar());
	}

	@Override
	public boolean getBipolar()
	{
		assert isAccessible();
		return bipolar;
	}
	public final void setBipolar(boolean a)
	{
		assert isAccessible();
		applyBipolar(a);
	}
	protected void applyBipolar(boolean a)
	{
		assert isAccessible();
		applyBipolarIfChanged(a);
	}
	public final void applyBipolarIfChanged(boolean a)
	{
		if (a==bipolar)
			return;
		storeBipolar(a);
	}
	protected void storeBipolar(boolean a)
	{
		assert isAccessible();
		if (a!=bipolar) {
			notifyChanged(getDescriptor().bipolar(), this, a);
			boolean old=bipolar;
			bipolar=a;
			onBipolarChanged(old);
			if (bipolarListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) bipolarListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getBipolarParam(), a, old);
			}
		}
	}
	protected void onBipolarChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addBipolarListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (bipolarListeners==null)
			bipolarListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) bipolarListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			bipolarListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeBipolarListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(bipolarListeners!=null);

		if (bipolarListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) bipolarListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					bipolarListeners.remove(this);
			}
		}
	}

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
	public final void setReadOnly(boolean a)
	{
		assert isAccessible();
		applyReadOnly(a);
	}
	protected void applyReadOnly(boolean a)
	{
		assert isAccessible();
		applyReadOnlyIfChanged(a);
	}
	public final void applyReadOnlyIfChanged(boolean a)
	{
		if (a==readOnly)
			return;
		storeReadOnly(a);
	}
	protected void storeReadOnly(boolean a)
	{
		assert isAccessible();
		if (a!=readOnly) {
			notifyChanged(getDescriptor().readOnly(), this, a);
			boolean old=readOnly;
			readOnly=a;
			onReadOnlyChanged(old);
			if (readOnlyListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) readOnlyListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getReadOnlyParam(), a, old);
			}
		}
	}
	protected void onReadOnlyChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addReadOnlyListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (readOnlyListeners==null)
			readOnlyListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) readOnlyListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			readOnlyListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeReadOnlyListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(readOnlyListeners!=null);

		if (readOnlyListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) readOnlyListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					readOnlyListeners.remove(this);
			}
		}
	}

/**
 * if this parameter is automated or not
 */

	public BoolEvent getAutomatedParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().automated());
	}

	@Override
	public boolean getAutomated()
	{
		assert isAccessible();
		return automated;
	}
	public final void setAutomated(boolean a)
	{
		assert isAccessible();
		applyAutomated(a);
	}
	protected void applyAutomated(boolean a)
	{
		assert isAccessible();
		applyAutomatedIfChanged(a);
	}
	public final void applyAutomatedIfChanged(boolean a)
	{
		if (a==automated)
			return;
		storeAutomated(a);
	}
	protected void storeAutomated(boolean a)
	{
		assert isAccessible();
		if (a!=automated) {
			notifyChanged(getDescriptor().automated(), this, a);
			boolean old=automated;
			automated=a;
			onAutomatedChanged(old);
			if (automatedListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) automatedListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getAutomatedParam(), a, old);
			}
		}
	}
	protected void onAutomatedChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addAutomatedListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (automatedListeners==null)
			automatedListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) automatedListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			automatedListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeAutomatedListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(automatedListeners!=null);

		if (automatedListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) automatedListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					automatedListeners.remove(this);
			}
		}
	}

/**
 * if this parameter is locked
 */

	public BoolEvent getLockedParam() {
		assert isAccessible();
		return new BoolEvent(this, getDescriptor().locked());
	}

	@Override
	public boolean getLocked()
	{
		assert isAccessible();
		return locked;
	}
	public final void setLocked(boolean a)
	{
		assert isAccessible();
		applyLocked(a);
	}
	protected void applyLocked(boolean a)
	{
		assert isAccessible();
		applyLockedIfChanged(a);
	}
	public final void applyLockedIfChanged(boolean a)
	{
		if (a==locked)
			return;
		storeLocked(a);
	}
	protected void storeLocked(boolean a)
	{
		assert isAccessible();
		if (a!=locked) {
			notifyChanged(getDescriptor().locked(), this, a);
			boolean old=locked;
			locked=a;
			onLockedChanged(old);
			if (lockedListeners!=null) {
				ValueListenerSet b=(ValueListenerSet) lockedListeners.get(this);
				if (b!=null)
					b.fireValueChanged(getLockedParam(), a, old);
			}
		}
	}
	protected void onLockedChanged(boolean a)
	{
		assert isAccessible();
	}
	public void addLockedListener(ChangeListener a)
	{
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(a != null);
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(!isFrozen());
		if (lockedListeners==null)
			lockedListeners=new HashMap();
		ValueListenerSet b=(ValueListenerSet) lockedListeners.get(this);
		if (b==null) {
			b=new ValueListenerSet();
			lockedListeners.put(this, b);
		}
		b.addListener(a);
	}
	public void removeLockedListener(ChangeListener a)
	{
		assert isAccessible();
		assert com.drarovan.flt.document.core.master.MasterRegistry.checkCodeGen(lockedListeners!=null);

		if (lockedListeners!=null) {
			ValueListenerSet b=(ValueListenerSet) lockedListeners.get(this);
			if (b!=null) {
				b.removeListener(a);
				if (b.getListenerCount()==0)
					lockedListeners.remove(this);
			}
		}
	}

	/**
	 * All the typed descriptor accessors below return the one ParameterDescriptor from
	 * getDescriptor.
	 */
	@Override
	public NodeDescriptor getNodeDescriptor() {
		return getDescriptor();
	}

	/**
	 * All the getRegistered... accessors below return the registry resolution from getRegistered.
	 * Each one carries the same cast requirement.
	 */
	@Override
	public com.drarovan.ramona.core.NodeView getRegisteredNodeView() {
		return getRegistered();
	}

	@Override
	public ParameterBaseDescriptor getParameterBaseDescriptor() {
		return getDescriptor();
	}

	@Override
	public ParameterBase getRegisteredParameterBase() {
		return getRegistered();
	}

	@Override
	public ComponentDescriptor getComponentDescriptor() {
		return getDescriptor();
	}

	@Override
	public Component getRegisteredComponent() {
		return getRegistered();
	}

	@Override
	public ElementDescriptor getElementDescriptor() {
		return getDescriptor();
	}

	@Override
	public Element getRegisteredElement() {
		return getRegistered();
	}

	@Override
	public ModelDescriptor getModelDescriptor() {
		return getDescriptor();
	}

	@Override
	public ModelObject getRegisteredModelObject() {
		return getRegistered();
	}

	@Override
	public com.drarovan.ramona.core.CoreObject getRegisteredCoreObject() {
		return getRegistered();
	}

	@Override
	public CoreDescriptor getCoreDescriptor() {
		return getDescriptor();
	}

}
