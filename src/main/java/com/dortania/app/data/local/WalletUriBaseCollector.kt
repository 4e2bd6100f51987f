/*
 * Forwards the wallet-URI-base entry of each Preferences snapshot to the wrapped String?
 * collector.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/** Map Preferences → wallet URI base string. */
internal class WalletUriBaseCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Emits null when no base is stored.
        collector.emit(value[PreferencesStore.KEY_WALLET_URI_BASE])
    }
}
