/*
 * Holds the set of parameter ids being observed; each call replaces the whole set.
 */
package com.drarovan.extension.controller.api;

public interface DirectParameterValueDisplayObserver
{
   /**
    * Replaces the observed parameter ids; null or empty ends all observation.
    */
   void setObservedParameterIds(String[] parameterIds);
}
