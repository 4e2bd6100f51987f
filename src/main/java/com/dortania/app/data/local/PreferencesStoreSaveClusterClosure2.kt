/*
 * Suspend function that stores the cluster string as given under KEY_CLUSTER, replacing any
 * previous cluster value.
 */
package com.dortania.app.data.local

import androidx.datastore.preferences.core.MutablePreferences

internal class PreferencesStoreSaveClusterClosure2(
    private val cluster: String,
) : suspend (MutablePreferences) -> Unit {
    override suspend fun invoke(preferences: MutablePreferences) {
        preferences[PreferencesStore.KEY_CLUSTER] = cluster
    }
}
