// Stand-in for kotlin's Function marker (the served type under the given name) and Unit holder (obfuscated package I2).
package I2

typealias e_2 = kotlin.Function<*>

object z_2 {
    val a: Unit = Unit
}
