// Stand-in for Ktor's TypeInfo (obfuscated package C2): its class reference.
package C2

interface a_2 {
    val a: Any?
}
