/*
 * Dispatches on the mode field to one of twelve two-argument callbacks, reading each callback's
 * inputs from the untyped first and second fields. In modes 0–7, 9 and 10, p1 is a J.m_2 composer
 * and p2 an Int flag. Mode 8 instead takes an o0.m_2 scope and a b0.c_2 offset. The fallback
 * branch takes a W_2 scope and N0.a_2 constraints, wraps second in a new mode-10 instance and
 * passes it to that scope, so mode 10 is reached from the fallback. NavHostContent builds mode-0
 * instances from a destination and an entry.
 */
package app.dispatch

import A1.h_2
import A1.u_2

import G.E0_2
import G.w0

import v0.AndroidCompositionLocals as AndroidCompositionLocals_androidKt

import d1.r0

import s0.W_2

import u.d0_2

import w.b0_2
import w.f0_2
import w.i0_2

import kotlin.jvm.internal.Lambda

class ComposableWrapper(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is dropped; only mode, first and second are stored.
     */
    constructor(ignored: Int, mode: Int, first: Any?, second: Any?) :
        this(mode, first, second)

    /**
     * Puts scope in first and entry in second under mode 3, the same slots that mode's branch
     * casts them back from.
     */
    constructor(entry: z1.h_2, scope: r.k_2) :
        this(3, scope, entry)

    /**
     * Each branch casts p1, p2 and the fields to the types that mode expects, so an instance built
     * with mismatched field types throws ClassCastException on its first call. Only the fallback
     * branch returns something other than Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as J.m_2
                // If the low two bits of p2 equal 2 and composer.x() returns true, only L() runs;
                // otherwise the content runs. For example, p2 = 6 gives 6 and 3 = 2, so x() is
                // consulted, while p2 = 1 gives 1 and the content always runs. Modes 2, 3, 4, 5, 7
                // and 10 use the same test.
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    val content = (first as u_2).n
                    content.invoke(second as z1.h_2, composer, 0)
                }
                Unit
            }

            1 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                // p2 is converted but then discarded, and the value passed on comes from
                // J.d_2.R(1). Modes 6 and 9 do the same.
                val changed = J.d_2.R(1)
                K3.k_2.h(first as T.s_2, second as List<*>, composer, changed)
                Unit
            }

            2 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    val content = second as R.a_2
                    J2.F_2.e(first as S.g_2, content, composer, 0)
                }
                Unit
            }

            3 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    val entry = second as z1.h_2
                    // The entry's e field must hold an h_2. Its m function receives the scope
                    // stored in first, the entry itself and the composer.
                    val destination = entry.e as h_2
                    destination.m.invoke(first as r.k_2, entry, composer, 0)
                }
                Unit
            }

            4 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.c(
                        androidx.compose.foundation.layout.c_2.a(V.i_2.a, G.j.c, G.j.d),
                        first as b0_2,
                    )
                    val measurePolicy = f0_2.b(w.i_2.e, composer, 54)
                    val impl = composer as J.q_2
                    val keyHash = impl.P
                    val locals = impl.m()
                    val materialized = V.m_2.c(composer, modifier)
                    val nodeFactory = u0.j.b
                    // U() here is paired with p(true) after the content. Between them,
                    // l(nodeFactory) runs while impl.O is true and d0() otherwise. The measure
                    // policy, locals and materialized modifier are all written through J.d_2.O
                    // before second is invoked.
                    impl.U()
                    if (impl.O) {
                        impl.l(nodeFactory)
                    } else {
                        impl.d0()
                    }
                    J.d_2.O(composer, u0.j.f, measurePolicy)
                    J.d_2.O(composer, u0.j.e, locals)
                    val setKeyHash = u0.j.g
                    // The key hash read before U() is written again whenever O is true or G() no
                    // longer matches it.
                    if (impl.O || impl.G() != keyHash) {
                        A.a_2.t(keyHash, impl, keyHash, setKeyHash)
                    }
                    J.d_2.O(composer, u0.j.d, materialized)
                    (second as Function3<Any?, Any?, Any?, Any?>).invoke(i0_2.a, composer, 6)
                    impl.p(true)
                }
                Unit
            }

            5 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    w0.a((first as E0_2).j, second as Function2<Any?, Any?, Any?>, composer, 0)
                }
                Unit
            }

            6 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                val content = second as Function2<Any?, Any?, Any?>
                w0.a(first as C0.F_2, content, composer, changed)
                Unit
            }

            7 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    // first's f value must be a Boolean. It selects between invoking second with
                    // impl and the deactivation path below.
                    val active = (first as s0.t_2).f.value as Boolean
                    val impl = composer as J.q_2
                    impl.T(active)
                    val activeChanged = impl.g(active)
                    impl.Q(-869707859)
                    if (active) {
                        (second as R.a_2).invoke(impl, 0)
                    } else {
                        // Deactivates the rest of the group instead of composing the content.
                        if (impl.k != 0) {
                            J.d_2.w("No nodes can be emitted before calling dactivateToEndGroup")
                        }
                        if (!impl.O) {
                            // When g(active) reported no change, only K() runs. Otherwise
                            // writer.d(false) runs first, a K.f_2.c entry is recorded, the
                            // reader's g..h range is passed with impl.r to J.d_2.r, and F.m()
                            // follows.
                            if (!activeChanged) {
                                impl.K()
                            } else {
                                val reader = impl.F
                                val start = reader.g
                                val end = reader.h
                                val writer = impl.L
                                writer.d(false)
                                val changeList = writer.b
                                changeList.a.a0(K.f_2.c)
                                J.d_2.r(impl.r, start, end)
                                impl.F.m()
                            }
                        }
                    }
                    impl.p(false)
                    // When x is set and the reader's i has reached y, y is reset to -1 and x is
                    // cleared, so this reset happens once per value of y.
                    if (impl.x && impl.F.i == impl.y) {
                        impl.y = -1
                        impl.x = false
                    }
                    impl.p(false)
                }
                Unit
            }

            8 -> {
                val scope = p1 as o0.m_2
                val offset = (p2 as b0.c_2).a
                r0.e(first as p0.c_2, scope)
                val events = (second as d0_2).w
                // If second's w field is null, r0.e has still run but no event carrying the offset
                // is sent.
                if (events != null) {
                    events.p(u.q_2(offset))
                }
                Unit
            }

            9 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                AndroidCompositionLocals_androidKt.a(first as v0.q_2, second as R.a_2, composer, changed)
                Unit
            }

            10 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    (first as Function3<Any?, Any?, Any?, Any?>).invoke(second as w.u_2, composer, 0)
                }
                Unit
            }

            else -> {
                // Covers every mode outside 0–10. The content in second and a w.u_2 built from the
                // scope and constraints go into a mode-10 instance, keyed by -1945019079 and
                // handed to scope.D. The measurables returned there, with the constraints, go to
                // first.h, whose result is returned.
                val scope = p1 as W_2
                val constraints = (p2 as N0.a_2).a
                val boxScope = w.u_2(scope, constraints)
                val content = ComposableWrapper(10, second as Function3<Any?, Any?, Any?, Any?>, boxScope)
                val measurables = scope.D(Unit, R.a_2(-1945019079, content, true))
                (first as s0.F_2).h(scope, measurables, constraints)
            }
        }
    }
}
