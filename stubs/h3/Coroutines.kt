// Stand-in for kotlinx.coroutines (obfuscated package h3): scope, launch and cancellable continuations, handing on to it.
package h3

import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias y_2 = kotlinx.coroutines.CoroutineScope

interface g_2

interface i_2 : g_2 {
    fun resumeWith(value: Any?)
}

object A_2 {
    @Suppress("UNCHECKED_CAST")
    fun t(scope: y_2, context: CoroutineContext?, start: CoroutineStart?, block: Function2<Any?, Any?, Any?>, mask: Int): Job =
        scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
}
