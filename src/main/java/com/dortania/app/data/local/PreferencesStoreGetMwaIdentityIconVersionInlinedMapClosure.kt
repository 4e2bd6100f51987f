package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps the Preferences DataStore flow to the current MWA identity icon version. */
class PreferencesStoreGetMwaIdentityIconVersionInlinedMapClosure(
    private val upstream: Flow<Preferences>,
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MwaIdentityIconVersionCollector(collector))
    }
}
