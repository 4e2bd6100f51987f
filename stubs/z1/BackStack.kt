// Stand-in for navigation's NavBackStackEntry (obfuscated package z1).
package z1

abstract class h_2 {
    abstract val e: Any?
    abstract val k: Observers

    interface Observers {
        fun a(observer: Any?)
    }
}
