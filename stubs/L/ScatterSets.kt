// Stand-in for androidx.collection's ScatterSet wrapper (obfuscated package L): slots as packed metadata and elements.
package L

abstract class f_2 : Set<Any?> {
    abstract val d: Slots

    class Slots(@JvmField val a: LongArray, @JvmField val b: Array<Any?>)
}
