// Stand-in for Compose ui's graphicsLayer modifier under its obfuscated name a_2, handing on to it.
package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

object a_2 {
    fun a(modifier: Modifier, block: (GraphicsLayerScope) -> Unit): Modifier = modifier.graphicsLayer(block)
}
