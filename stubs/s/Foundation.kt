// Stand-in for Compose foundation's state holders (obfuscated package s).
package s

interface e0_2

interface K_2 {
    fun a(composer: J.m_2, changed: Int)
}
