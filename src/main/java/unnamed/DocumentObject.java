/*
 * Gives stored objects a field model keyed by id, with the CoreDescriptor from
 * getDocumentObjectIds doing every read and write. load assigns the fields a DocumentReader
 * yields, resetFields copies every listed field from a fresh instance built by the no-argument
 * constructor, and recordChange hands undo recording to the changed node. validate fails once
 * canAccess is false, and isConsistent turns that failure into a boolean.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.Map;

import com.drarovan.base.serial.InvalidDocumentException;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.CoreObject;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.serial.DocumentReader;

/**
 * An object stored in a document. Its fields are named by the ids of its id table, which is also
 * its type: through it they are loaded, reset and recorded for undo.
 */
public abstract class DocumentObject extends NodeView2 implements DocumentElement, RefHolder {
	/**
	 * Access is tied to liveness, so after disposal validate fails and isConsistent returns false.
	 */
	protected boolean canAccess() {
		return isAlive();
	}

	/**
	 * Told before a field of the node changes to value: records the change for undo.
	 */
	protected void recordChange(int fieldId, DocumentObject node, Object value) {
		// The type passed is this object's, so fieldId must be an id in this object's table even
		// when node is a different object.
		node.recordFieldChange(getIdType(), fieldId);
	}

	/**
	 * Assigns the stored fields without events. A field the object does not have makes the
	 * document invalid.
	 */
	public void load(DocumentReader reader) throws InvalidDocumentException {
		// Fields are assigned in the map's iteration order; the first rejected field stops the
		// load and leaves the fields before it assigned.
		for (Map.Entry<Integer, Object> field : reader.readFields().entrySet()) {
			try {
				getIdType().assignFieldValue(this, field.getKey(), field.getValue());
			} catch (IllegalArgumentException e) {
				throw new InvalidDocumentException(e.getMessage());
			}
		}
	}

	/**
	 * Assigns every field, without events, the value a new object of this class starts with.
	 */
	protected void resetFields() {
		final DocumentObject fresh;
		try {
			// The concrete class needs a no-argument constructor, which setAccessible lets be
			// private; a missing constructor or one that throws surfaces as IllegalStateException.
			Constructor<? extends DocumentObject> constructor = getClass().getDeclaredConstructor();
			constructor.setAccessible(true);
			fresh = constructor.newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		// Defaults are whatever that constructor sets; only the ids in getFieldIds are copied, so
		// any other state keeps its current value.
		for (int id : getDocumentObjectIds().getFieldIds()) {
			getIdType().assignFieldValue(this, id, getIdType().getFieldValue(fresh, id));
		}
	}

	/**
	 * Does nothing here; subclasses may override it.
	 */
	public void finishSetup() {
	}

	public void validate() throws InvariantFailedException {
		if (!canAccess()) {
			throw new InvariantFailedException("The object is disposed");
		}
	}

	/**
	 * Only InvariantFailedException is turned into false; any other exception from validate still
	 * propagates.
	 */
	public boolean isConsistent() {
		try {
			validate();
			return true;
		} catch (InvariantFailedException e) {
			return false;
		}
	}

	/**
	 * Compares identity, so a different holder with equal content is not the same.
	 */
	protected boolean isSameAs(RefHolder holder) {
		return holder == this;
	}

	/**
	 * Carries the two points over as they are.
	 */
	public void appendSegments(TimedPoint start, TimedPoint end, RefHolder other, SegmentSink out) {
		out.add(start);
		out.add(end);
	}

	/**
	 * If the id table is not a CoreDescriptor, load, resetFields and recordChange throw
	 * ClassCastException here.
	 */
	private CoreDescriptor getIdType() {
		return (CoreDescriptor) getDocumentObjectIds();
	}

	/**
	 * Each subclass supplies its id table and a copy for every type level it implements.
	 */
	public abstract CoreObjectIds getCoreObjectIds();
	public abstract CoreObject copyCoreObject();
	public abstract DocumentObjectIds getDocumentObjectIds();
	public abstract DocumentObject copyDocumentObject();
	public abstract DocumentElementIds getDocumentElementIds();
	public abstract DocumentElement copyDocumentElement();
	public abstract CoreNode copyCoreNode();
	public abstract CoreNodeIds getCoreNodeIds();
}
