// Stand-in for Compose's bring-into-view bounds provider: the local rectangle in root coordinates.
package lambdas;

import app.bringintoview.BringIntoViewNode;
import kotlin.jvm.functions.Function0;
import nodes.NodeCoordinator;

public final class BoundsLambda implements Function0 {
    public final BringIntoViewNode node;
    public final NodeCoordinator coordinates;
    public final Function0 localRect;

    public BoundsLambda(BringIntoViewNode node, NodeCoordinator coordinates, Function0 localRect) {
        this.node = node;
        this.coordinates = coordinates;
        this.localRect = localRect;
    }

    @Override
    public Object invoke() {
        return BringIntoViewNode.boundsInRoot(node, coordinates, localRect);
    }
}
