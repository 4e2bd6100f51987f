/*
 * Suspend function that writes the cluster string under KEY_WALLET_AUTH_CLUSTER, a key separate
 * from KEY_CLUSTER, overwriting its previous value.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class PreferencesStoreSaveWalletAuthClusterClosure2(
    private val cluster: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_WALLET_AUTH_CLUSTER] = cluster
    }
}
