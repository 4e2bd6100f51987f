/*
 * Composes one navigation entry as a single two-argument callback. It caches an m_2 effect in the
 * composer, passes it to J.d_2.c for the entry, and then hands a mode-0 ComposableWrapper around
 * the destination and entry to J2.F_2.a with the state holder.
 */
package app.dispatch

import A1.m_2
import A1.u_2
import A1.v_2

import kotlin.jvm.internal.Lambda

class NavHostContent(
    @JvmField val entry: z1.h_2,
    @JvmField val navigator: v_2,
    @JvmField val stateHolder: S.g_2,
    @JvmField val stateList: T.s_2,
    @JvmField val destination: u_2,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as J.m_2
        if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
            (composer as J.q_2).L()
        } else {
            val impl = composer as J.q_2
            // The non-short-circuit or makes both h(entry) and f(navigator) run on every call,
            // even when the first already reports a change.
            val changed = impl.h(entry) or impl.f(navigator)
            var effect = impl.G()
            // A new effect is built and stored with a0 when entry or navigator changed, or when
            // G() returns the J.l_2.a value; otherwise the stored one is reused.
            if (changed || effect === J.l_2.a) {
                effect = m_2(stateList, entry, navigator, 0)
                impl.a0(effect)
            }
            J.d_2.c(entry, effect as Function1<Any?, Any?>, impl)
            val content = R.f_2.b(-497631156, ComposableWrapper(0, destination, entry), impl)
            // The flag 384 is passed as-is. ComposeContentLambda mode 0 calls the same J2.F_2.a
            // with J.d_2.R(385).
            J2.F_2.a(entry, stateHolder, content, impl, 384)
        }
        return Unit
    }
}
