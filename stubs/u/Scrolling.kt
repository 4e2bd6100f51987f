// Stand-in for Compose foundation's scrolling logic and text selection state (obfuscated package u).
package u

import kotlinx.coroutines.CoroutineScope

class i0_2(@JvmField val a: Target) {
    class Target(@JvmField val h: Any?)
}

abstract class l0_2 {
    abstract fun c(delta: Float): Float
    abstract fun g(delta: Float): Long
    abstract fun f(offset: Long): Float

    companion object {
        fun a(target: i0_2.Target, source: Any?, offset: Long, mode: Int): Long = offset
    }
}

abstract class d0_2 {
    abstract val w: Events?
    abstract fun m0(): CoroutineScope

    interface Events {
        fun p(event: Any?)
    }
}

class q_2(val offset: Long)

class b0_2(val state: d0_2, val x: Float, val y: Float, val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
