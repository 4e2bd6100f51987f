/*
 * Selects one of fifteen two-argument callbacks by mode, all over a single untyped field, first.
 * Modes 1, 2 and 4 receive a changed Set and a T.i_2. Mode 1 queues the changes on a recomposer
 * under its lock. Mode 2 forwards the set once. Mode 4 appends it to an observer's atomic pending
 * list. The other modes forward a composer to content, fold modifier elements, compare transition
 * states, emit list content, schedule or draw work, or compute a position. Modes 5, 6, 9 and the
 * fallback return values; the rest return Unit.
 */
package app.dispatch

import A1.v_2
import A1.z_2

import J.s0_2
import J.y0_2

import u.b0_2
import u.d0_2

import u0.a0_2

import kotlin.jvm.internal.Lambda

class DispatchLambda(
    @JvmField val mode: Int,
    @JvmField val first: Any?,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The leading Int is discarded.
     */
    constructor(ignored: Int, mode: Int, first: Any?) :
        this(mode, first)

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                K3.k_2.d(first as v_2, composer, changed)
                Unit
            }

            1 -> {
                val changed = p1 as Set<*>
                p2 as T.i_2
                val recomposer = first as y0_2
                var continuation: h3.g_2? = null
                // Elements are queued and recomposer.t() is read while recomposer.b is held. If
                // the state r is below Idle, nothing is queued and the continuation stays null.
                synchronized(recomposer.b) {
                    if ((recomposer.r.value as s0_2).compareTo(s0_2.Idle) >= 0) {
                        val pending = recomposer.g
                        if (changed is L.f_2) {
                            val set = changed.d
                            val elements = set.b
                            val metadata = set.a
                            // The final metadata word is never read. A one-word array gives -1,
                            // and then nothing is visited.
                            val lastIndex = metadata.size - 2
                            // Visit every occupied slot of the scatter set's packed metadata.
                            if (lastIndex >= 0) {
                                var i = 0
                                while (true) {
                                    var slot = metadata[i]
                                    // For each byte, this test combines its high bit with the
                                    // inverse of its low bit. The word is skipped only when every
                                    // byte has the high bit set and the low bit clear.
                                    if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Full groups yield 8 slots and the last group yields 7.
                                        // For example, with three metadata words, lastIndex is 1:
                                        // group 0 visits slots 0–7 and group 1 visits 8–14, and
                                        // element index (i shl 3) + j maps i = 1, j = 2 to 10.
                                        val count = 8 - ((i - lastIndex).inv() ushr 31)
                                        for (j in 0 until count) {
                                            if ((slot and 0xffL) < 128L) {
                                                val element = elements[(i shl 3) + j]
                                                // A T.x_2 is queued only when a(1) returns true. Any
                                                // other element is always queued.
                                                if (element !is T.x_2 || element.a(1)) {
                                                    pending.a(element)
                                                }
                                            }
                                            slot = slot shr 8
                                        }
                                        if (count != 8) {
                                            break
                                        }
                                    }
                                    if (i == lastIndex) {
                                        break
                                    }
                                    i++
                                }
                            }
                        } else {
                            for (element in changed) {
                                if (element is T.x_2 && !element.a(1)) {
                                    continue
                                }
                                pending.a(element)
                            }
                        }
                        continuation = recomposer.t()
                    }
                }
                // The continuation is resumed after the synchronized block exits, so resumeWith
                // runs without recomposer.b held.
                if (continuation != null) {
                    (continuation as h3.i_2).resumeWith(Unit)
                }
                Unit
            }

            2 -> {
                val changed = p1 as Set<*>
                p2 as T.i_2
                // Stops at the first element that passes the a(4) filter and calls p once with the
                // whole set, not with that element. If no element passes, p is never called.
                if (changed is L.f_2) {
                    val set = changed.d
                    val elements = set.b
                    val metadata = set.a
                    val lastIndex = metadata.size - 2
                    // Visit every occupied slot of the scatter set's packed metadata.
                    if (lastIndex >= 0) {
                        var i = 0
                        while (true) {
                            var slot = metadata[i]
                            if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val count = 8 - ((i - lastIndex).inv() ushr 31)
                                for (j in 0 until count) {
                                    if ((slot and 0xffL) < 128L) {
                                        val element = elements[(i shl 3) + j]
                                        if (element !is T.x_2 || element.a(4)) {
                                            (first as j3.e_2).p(changed)
                                            return Unit
                                        }
                                    }
                                    slot = slot shr 8
                                }
                                if (count != 8) {
                                    break
                                }
                            }
                            if (i == lastIndex) {
                                break
                            }
                            i++
                        }
                    }
                    return Unit
                }
                // The plain-set path mirrors the scatter-set path: an empty set, or one whose
                // every element is a T.x_2 failing a(4), reaches no call to p.
                if (changed.isEmpty()) {
                    return Unit
                }
                for (element in changed) {
                    if (element is T.x_2 && !element.a(4)) {
                        continue
                    }
                    (first as j3.e_2).p(changed)
                    return Unit
                }
                Unit
            }

            3 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                (first as Q0.m_2).a(composer, changed)
                Unit
            }

            4 -> {
                val changed = p1 as Set<*>
                p2 as T.i_2
                // Append the change set to the pending notifications, retrying when the reference was swapped meanwhile.
                while (true) {
                    val observer = first as T.v_2
                    val pending = observer.b
                    val old = pending.get()
                    val updated: Collection<*>
                    // A null slot takes the set itself. A single Set is merged with the new one
                    // through J2.o_2.S, and a List is extended with J2.o_2.R(changed). Any other
                    // stored type goes to J.d_2.x.
                    if (old == null) {
                        updated = changed
                    } else if (old is Set<*>) {
                        updated = J2.o_2.S(arrayOf<Set<*>>(old, changed))
                    } else {
                        if (old !is List<*>) {
                            J.d_2.x("Unexpected notification")
                        }
                        updated = J2.n_2.A0(old as Collection<*>, J2.o_2.R(changed))
                    }
                    // A failed compareAndSet repeats only while the slot still holds old. Once
                    // another thread swaps it, the outer loop recomputes updated from the new
                    // value.
                    do {
                        if (pending.compareAndSet(old, updated)) {
                            // After a successful swap, observer.a receives a z_2 drain built with
                            // 13 only when T.v_2.a(observer) returns true.
                            if (T.v_2.a(observer)) {
                                val drain = z_2(13, observer)
                                (observer.a as Function1<Any?, Any?>).invoke(drain)
                            }
                            return Unit
                        }
                    } while (pending.get() === old)
                }
                Unit
            }

            5 -> {
                val accumulated = p1 as V.l_2
                var element: V.l_2 = p2 as V.j
                // A V.g_2 element is replaced by what its factory builds with the composer in
                // first, run through V.m_2.b. Other elements are kept as they are.
                if (element is V.g_2) {
                    val factory = element.c
                    val composer = first as J.m_2
                    element = V.m_2.b(
                        composer,
                        (factory as Function3<Any?, Any?, Any?, Any?>).invoke(V.i_2.a, composer, 0) as V.l_2,
                    )
                }
                // Returns the result of j, so this mode can serve as a fold step.
                accumulated.j(element)
            }

            6 -> {
                val initial = p1 as r.A_2
                val target = p2 as r.A_2
                val postExit = r.A_2.PostExit
                // True only when both states equal PostExit and first's a.d flag is false.
                initial == postExit && target == postExit && !(first as r.L_2).a.d
            }

            7 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                (first as s.K_2).a(composer, changed)
                Unit
            }

            8 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    val contents = first as List<*>
                    val size = contents.size
                    // For each function in the list, the same U()/p(true) pairing and key-hash
                    // write as ComposableWrapper mode 4 are done, without a measure policy, and
                    // that function is invoked between them. An empty list emits nothing.
                    for (index in 0 until size) {
                        val content = contents[index] as Function2<Any?, Any?, Any?>
                        val impl = composer as J.q_2
                        val keyHash = impl.P
                        val nodeFactory = u0.j.c
                        impl.U()
                        if (impl.O) {
                            impl.l(nodeFactory)
                        } else {
                            impl.d0()
                        }
                        val setKeyHash = u0.j.g
                        if (impl.O || impl.G() != keyHash) {
                            A.a_2.t(keyHash, impl, keyHash, setKeyHash)
                        }
                        content.invoke(composer, 0)
                        impl.p(true)
                    }
                }
                Unit
            }

            9 -> {
                val x = (p1 as Number).toFloat()
                val y = (p2 as Number).toFloat()
                val state = first as d0_2
                // The work built from the state and both coordinates is passed to h3.A_2.t with
                // state.m0(). The callback returns true without waiting for it.
                h3.A_2.t(state.m0(), null, null, b0_2(state, x, y, null), 3)
                true
            }

            10 -> {
                val canvas = p1 as c0.t_2
                val layer = p2 as f0.b_2
                val node = first as a0_2
                // When node.o.D() is false nothing is drawn and F is set to true. Otherwise the
                // G3.k_2 drawing is run through the owner's snapshotObserver and F is cleared.
                if (node.o.D()) {
                    val snapshotObserver = (u0.f_2.w(node.o) as v0.q_2).snapshotObserver
                    snapshotObserver.a(node, u0.e_2.h, G3.k_2(node, canvas, layer, 4))
                    node.F = false
                } else {
                    node.F = true
                }
                Unit
            }

            11 -> {
                val composer = p1 as J.m_2
                if (((p2 as Number).toInt() and 3) == 2 && (composer as J.q_2).x()) {
                    (composer as J.q_2).L()
                } else {
                    (first as v0.a_2).a(composer, 0)
                }
                Unit
            }

            12 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                (first as v0.a0_2).a(composer, changed)
                Unit
            }

            13 -> {
                val composer = p1 as J.m_2
                (p2 as Number).toInt()
                val changed = J.d_2.R(1)
                w.n_2.a(first as V.l_2, composer, changed)
                Unit
            }

            else -> {
                // first.a receives 0L with the size and direction, and its result is wrapped in an
                // N0.g_2.
                val size = (p1 as N0.i_2).a
                val direction = p2 as N0.j
                val position = (first as V.d_2).a(0L, size, direction)
                N0.g_2(position)
            }
        }
    }
}
