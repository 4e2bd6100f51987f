/*
 * Holds two composable button labels as values built once: a bold, upper-cased connect-wallet
 * label with widened letter spacing, and a plain retry label. Both resolve their text from string
 * resources when composed, inside a RowScope.
 */
package com.dortania.app.ui.screens.onboarding

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.dortania.app.R

/**
 * Each lambda is one shared instance. Kotlin's uppercase() ignores the device locale when
 * upper-casing the resolved label.
 */
object `ComposableSingletons$ConnectWalletScreenKt` {
    // Label of the connect-wallet button, upper-cased with widened letter spacing
    internal val `lambda-1`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.connect_wallet).uppercase(),
            style = MaterialTheme.typography.labelLarge.copy(
                fontWeight = FontWeight.Bold,
                letterSpacing = 1.5.sp
            )
        )
    }

    // Label of the retry button
    internal val `lambda-2`: @Composable RowScope.() -> Unit = {
        Text(text = stringResource(id = R.string.retry))
    }
}
