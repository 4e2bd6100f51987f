// Stand-in for Compose ui's subcomposition and visibility state pieces (obfuscated package s0).
package s0

interface W_2 {
    fun D(slotId: Any?, content: R.a_2): List<Any?>
}

interface F_2 {
    fun h(scope: W_2, measurables: List<Any?>, constraints: Long): Any?
}

class t_2(@JvmField val f: androidx.compose.runtime.State<Any?>)
