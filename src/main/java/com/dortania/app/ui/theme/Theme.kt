/*
 * Wraps content in Material 3 with the app's dark colour scheme and handwritten typography. It
 * also paints a full-screen vertical gradient behind its content. Only composables inside
 * OpenCookieTheme read these colours and text styles from MaterialTheme. OpenCookieBackground only
 * paints and lays out; it sets no theme.
 */
package com.dortania.app.ui.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush

/**
 * Roles not listed here keep darkColorScheme's defaults. Text on background and surface uses the
 * cream colour, and text on primary uses the night colour.
 */
private val OpenCookieColors = darkColorScheme(
    primary = CookieGold,
    onPrimary = CookieNight,
    secondary = CookieBrown,
    background = CookieNight,
    onBackground = CookieCream,
    surface = CookieNightLight,
    onSurface = CookieCream,
    error = CookieError,
)

@Composable
fun OpenCookieTheme(content: @Composable () -> Unit) {
    MaterialTheme(colorScheme = OpenCookieColors, typography = OpenCookieTypography, content = content)
}

/** The app's warm night background, filling the screen. */
@Composable
fun OpenCookieBackground(content: @Composable BoxScope.() -> Unit) {
    // The gradient runs from the lighter night colour at the top to the darker one at the bottom,
    // over the whole Box that fillMaxSize gives.
    Box(
        modifier = Modifier.fillMaxSize().background(Brush.verticalGradient(listOf(CookieNightLight, CookieNight))),
        content = content,
    )
}
