package com.dortania.app.ui.components

import androidx.annotation.DrawableRes
import com.dortania.app.R

/**
 * One crumb that flies off the breaking cookie: it starts at ([startX], [startY]) and moves by
 * ([travelX], [travelY]) (fractions of the stage, from its centre) with a fall, a spin and a fade.
 */
internal data class CrumbSpec(
    @DrawableRes val drawableRes: Int,
    val size: Float,
    val startX: Float,
    val startY: Float,
    val travelX: Float,
    val travelY: Float,
    val spin: Float,
    val delayMs: Float,
    val durationMs: Float,
) {
    fun poseAt(elapsedMs: Float): CrumbPose {
        val t = ((elapsedMs - delayMs) / durationMs).coerceIn(0f, 1f)
        val move = easeOutCubic(t)
        return CrumbPose(
            x = startX + travelX * move,
            y = startY + travelY * move + 0.12f * t * t,
            rotation = spin * t,
            scale = lerp(1f, 0.8f, t),
            alpha = if (elapsedMs < delayMs) 0f else 1f - t * t,
        )
    }

    companion object {
        private val crumbDrawables = listOf(
            R.drawable.crumb_01, R.drawable.crumb_02, R.drawable.crumb_03, R.drawable.crumb_04,
            R.drawable.crumb_05, R.drawable.crumb_06, R.drawable.crumb_07, R.drawable.crumb_08,
            R.drawable.crumb_09, R.drawable.crumb_10, R.drawable.crumb_11, R.drawable.crumb_12,
            R.drawable.crumb_13,
        )

        /** The thirteen crumbs, fanned out around the crack in the middle. */
        val all: List<CrumbSpec> = crumbDrawables.mapIndexed { i, res ->
            val side = if (i % 2 == 0) -1f else 1f
            val spread = 0.06f + 0.025f * (i % 5)
            CrumbSpec(
                drawableRes = res,
                size = 0.05f + 0.01f * (i % 3),
                startX = side * 0.02f * (i % 3),
                startY = -0.02f + 0.01f * (i % 4),
                travelX = side * (0.12f + spread),
                travelY = 0.08f + 0.03f * (i % 3) - 0.1f * (i % 2),
                spin = side * (90f + 40f * (i % 4)),
                delayMs = 20f * i,
                durationMs = 520f + 30f * (i % 4),
            )
        }
    }
}
