/*
 * Composes the fortune cookie stage inside a BoxWithConstraints, stacking layers in a fixed order
 * so that later ones sit on top: a background draw pass, the paper when it belongs behind, the
 * intact cookie, the cracked closed cookie, crumbs, the two halves, and the paper when it belongs
 * in front. Each layer's graphicsLayer block is cached in the composer's remembered slot and
 * rebuilt only when composer.changed reports a different captured input. Animated State values are
 * read inside those blocks, so they are sampled when a block runs, not when it is built.
 */
@file:OptIn(InternalComposeApi::class)

package com.dortania.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.times
import com.dortania.app.R
import d1.r0

/** Content of the stage's BoxWithConstraints: glow, paper, cookie, crumbs and separated halves. */
internal class FortuneCookieStageFortuneCookieStageClosure3(
    private val ambientTime: State<Float>,
    private val phase: CookiePhase,
    private val glowPulse: State<Float>,
    private val initialBreakCurve: Float,
    private val revealedOpenProgress: State<Float>,
    private val paperInScene: Boolean,
    private val paperShouldBeInFront: Boolean,
    private val paper: (Modifier, Composer, Int) -> Unit,
    private val paperOffsetY: Float,
    private val paperDrift: State<Float>,
    private val calmMotion: Float,
    private val paperScale: Float,
    private val intactAlpha: Float,
    private val pressCurve: Float,
    private val idleScale: State<Float>,
    private val idleRotation: State<Float>,
    private val impactShake: Animatable<*, *>,
    private val idleFloat: State<Float>,
    private val broken: Boolean,
    private val brokenClosedAlpha: Float,
    private val settleTilt: State<Float>,
    private val settleBob: State<Float>,
    private val crumbs: List<CrumbSpec>,
    private val separatedHalvesAlpha: Float,
    private val crumbElapsedMs: Float,
) : (BoxWithConstraintsScope, Composer, Int) -> Unit {
    /**
     * Receives the BoxWithConstraints scope; changed carries the caller's change bits for that
     * scope.
     */
    override fun invoke(scope: BoxWithConstraintsScope, composer: Composer, changed: Int) {
        var dirty = changed
        // When the caller's bits for the scope slot are clear, the composer is asked directly and
        // dirty records 4 if scope changed or 2 if it did not.
        if ((changed and 6) == 0) {
            dirty = changed or (if (composer.changed(scope)) 4 else 2)
        }
        // Nothing changed: let the composer skip this group.
        if ((dirty and 0x13) == 18) {
            // Even with unchanged input, the body is skipped only when the composer is itself in
            // skipping mode; otherwise everything below recomposes.
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        // Pixel sizes are needed because crumb translations are fractions of the box; e.g.
        // maxWidth 360dp at density 3 gives widthPx 1080.
        val density = composer.consume(LocalDensity)
        val widthPx = with(density) { scope.maxWidth.toPx() }
        val heightPx = with(density) { scope.maxHeight.toPx() }
        // The shorter side sizes the crumbs, so a 300dp by 400dp box gives minSide 300dp and a
        // crumb with size 0.05 becomes 15dp square.
        val minSide =
            if (scope.maxWidth < scope.maxHeight) scope.maxWidth else scope.maxHeight
        // Shared by the background pass, the rear paper and both whole-cookie layers, so all of
        // them cover the full box.
        val fillModifier = Modifier.fillMaxSize()
        composer.startReplaceGroup(-2050571975)
        // The State objects themselves are compared here, while their current values are read only
        // when the lambda runs.
        val canvasInvalid = composer.changed(ambientTime) or composer.changed(phase) or composer.changed(glowPulse) or
                composer.changed(initialBreakCurve) or composer.changed(revealedOpenProgress)
        var canvasDraw = composer.rememberedValue()
        if (canvasInvalid || canvasDraw === Composer.Empty) {
            // Particles run at full intensity while idle and at 0.45 in every other phase; the
            // glow combines pulse, break progress and opening progress.
            val drawStage: (DrawScope) -> Unit = { drawScope ->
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
            // Stored so later compositions with the same inputs reuse this exact lambda instance.
            composer.updateRememberedValue(drawStage)
            canvasDraw = drawStage
        }
        // The remembered slot is untyped, so the cast restores the lambda type stored above.
        val onDraw = canvasDraw as (DrawScope) -> Unit
        composer.endReplaceGroup()
        // Takes the full-size modifier and the cached draw lambda; it is emitted first, so every
        // later layer covers it.
        r0.a(fillModifier, onDraw, composer, 6)
        composer.startReplaceGroup(-2050562229)
        // The rear copy appears only when paper is in the scene and not flagged for the front; the
        // front case is handled after the halves, so at most one copy is emitted per composition.
        if (paperInScene && !paperShouldBeInFront) {
            composer.startReplaceGroup(-2050557325)
            val paperInvalid = composer.changed(paperOffsetY) or composer.changed(paperDrift) or composer.changed(calmMotion) or
                    composer.changed(paperScale)
            var paperLayer = composer.rememberedValue()
            if (paperInvalid || paperLayer === Composer.Empty) {
                // Offset is a fraction of layer height plus a dp drift scaled by calmMotion; e.g.
                // height 1000px, paperOffsetY 0.1, drift 10, calmMotion 1 and density 2 give 100 +
                // 3.6 = 103.6px down.
                val block: (GraphicsLayerScope) -> Unit = { layer ->
                    val baseY = layer.size.height * paperOffsetY
                    val drift = paperDrift.value
                    layer.translationY = layer.density * drift * 0.18f * calmMotion + baseY
                    layer.scaleX = paperScale
                    layer.scaleY = paperScale
                }
                composer.updateRememberedValue(block)
                paperLayer = block
            }
            val paperBlock = paperLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceGroup()
            // changed is passed as 0, so the paper content gets no change hints from here.
            paper.invoke(fillModifier.graphicsLayer(paperBlock), composer, 0)
        }
        // Closed whether or not the paper branch ran, so the group structure matches on both
        // paths; the same holds for each later group.
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2050548432)
        // This one ContentScale.Fit value is passed to each of the later drawable calls.
        val contentScale = ContentScale.Fit
        // The intact cookie stays composed throughout IDLE regardless of alpha; in other phases it
        // is dropped once intactAlpha is 0.01 or below.
        if (phase == CookiePhase.IDLE || intactAlpha > 0.01f) {
            val instance = r0.t(composer, R.drawable.intact_cookie)
            composer.startReplaceGroup(-2050537855)
            val intactInvalid = composer.changed(pressCurve) or composer.changed(intactAlpha) or composer.changed(idleScale) or
                    composer.changed(idleRotation) or composer.changedInstance(impactShake) or composer.changed(idleFloat)
            var intactLayer = composer.rememberedValue()
            if (intactInvalid || intactLayer === Composer.Empty) {
                // A press widens, flattens and lowers the cookie: with pressCurve 1, scaleX is
                // idleScale times 1.012, scaleY idleScale times 0.965, and translationY gains
                // 3.5dp over idleFloat. Each impactShake unit adds 1.05 degrees and 2.2dp
                // sideways, so a shake of 2 gives 2.1 degrees and 4.4dp; impactShake must hold a
                // Number or the cast throws.
                val block: (GraphicsLayerScope) -> Unit = { layer ->
                    layer.alpha = intactAlpha
                    layer.scaleX = idleScale.value * (0.012f * pressCurve + 1.0f)
                    layer.scaleY = idleScale.value * (1.0f - 0.035f * pressCurve)
                    val rotation = idleRotation.value
                    layer.rotationZ = (impactShake.value as Number).toFloat() * 1.05f + rotation
                    val shakeX = (impactShake.value as Number).toFloat() * 2.2f
                    layer.translationX = layer.density * shakeX
                    val floatOffset = idleFloat.value
                    val floatY = layer.density * floatOffset
                    layer.translationY = layer.density * (pressCurve * 3.5f) + floatY
                }
                composer.updateRememberedValue(block)
                intactLayer = block
            }
            val intactBlock = intactLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceGroup()
            d1.k_2.a(
                instance, fillModifier.graphicsLayer(intactBlock), null, contentScale,
                0.0f, composer, 24624, 104
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2050517956)
        // The closed broken cookie is composed only once broken and only while its alpha stays
        // above 0.01.
        if (broken && brokenClosedAlpha > 0.01f) {
            val instance2 = r0.t(
                composer,
                R.drawable.cookie_broken_closed
            )
            composer.startReplaceGroup(-2050507565)
            // Eleven inputs decide a rebuild; phase is among them because it selects whether the
            // idle pose is carried into the transform.
            val brokenInvalid = composer.changed(pressCurve) or composer.changed(initialBreakCurve) or composer.changed(phase) or
                    composer.changed(idleScale) or composer.changed(idleRotation) or composer.changed(idleFloat) or
                    composer.changed(brokenClosedAlpha) or composer.changedInstance(impactShake) or composer.changed(settleTilt) or
                    composer.changed(calmMotion) or composer.changed(settleBob)
            var brokenLayer = composer.rememberedValue()
            if (brokenInvalid || brokenLayer === Composer.Empty) {
                // The blend weight maps initialBreakCurve 0.42 to 0 and 1.0 to 1 before easing,
                // clamped at both ends; e.g. 0.71 gives 0.5. Below 0.42 the idle values carry over
                // unchanged. Settle adds settleTilt times 0.28 degrees and settleBob times 0.12dp,
                // both scaled by calmMotion.
                val block: (GraphicsLayerScope) -> Unit = { layer ->
                    var scale = 1.0f
                    val scaleX = 0.012f * pressCurve + 1.0f
                    val scaleY = 1.0f - 0.035f * pressCurve
                    // Blend the idle pose back to rest during the later part of the break.
                    val cubic = easeOutCubic(((initialBreakCurve - 0.42f) / 0.58f).coerceIn(0.0f, 1.0f))
                    if (phase == CookiePhase.BREAKING) {
                        // Only in BREAKING is the idle pose carried in; in other phases scale
                        // stays 1 and rotation and float are 0, leaving the press, shake and
                        // settle terms.
                        scale = lerp(idleScale.value, 1.0f, cubic)
                    }
                    val rotation =
                        if (phase == CookiePhase.BREAKING) lerp(idleRotation.value, 0.0f, cubic) else 0.0f
                    val floatOffset =
                        if (phase == CookiePhase.BREAKING) lerp(idleFloat.value, 0.0f, cubic) else 0.0f
                    layer.alpha = brokenClosedAlpha
                    layer.scaleX = scaleX * scale
                    layer.scaleY = scale * scaleY
                    val shakeRotation = (impactShake.value as Number).toFloat() * 1.05f + rotation
                    layer.rotationZ = settleTilt.value * 0.28f * calmMotion + shakeRotation
                    val shakeX = (impactShake.value as Number).toFloat() * 2.2f
                    layer.translationX = layer.density * shakeX
                    val floatY = layer.density * floatOffset
                    val pressY = layer.density * (pressCurve * 3.5f) + floatY
                    val bob = settleBob.value
                    layer.translationY = layer.density * bob * 0.12f * calmMotion + pressY
                }
                composer.updateRememberedValue(block)
                brokenLayer = block
            }
            val brokenBlock = brokenLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceGroup()
            d1.k_2.a(
                instance2, fillModifier.graphicsLayer(brokenBlock), null, contentScale,
                0.0f, composer, 24624, 104
            )
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2050467966)
        // Crumbs stay composed for the whole broken state; how visible each one is comes from its
        // pose's alpha.
        if (broken) {
            val elapsedMs = crumbElapsedMs
            for (crumbSpec in crumbs) {
                // The pose is computed during composition from crumbElapsedMs, so a crumb moves
                // only when this content recomposes with a new elapsed time.
                val poseAt = crumbSpec.poseAt(elapsedMs)
                val instance3 = r0.t(
                    composer, crumbSpec.drawableRes
                )
                // align is a BoxScope extension, hence the with(scope); centring means pose x and
                // y offset each crumb from the centre of the box.
                val crumbModifier = with(scope) { Modifier.align(Alignment.Center) }.size(crumbSpec.size * minSide)
                // The same group key is used on every iteration, so each crumb's cached block sits
                // in list order.
                composer.startReplaceGroup(362086968)
                val crumbInvalid = composer.changed(poseAt) or composer.changed(widthPx) or composer.changed(heightPx)
                var crumbLayer = composer.rememberedValue()
                if (crumbInvalid || crumbLayer === Composer.Empty) {
                    // Pose x and y are fractions of the box: with widthPx 1080 and x 0.1 the crumb
                    // shifts 108px right of centre.
                    crumbLayer = { layer: GraphicsLayerScope ->
                        val alpha = poseAt.alpha
                        layer.alpha = alpha
                        layer.translationX = widthPx * poseAt.x
                        layer.translationY = heightPx * poseAt.y
                        layer.rotationZ = poseAt.rotation
                        layer.scaleX = poseAt.scale
                        layer.scaleY = poseAt.scale
                    }
                    composer.updateRememberedValue(crumbLayer)
                }
                val crumbBlock = crumbLayer as (GraphicsLayerScope) -> Unit
                composer.endReplaceGroup()
                d1.k_2.a(
                    instance3, crumbModifier.graphicsLayer(crumbBlock), null, contentScale, 0.0f,
                    composer, 24624, 104
                )
            }
        }
        composer.endReplaceGroup()
        composer.startReplaceGroup(-2050438539)
        // The separated halves are composed only once broken and while their alpha stays above
        // 0.01.
        if (broken && separatedHalvesAlpha > 0.01f) {
            // With eased progress e, each half spreads by lerp(0.01, 0.172, e) of the width, drops
            // e times 0.048 of the height and tilts e times 8.4 degrees; at e 0.5 that is 2.4% of
            // the height and 4.2 degrees.
            val easeInOutCubic = easeInOutCubic(revealedOpenProgress.value)
            val halfSpread = lerp(0.01f, 0.172f, easeInOutCubic)
            val halfDrop = easeInOutCubic * 0.048f
            val halfTilt = easeInOutCubic * 8.4f
            val instance4 = r0.t(
                composer,
                R.drawable.cookie_left_half
            )
            val halfModifier = Modifier.fillMaxSize()
            composer.startReplaceGroup(-2050420244)
            // Both halves check the same eight inputs, derived above from one progress value, so
            // they rebuild on the same changes.
            val leftInvalid = composer.changed(separatedHalvesAlpha) or composer.changed(halfSpread) or
                    composer.changedInstance(impactShake) or composer.changed(settleTilt) or composer.changed(calmMotion) or
                    composer.changed(halfDrop) or composer.changed(settleBob) or composer.changed(halfTilt)
            var leftLayer = composer.rememberedValue()
            if (leftInvalid || leftLayer === Composer.Empty) {
                // The left half moves by minus halfSpread of its width and tilts by minus
                // halfTilt; each settleTilt unit adds 1.5dp sideways and 0.8 degrees, and each
                // settleBob unit 0.18dp down, all scaled by calmMotion.
                leftLayer = { layer: GraphicsLayerScope ->
                    layer.alpha = separatedHalvesAlpha
                    val spreadX = layer.size.width * -halfSpread
                    val shakeX = (impactShake.value as Number).toFloat() * 4.0f
                    val baseX = layer.density * shakeX + spreadX
                    val tilt = settleTilt.value
                    layer.translationX = layer.density * tilt * 1.5f * calmMotion + baseX
                    val dropY = layer.size.height * halfDrop
                    val bob = settleBob.value
                    layer.translationY = layer.density * bob * 0.18f * calmMotion + dropY
                    layer.rotationZ = settleTilt.value * 0.8f * calmMotion + -halfTilt
                }
                composer.updateRememberedValue(leftLayer)
            }
            val leftBlock = leftLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceGroup()
            d1.k_2.a(
                instance4, halfModifier.graphicsLayer(leftBlock), null, contentScale, 0.0f, composer,
                24624, 104
            )
            val instance5 = r0.t(
                composer,
                R.drawable.cookie_right_half
            )
            composer.startReplaceGroup(-2050394358)
            val rightInvalid = composer.changed(separatedHalvesAlpha) or composer.changed(halfSpread) or
                    composer.changedInstance(impactShake) or composer.changed(settleTilt) or composer.changed(calmMotion) or
                    composer.changed(halfDrop) or composer.changed(settleBob) or composer.changed(halfTilt)
            var rightLayer = composer.rememberedValue()
            if (rightInvalid || rightLayer === Composer.Empty) {
                // Mirror of the left half: spread, tilt and both settle terms change sign, so
                // settling pushes the halves apart in opposite directions, while impactShake moves
                // both 4dp per unit the same way and halfDrop lowers both equally.
                rightLayer = { layer: GraphicsLayerScope ->
                    layer.alpha = separatedHalvesAlpha
                    val spreadX = layer.size.width * halfSpread
                    val shakeX = (impactShake.value as Number).toFloat() * 4.0f
                    val baseX = layer.density * shakeX + spreadX
                    val tilt = settleTilt.value
                    layer.translationX = baseX - layer.density * tilt * 1.5f * calmMotion
                    val dropY = layer.size.height * halfDrop
                    val bob = settleBob.value
                    layer.translationY = dropY - layer.density * bob * 0.18f * calmMotion
                    layer.rotationZ = halfTilt - settleTilt.value * 0.8f * calmMotion
                }
                composer.updateRememberedValue(rightLayer)
            }
            val rightBlock = rightLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceGroup()
            d1.k_2.a(
                instance5, halfModifier.graphicsLayer(rightBlock), null, contentScale, 0.0f, composer,
                24624, 104
            )
        }
        composer.endReplaceGroup()
        // Front paper uses the same transform as the rear copy but is emitted last, so it covers
        // the cookie, crumbs and halves.
        if (paperInScene && paperShouldBeInFront) {
            val frontModifier = Modifier.fillMaxSize()
            composer.startReplaceGroup(-2050372461)
            val paperInvalid = composer.changed(paperOffsetY) or composer.changed(paperDrift) or composer.changed(calmMotion) or
                    composer.changed(paperScale)
            var paperLayer = composer.rememberedValue()
            if (paperInvalid || paperLayer === Composer.Empty) {
                val block: (GraphicsLayerScope) -> Unit = { layer ->
                    val baseY = layer.size.height * paperOffsetY
                    val drift = paperDrift.value
                    layer.translationY = layer.density * drift * 0.18f * calmMotion + baseY
                    layer.scaleX = paperScale
                    layer.scaleY = paperScale
                }
                composer.updateRememberedValue(block)
                paperLayer = block
            }
            val paperBlock = paperLayer as (GraphicsLayerScope) -> Unit
            composer.endReplaceGroup()
            paper(frontModifier.graphicsLayer(paperBlock), composer, 0)
        }
    }
}
