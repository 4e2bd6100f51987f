// Stand-in for Compose's node lookups (requireCoordinator, requireOwner, the owner's view).
package nodes;

import modifier.ModifierNode;

public final class NodeChain {
    private NodeChain() {
    }

    public static NodeCoordinator requireCoordinator(DelegatableNode node) {
        return ((ModifierNode) node).node.coordinator;
    }

    public static Object requireOwner(DelegatableNode node) {
        Object owner = ((ModifierNode) node).node.owner;
        if (owner == null) throw new IllegalStateException("This node does not have an owner.");
        return owner;
    }

    // The owner is the host view.
    public static Object ownerView(Object owner) {
        return owner;
    }
}
