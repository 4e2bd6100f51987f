// Stand-in for Compose ui's graphics layer scope under its obfuscated names (package c0), handing on to GraphicsLayerScope.
package c0

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.Density

typealias C_2 = GraphicsLayerScope

typealias O_2 = GraphicsLayerScope

val GraphicsLayerScope.s: Size get() = size

val GraphicsLayerScope.t: Density get() = this

fun GraphicsLayerScope.a(value: Float) { alpha = value }

fun GraphicsLayerScope.b(value: Float) { rotationZ = value }

fun GraphicsLayerScope.c(value: Float) { scaleX = value }

fun GraphicsLayerScope.d(value: Float) { scaleY = value }

fun GraphicsLayerScope.g(value: Float) { translationX = value }

fun GraphicsLayerScope.h(value: Float) { translationY = value }
