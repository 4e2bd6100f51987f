// Stand-in for Compose ui's Modifier, its elements and composed modifiers (obfuscated package V).
package V

interface l_2 {
    fun j(other: l_2): l_2
}

interface j : l_2

interface g_2 : j {
    val c: Any?
}

object i_2 : l_2 {
    val a: l_2 = this

    override fun j(other: l_2): l_2 = other
}

object m_2 {
    fun b(composer: J.m_2, modifier: l_2): l_2 = modifier

    fun c(composer: J.m_2, modifier: l_2): Any? = modifier
}

interface d_2 {
    fun a(size: Long, space: Long, direction: N0.j): Long
}
