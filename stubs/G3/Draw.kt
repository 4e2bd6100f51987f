// Stand-in for Compose ui's layer draw block (obfuscated package G3).
package G3

class k_2(val node: Any?, val canvas: Any?, val layer: Any?, val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
