/*
 * Suspend function that writes the chosen app language into mutable preferences, storing the
 * string language.name under KEY_APP_LANGUAGE and replacing any earlier value.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.dortania.app.domain.model.AppLanguage

/**
 * Apply the app language override.
 */
internal class PreferencesStoreSaveAppLanguageClosure2(
    private val language: AppLanguage,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_APP_LANGUAGE] = language.name
    }
}
