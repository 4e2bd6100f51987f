/*
 * Turns each Preferences snapshot into a NetworkFeePriority by decoding the stored fee-priority
 * value, one emission per snapshot.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import com.dortania.app.domain.model.NetworkFeePriority
import kotlinx.coroutines.flow.FlowCollector

/** Map Preferences → persisted network fee priority. */
internal class PreferencesStoreNetworkFeePriorityFlowInlinedMapClosure1x2(
    private val collector: FlowCollector<NetworkFeePriority>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // Null when the key was never written; passed to fromStored as is.
        val raw = value[PreferencesStore.KEY_NETWORK_FEE_PRIORITY]
        collector.emit(NetworkFeePriority.fromStored(raw))
    }
}
