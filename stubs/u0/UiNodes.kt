// Stand-in for Compose ui's node factories, setters and layout nodes (obfuscated package u0).
package u0

object j {
    val b: Any = Any()
    val c: Any = Any()
    val d: Any = Any()
    val e: Any = Any()
    val f: Any = Any()
    val g: Any = Any()
}

interface g0_2

abstract class a0_2 {
    abstract val o: LayoutNode
    abstract var F: Boolean

    interface LayoutNode {
        fun D(): Boolean
    }
}

object f_2 {
    fun w(node: a0_2.LayoutNode): Any? = null
}

object e_2 {
    val h: Any = Any()
}
