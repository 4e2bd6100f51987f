/*
 * Narrows each Preferences snapshot to its pending-transactions entry and forwards it downstream.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector that maps Preferences → pending transactions string.
 */
internal class PendingTransactionsCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An absent key yields null, which is still emitted.
        collector.emit(value[PreferencesStore.KEY_PENDING_TXS])
    }
}
