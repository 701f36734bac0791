/*
 * Base for document parts: a subclass handles events, names its document, reacts to document
 * changes and releases its resources in onDispose.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.ramona.core.CoreEvent;

/**
 * A part of a document that is told of its events and disposed with it.
 */
public abstract class DocumentComponent {

    protected abstract void onEvent(CoreEvent event);

    protected abstract String getDocumentName();

    protected abstract void onDocumentChanged(MasterDocument document);

    protected abstract void onDispose();

    public void dispose() {
        // Only forwards to onDispose and keeps no flag, so calling dispose twice runs onDispose
        // twice.
        onDispose();
    }
}
