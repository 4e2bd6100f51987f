/*
 * Loads the two handwritten font families from resources and builds a Material Typography that
 * uses them for the display, headline, title and label styles.
 */
package com.dortania.app.ui.theme

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dortania.app.R

/** Handwritten faces: Kalam for titles and buttons, Pacifico for the tagline. */
val Kalam = FontFamily(
    Font(R.font.kalam_regular, FontWeight.Normal),
    Font(R.font.kalam_bold, FontWeight.Bold),
)
/**
 * Only one face is registered, so every weight asked of Pacifico uses this same font.
 */
val Pacifico = FontFamily(Font(R.font.pacifico))

/**
 * Copies Material's default Typography and changes only five styles. bodyLarge is a new TextStyle
 * with just size and line height, so its other properties fall back to TextStyle's defaults, not
 * Material's.
 */
val OpenCookieTypography = Typography().run {
    copy(
        displaySmall = displaySmall.copy(fontFamily = Pacifico),
        headlineSmall = headlineSmall.copy(fontFamily = Kalam),
        titleLarge = titleLarge.copy(fontFamily = Kalam, fontWeight = FontWeight.Bold),
        labelLarge = labelLarge.copy(fontFamily = Kalam),
        bodyLarge = TextStyle(fontSize = 16.sp, lineHeight = 24.sp),
    )
}
