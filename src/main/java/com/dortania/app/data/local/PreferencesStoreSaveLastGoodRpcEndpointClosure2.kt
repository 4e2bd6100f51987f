/*
 * Suspend function that records endpoint under a key derived from cluster by lastGoodRpcKey, so a
 * call replaces only the entry at that derived key.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.dortania.app.domain.model.Cluster

/**
 * Set the last-known-good RPC endpoint cache for [cluster].
 */
internal class PreferencesStoreSaveLastGoodRpcEndpointClosure2(
    private val cluster: Cluster,
    private val endpoint: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.lastGoodRpcKey(cluster)] = endpoint
    }
}
