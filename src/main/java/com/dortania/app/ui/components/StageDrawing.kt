/*
 * Easing and interpolation helpers, plus two DrawScope routines for the stage background: rising
 * specks and a radial glow, both sized from the canvas's smaller side so they scale with the
 * stage.
 */
package com.dortania.app.ui.components

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.math.PI
import kotlin.math.sin

internal fun easeOutCubic(t: Float): Float {
    val inv = 1f - t
    return 1f - inv * inv * inv
}

/**
 * Symmetric cubic ease: t = 0.25 gives 4·0.25³ = 0.0625, and t = 0.75 gives 1 − 0.5³/2 = 0.9375.
 */
internal fun easeInOutCubic(t: Float): Float =
    if (t < 0.5f) 4f * t * t * t else 1f - (-2f * t + 2f).let { it * it * it } / 2f

internal fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction

private val particleColor = Color(0xFFFFE3A8)

/** Faint specks drifting upwards behind the cookie; [time] runs 0 to 1 and loops. */
internal fun DrawScope.drawAmbientParticles(time: Float, intensity: Float) {
    for (i in 0 until 12) {
        val phase = (time + i / 12f) % 1f
        // The x fraction spans 0.1 to 0.9 of the width. Each speck's phase is offset by i/12, so
        // the specks rise staggered.
        val x = size.width * (0.1f + 0.8f * ((i * 37) % 12) / 11f)
        val y = size.height * (1f - phase)
        // sin over the phase fades each speck in at the bottom and out at the top, with the peak
        // at mid-height.
        val alpha = 0.35f * intensity * sin(phase * PI.toFloat())
        drawCircle(particleColor.copy(alpha = alpha), radius = size.minDimension * (0.004f + 0.002f * (i % 3)), center = Offset(x, y))
    }
}

/** The warm glow under the cookie: it pulses, flares as the cookie breaks and widens as it opens. */
internal fun DrawScope.drawStageGlow(pulse: Float, breakCurve: Float, openProgress: Float) {
    val radius = size.minDimension * (0.42f + 0.04f * pulse + 0.08f * openProgress)
    // breakCurve·(1 − breakCurve) peaks at 0.5, where it adds 0.25·0.25 = 0.0625. The glow
    // therefore flares mid-break and falls back once the break is done.
    val alpha = (0.28f + 0.1f * pulse + 0.25f * breakCurve * (1f - breakCurve)).coerceIn(0f, 1f)
    drawCircle(
        Brush.radialGradient(listOf(particleColor.copy(alpha = alpha), Color.Transparent), center, radius),
        radius = radius,
    )
}
