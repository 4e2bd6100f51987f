/*
 * Draws the fortune cookie for a CookiePhase. A shared infinite transition drives the looping
 * idle, glow, settle and paper motions. Three Animatables carry the break, and a LaunchedEffect
 * keyed on phase resets them on IDLE, runs the break and then calls onBreakFinished on BREAKING,
 * and pins it as done on REVEALED. Alphas, the paper's offset and its scale are derived from these
 * values on each composition and handed to the drawing content inside a BoxWithConstraints. The
 * screen's slide offsets are defined alongside.
 */
package com.dortania.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import kotlinx.coroutines.coroutineScope

/**
 * The cookie on its stage: whole and breathing while [phase] is IDLE, breaking (shake, crack,
 * crumbs; then [onBreakFinished]) while BREAKING, and open with [paper] coming out when REVEALED.
 * [onTap], when given, makes the cookie tappable.
 */
@Composable
fun FortuneCookieStage(
    phase: CookiePhase,
    modifier: Modifier = Modifier,
    onTap: (() -> Unit)? = null,
    onBreakFinished: () -> Unit = {},
    paper: @Composable (Modifier) -> Unit = `ComposableSingletons$FortuneCookieStageKt`.lambda_1,
) {
    val loop = rememberInfiniteTransition(label = "stage")
    // Each call adds one reversing tween to the shared transition, so the value goes back and
    // forth between from and to every periodMs.
    @Composable
    fun swing(from: Float, to: Float, periodMs: Int) = loop.animateFloat(
        from, to, infiniteRepeatable(tween(periodMs), RepeatMode.Reverse), label = "swing",
    )
    val ambientTime = loop.animateFloat(0f, 1f, infiniteRepeatable(tween(9000, easing = LinearEasing)), label = "ambient")
    val glowPulse = swing(0f, 1f, 2400)
    val idleScale = swing(0.985f, 1.015f, 2600)
    val idleRotation = swing(-2f, 2f, 3200)
    val idleFloat = swing(-3f, 3f, 2800)
    val settleTilt = swing(-1f, 1f, 3400)
    val settleBob = swing(-4f, 4f, 3000)
    val paperDrift = swing(-6f, 6f, 3600)

    val impactShake = remember { Animatable(0f) }
    val initialBreakProgress = remember { Animatable(0f) }
    val crumbProgress = remember { Animatable(0f) }
    val crumbs = CrumbSpec.all
    // The crumb run ends with the last crumb to finish, the largest delay plus duration. For the
    // thirteen crumbs that is crumb 11, at 220 + 520 + 30·3 = 830 ms. No key is needed because
    // CrumbSpec.all is fixed.
    val crumbTimelineMs = remember { crumbs.maxOf { it.delayMs + it.durationMs }.toInt() }
    // Lets the running effect call the latest onBreakFinished without restarting when the caller
    // passes a new lambda.
    val finished by rememberUpdatedState(onBreakFinished)
    LaunchedEffect(phase) {
        when (phase) {
            CookiePhase.IDLE -> {
                impactShake.snapTo(0f)
                initialBreakProgress.snapTo(0f)
                crumbProgress.snapTo(0f)
            }
            CookiePhase.BREAKING -> {
                // coroutineScope returns only after every child the break sequence launches has
                // finished, so finished() follows the whole break. A phase change cancels the
                // effect, and finished() is then skipped.
                coroutineScope {
                    FortuneCookieStageFortuneCookieStageClosure1x1x1(
                        impactShake, initialBreakProgress, crumbProgress, crumbTimelineMs,
                    ).invoke(this)
                }
                finished()
            }
            CookiePhase.REVEALED -> initialBreakProgress.snapTo(1f)
        }
    }

    val interaction = remember { MutableInteractionSource() }
    val pressed by interaction.collectIsPressedAsState()
    val pressCurve by animateFloatAsState(if (pressed) 1f else 0f, label = "press")
    val revealedOpenProgress = animateFloatAsState(
        if (phase == CookiePhase.REVEALED) 1f else 0f, tween(900), label = "open",
    )
    val broken = phase != CookiePhase.IDLE
    val breakCurve = initialBreakProgress.value
    // The whole cookie fades out between break progress 0.36 and 0.40; at 0.38 its alpha is (0.40
    // − 0.38) / 0.04 = 0.5.
    val intactAlpha = if (!broken) 1f else ((0.40f - breakCurve) / 0.04f).coerceIn(0f, 1f)
    // The separated halves fade in from 0.58 to 0.76. brokenClosedAlpha is what is left after
    // both: at 0.50 both are 0, so the closed broken cookie shows fully.
    val separatedHalvesAlpha =
        if (phase == CookiePhase.REVEALED) 1f else ((breakCurve - 0.58f) / 0.18f).coerceIn(0f, 1f)
    val open = easeOutCubic(revealedOpenProgress.value)

    // The paper joins the scene on REVEALED and moves in front once the 0.9 s open tween passes
    // 0.55. open eases that tween, so paperOffsetY goes to −0.08 and paperScale goes from 0.35 to
    // 1.
    val content = FortuneCookieStageFortuneCookieStageClosure3(
        ambientTime = ambientTime,
        phase = phase,
        glowPulse = glowPulse,
        initialBreakCurve = breakCurve,
        revealedOpenProgress = revealedOpenProgress,
        paperInScene = phase == CookiePhase.REVEALED,
        paperShouldBeInFront = revealedOpenProgress.value > 0.55f,
        paper = composed(paper),
        paperOffsetY = -0.08f * open,
        paperDrift = paperDrift,
        calmMotion = if (phase == CookiePhase.REVEALED) open else 0f,
        paperScale = lerp(0.35f, 1f, open),
        intactAlpha = intactAlpha,
        pressCurve = pressCurve,
        idleScale = idleScale,
        idleRotation = idleRotation,
        impactShake = impactShake,
        idleFloat = idleFloat,
        broken = broken,
        brokenClosedAlpha = minOf(1f - intactAlpha, 1f - separatedHalvesAlpha),
        settleTilt = settleTilt,
        settleBob = settleBob,
        crumbs = crumbs,
        separatedHalvesAlpha = separatedHalvesAlpha,
        crumbElapsedMs = crumbProgress.value,
    )
    // Without onTap no clickable is added, so the stage takes no taps. The null indication means
    // no ripple, so pressCurve is the only press feedback.
    val tap = if (onTap == null) Modifier else Modifier.clickable(interaction, null, onClick = onTap)
    BoxWithConstraints(modifier.then(tap)) {
        content(this, currentComposer, 0)
    }
}

/** A composable lambda as the compiled function it is (a composable lambda has every arity, so `as` would reject it). */
@Suppress("UNCHECKED_CAST")
private fun <T> composed(lambda: Any): T = lambda as T

/** The screen's vertical slide offsets: what comes in rises from below, what leaves goes up. */
fun enterOffset(fullHeight: Int): Int = fullHeight / 4

/**
 * Negative, so leaving content moves up. For a 400 px height, enterOffset starts at 100 and
 * exitOffset ends at −100.
 */
fun exitOffset(fullHeight: Int): Int = -fullHeight / 4

fun secondaryEnterOffset(fullHeight: Int): Int = fullHeight / 2

fun secondaryExitOffset(fullHeight: Int): Int = fullHeight / 2
