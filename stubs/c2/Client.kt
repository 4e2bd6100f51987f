// Stand-in for Ktor's HttpClient as its own frames name it (obfuscated package c2): receive pipeline and context.
package c2

import kotlin.coroutines.Continuation

interface e_2 {
    val k: Pipeline
    val g: Context

    interface Pipeline {
        fun a(context: Any?, subject: Any?, completion: Continuation<Any?>): Any?
    }

    interface Context {
        fun g(key: Any?): Any?
    }
}
