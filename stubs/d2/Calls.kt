// Stand-in for Ktor's HttpClientCall (obfuscated package d2): its response.
package d2

interface c_2 {
    var f: Any?

    fun d(): q2.b_2

    fun e(): q2.b_2
}
