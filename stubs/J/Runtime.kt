// Stand-in for Compose runtime's composer, recomposer and effect helpers (obfuscated package J).
package J

import kotlinx.coroutines.flow.MutableStateFlow

interface m_2

interface J_2

abstract class q_2 : m_2 {
    abstract val P: Int
    abstract val O: Boolean
    abstract val k: Int
    abstract val F: Reader
    abstract val L: Writer
    abstract val r: Any?
    abstract var x: Boolean
    abstract var y: Int

    abstract fun x(): Boolean
    abstract fun L()
    abstract fun K()
    abstract fun f(value: Any?): Boolean
    abstract fun g(value: Boolean): Boolean
    abstract fun h(value: Any?): Boolean
    abstract fun G(): Any?
    abstract fun a0(value: Any?)
    abstract fun m(): Any?
    abstract fun U()
    abstract fun l(factory: Any?)
    abstract fun d0()
    abstract fun p(isNode: Boolean)
    abstract fun T(active: Boolean)
    abstract fun Q(key: Int)

    abstract class Reader {
        abstract val g: Int
        abstract val h: Int
        abstract val i: Int
        abstract fun m()
    }

    abstract class Writer {
        abstract val b: ChangeList
        abstract fun d(force: Boolean)
    }

    abstract class ChangeList {
        abstract val a: Operations
    }

    abstract class Operations {
        abstract fun a0(operation: Any?)
    }
}

object l_2 {
    val a: Any = androidx.compose.runtime.Composer.Empty
}

object d_2 {
    fun R(flags: Int): Int = flags

    fun c(key: Any?, effect: Function1<Any?, Any?>, composer: m_2) {
    }

    fun O(composer: m_2, setter: Any?, value: Any?) {
    }

    fun r(slots: Any?, start: Int, end: Int) {
    }

    fun w(message: String) {
        throw IllegalStateException(message)
    }

    fun x(message: String) {
        throw IllegalStateException(message)
    }
}

enum class s0_2 { ShutDown, ShuttingDown, Inactive, InactivePendingWork, Idle, PendingWork }

abstract class y0_2 {
    abstract val b: Any
    abstract val r: MutableStateFlow<s0_2>
    abstract val g: Pending
    abstract fun t(): h3.g_2?

    interface Pending {
        fun a(element: Any?)
    }
}
