// Stand-in for kotlin.collections' list helpers and Result's failure check (obfuscated package J2), handing on to them.
package J2

object o_2 {
    fun S(elements: Array<Set<*>>): List<Set<*>> = elements.toList()

    fun R(element: Any?): List<Any?> = listOf(element)

    // A resumed frame's value: throws the exception a failed Result holds.
    fun e0(value: Any?) {
        if (value is Result<*>) value.getOrThrow()
    }
}

object l_2 {
    fun c0(list: List<*>?): Any? = list!!.firstOrNull()
}

class a_2(val id: Int, val target: Any?)
