/*
 * Builds a composite node for a trigger component: the generic build casts to TriggerComponent,
 * and the typed overload copies the trigger's region and content into a new node.
 */
package unnamed;

public class TriggerElement extends ElementBase {
    @Override
    public int getTypeId() {
        return 1880;
    }

    public Node build(TriggerComponent trigger, BuildContext ctx) {

        CompositeNode node = CompositeNode.create();

        // The cast throws ClassCastException for a non-Region value, while null passes through.
        node.setRegion((Region) trigger.getRegion());

        // Append the trigger's content after the existing children.
        var children =  node.getChildren();
        children.insert(children.size(), trigger.getContent());

        return node;
    }

    @Override
    public String getLabel() {
        return "Trigger";
    }

    @Override
    public Node build(Component element, BuildContext ctx) {
        return build((TriggerComponent) element, ctx);
    }

}
