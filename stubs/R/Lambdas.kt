// Stand-in for Compose runtime's ComposableLambda (obfuscated package R), handing on to the wrapped lambda.
package R

@Suppress("UNCHECKED_CAST")
open class a_2(val key: Int, val block: Any?, val tracked: Boolean) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = (block as Function2<Any?, Any?, Any?>).invoke(p1, p2)
}

object f_2 {
    fun b(key: Int, block: Any?, composer: J.m_2): a_2 = a_2(key, block, true)
}
