// Stand-in for Ktor's HttpResponse and response container (obfuscated package q2).
package q2

interface b_2 {
    fun x(): Any?
}

class c_2(val a: C2.a_2, val b: Any?)
