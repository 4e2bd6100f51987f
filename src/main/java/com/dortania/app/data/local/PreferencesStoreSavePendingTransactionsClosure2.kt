/*
 * Suspend function that writes json verbatim, without parsing it; each call replaces the whole
 * stored blob rather than merging it with entries already saved.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

/**
 * Persist the pending-tx JSON blob under [PreferencesStore.KEY_PENDING_TXS].
 */
internal class PreferencesStoreSavePendingTransactionsClosure2(
    private val json: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_PENDING_TXS] = json
    }
}
