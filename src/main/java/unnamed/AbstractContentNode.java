/*
 * Base for content nodes: copy, copyAsView and clone all return createRef, and both channel views
 * go through requireHandle, so subclasses supply a ref and optionally a handle.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

public abstract class AbstractContentNode extends NodeView2 implements Resettable {
   protected AbstractContentNode() {
   }

   protected final void lockDown() {
   }

   public abstract ContentRef createRef();

   /**
    * Fails unless a subclass overrides it, so both channel views throw IllegalStateException on
    * nodes without a handle.
    */
   public ContentHandle requireHandle() {
      throw new IllegalStateException();
   }

   @Override
   public NodeView2 copy() {
      return this.createRef();
   }

   @Override
   public ChannelSource asChannelSource() {
      return this.requireHandle();
   }

   @Override
   public NodeView copyAsView() {
      return this.createRef();
   }

   @Override
   public ChannelHandle asChannelHandle() {
      return this.requireHandle();
   }

   @Override
   public Object clone() {
      return this.createRef();
   }
}
