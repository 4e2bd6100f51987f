package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import com.dortania.app.domain.model.Cluster
import kotlinx.coroutines.flow.FlowCollector

/**
 * Internal collector that maps the raw Preferences flow to the specific
 * endpoint value for the requested [Cluster].
 */
internal class LastGoodRpcEndpointCollector(
    private val collector: FlowCollector<String?>,
    private val cluster: Cluster,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesStore.lastGoodRpcKey(cluster)])
    }
}
