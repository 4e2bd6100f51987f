package com.dortania.app.data.local

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Map Preferences → the current persisted MWA identity icon version.
 */
internal class MwaIdentityIconVersionCollector(
    private val collector: FlowCollector<String?>,
) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        collector.emit(value[PreferencesStore.KEY_MWA_IDENTITY_ICON_VERSION])
    }
}
