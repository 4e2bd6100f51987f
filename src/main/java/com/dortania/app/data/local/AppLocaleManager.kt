package com.dortania.app.data.local

import android.content.res.Resources
import com.dortania.app.domain.model.AppLanguage
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Applies the chosen [AppLanguage] as the app's default locale and keeps the choice in
 * [PreferencesStore], so the next start applies it again.
 */
class AppLocaleManager(private val preferencesStore: PreferencesStore) {

    private val _language = MutableStateFlow(AppLanguage.SystemDefault)
    val language: StateFlow<AppLanguage> = _language.asStateFlow()

    /** At start: applies the language saved by an earlier run. */
    suspend fun applySavedLanguage() {
        apply(preferencesStore.getAppLanguage())
    }

    /** Saves [language] and applies it at once. */
    suspend fun setLanguage(language: AppLanguage) {
        preferencesStore.saveAppLanguage(language)
        apply(language)
    }

    /** The locale the screens and fortunes use now. */
    fun currentLocale(): Locale = localeFor(_language.value)

    private fun apply(language: AppLanguage) {
        _language.value = language
        Locale.setDefault(localeFor(language))
    }

    private fun localeFor(language: AppLanguage): Locale = when (language) {
        // The device's own locale: the system configuration, which Locale.setDefault leaves alone.
        AppLanguage.SystemDefault -> Resources.getSystem().configuration.locales.get(0)
        AppLanguage.English -> Locale.forLanguageTag("en")
        AppLanguage.Spanish -> Locale.forLanguageTag("es")
        AppLanguage.ChineseSimplified -> Locale.forLanguageTag("zh-CN")
        AppLanguage.Ukrainian -> Locale.forLanguageTag("uk")
    }
}
