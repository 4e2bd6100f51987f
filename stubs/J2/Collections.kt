// Stand-in for kotlin.collections' list helpers, Result's failure check and navigation-compose's owner providers (obfuscated package J2), handing on to them.
package J2

object F_2 {
    fun a(entry: z1.h_2, stateHolder: S.g_2, content: R.a_2, composer: J.m_2, changed: Int) {
    }

    fun e(stateHolder: S.g_2, content: R.a_2, composer: J.m_2, changed: Int) {
    }
}

object o_2 {
    fun S(elements: Array<Set<*>>): List<Set<*>> = elements.toList()

    fun R(element: Any?): List<Any?> = listOf(element)

    // A resumed frame's value: throws the exception a failed Result holds.
    fun e0(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
    }
}

object n_2 {
    fun A0(first: Collection<*>, second: Iterable<*>): List<Any?> = first + second
}

object l_2 {
    fun c0(list: List<*>?): Any? = list!!.firstOrNull()
}

class a_2(val id: Int, val target: Any?)
