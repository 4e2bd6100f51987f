/*
 * Suspend function that stores address as given under KEY_WALLET_ADDRESS, with no format check,
 * replacing any earlier address.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class PreferencesStoreSaveWalletAddressClosure2(
    private val address: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_WALLET_ADDRESS] = address
    }
}
