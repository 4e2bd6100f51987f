/*
 * Suspend function that writes the version string under KEY_MWA_IDENTITY_ICON_VERSION, overwriting
 * the previous marker without checking or comparing the two.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

/** Persist the current MWA identity-icon fetch version marker. */
internal class PreferencesStoreSaveMwaIdentityIconVersionClosure2(
    private val version: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_MWA_IDENTITY_ICON_VERSION] = version
    }
}
