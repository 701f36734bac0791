package unnamed;

public class TriggerElement extends ElementBase {
    @Override
    public int getTypeId() {
        return 1880;
    }

    public Node build(TriggerComponent bd, BuildContext ctx) {

        CompositeNode rowBuilder = CompositeNode.create();

        // The cast throws ClassCastException when the component's region is not a Region.
        rowBuilder.setRegion((Region) bd.getRegion());

        // Append the trigger's content after the existing children.
        var children =  rowBuilder.getChildren();
        children.insert(children.size(), bd.getContent());

        return rowBuilder;
    }

    @Override
    public String getLabel() {
        return "Trigger";
    }

    @Override
    public Node build(Component element, BuildContext ctx) {
        // Non-TriggerComponent elements fail here with ClassCastException.
        return build((TriggerComponent) element, ctx);
    }

}
