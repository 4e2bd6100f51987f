// Stand-in for Compose's Color constants, as packed values.
package graphics

import androidx.compose.ui.graphics.Color

object ColorLib {
    @JvmField val BLACK: Long = Color.Black.value.toLong()
}
