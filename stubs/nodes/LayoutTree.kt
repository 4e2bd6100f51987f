// Stand-in for Compose's LayoutNode, its depth comparator, node kinds and traversal helpers.
package nodes

import java.util.TreeSet
import modifiers.ChainNode
import vectors.GrowableArray

open class LayoutTreeNode(@JvmField val depth: Int = 0) {
    class SyncState {
        @JvmField var stage = 0
        @JvmField var measurePending = false
        @JvmField var layoutPending = false
    }

    class Chain {
        @JvmField var head: Any? = null
    }

    @JvmField val state = SyncState()
    @JvmField val chain = Chain()
    @JvmField var deactivated = false
    @JvmField var positionDispatchPending = false
    @JvmField var attached = false
    private val children = GrowableArray(arrayOfNulls<LayoutTreeNode>(16))

    /**
     * This always gives true here, whereas Compose's LayoutNode reports whether it is currently
     * placed.
     */
    open fun isPlaced(): Boolean = true

    fun isAttached(): Boolean = attached

    fun children(): GrowableArray<LayoutTreeNode> = children
}

// Orders by depth, then by hash code.
class NodeSet(val kind: Int) : Comparator<LayoutTreeNode> {
    override fun compare(a: LayoutTreeNode, b: LayoutTreeNode): Int {
        val depth = a.depth.compareTo(b.depth)
        return if (depth != 0) depth else a.hashCode().compareTo(b.hashCode())
    }
}

typealias NodeTreeSet = TreeSet<LayoutTreeNode>

object ComposeFactory {
    val initializer: () -> Any? = { LinkedHashMap<LayoutTreeNode, Int>() }
}

open class DelegateNode : ChainNode() {
    @JvmField var delegate: ChainNode? = null
}

interface PointerInputNode {
    fun onPositioned(coordinates: Any?)
}

object NodeTraversal {
    /**
     * This always gives null here, unlike Compose's requireCoordinator, which returns the node's
     * coordinator for that kind.
     */
    fun coordinatorFor(node: ChainNode, kind: Int): Any? = null

    fun pop(list: GrowableArray<ChainNode>?): ChainNode? =
        if (list == null || list.size == 0) null else list.removeAt(list.size - 1)
}
