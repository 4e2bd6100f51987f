// Stand-in for Compose animation's content scope and enter/exit state (obfuscated package r).
package r

interface k_2

enum class A_2 { PreEnter, Visible, PostExit }

class L_2(@JvmField val a: Transition) {
    class Transition(@JvmField val d: Boolean)
}
