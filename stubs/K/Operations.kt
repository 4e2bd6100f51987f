// Stand-in for Compose runtime's change list operations (obfuscated package K).
package K

object f_2 {
    val c: Any = Any()
}
