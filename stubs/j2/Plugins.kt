// Stand-in for Ktor's client plugin parts (obfuscated package j2): sender, plugin holder, transform scope.
package j2

import kotlin.coroutines.Continuation

interface f_2 {
    val d: Engine

    interface Engine {
        fun a(request: Any?, completion: Continuation<Any?>): Any?
    }
}

interface b_2 {
    val a: c2.e_2
}

class i_2
