/*
 * A timeline item that adds nothing to TimelineItem and passes its source, start and duration
 * straight through.
 */
package unnamed;

import com.drarovan.flt.document.core.master.ClipModel;

/**
 * An audio clip, played as its lane's owner plays clips.
 */
public class AudioClipItem extends TimelineItem {
    public AudioClipItem(ClipModel source, double start, double duration) {
        super(source, start, duration);
    }
}
