// Stand-in for Compose's Modifier.Node chain entry: its kinds, aggregate kinds and child.
package modifiers

open class ChainNode {
    @JvmField var kinds = 0
    @JvmField var aggregateKinds = 0
    @JvmField var child: ChainNode? = null
}
