/*
 * Runs a fortune-cookie break animation: calling the object with a coroutine scope launches three
 * coroutines, each animating one Animatable. The shake swings back and forth and settles at 0. The
 * break progress climbs from 0 to 1 over 1180 ms. The crumb value starts after a fixed delay and
 * follows a timeline. Invoke returns once the three are launched, so they run concurrently and
 * stop if the scope is cancelled.
 */
package com.dortania.app.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.keyframes
import androidx.compose.animation.core.tween
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Starts the shake, break and crumb animations side by side in the given scope. */
internal class FortuneCookieStageFortuneCookieStageClosure1x1x1(
    private val impactShake: Animatable<Float, AnimationVector1D>,
    private val initialBreakProgress: Animatable<Float, AnimationVector1D>,
    private val crumbProgress: Animatable<Float, AnimationVector1D>,
    private val selectedCrumbTimelineDurationMs: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Separate launches keep one animation's suspension from holding back the others.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch { impactShake.animateImpactShake() }
        scope.launch { initialBreakProgress.animateInitialBreak() }
        scope.launch { crumbProgress.animateCrumb(selectedCrumbTimelineDurationMs) }
    }
}

private suspend fun Animatable<Float, AnimationVector1D>.animateImpactShake() {
    this.animateTo(
        targetValue = 0f,
        animationSpec = keyframes {
            durationMillis = 880
            0.0f at 0
            0.10f at 70
            -0.08f at 180
            0.14f at 310
            -0.12f at 450
            0.18f at 580
            -0.14f at 660
            // The 0.72 swing at 720 ms is the largest, just before break progress jumps from 0.36
            // to 0.58 at 830 ms.
            0.72f at 720
            -0.18f at 800
            0.0f at 880
        },
    )
}

private suspend fun Animatable<Float, AnimationVector1D>.animateInitialBreak() {
    this.animateTo(
        targetValue = 1f,
        animationSpec = keyframes {
            durationMillis = 1180
            0f at 0
            0.06f at 80
            0.14f at 220
            0.20f at 380
            0.26f at 540
            0.34f at 660
            // Progress nearly stalls between 660 and 720 ms, then rises steeply.
            0.36f at 720
            0.58f at 830
            0.76f at 960
            1f at 1180
        },
    )
}

private suspend fun Animatable<Float, AnimationVector1D>.animateCrumb(selectedCrumbTimelineDurationMs: Int) {
    // Crumbs start 738 ms in; the value then advances linearly, one unit per millisecond.
    delay(738L)
    // With a duration of 1200 and a start value of 0, the value reaches 1200 about 1938 ms after
    // launch (738 + 1200).
    animateTo(
        targetValue = selectedCrumbTimelineDurationMs.toFloat(),
        animationSpec = tween(
            durationMillis = selectedCrumbTimelineDurationMs,
            easing = LinearEasing,
        ),
    )
}
