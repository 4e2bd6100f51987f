// Stand-in for Compose's Modifier.Node: attach state, its coordinator and its owner (the host view).
package modifier;

import nodes.DelegatableNode;
import nodes.NodeCoordinator;

public abstract class ModifierNode implements DelegatableNode {
    public ModifierNode node = this;
    public boolean attached;
    public NodeCoordinator coordinator;
    public Object owner;

    public boolean isLayoutRequired() {
        return true;
    }
}
