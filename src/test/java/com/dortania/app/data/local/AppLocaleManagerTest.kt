package com.dortania.app.data.local

import android.app.Application
import com.dortania.app.domain.model.AppLanguage
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "fr-rFR")
class AppLocaleManagerTest {
    @get:Rule val folder = TemporaryFolder()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After fun tearDown() = scope.cancel()

    @Test
    fun savedLanguageIsAppliedOnTheNextStart() = runBlocking {
        val store = testPreferencesStore(folder.root, scope)
        AppLocaleManager(store).setLanguage(AppLanguage.Spanish)
        Locale.setDefault(Locale.US)

        AppLocaleManager(store).applySavedLanguage()
        assertEquals("es", Locale.getDefault().language)
    }

    @Test
    fun systemDefaultAppliesTheDeviceLocale() = runBlocking {
        val manager = AppLocaleManager(testPreferencesStore(folder.root, scope))
        manager.setLanguage(AppLanguage.ChineseSimplified)
        assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault())

        manager.setLanguage(AppLanguage.SystemDefault)
        assertEquals(Locale.FRANCE, Locale.getDefault())
    }
}
