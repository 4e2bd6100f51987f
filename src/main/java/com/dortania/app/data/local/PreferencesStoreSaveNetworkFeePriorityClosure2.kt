/*
 * Suspend function that saves priority in converted form: the result of toStoredValue() goes under
 * KEY_NETWORK_FEE_PRIORITY, so the object itself is never stored.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences
import com.dortania.app.domain.model.NetworkFeePriority

/**
 * Apply network fee priority.
 */
internal class PreferencesStoreSaveNetworkFeePriorityClosure2(
    private val priority: NetworkFeePriority,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_NETWORK_FEE_PRIORITY] = priority.toStoredValue()
    }
}
