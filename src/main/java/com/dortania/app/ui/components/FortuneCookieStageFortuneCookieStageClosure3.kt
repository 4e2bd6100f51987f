package com.dortania.app.ui.components

import J.G
import J.L
import J.Q
import J.V0_2
import J.a0
import J.c
import J.f
import J.h
import J.k
import J.l_2
import J.p
import J.x
import N0.I
import N0.e
import androidx.compose.runtime.Composer as m_2
import androidx.compose.runtime.Composer as q_2
import androidx.compose.ui.Modifier as FillElement
import androidx.compose.ui.unit.times
import c0.C_2
import c0.O_2
import c0.a
import c0.b
import c0.c
import c0.d
import c0.g
import c0.h
import c0.s
import c0.t
import com.dortania.app.R
import d1.r0
import s.c
import s.c_2
import v0.b0_2
import w.a
import w.b
import w.t_2
import androidx.compose.foundation.layout.BoxWithConstraintsScope as u_2

/** Content of the stage's BoxWithConstraints: glow, paper, cookie, crumbs and separated halves. */
internal class FortuneCookieStageFortuneCookieStageClosure3(
    private val ambientTime: V0_2<Float>,
    private val phase: CookiePhase,
    private val glowPulse: V0_2<Float>,
    private val initialBreakCurve: Float,
    private val revealedOpenProgress: V0_2<Float>,
    private val paperInScene: Boolean,
    private val paperShouldBeInFront: Boolean,
    private val paper: (androidx.compose.ui.Modifier, m_2, Int) -> Unit,
    private val paperOffsetY: Float,
    private val paperDrift: V0_2<Float>,
    private val calmMotion: Float,
    private val paperScale: Float,
    private val intactAlpha: Float,
    private val pressCurve: Float,
    private val idleScale: V0_2<Float>,
    private val idleRotation: V0_2<Float>,
    private val impactShake: c_2<*, *>,
    private val idleFloat: V0_2<Float>,
    private val broken: Boolean,
    private val brokenClosedAlpha: Float,
    private val settleTilt: V0_2<Float>,
    private val settleBob: V0_2<Float>,
    private val crumbs: List<CrumbSpec>,
    private val separatedHalvesAlpha: Float,
    private val crumbElapsedMs: Float,
) : (t_2, m_2, Int) -> Unit {
    override fun invoke(scope: t_2, composer: m_2, changed: Int) {
        var dirty = changed
        if ((changed and 6) == 0) {
            dirty = changed or (if ((composer as q_2).f(scope)) 4 else 2)
        }
        // Nothing changed: let the composer skip this group.
        if ((dirty and 0x13) == 18) {
            val skipping = composer as q_2
            if (skipping.x()) {
                skipping.L()
                return
            }
        }
        val local = b0_2.f
        val context = composer as q_2
        val value = context.k(local) as N0.b_2
        val constraintsScope = scope as u_2
        val widthPx = value.I(constraintsScope.b())
        val heightPx = value.I(constraintsScope.a())
        val minSide =
            if (constraintsScope.b() < constraintsScope.a()) constraintsScope.b() else constraintsScope.a()
        val modifierNative: FillElement = androidx.compose.foundation.layout.c_2.b
        context.Q(-2050571975)
        val canvasInvalid = context.f(ambientTime) or context.f(phase) or context.f(glowPulse) or
                context.c(initialBreakCurve) or context.f(revealedOpenProgress)
        var canvasDraw = context.G()
        if (canvasInvalid || canvasDraw === l_2.a) {
            val drawStage: (e0.e_2) -> Unit = { drawScope ->
                drawScope.drawAmbientParticles(
                    ambientTime.value,
                    if (phase == CookiePhase.IDLE) 1.0f else 0.45f,
                )
                drawScope.drawStageGlow(
                    glowPulse.value,
                    initialBreakCurve,
                    revealedOpenProgress.value,
                )
            }
            context.a0(drawStage)
            canvasDraw = drawStage
        }
        val function1 = canvasDraw as (e0.e_2) -> Unit
        context.p(false)
        r0.a(modifierNative, function1, context, 6)
        context.Q(-2050562229)
        if (paperInScene && !paperShouldBeInFront) {
            context.Q(-2050557325)
            val paperInvalid = context.c(paperOffsetY) or context.f(paperDrift) or context.c(calmMotion) or
                    context.c(paperScale)
            var paperLayer = context.G()
            if (paperInvalid || paperLayer === l_2.a) {
                val block: (C_2) -> Unit = { layerScope ->
                    val layer = layerScope as O_2
                    val baseY = b0.f_2.b(layer.s) * paperOffsetY
                    val drift = paperDrift.value
                    layer.h(layer.t.e() * drift * 0.18f * calmMotion + baseY)
                    layer.c(paperScale)
                    layer.d(paperScale)
                }
                context.a0(block)
                paperLayer = block
            }
            val paperBlock = paperLayer as (C_2) -> Unit
            context.p(false)
            paper.invoke(androidx.compose.ui.graphics.a_2.a(modifierNative, paperBlock), context, 0)
        }
        context.p(false)
        context.Q(-2050548432)
        val contentScale = s0.i_2.a
        if (phase == CookiePhase.IDLE || intactAlpha > 0.01f) {
            val instance = r0.t(context, R.drawable.intact_cookie)
            context.Q(-2050537855)
            val intactInvalid = context.c(pressCurve) or context.c(intactAlpha) or context.f(idleScale) or
                    context.f(idleRotation) or context.h(impactShake) or context.f(idleFloat)
            var intactLayer = context.G()
            if (intactInvalid || intactLayer === l_2.a) {
                val block: (C_2) -> Unit = { layerScope ->
                    val layer = layerScope as O_2
                    layer.a(intactAlpha)
                    layer.c(idleScale.value * (0.012f * pressCurve + 1.0f))
                    layer.d(idleScale.value * (1.0f - 0.035f * pressCurve))
                    val rotation = idleRotation.value
                    layer.b((impactShake.c() as Number).toFloat() * 1.05f + rotation)
                    val shakeX = (impactShake.c() as Number).toFloat() * 2.2f
                    layer.g(layer.t.e() * shakeX)
                    val floatOffset = idleFloat.value
                    val floatY = layer.t.e() * floatOffset
                    layer.h(layer.t.e() * (pressCurve * 3.5f) + floatY)
                }
                context.a0(block)
                intactLayer = block
            }
            val intactBlock = intactLayer as (C_2) -> Unit
            context.p(false)
            d1.k_2.a(
                instance, androidx.compose.ui.graphics.a_2.a(modifierNative, intactBlock), null, contentScale,
                0.0f, context, 24624, 104
            )
        }
        context.p(false)
        context.Q(-2050517956)
        if (broken && brokenClosedAlpha > 0.01f) {
            val instance2 = r0.t(
                context,
                R.drawable.cookie_broken_closed
            )
            context.Q(-2050507565)
            val brokenInvalid = context.c(pressCurve) or context.c(initialBreakCurve) or context.f(phase) or
                    context.f(idleScale) or context.f(idleRotation) or context.f(idleFloat) or
                    context.c(brokenClosedAlpha) or context.h(impactShake) or context.f(settleTilt) or
                    context.c(calmMotion) or context.f(settleBob)
            var brokenLayer = context.G()
            if (brokenInvalid || brokenLayer === l_2.a) {
                val block: (C_2) -> Unit = { layerScope ->
                    var scale = 1.0f
                    val scaleX = 0.012f * pressCurve + 1.0f
                    val scaleY = 1.0f - 0.035f * pressCurve
                    // Blend the idle pose back to rest during the later part of the break.
                    val cubic = easeOutCubic(((initialBreakCurve - 0.42f) / 0.58f).coerceIn(0.0f, 1.0f))
                    if (phase == CookiePhase.BREAKING) {
                        scale = lerp(idleScale.value, 1.0f, cubic)
                    }
                    val rotation =
                        if (phase == CookiePhase.BREAKING) lerp(idleRotation.value, 0.0f, cubic) else 0.0f
                    val floatOffset =
                        if (phase == CookiePhase.BREAKING) lerp(idleFloat.value, 0.0f, cubic) else 0.0f
                    val layer = layerScope as O_2
                    layer.a(brokenClosedAlpha)
                    layer.c(scaleX * scale)
                    layer.d(scale * scaleY)
                    val shakeRotation = (impactShake.c() as Number).toFloat() * 1.05f + rotation
                    layer.b(settleTilt.value * 0.28f * calmMotion + shakeRotation)
                    val shakeX = (impactShake.c() as Number).toFloat() * 2.2f
                    layer.g(layer.t.e() * shakeX)
                    val floatY = layer.t.e() * floatOffset
                    val pressY = layer.t.e() * (pressCurve * 3.5f) + floatY
                    val bob = settleBob.value
                    layer.h(layer.t.e() * bob * 0.12f * calmMotion + pressY)
                }
                context.a0(block)
                brokenLayer = block
            }
            val brokenBlock = brokenLayer as (C_2) -> Unit
            context.p(false)
            d1.k_2.a(
                instance2, androidx.compose.ui.graphics.a_2.a(modifierNative, brokenBlock), null, contentScale,
                0.0f, context, 24624, 104
            )
        }
        context.p(false)
        context.Q(-2050467966)
        if (broken) {
            val elapsedMs = crumbElapsedMs
            for (crumbSpec in crumbs) {
                val poseAt = crumbSpec.poseAt(elapsedMs)
                val instance3 = r0.t(
                    context, crumbSpec.drawableRes
                )
                val alignment = V.a_2.h
                val g = androidx.compose.foundation.layout.c_2.g(
                    androidx.compose.foundation.layout.b_2.a.a(
                        alignment
                    ), crumbSpec.size * minSide
                )
                context.Q(362086968)
                val crumbInvalid = context.f(poseAt) or context.c(widthPx) or context.c(heightPx)
                var crumbLayer = context.G()
                if (crumbInvalid || crumbLayer === l_2.a) {
                    crumbLayer = { layerScope: C_2 ->
                        val alpha = poseAt.alpha
                        val layer = layerScope as O_2
                        layer.a(alpha)
                        layer.g(widthPx * poseAt.x)
                        layer.h(heightPx * poseAt.y)
                        layer.b(poseAt.rotation)
                        layer.c(poseAt.scale)
                        layer.d(poseAt.scale)
                    }
                    context.a0(crumbLayer)
                }
                val crumbBlock = crumbLayer as (C_2) -> Unit
                context.p(false)
                d1.k_2.a(
                    instance3, androidx.compose.ui.graphics.a_2.a(g, crumbBlock), null, contentScale, 0.0f,
                    context, 24624, 104
                )
            }
        }
        context.p(false)
        context.Q(-2050438539)
        if (broken && separatedHalvesAlpha > 0.01f) {
            val easeInOutCubic = easeInOutCubic(revealedOpenProgress.value)
            val halfSpread = lerp(0.01f, 0.172f, easeInOutCubic)
            val halfDrop = easeInOutCubic * 0.048f
            val halfTilt = easeInOutCubic * 8.4f
            val instance4 = r0.t(
                context,
                R.drawable.cookie_left_half
            )
            val b4 = androidx.compose.foundation.layout.c_2.b
            context.Q(-2050420244)
            val leftInvalid = context.c(separatedHalvesAlpha) or context.c(halfSpread) or
                    context.h(impactShake) or context.f(settleTilt) or context.c(calmMotion) or
                    context.c(halfDrop) or context.f(settleBob) or context.c(halfTilt)
            var leftLayer = context.G()
            if (leftInvalid || leftLayer === l_2.a) {
                leftLayer = { layerScope: C_2 ->
                    val layer = layerScope as O_2
                    layer.a(separatedHalvesAlpha)
                    val spreadX = b0.f_2.d(layer.s) * -halfSpread
                    val shakeX = (impactShake.c() as Number).toFloat() * 4.0f
                    val baseX = layer.t.e() * shakeX + spreadX
                    val tilt = settleTilt.value
                    layer.g(layer.t.e() * tilt * 1.5f * calmMotion + baseX)
                    val dropY = b0.f_2.b(layer.s) * halfDrop
                    val bob = settleBob.value
                    layer.h(layer.t.e() * bob * 0.18f * calmMotion + dropY)
                    layer.b(settleTilt.value * 0.8f * calmMotion + -halfTilt)
                }
                context.a0(leftLayer)
            }
            val leftBlock = leftLayer as (C_2) -> Unit
            context.p(false)
            d1.k_2.a(
                instance4, androidx.compose.ui.graphics.a_2.a(b4, leftBlock), null, contentScale, 0.0f, context,
                24624, 104
            )
            val instance5 = r0.t(
                context,
                R.drawable.cookie_right_half
            )
            context.Q(-2050394358)
            val rightInvalid = context.c(separatedHalvesAlpha) or context.c(halfSpread) or
                    context.h(impactShake) or context.f(settleTilt) or context.c(calmMotion) or
                    context.c(halfDrop) or context.f(settleBob) or context.c(halfTilt)
            var rightLayer = context.G()
            if (rightInvalid || rightLayer === l_2.a) {
                rightLayer = { layerScope: C_2 ->
                    val layer = layerScope as O_2
                    layer.a(separatedHalvesAlpha)
                    val spreadX = b0.f_2.d(layer.s) * halfSpread
                    val shakeX = (impactShake.c() as Number).toFloat() * 4.0f
                    val baseX = layer.t.e() * shakeX + spreadX
                    val tilt = settleTilt.value
                    layer.g(baseX - layer.t.e() * tilt * 1.5f * calmMotion)
                    val dropY = b0.f_2.b(layer.s) * halfDrop
                    val bob = settleBob.value
                    layer.h(dropY - layer.t.e() * bob * 0.18f * calmMotion)
                    layer.b(halfTilt - settleTilt.value * 0.8f * calmMotion)
                }
                context.a0(rightLayer)
            }
            val rightBlock = rightLayer as (C_2) -> Unit
            context.p(false)
            d1.k_2.a(
                instance5, androidx.compose.ui.graphics.a_2.a(b4, rightBlock), null, contentScale, 0.0f, context,
                24624, 104
            )
        }
        context.p(false)
        if (paperInScene && paperShouldBeInFront) {
            val frontModifier = androidx.compose.foundation.layout.c_2.b
            context.Q(-2050372461)
            val paperInvalid = context.c(paperOffsetY) or context.f(paperDrift) or context.c(calmMotion) or
                    context.c(paperScale)
            var paperLayer = context.G()
            if (paperInvalid || paperLayer === l_2.a) {
                val block: (C_2) -> Unit = { layerScope ->
                    val layer = layerScope as O_2
                    val baseY = b0.f_2.b(layer.s) * paperOffsetY
                    val drift = paperDrift.value
                    layer.h(layer.t.e() * drift * 0.18f * calmMotion + baseY)
                    layer.c(paperScale)
                    layer.d(paperScale)
                }
                context.a0(block)
                paperLayer = block
            }
            val paperBlock = paperLayer as (C_2) -> Unit
            context.p(false)
            paper(androidx.compose.ui.graphics.a_2.a(frontModifier, paperBlock), context, 0)
        }
    }
}
