/*
 * Lets a track's lane state name the master node that owns it.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterNode;

/**
 * The state of a track's lane, owned by a node of the track tree.
 */
public interface TrackState {
  MasterNode getOwner();
}
