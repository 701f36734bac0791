/*
 * Maps a list-valued setting onto the settings store: get reads the node's list, set rebuilds it
 * element by element, assign hands it over in one call, and listeners are adapted to element
 * listeners. Change listeners are wrapped in Heard records, whose record equality lets removal
 * find the wrapper added earlier.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * A list of nodes. Its node holds the list from the start, so a null default leaves it as it is.
 * Setting a list clears the node's list and places the items one by one; its listeners hear each
 * element that changes.
 */
public class ContentDescriptor extends SettingField {

    public ContentDescriptor(String name, int id, CoreDescriptor owner, Object factory, CacheStrength strength, String itemName, int minimumSize, List defaultValue, int flags) {
        super(name, id, owner, defaultValue, flags);
    }

    @Override
    public Object get(CoreDescriptor type, NodeView node) {
        return settings(type).getListValue(node, getId());
    }

    @Override
    public void set(CoreDescriptor type, NodeView node, Object value) {
        // Clearing first makes set a full replace: setting [a, b] over [x, y, z] leaves exactly a
        // and b, at indexes 0 and 1.
        settings(type).clearList(node, getId());
        // A null value throws NullPointerException at size(), after the list has already been
        // cleared.
        final List items = (List) value;
        for (int index = 0; index < items.size(); index++) {
            // Each item must be a NodeView2 and is placed at its own index.
            settings(type).setListItem(node, getId(), (NodeView2) items.get(index), index);
        }
    }

    @Override
    public void assign(CoreDescriptor type, NodeView node, Object value) {
        if (value != null) {
            settings(type).setListField(node, getId(), (List) value);
        }
    }

    @Override
    public void addListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).addListElementListener(node, getId(), elementListener(listener));
    }

    @Override
    public void removeListener(CoreDescriptor type, NodeView node, ChangeListener listener) {
        settings(type).removeListElementListener(node, getId(), elementListener(listener));
    }

    private static ElementListener elementListener(ChangeListener listener) {
        // An ElementListener is used as it is; a fresh Heard on each call still equals the earlier
        // one for the same listener.
        return listener instanceof ElementListener element ? element : new Heard(listener);
    }

    /**
     * A change listener heard as an element listener; equal for the same listener, so that it is
     * taken off again.
     */
    private record Heard(ChangeListener listener) implements ElementListener {
        @Override
        public void eventOccurred(Object event) {
            listener.eventOccurred(event);
        }
    }
}
