// Stand-in for Compose's TraversableNode.
package nodes;

public interface TraversableNode {
    Object key();
}
