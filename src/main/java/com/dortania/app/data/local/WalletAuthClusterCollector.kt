/*
 * Forwards the raw wallet-auth-cluster entry of each Preferences snapshot to the wrapped String?
 * collector.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Map Preferences → persisted wallet auth cluster. */
internal class WalletAuthClusterCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null when the key is absent.
        collector.emit(value[PreferencesStore.KEY_WALLET_AUTH_CLUSTER])
    }
}
