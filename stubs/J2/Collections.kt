// Stand-in for kotlin.collections' list helpers, Result's failure check and navigation-compose's owner providers and Ktor's request job handlers (obfuscated package J2), handing on to them.
package J2

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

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

// The request job's completion handlers: 7 ends the execution job with the engine's, 8 lets go of the engine's handle.
class a_2(val id: Int, val target: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        when (id) {
            7 -> if (cause != null) (target as Job).cancel(CancellationException("Engine failed", cause)) else (target as CompletableJob).complete()
            8 -> (target as DisposableHandle).dispose()
        }
    }
}
