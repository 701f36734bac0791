package unnamed;

import com.drarovan.ramona.core.NodeView2;

/**
 * An atom that the audio engine runs as a processor.
 */
public abstract class ProcessorAtom extends NodeView2 implements ProcessorAtomView {
}
