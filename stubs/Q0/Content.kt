// Stand-in for Compose ui's composable content holder (obfuscated package Q0).
package Q0

interface m_2 {
    fun a(composer: J.m_2, changed: Int)
}
