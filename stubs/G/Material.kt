// Stand-in for Compose's surface content helpers and arrangement constants (obfuscated package G).
package G

class E0_2(@JvmField val j: Any?)

object w0 {
    fun a(value: Any?, content: Function2<Any?, Any?, Any?>, composer: J.m_2, changed: Int) {
    }
}

object j {
    val c: Any = Any()
    val d: Any = Any()
}
