package com.dortania.app.ui.components

/** Position, rotation, scale and alpha of a single crumb. */
internal data class CrumbPose(
    val x: Float,
    val y: Float,
    val rotation: Float,
    val scale: Float,
    val alpha: Float,
)
