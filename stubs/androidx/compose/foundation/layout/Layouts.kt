// Stand-in for foundation-layout's padding and size modifiers (obfuscated names a_2, c_2).
package androidx.compose.foundation.layout

object a_2 {
    fun c(modifier: V.l_2, padding: w.b0_2): V.l_2 = modifier
}

object c_2 {
    val b: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier.fillMaxSize()

    fun g(modifier: androidx.compose.ui.Modifier, size: androidx.compose.ui.unit.Dp): androidx.compose.ui.Modifier = modifier.size(size)

    fun a(modifier: V.l_2, vertical: Any, horizontal: Any): V.l_2 = modifier
}
