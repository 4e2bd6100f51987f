// Stand-in for Compose foundation's default scroll behaviour (obfuscated name a_2).
package androidx.compose.foundation.gestures

object a_2 {
    val b: Any = Any()
}
