/*
 * A single instance keeps node types in two maps, by id and by name, and keeps layout elements by
 * type id. register makes a type reachable under both keys only after its setUpType has run, and
 * createNode builds nodes only from a type registered that way.
 */
package com.drarovan.flt.document.core.master;

import java.util.LinkedHashMap;
import java.util.Map;

import com.drarovan.ramona.core.NodeView2;

import unnamed.AssertUtil;
import unnamed.CoreDescriptor;
import unnamed.ElementBase;

/**
 * The one registry of node types: each is set up when it is registered and found by id or name.
 */
public final class MasterRegistry
{
   private static final MasterRegistry sInstance = new MasterRegistry();

   private final Map<Integer, CoreDescriptor> mById = new LinkedHashMap<>();
   private final Map<String, CoreDescriptor> mByName = new LinkedHashMap<>();
   private final Map<Integer, ElementBase> mElements = new LinkedHashMap<>();

   private MasterRegistry() {
   }

   public static MasterRegistry getInstance() {
      return sInstance;
   }

   public static boolean checkCodeGen(boolean condition) {
      return AssertUtil.check(condition);
   }

   public void register(CoreDescriptor type) {
      CoreDescriptor known = mById.get(type.getRegistryId());
      // Registering the same instance again does nothing, so repeated registration calls are
      // allowed.
      if (known == type) {
         return;
      }
      // A different type under a taken id, or any type under a taken name, is rejected before
      // anything is set up or stored.
      if (known != null || mByName.containsKey(type.getRegistryName())) {
         throw new IllegalArgumentException("type " + type.getRegistryName() + " (" + type.getRegistryId() + ") is registered twice");
      }
      // If setUpType throws, neither map has been changed, so the type stays unregistered.
      type.setUpType();
      mById.put(type.getRegistryId(), type);
      mByName.put(type.getRegistryName(), type);
   }

   public CoreDescriptor getType(int id) {
      return mById.get(id);
   }

   public CoreDescriptor getType(String name) {
      return mByName.get(name);
   }

   public NodeView2 createNode(int typeId) {
      CoreDescriptor type = getType(typeId);
      // An unknown id throws instead of yielding a null node.
      if (type == null) {
         throw new IllegalArgumentException("no type " + typeId);
      }
      return type.newNode();
   }

   /**
    * Layout elements, by their type id; an element already there is left as it is.
    */
   public void registerElement(ElementBase element) {
      // The first element for a type id wins; later ones are ignored without an error.
      mElements.putIfAbsent(element.getTypeId(), element);
   }

   public ElementBase getElement(int typeId) {
      return mElements.get(typeId);
   }
}
