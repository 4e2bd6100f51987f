// Stand-in for Compose runtime's snapshot types (obfuscated package T).
package T

import java.util.concurrent.atomic.AtomicReference

interface s_2

interface i_2

interface x_2 {
    fun a(mask: Int): Boolean
}

abstract class v_2 {
    abstract val a: Any
    abstract val b: AtomicReference<Any?>

    companion object {
        fun a(observer: v_2): Boolean = observer.b.get() != null
    }
}
