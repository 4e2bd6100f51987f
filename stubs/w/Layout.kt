// Stand-in for foundation-layout's column, box and spacer pieces (obfuscated package w).
package w

interface b0_2

object f0_2 {
    fun b(arrangement: Any?, composer: J.m_2, changed: Int): Any? = arrangement
}

object i_2 {
    val e: Any = Any()
}

object i0_2 {
    val a: Any = Any()
}

class u_2(val scope: s0.W_2, val constraints: Long)

object n_2 {
    fun a(modifier: V.l_2, composer: J.m_2, changed: Int) {
    }
}
