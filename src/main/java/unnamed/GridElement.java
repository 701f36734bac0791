package unnamed;

public class GridElement extends ElementBase {
    @Override
    public int getTypeId() {
        return 3449;
    }

    public Node build(GridComponent bd, BuildContext ctx) {
        var data = bd.getLayout();

        // A null layout fails instanceof too, so it yields the literal "null" node.
        if(data instanceof GridLayout) {
            return GridNodes.fromLayout((GridLayout) data);
        }else {
            return Nodes.literal("null");
        }
    }

    @Override
    public String getLabel() {
        return "Grid";
    }

    @Override
    public Node build(Component element, BuildContext ctx) {
        // Other component types throw ClassCastException.
        return build((GridComponent) element, ctx);
    }
}
