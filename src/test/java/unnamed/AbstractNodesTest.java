/*
 * Checks the default behaviour of three abstract node bases: an identified node duplicates into a
 * new object and returns its shared factory singleton, a document node forwards clone and its
 * document view to its target, and a content node copies through createRef. Each test builds the
 * smallest subclass it needs, and the calls a base does not support must throw
 * IllegalStateException.
 */
package unnamed;

import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class AbstractNodesTest {

    @Test
    void anIdentifiedNodeResolvesToACopyAndItsFactoryViewsToTheFactory() {
        IdentifiedNodeImpl node = new IdentifiedNodeImpl();
        // duplicate gives a separate object, while both factory views return the same factory
        // singleton.
        IdentifiedNodeImpl resolved = node.duplicate();
        assertNotSame(node, resolved);
        assertTrue(node.asNodeSource() instanceof IdentifiedNodeImpl);
        assertSame(IdentifiedNodeFactory.INSTANCE, node.getIdTable());
        assertSame(IdentifiedNodeFactory.INSTANCE, node.asFactorySource());
    }

    @Test
    void aDocumentNodeForwardsToItsTargetAndHasNoBase() {
        TargetNode target = new TargetNode() {
        };
        AbstractDocumentNode node = new AbstractDocumentNode() {
            @Override
            public TargetNode getTarget() {
                return target;
            }
        };
        // clone and asDocumentNode both return the target itself rather than a copy of this node.
        assertSame(target, node.clone());
        assertSame(target, node.asDocumentNode());
        // A document node has no base view, so asBaseView throws.
        assertThrows(IllegalStateException.class, node::asBaseView);
    }

    @Test
    void aContentNodeCopiesAsANewRefAndHasNoHandle() {
        AbstractContentNode node = new AbstractContentNode() {
            @Override
            public ContentRef createRef() {
                return new ContentRef() {
                };
            }
        };
        // Every copy calls createRef anew, so two copies are never the same object.
        assertNotSame(node.copy(), node.copy());
        assertTrue(node.copyAsView() instanceof ContentRef);
        // A content node offers no channel handle, so asChannelHandle throws.
        assertThrows(IllegalStateException.class, node::asChannelHandle);
    }
}
