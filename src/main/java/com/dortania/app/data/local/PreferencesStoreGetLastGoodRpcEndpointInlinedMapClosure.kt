package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import com.dortania.app.domain.model.Cluster
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps the Preferences DataStore flow to the last-known-good RPC endpoint
 * for the given cluster. Emits null when no endpoint has been recorded yet.
 */
class PreferencesStoreGetLastGoodRpcEndpointInlinedMapClosure(
    private val upstream: Flow<Preferences>,
    private val cluster: Cluster,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(LastGoodRpcEndpointCollector(collector, cluster))
    }
}
