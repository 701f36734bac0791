/*
 * Base for document observers whose event, document-change and dispose hooks do nothing and whose
 * document name is null, so subclasses override only the hooks they use.
 */
package unnamed;

import com.drarovan.flt.document.core.master.MasterDocument;
import com.drarovan.ramona.core.CoreEvent;

public abstract class AbstractDocumentListener extends DocumentComponent implements DocumentObserver {

    protected AbstractDocumentListener() {
    }

    @Override
    protected void onEvent(CoreEvent event) {
    }

    @Override
    protected String getDocumentName() {
        return null;
    }

    @Override
    protected void onDocumentChanged(MasterDocument document) {
    }

    @Override
    protected void onDispose() {
    }
}
