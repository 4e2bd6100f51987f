/*
 * Drives the cookie screen end to end through the AppTest harness. Each test connects, creates the
 * profile and breaks one cookie through connectCreateAndBreak, then checks the fortune and
 * counters or the daily-limit error. The fortune check reads the bundled fortunes file, so it
 * holds whichever fortune is drawn.
 */
package com.dortania.app.ui.screens.cookie

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import com.dortania.app.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test

/** The cookie screen through MainActivity: connect the stand-in wallet, then create the profile and break cookies on the node stand-in. */
class CookieScreenTest : AppTest() {
    /**
     * Each step waits for the text its screen leaves behind, so that no click lands before that
     * screen is ready.
     */
    private fun connectCreateAndBreak() {
        startAndConnect()
        waitForText("Create")
        compose.onNodeWithText("Create").performClick()
        waitForText("Today")
        // InitializeUser's runner is done once its status line is gone.
        waitUntil { compose.onAllNodes(hasText("Confirming…")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Break the cookie").performClick()
        waitForText("Open another")
    }

    @Test
    fun confirmingCreatesTheProfileThenATapBreaksTheCookieAndShowsTheFortuneInEnglish() {
        connectCreateAndBreak()

        // Everything before the first "es" key is the English block only when that block comes
        // first in the file.
        val english = app.assets.open("fortunes.json").bufferedReader().readText().substringBefore("\"es\"")
        // Every quoted string in that block is checked against the screen, keys included, since
        // they never match a node. Exactly one must be shown, so the fortune is English and
        // single.
        val shown = Regex("\"([^\"]+)\"").findAll(english).map { it.groupValues[1] }
            .filter { compose.onAllNodes(hasText(it)).fetchSemanticsNodes().isNotEmpty() }.toList()
        assertEquals(1, shown.size)
        // After one break both counters read 1; each matcher needs a single node that carries both
        // texts.
        compose.onNode(hasText("Today") and hasText("1")).assertExists()
        compose.onNode(hasText("Total") and hasText("1")).assertExists()

        compose.onNodeWithText("Open another").performClick()
        waitForText("Tap the cookie")
        // Opening another cookie removes the fortune shown before.
        compose.onNodeWithText(shown.single()).assertDoesNotExist()
    }

    @Test
    fun pastTheDailyLimitTheErrorShowsAndIsDismissed() {
        // A daily limit of 1 makes the test's second break fail; price and fortune count are set
        // in the same call.
        node.setConfig(price = 1_000L, dailyLimit = 1, fortuneCount = 12)
        connectCreateAndBreak()
        compose.onNodeWithText("Open another").performClick()
        waitForText("Tap the cookie")
        compose.onNodeWithContentDescription("Break the cookie").performClick()

        val limit = "You have reached today's cookie limit. Come back tomorrow!"
        waitForText(limit)
        compose.onNodeWithText("Dismiss").performClick()
        compose.onNodeWithText(limit).assertDoesNotExist()
    }
}
