package unnamed;

import com.drarovan.flt.document.core.master.MasterObject;

/**
 * The content of a track, which edits are permitted on or not.
 */
public interface TrackContent extends MasterObject {
}
