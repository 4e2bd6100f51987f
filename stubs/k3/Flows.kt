// Stand-in for kotlinx.coroutines.flow's collector and map step as Ktor's frames name them (obfuscated package k3).
package k3

import kotlin.coroutines.Continuation

interface g_2<T> {
    fun emit(value: T, completion: Continuation<Any?>): Any?
}

interface A_2 {
    fun invoke(value: Any?, completion: Continuation<Any?>): Any?
}
