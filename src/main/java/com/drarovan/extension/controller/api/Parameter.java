package com.drarovan.extension.controller.api;

/**
 * A device parameter that a hardware control can be bound to.
 */
public interface Parameter
{
}
