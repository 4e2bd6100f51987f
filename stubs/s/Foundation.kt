// Stand-in for Compose foundation's state holders (obfuscated package s).
package s

interface e0_2

interface K_2 {
    fun a(composer: J.m_2, changed: Int)
}

typealias c_2<T, V> = androidx.compose.animation.core.Animatable<T, V>

fun c_2<*, *>.c(): Any? = value
