// Stand-in for Ktor's HttpRequestBuilder (obfuscated package p2): its execution job.
package p2

interface c_2 {
    var e: h3.p_2
}
