// Stand-in for Compose's NodeCoordinator (a node's layout coordinates).
package nodes;

import geometry.Bounds;
import modifier.ModifierNode;

public abstract class NodeCoordinator {
    public abstract ModifierNode getNode();

    public abstract Bounds localBoundingBoxOf(NodeCoordinator source, boolean clipBounds);

    public abstract long localToRoot(long relativeToLocal);
}
