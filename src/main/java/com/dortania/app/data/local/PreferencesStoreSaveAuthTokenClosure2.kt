/*
 * Suspend function that writes token, unchanged, under KEY_AUTH_TOKEN, overwriting whatever token
 * the preferences held before.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class PreferencesStoreSaveAuthTokenClosure2(
    private val token: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_AUTH_TOKEN] = token
    }
}
