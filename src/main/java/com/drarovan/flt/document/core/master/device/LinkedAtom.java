package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.NodeView2;

import unnamed.LinkedAtomView;

/**
 * An atom that another atom is linked to.
 */
public class LinkedAtom extends NodeView2 implements LinkedAtomView
{
}
