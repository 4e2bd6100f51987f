// Stand-in for kotlinx.coroutines' Channel (obfuscated package j3).
package j3

interface e_2 {
    fun p(element: Any?): Any?
}
