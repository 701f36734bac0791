/*
 * Builds a node from a grid component by casting it to GridComponent and converting its layout
 * when that layout is a GridLayout.
 */
package unnamed;

public class GridElement extends ElementBase {
    @Override
    public int getTypeId() {
        return 3449;
    }

    public Node build(GridComponent component, BuildContext ctx) {
        var layout = component.getLayout();

        // Any other layout, including null, yields the literal text null instead of throwing.
        if(layout instanceof GridLayout) {
            return GridNodes.fromLayout((GridLayout) layout);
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
        return build((GridComponent) element, ctx);
    }
}
