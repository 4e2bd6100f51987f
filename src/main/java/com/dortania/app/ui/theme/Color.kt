/*
 * Fixed ARGB colours of the cookie palette, used by the dark colour scheme and the background
 * gradient.
 */
package com.dortania.app.ui.theme

import androidx.compose.ui.graphics.Color

val CookieCream = Color(0xFFFFF1D6)
val CookieCreamDim = Color(0xFFE8D5B0)
val CookieGold = Color(0xFFE3A94B)
val CookieBrown = Color(0xFF8A5A2B)
val CookieNight = Color(0xFF1E130B)
val CookieNightLight = Color(0xFF3B2615)
val CookieError = Color(0xFFFF8A7A)
