/*
 * Re-provides LocalContext and LocalConfiguration with the locale from AppLocaleManager, so
 * resource reads inside content use the chosen language. The collected language only serves as the
 * recompose key; the locale itself is read from currentLocale().
 */
package com.dortania.app.ui

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import com.dortania.app.data.local.AppLocaleManager

/** The activity, with resources in the app's chosen language. */
private class LocalizedContext(base: Context, private val localized: Resources) : ContextWrapper(base) {
    override fun getResources(): Resources = localized
}

/** Gives [content] the resources of the language [AppLocaleManager] applies, so the screens follow a change at once. */
@Composable
fun LocalizedContent(appLocaleManager: AppLocaleManager, content: @Composable () -> Unit) {
    val language by appLocaleManager.language.collectAsState()
    val base = LocalContext.current
    val configuration = remember(language, base) {
        // Copies the base configuration before setLocale, so the base context's own Configuration
        // is left unchanged.
        Configuration(base.resources.configuration).apply { setLocale(appLocaleManager.currentLocale()) }
    }
    // Keyed on configuration, so the wrapper and its resources are rebuilt only when the language
    // or the base context changes.
    val context = remember(configuration) { LocalizedContext(base, base.createConfigurationContext(configuration).resources) }
    CompositionLocalProvider(LocalContext provides context, LocalConfiguration provides configuration, content = content)
}
