// Stand-in for Kotlin's COROUTINE_SUSPENDED marker (obfuscated package N2), handing on to the served one.
package N2

object a_2 {
    val COROUTINE_SUSPENDED: Any get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
}
