/*
 * Verifies that AppLocaleManager saves the chosen language in the preferences store and sets the
 * JVM default locale from it. Robolectric runs this with the device locale forced to French
 * (France) by the qualifiers. One test builds a second manager on the same store to act as the
 * next start. The other shows that the system-default choice falls back to the device locale.
 */
package com.dortania.app.data.local

import android.app.Application
import com.dortania.app.domain.model.AppLanguage
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, qualifiers = "fr-rFR")
class AppLocaleManagerTest {
    @get:Rule val preferences = TestPreferences()

    @Test
    fun savedLanguageIsAppliedOnTheNextStart() = runBlocking {
        val store = preferences.store()
        AppLocaleManager(store).setLanguage(AppLanguage.Spanish)
        // Resetting to US first proves that the later "es" comes from the saved value, not from
        // the earlier setLanguage.
        Locale.setDefault(Locale.US)

        AppLocaleManager(store).applySavedLanguage()
        assertEquals("es", Locale.getDefault().language)
    }

    @Test
    fun systemDefaultAppliesTheDeviceLocale() = runBlocking {
        val manager = AppLocaleManager(preferences.store())
        manager.setLanguage(AppLanguage.ChineseSimplified)
        assertEquals(Locale.SIMPLIFIED_CHINESE, Locale.getDefault())

        manager.setLanguage(AppLanguage.SystemDefault)
        // FRANCE is the device locale from the fr-rFR qualifier, not whatever the previous
        // language left behind.
        assertEquals(Locale.FRANCE, Locale.getDefault())
    }
}
