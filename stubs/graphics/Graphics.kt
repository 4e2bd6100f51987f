// Stand-in for Compose ui's Color helpers and SolidColor as Java sees them (colours as packed longs), handing on to Color.
package graphics

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

object ColorLib {
    @JvmField
    val baseColor: Long = Color.Black.value.toLong()

    @JvmField
    val BLACK: Long = Color.Black.value.toLong()

    @JvmStatic
    fun copy(alpha: Float, color: Long): Long = Color(color.toULong()).copy(alpha = alpha).value.toLong()

    @JvmStatic
    fun onSurface(scheme: ColorScheme): Long = scheme.onSurface.value.toLong()
}

class SolidColor(color: Long) {
    val brush = androidx.compose.ui.graphics.SolidColor(Color(color.toULong()))
}
