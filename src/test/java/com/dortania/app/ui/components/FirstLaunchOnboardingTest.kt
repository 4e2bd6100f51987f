/*
 * Renders the first-launch onboarding under Robolectric and checks what a new user sees: the
 * welcome title, the instruction line and a hand found by its content description. The second test
 * places the onboarding in a fixed-size stage and bounds the hand's height within it.
 */
package com.dortania.app.ui.components

import android.app.Application
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.height
import com.dortania.app.ui.theme.OpenCookieBackground
import com.dortania.app.ui.theme.OpenCookieTheme
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FirstLaunchOnboardingTest {
    @get:Rule
    val compose = createComposeRule()

    @Test
    fun showsTitleMessageAndTappingHand() {
        compose.setContent { OpenCookieTheme { OpenCookieBackground { FirstLaunchOnboarding() } } }

        compose.onNodeWithText("Welcome to OpenCookie").assertIsDisplayed()
        compose.onNodeWithText("Tap the cookie to break it and read your fortune.").assertIsDisplayed()
        compose.onNodeWithContentDescription("Tap the cookie").assertIsDisplayed()
    }

    @Test
    fun tappingHandStaysAHintInABoundedStage() {
        // A 300 dp box gives the onboarding a fixed stage, and fillMaxSize makes it fill that
        // stage.
        compose.setContent { OpenCookieTheme { Box(Modifier.size(300.dp)) { FirstLaunchOnboarding(Modifier.fillMaxSize()) } } }

        // Unclipped bounds give the hand's full laid-out size, even where the stage would clip it.
        val hand = compose.onNodeWithContentDescription("Tap the cookie").getUnclippedBoundsInRoot()
        // The hand must stay under half the 300 dp stage, that is 150 dp; the message reports the
        // measured height on failure.
        assertTrue("hand ${hand.height} in a 300dp stage", hand.height < 150.dp)
    }
}
