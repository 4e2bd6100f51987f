// Stand-in for Compose's DelegatableNode.
package nodes;

public interface DelegatableNode {
}
