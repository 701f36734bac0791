/*
 * Base descriptor in which every field accessor throws unknownField by default, so a subclass
 * overrides only the accessors for the ids it defines. The string, boolean and object set and
 * apply methods are concrete. Each reads the current value through its getter, then passes the old
 * value, the new value and a write callback to the node's changeField, and set differs from apply
 * only in the final flag. defineType runs addSettings and then release, and every instance shares
 * one root node.
 */
package unnamed;

import java.util.List;
import java.util.UUID;

import com.drarovan.ramona.core.NodeView;
import com.drarovan.ramona.core.NodeView2;

/**
 * A type whose nodes are channels of settings. Its types are set up by addSettings and release,
 * starting from the entries of the root node's tree, and its nodes are of getNodeClass. Settings
 * are reached through their kind's accessors: getXValue (get), setXValue (set), applyXValue (put),
 * setXField (assign) and addXListener / removeXListener; lists through getListValue,
 * setListField, getListSize, getListItem, indexOfListItem, setListItem, setListItemFlag,
 * clearList and the element listeners; script functions through callScriptFunction. A string,
 * boolean or object setting that its type gets and assigns is set, put and observed through its
 * node's changeField and field listeners.
 */
public abstract class ChannelSource extends CoreDescriptor {
    /**
     * One static root node shared by every ChannelSource; its tree's entries come from List.of and
     * are empty, so the no-argument addSettings passes collectFields an empty list.
     */
    private static final RootNode ROOT_NODE = new RootNode(new Tree(List.of()));

    protected ChannelSource(String name, int id) {
        super(name, id);
    }

    /**
     * The getTree and getEntries methods only mirror the record accessors.
     */
    public record RootNode(Tree tree) {
        public Tree getTree() {
            return tree;
        }
    }

    public record Tree(List entries) {
        public List getEntries() {
            return entries;
        }
    }

    @Override
    protected void defineType() {
        addSettings();
        // release runs after all settings are added; its default body does nothing.
        release();
    }

    public RootNode getRootNode() {
        return ROOT_NODE;
    }

    public void addSettings() {
        addSettings(getRootNode().getTree().getEntries());
    }

    protected void addSettings(List list) {
        collectFields(list);
    }

    /**
     * Passes the setting and list unchanged to the inherited addField.
     */
    protected void addSetting(FieldDescriptor setting, List list) {
        addField(setting, list);
    }

    public void release() {
    }

    public Class getNodeClass() {
        // Returns null unless overridden, so getInstanceClass is also null for a subclass without
        // its own node class.
        return null;
    }

    @Override
    public Class getInstanceClass() {
        return getNodeClass();
    }

    public boolean isReadOnly() {
        return false;
    }

    public String getStringValue(NodeView node, int id) {
        // Getters and field writers like this one throw unknownField until a subclass overrides
        // them for the ids it owns.
        throw unknownField(id);
    }

    public void setStringValue(NodeView node, int id, String value) {
        // Reads the current value first so changeField gets both the old and the new value, while
        // the lambda writes through setStringField. The final argument is true here and false in
        // applyStringValue, which is the only difference between set and put.
        node.changeField(id, getStringValue(node, id), value, v -> setStringField(node, id, v), true);
    }

    public void applyStringValue(NodeView node, int id, String value) {
        node.changeField(id, getStringValue(node, id), value, v -> setStringField(node, id, v), false);
    }

    protected void setStringField(NodeView node, int id, String value) {
        throw unknownField(id);
    }

    @Override
    public void addStringListener(NodeView node, int id, ChangeListener listener) {
        // String, boolean and object listeners attach to the node's field listeners by id, so they
        // work even while the matching getter still throws.
        node.addFieldListener(id, listener);
    }

    @Override
    public void removeStringListener(NodeView node, int id, ChangeListener listener) {
        node.removeFieldListener(id, listener);
    }

    public boolean getBooleanValue(NodeView node, int id) {
        throw unknownField(id);
    }

    public void setBooleanValue(NodeView node, int id, boolean value) {
        // The boolean old and new values are boxed for changeField, and the write lambda throws
        // unless setBooleanField is overridden.
        node.changeField(id, getBooleanValue(node, id), value, v -> setBooleanField(node, id, v), true);
    }

    public void applyBooleanValue(NodeView node, int id, boolean value) {
        node.changeField(id, getBooleanValue(node, id), value, v -> setBooleanField(node, id, v), false);
    }

    protected void setBooleanField(NodeView node, int id, boolean value) {
        throw unknownField(id);
    }

    public void addBooleanListener(NodeView node, int id, ChangeListener listener) {
        node.addFieldListener(id, listener);
    }

    public void removeBooleanListener(NodeView node, int id, ChangeListener listener) {
        node.removeFieldListener(id, listener);
    }

    public UUID getUuidValue(NodeView node, int id) {
        throw unknownField(id);
    }

    /**
     * UUID settings have only a getter and a field writer here, with no set, apply or listener
     * methods.
     */
    protected void setUuidField(NodeView node, int id, UUID value) {
        throw unknownField(id);
    }

    public String[] getStringArrayValue(NodeView node, int id) {
        throw unknownField(id);
    }

    /**
     * Unlike strings, string arrays have no changeField path: set and both listener methods throw
     * unless overridden.
     */
    public void setStringArrayValue(NodeView node, int id, String[] value) {
        throw unknownField(id);
    }

    protected void setStringArrayField(NodeView node, int id, String[] value) {
        throw unknownField(id);
    }

    public void addStringArrayListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    public void removeStringArrayListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    public Object getObjectValue(NodeView node, int id) {
        throw unknownField(id);
    }

    public void setObjectValue(NodeView node, int id, Object value) {
        // Same pattern as setStringValue, with true as the final flag.
        node.changeField(id, getObjectValue(node, id), value, v -> setObjectField(node, id, v), true);
    }

    public void applyObjectValue(NodeView node, int id, Object value) {
        node.changeField(id, getObjectValue(node, id), value, v -> setObjectField(node, id, v), false);
    }

    protected void setObjectField(NodeView node, int id, Object value) {
        throw unknownField(id);
    }

    public void addObjectListener(NodeView node, int id, ChangeListener listener) {
        node.addFieldListener(id, listener);
    }

    public void removeObjectListener(NodeView node, int id, ChangeListener listener) {
        node.removeFieldListener(id, listener);
    }

    public ColorValue getColorValue(NodeView node, int id) {
        throw unknownField(id);
    }

    /**
     * Colour settings throw for every operation, set and apply included, until a subclass
     * overrides them.
     */
    public void setColorValue(NodeView node, int id, ColorValue value) {
        throw unknownField(id);
    }

    public void applyColorValue(NodeView node, int id, ColorValue value) {
        throw unknownField(id);
    }

    protected void setColorField(NodeView node, int id, ColorValue value) {
        throw unknownField(id);
    }

    public void addColorListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    public void removeColorListener(NodeView node, int id, ChangeListener listener) {
        throw unknownField(id);
    }

    /**
     * Lists are read whole through getListValue, or element by element through getListSize and
     * getListItem; all three throw by default.
     */
    public List getListValue(NodeView node, int id) {
        throw unknownField(id);
    }

    protected void setListField(NodeView node, int id, List value) {
        throw unknownField(id);
    }

    public int getListSize(NodeView node, int id) {
        throw unknownField(id);
    }

    public NodeView2 getListItem(NodeView node, int id, int index) {
        throw unknownField(id);
    }

    public int indexOfListItem(NodeView node, int id, NodeView2 item) {
        throw unknownField(id);
    }

    protected void setListItem(NodeView node, int id, NodeView2 item, int index) {
        throw unknownField(id);
    }

    /**
     * Takes the item, its index and an insert flag; like setListItem it is protected, so only
     * subclasses write list elements.
     */
    protected void setListItemFlag(NodeView node, int id, NodeView2 item, int index, boolean insert) {
        throw unknownField(id);
    }

    /**
     * clearList and the element listener methods are protected too, unlike the public list
     * getters.
     */
    protected void clearList(NodeView node, int id) {
        throw unknownField(id);
    }

    protected void addListElementListener(NodeView node, int id, ElementListener listener) {
        throw unknownField(id);
    }

    protected void removeListElementListener(NodeView node, int id, ElementListener listener) {
        throw unknownField(id);
    }

    /**
     * Script functions are chosen by a field id, like settings, and get their arguments as a raw
     * List.
     */
    public Object callScriptFunction(NodeView node, int id, List arguments) {
        throw unknownField(id);
    }
}
