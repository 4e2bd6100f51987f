// Stand-in for Compose ui's geometry Offset (obfuscated package b0).
package b0

class c_2(@JvmField val a: Long)

object f_2 {
    fun b(size: androidx.compose.ui.geometry.Size): Float = size.height

    fun d(size: androidx.compose.ui.geometry.Size): Float = size.width
}
