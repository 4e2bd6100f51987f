/*
 * Shows the hand image at a scale that swings between 1 and 0.85 every 650 ms and then reverses.
 * The hand shrinks as if pressing and grows back as if letting go, with the scaling done on the
 * graphics layer.
 */
package com.dortania.app.ui.components

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.dortania.app.R

/** A hand that keeps tapping: pressed in and let go. */
@Composable
fun TapHintHand(modifier: Modifier = Modifier) {
    val press by rememberInfiniteTransition(label = "tapHint").animateFloat(
        initialValue = 1f,
        targetValue = 0.85f,
        animationSpec = infiniteRepeatable(tween(durationMillis = 650), RepeatMode.Reverse),
        label = "press",
    )
    Image(
        painter = painterResource(R.drawable.hand_v4),
        contentDescription = stringResource(R.string.tap_the_cookie),
        contentScale = ContentScale.Fit,
        modifier = modifier.graphicsLayer {
            // press is read inside the graphicsLayer block, so each animation frame updates only
            // the layer, without recomposition or relayout.
            scaleX = press
            scaleY = press
        },
    )
}
