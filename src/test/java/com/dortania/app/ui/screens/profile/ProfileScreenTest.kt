/*
 * Exercises the profile screen inside the full app. openProfile connects through AppTest, creates
 * the profile, waits until the session reports that it exists, then opens it and waits for the
 * wallet address. The tests check the stats and the address copy, that language and fee choices
 * take effect and are written to the preferences store, and that settings saved before launch are
 * applied. They also check that closing the profile and disconnecting update the session and clear
 * the stored wallet and token.
 */
package com.dortania.app.ui.screens.profile

import android.content.ClipboardManager
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import com.dortania.app.AppTest
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.di.AppModule
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.domain.model.ChainSyncState
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.domain.model.ProfilePresence
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.annotation.Config

/** The profile screen as a person reaches it: MainActivity, connect, create the profile, the cookie screen's profile button. */
class ProfileScreenTest : AppTest() {
    /** An app whose earlier run chose Spanish and the fast fee priority. */
    class SavedSettingsApp : NodeApp() {
        /**
         * runBlocking finishes both saves before super.onCreate runs, so the app is created with
         * them already in the store.
         */
        override fun onCreate() {
            runBlocking {
                val preferences = PreferencesStore(AppModule.provideDataStore(this@SavedSettingsApp))
                preferences.saveAppLanguage(AppLanguage.Spanish)
                preferences.saveNetworkFeePriority(NetworkFeePriority.Fast)
            }
            super.onCreate()
        }
    }

    /** Connects, creates the profile and opens it, with the screens' words of the app's language. */
    private fun openProfile(connect: String = "CONNECT WALLET", cookieTitle: String = "Your fortune cookie", create: String = "Create", profile: String = "Profile") {
        startAndConnect(connect, cookieTitle)
        waitForText(create)
        compose.onNodeWithText(create).performClick()
        // Waits on the session's profile state rather than on a text, so that the Profile button
        // opens a profile that already exists.
        waitUntil { app.appSession.profilePresence.value == ProfilePresence.Exists }
        compose.onNodeWithContentDescription(profile).performClick()
        // The wallet address text marks the profile screen as open.
        waitForText(WALLET)
    }

    @Test
    fun showsAddressBalanceAndStatsAndCopiesTheAddress() {
        openProfile()
        waitForText("Cookies today: 0 · Total: 0")
        waitForText("Price")
        // Balance and price both end in " SOL", so the values have loaded once two such nodes
        // exist.
        waitUntil { compose.onAllNodes(hasText(" SOL", substring = true)).fetchSemanticsNodes().size == 2 }

        compose.onNodeWithText(WALLET).performClick()
        // Clicking the address puts it on the system clipboard as the first item of the clip.
        assertEquals(WALLET, app.getSystemService(ClipboardManager::class.java)!!.primaryClip!!.getItemAt(0).text.toString())
    }

    @Test
    fun choosingSpanishChangesTheScreenAtOnceAndIsKept() {
        openProfile()
        // performScrollTo brings a setting lower on the screen into view before the click.
        compose.onNodeWithText("Language").performScrollTo().performClick()
        compose.onNodeWithText("Español").performClick()

        // The Spanish labels appear without leaving or restarting the screen.
        waitForText("Idioma")
        compose.onNodeWithText("Perfil").assertExists()
        // The choice must also be written to the preferences store.
        assertEquals(AppLanguage.Spanish, whileMainRuns { preferences.getAppLanguage() })
    }

    @Test
    fun choosingSpanishWithNoProfileStaysOnTheProfileScreen() {
        startAndConnect()
        waitForText("Cancel")
        // Cancel skips profile creation, so the language is changed while no profile exists.
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithContentDescription("Profile").performClick()
        waitForText(WALLET)
        compose.onNodeWithText("Language").performScrollTo().performClick()
        compose.onNodeWithText("Español").performClick()

        // The screen stays on the profile, now in Spanish.
        waitForText("Idioma")
        compose.onNodeWithText("Perfil").assertExists()
    }

    @Test
    fun choosingFastIsKept() {
        openProfile()
        compose.onNodeWithText("Network fee priority").performScrollTo().performClick()
        compose.onNodeWithText("Fast").performClick()

        // Polls the stored flow until it reads Fast, because the write can land after the click
        // returns.
        waitUntil { whileMainRuns { preferences.networkFeePriorityFlow.first() } == NetworkFeePriority.Fast }
    }

    @Test
    @Config(application = SavedSettingsApp::class)
    fun spanishAndFastChosenBeforeARestartStay() {
        // The Spanish texts are passed because SavedSettingsApp stored Spanish before the app
        // started.
        openProfile("CONECTAR BILLETERA", "Tu galleta de la fortuna", "Crear", "Perfil")
        waitForText("Idioma")

        // "Rápida" is the Spanish label of the fast priority saved before launch.
        compose.onNodeWithText("Rápida").performScrollTo().assertExists()
    }

    @Test
    fun closeProfileConfirmedRemovesIt() {
        openProfile()
        waitUntil { app.appSession.chainSyncState.value == ChainSyncState.Ready }
        compose.onNodeWithText("Close profile").performScrollTo().performClick()
        compose.onNodeWithText("Close").performClick()

        // Besides showing the message, the session's profile state must turn to NotExists.
        waitForText("Profile closed")
        assertEquals(ProfilePresence.NotExists, app.appSession.profilePresence.value)
    }

    @Test
    fun disconnectReturnsToOnboardingWithTheWalletCleared() {
        openProfile()
        compose.onNodeWithText("Disconnect wallet").performScrollTo().performClick()

        waitForText("A fortune cookie on Solana")
        // Both the saved wallet address and the auth token must be gone after the disconnect.
        assertNull(whileMainRuns { preferences.getWalletAddress() })
        assertNull(whileMainRuns { preferences.getAuthToken() })
    }
}
