package com.dortania.app.data.local

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.rules.TemporaryFolder

/**
 * A real Preferences DataStore on a file in a temporary folder (a `preferencesDataStore` delegate would outlive
 * each test's app); [scope], its and the test's, is cancelled after the test.
 */
class TestPreferences : TemporaryFolder() {
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun store(): PreferencesStore =
        PreferencesStore(PreferenceDataStoreFactory.create(scope = scope) { File(root, "prefs.preferences_pb") })

    override fun after() {
        scope.cancel()
        super.after()
    }
}
