/*
 * Selects one of six two-argument callbacks by mode, taking its inputs from three untyped fields.
 * Modes 0, 3, 4 and the fallback receive a composer and a flag and forward the fields to a content
 * function. Modes 1 and 2 receive two floats and use only the first. Mode 2 keeps a running total
 * in a shared Ref.FloatRef between calls.
 */
package app.dispatch

import A1.G_2

import s.e0_2

import u.i0_2
import u.l0_2

import u0.g0_2

import v0.Q_2
import v0.b0_2

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope

class ComposeContentLambda(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val mode: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Reorders the arguments so that entry lands in first, scope in second and state in third,
     * with mode 1.
     */
    constructor(scope: CoroutineScope, state: e0_2, entry: z1.h_2) :
        this(entry, scope, state, 1)

    /**
     * The Int before mode is ignored.
     */
    constructor(first: Any?, second: Any?, third: Function<*>, ignored: Int, mode: Int) :
        this(first, second, third, mode)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                // The flag passed on is J.d_2.R(385), whatever p2 held. Mode 3 uses R(7) and the
                // fallback uses R(1).
                val changed = J.d_2.R(385)
                val content = third as R.a_2
                J2.F_2.a(first as z1.h_2, second as S.g_2, content, composer, changed)
                Unit
            }

            1 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val entry = first as z1.h_2
                val state = third as e0_2
                // Only the first float is used. The block built from it is handed, with the
                // coroutine scope from second, to h3.A_2.t, and nothing is awaited here.
                val block = G_2(value, state, entry, null)
                h3.A_2.t(second as CoroutineScope, null, null, block, 3)
                Unit
            }

            2 -> {
                val value = (p1 as Number).toFloat()
                (p2 as Number).toFloat()
                val previous = first as Ref.FloatRef
                // The delta is measured against the total kept in the shared FloatRef. For
                // example, with previous at 10 and value 25 the delta is 15; if l0_2 reports
                // consuming only 5, previous becomes 15 and the next call measures from there.
                val delta = value - previous.element
                val logic = second as l0_2
                val scrolled = logic.g(logic.c(delta))
                val target = (third as i0_2).a
                val consumed = logic.c(logic.f(l0_2.a(target, target.h, scrolled, 1)))
                // Adding only what was consumed keeps the unconsumed part in the next delta.
                previous.element += consumed
                Unit
            }

            3 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(7)
                val onEvent = third as Function0<Any?>
                d1.k_2.c(
                    first as androidx.lifecycle.o_2,
                    second as androidx.lifecycle.x_2,
                    onEvent,
                    composer,
                    changed,
                )
                Unit
            }

            4 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    val view = first as v0.q_2
                    val content = third as R.a_2
                    b0_2.a(view, second as Q_2, content, composer, 0)
                }
                Unit
            }

            else -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                b0_2.a(first as g0_2, second as Q_2, third as R.a_2, composer, changed)
                Unit
            }
        }
    }
}
