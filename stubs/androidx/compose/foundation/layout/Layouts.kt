// Stand-in for foundation-layout's padding and size modifiers (obfuscated names a_2, c_2).
package androidx.compose.foundation.layout

object a_2 {
    fun c(modifier: V.l_2, padding: w.b0_2): V.l_2 = modifier
}

object c_2 {
    fun a(modifier: V.l_2, vertical: Any, horizontal: Any): V.l_2 = modifier
}
