/*
 * Declares node and view copies plus access to the channel source and handle, and leaves all four
 * to implementers.
 */
package unnamed;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * A boolean setting with an armed state: copied as a node or a view, and seen through its
 * channel source and handle.
 */
public interface BoolSetting {
   NodeView2 copyNode();

   NodeView copyView();

   ChannelSource getChannelSource();

   ChannelHandle getChannelHandle();
}
