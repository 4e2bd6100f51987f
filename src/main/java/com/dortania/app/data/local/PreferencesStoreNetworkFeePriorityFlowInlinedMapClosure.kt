package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import com.dortania.app.domain.model.NetworkFeePriority
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each upstream value to a [NetworkFeePriority] before passing it to the collector.
 */
class PreferencesStoreNetworkFeePriorityFlowInlinedMapClosure(
    private val upstream: Flow<Preferences>,
) : Flow<NetworkFeePriority> {
    override suspend fun collect(collector: FlowCollector<NetworkFeePriority>) {
        upstream.collect(
            PreferencesStoreNetworkFeePriorityFlowInlinedMapClosure1x2(collector),
        )
    }
}
