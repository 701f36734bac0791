/*
 * Default methods give every session the application's document and a new Preview over whatever
 * getDocument returns.
 */
package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.master.MasterDocument;

/**
 * A session of work on a document. Unless a session says otherwise, it works on the
 * application's document and previews through it.
 */
public interface Session {
    default MasterDocument getDocument() {
        return Application.getInstance().getDocument();
    }

    default Preview getPreview() {
        // Builds a new Preview on every call; an override of getDocument changes which document it
        // previews.
        return new Preview(getDocument());
    }
}
