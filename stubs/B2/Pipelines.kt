// Stand-in for Ktor's pipeline context (obfuscated package B2): subject, context, proceedWith.
package B2

import kotlin.coroutines.Continuation

interface f_2<TSubject : Any, TContext : Any> {
    val d: Any?

    fun c(): Any?

    fun e(completion: Continuation<Any?>, subject: Any?): Any?
}
