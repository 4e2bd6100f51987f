/*
 * Suspend function that stores uri unchanged under KEY_WALLET_URI_BASE, replacing any base URI
 * string saved earlier.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class PreferencesStoreSaveWalletUriBaseClosure2(
    private val uri: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_WALLET_URI_BASE] = uri
    }
}
