/*
 * Builds an r_2 listener from the state holder, navigator and save flag, and registers it on
 * navigator.k each time the function is invoked. It returns an s_2 built from the navigator and
 * that same listener.
 */
package app.dispatch

import A1.r_2
import A1.s_2

import kotlin.jvm.internal.Lambda

class DisposableEffectFactory(
    stateHolder: T.s_2,
    navigator: z1.h_2,
    saveState: Boolean,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    @JvmField val navigator: z1.h_2 = navigator
    @JvmField val saveState: Boolean = saveState
    @JvmField val stateHolder: T.s_2 = stateHolder

    override fun invoke(p1: Any?): Any? {
        p1 as J.J_2
        // The J.J_2 argument is only cast, never read.
        val listener = r_2(stateHolder, navigator, saveState)
        navigator.k.a(listener)

        return s_2(0, navigator, listener)
    }
}
