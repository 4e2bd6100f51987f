// Stand-in for Compose runtime's compound key hash setter helper (obfuscated package A).
package A

object a_2 {
    fun t(keyHash: Int, composer: J.q_2, value: Int, setter: Any?) {
    }
}
