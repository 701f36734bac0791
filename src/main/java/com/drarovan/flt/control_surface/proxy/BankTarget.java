package com.drarovan.flt.control_surface.proxy;

/**
 * What a device bank pages through.
 */
public interface BankTarget
{
}
