package com.dortania.app.ui.components

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** First-launch hint over the cookie: title, message and the tapping hand (drawn by the singleton lambda). */
@Composable
fun FirstLaunchOnboarding(modifier: Modifier = Modifier) {
    BoxWithConstraints(modifier = modifier, content = `ComposableSingletons$FirstLaunchOnboardingKt`.lambda_1)
}
