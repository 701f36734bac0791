/*
 * Defines the shared frame for content descriptors. defineType calls initialize and then
 * postInitialize. createNode and getInstanceClass hand off to the abstract instantiate and
 * getContentClass, so a subclass supplies those two methods and not the CoreDescriptor hooks.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.NodeView2;

/**
 * Descriptor base whose types are set up by initialize and postInitialize, starting from
 * DEFAULT_ENTRIES, and whose nodes are content of getContentClass, made by instantiate.
 */
public abstract class BaseContentType extends CoreDescriptor {
   /**
    * An empty list from List.of, which is immutable, so nothing can be added to it.
    */
   public static final List DEFAULT_ENTRIES = List.of();

   protected BaseContentType(String name, int id) {
      super(name, id);
   }

   @Override
   protected void defineType() {
      initialize();
      // Runs after initialize, so it sees every field collected there; the default body does
      // nothing.
      postInitialize();
   }

   public abstract void initialize();

   protected void initialize(List list) {
      // Hands the list unchanged to the inherited collectFields.
      collectFields(list);
   }

   public void postInitialize() {
   }

   public abstract Class getContentClass();

   @Override
   public Class getInstanceClass() {
      return getContentClass();
   }

   /**
    * Whether one content is shared by all that use it.
    */
   public abstract boolean isShared();

   /**
    * Whether the content is kept inside its owner.
    */
   public abstract boolean isInline();

   public abstract String getShortName();

   /**
    * The list field that holds content of this type.
    */
   public abstract ContentDescriptor getDescriptor();

   protected abstract NodeView2 instantiate();

   @Override
   protected NodeView2 createNode() {
      return instantiate();
   }
}
