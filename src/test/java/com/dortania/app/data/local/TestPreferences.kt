package com.dortania.app.data.local

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope

/** A real Preferences DataStore on a file in [dir] (a `preferencesDataStore` delegate would outlive each test's app). */
fun testPreferencesStore(dir: File, scope: CoroutineScope, name: String = "prefs"): PreferencesStore =
    PreferencesStore(PreferenceDataStoreFactory.create(scope = scope) { File(dir, "$name.preferences_pb") })
