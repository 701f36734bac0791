package unnamed;

import com.drarovan.flt.app.Application;
import com.drarovan.flt.document.core.iface.Document;

/**
 * A session of work on a document. Unless a session says otherwise, it works on the
 * application's document and previews through it.
 */
public interface Session {
    default Document getDocument() {
        return Application.getInstance().getDocument();
    }

    default Preview getPreview() {
        return new Preview(getDocument());
    }
}
