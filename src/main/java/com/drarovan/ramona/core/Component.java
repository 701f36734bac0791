package com.drarovan.ramona.core;

/**
 * A part of a widget held in one of its properties; the same thing as the model's parts.
 */
public interface Component extends unnamed.Component {
}
