// Stand-in for lifecycle-compose's and Compose ui's effect helpers (obfuscated package d1).
package d1

object r0 {
    fun e(node: p0.c_2, scope: o0.m_2) {
    }

    fun a(modifier: androidx.compose.ui.Modifier, onDraw: (androidx.compose.ui.graphics.drawscope.DrawScope) -> Unit, composer: androidx.compose.runtime.Composer, changed: Int) =
        ComposeCalls.canvas(modifier, onDraw, composer, changed)

    fun t(composer: androidx.compose.runtime.Composer, id: Int) = ComposeCalls.painter(composer, id)
}

object k_2 {
    fun a(
        painter: androidx.compose.ui.graphics.painter.Painter, modifier: androidx.compose.ui.Modifier,
        alignment: androidx.compose.ui.Alignment?, contentScale: androidx.compose.ui.layout.ContentScale, alpha: Float,
        composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = ComposeCalls.image(painter, modifier, alignment, contentScale, alpha, composer, changed, defaults)

    /**
     * The body is empty, so onEvent never runs, unlike lifecycle-compose's effect, which calls it
     * on that lifecycle event.
     */
    fun c(event: androidx.lifecycle.o_2, owner: androidx.lifecycle.x_2, onEvent: Function0<Any?>, composer: J.m_2, changed: Int) {
    }
}
