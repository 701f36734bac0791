/*
 * Keeps two boolean properties on a node, value and armed, and tells listeners registered for this
 * instance when either one really changes. Both properties use the same chain. The public setter
 * checks that the node is alive, applyX skips equal values, and changeX stores the new value,
 * calls the onXChanged hook with the old value and then fires the listener set with a BoolEvent
 * built from the shared SettingContext. Listener sets live in two static maps keyed by instance,
 * and dispose removes this instance's entries before calling the superclass. copyNode, copyView
 * and clone all return copySession.
 */
package unnamed;

import com.drarovan.ramona.core.BoolEvent;
import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;
import com.drarovan.ramona.core.ObjectRegistry;

import java.util.HashMap;

public abstract class AbstractBoolSetting extends NodeView2 implements BoolSetting
{
   /**
    * Set once by the static initializer from the class's desired assertion status. When it is
    * true, every precondition check in this class is skipped and the guarded work runs directly.
    */
   private static boolean assertionsDisabled;

   /**
    * Requires a non-null target and stores it without any other checks.
    */
   protected final void setTarget(ValueTarget target) {
      if (!assertionsDisabled && !Preconditions.check(target != null))
         throw new AssertionError();
      else {
         this.target = target;
      }
   }

   @Override
   public void dispose() {
      // A node must not be disposed twice. Both maps may still be null if no instance ever added a
      // listener, so they are tested before removal.
      if (!assertionsDisabled && !Preconditions.check(!this.isDisposed()))
         throw new AssertionError();
      else {
         if (valueListeners != null) {
            valueListeners.remove(this);
         }

         if (armedListeners != null) {
            armedListeners.remove(this);
         }

         super.dispose();
      }
   }

   public ContextInsertSession copySession() {
      return ObjectRegistry.getInstance().copy((ContextInsertSession) this);
   }

   public SettingContext getContext() {
      return SettingContext.instance;
   }

   public ValueTarget getTarget() {
      return this.target;
   }

   public BoolEvent getHandle() {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         // Builds a new handle on each call, pairing this node with the context's value property.
         // Listeners receive it as the source of a value change.
         return new BoolEvent(this, this.getContext().getValueProperty());
      }
   }

   public boolean isValue() {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         return this.value;
      }
   }

   public void setValue(boolean newValue) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         this.applyValue(newValue);
      }
   }

   /**
    * Final and unchecked, so it can be called in any state. It forwards only real changes;
    * changeValue compares again because subclasses may call it directly.
    */
   public final void applyValue(boolean newValue) {
      if (newValue != this.value) {
         this.changeValue(newValue);
      }
   }

   protected void changeValue(boolean newValue) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         if (newValue != this.value) {
            // The old value is captured before assignment so that both the hook and the listeners
            // see the before and after values. The hook runs before the listeners, so a subclass
            // reaction to the change is already in place when they are notified.
            boolean old = this.value;
            this.value = newValue;
            this.onValueChanged(old);
            if (valueListeners != null) {
               ChangeListenerSet listeners = (ChangeListenerSet) valueListeners.get(this);
               if (listeners != null) {
                  // Listeners are passed the new value first and then the old one.
                  listeners.fireValueChanged(this.getHandle(), newValue, old);
               }
            }
         }

      }
   }

   /**
    * The base hook only checks that the node is alive; overrides call super to keep that check.
    */
   protected void onValueChanged(boolean oldValue) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
   }

   /**
    * The listener must be non-null and the node alive and not disposed. The shared map and this
    * instance's set are both created on first use.
    */
   public void addValueListener(ChangeListener listener) {
      if (!assertionsDisabled && !Preconditions.check(listener != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else if (!assertionsDisabled && !Preconditions.check(!this.isDisposed()))
         throw new AssertionError();
      else {
         if (valueListeners == null) {
            valueListeners = new HashMap<>();
         }

         // The map is raw, so each stored set is cast back. There is at most one set per instance.
         ChangeListenerSet set = (ChangeListenerSet) valueListeners.get(this);
         if (set == null) {
            set = new ChangeListenerSet();
            valueListeners.put(this, set);
         }

         set.addListener(listener);
      }
   }

   /**
    * With assertions on, this requires that some listener was added earlier, so that the map
    * exists. With assertions off, removing before any add does nothing.
    */
   public void removeValueListener(ChangeListener listener) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else if (!assertionsDisabled && !Preconditions.check(valueListeners != null))
         throw new AssertionError();
      else {
         if (valueListeners != null) {
            ChangeListenerSet set = (ChangeListenerSet) valueListeners.get(this);
            if (set != null) {
               set.removeListener(listener);
               // Dropping the empty set removes this instance as a key, so the static map stops
               // holding it once its last listener is gone.
               if (set.getListenerCount() == 0) {
                  valueListeners.remove(this);
               }
            }

         }
      }
   }

   public BoolEvent getArmedHandle() {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         // Same as getHandle, but tied to the context's armed property.
         return new BoolEvent(this, this.getContext().getArmedProperty());
      }
   }

   public boolean isArmed() {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         return this.armed;
      }
   }

   public void setArmed(boolean newArmed) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         this.applyArmed(newArmed);
      }
   }

   public final void applyArmed(boolean newArmed) {
      if (newArmed != this.armed) {
         this.changeArmed(newArmed);
      }
   }

   /**
    * Mirrors changeValue for the armed flag: store, hook, then notify with the armed handle.
    */
   protected void changeArmed(boolean newArmed) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else {
         if (newArmed != this.armed) {
            boolean old = this.armed;
            this.armed = newArmed;
            this.onArmedChanged(old);
            if (armedListeners != null) {
               ChangeListenerSet listeners = (ChangeListenerSet) armedListeners.get(this);
               if (listeners != null) {
                  listeners.fireValueChanged(this.getArmedHandle(), newArmed, old);
               }
            }
         }

      }
   }

   protected void onArmedChanged(boolean oldArmed) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
   }

   /**
    * Same rules as addValueListener, but against the separate armed map.
    */
   public void addArmedListener(ChangeListener listener) {
      if (!assertionsDisabled && !Preconditions.check(listener != null))
         throw new AssertionError();
      else if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else if (!assertionsDisabled && !Preconditions.check(!this.isDisposed()))
         throw new AssertionError();
      else {
         if (armedListeners == null) {
            armedListeners = new HashMap<>();
         }

         ChangeListenerSet set = (ChangeListenerSet) armedListeners.get(this);
         if (set == null) {
            set = new ChangeListenerSet();
            armedListeners.put(this, set);
         }

         set.addListener(listener);
      }
   }

   /**
    * Same rules as removeValueListener, including removing the set once it is empty.
    */
   public void removeArmedListener(ChangeListener listener) {
      if (!assertionsDisabled && !this.isAlive())
         throw new AssertionError();
      else if (!assertionsDisabled && !Preconditions.check(armedListeners != null))
         throw new AssertionError();
      else {
         if (armedListeners != null) {
            ChangeListenerSet set = (ChangeListenerSet) armedListeners.get(this);
            if (set != null) {
               set.removeListener(listener);
               if (set.getListenerCount() == 0) {
                  armedListeners.remove(this);
               }
            }

         }
      }
   }

   public StatusDisplay getStatusDisplay() {
      return this.statusDisplay;
   }

   protected AbstractBoolSetting() {
   }

   protected ValueTarget target;
   // Listener sets live in static maps keyed by instance and are created on demand.
   private static HashMap valueListeners;
   /**
    * Both flags start false; subclasses may overwrite them during setup.
    */
   protected boolean value = false;
   private static HashMap armedListeners;
   protected boolean armed = false;
   protected StatusDisplay statusDisplay;

   static {
      // Read once per class load. Each subclass has its own copy of this flag.
      assertionsDisabled = !AbstractBoolSetting.class.desiredAssertionStatus();
   }

   /**
    * The copy, view-copy and clone routes all end in copySession.
    */
   @Override
   public NodeView2 copyNode() {
      return this.copySession();
   }

   @Override
   public ChannelSource getChannelSource() {
      return this.getContext();
   }

   @Override
   public NodeView copyView() {
      return this.copySession();
   }

   @Override
   public ChannelHandle getChannelHandle() {
      return this.getContext();
   }

   @Override
   public Object clone() {
      return this.copySession();
   }
}
