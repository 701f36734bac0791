package com.drarovan.extension.controller.api;

/**
 * Decides which devices a device bank keeps.
 */
public interface DeviceMatcher
{
}
