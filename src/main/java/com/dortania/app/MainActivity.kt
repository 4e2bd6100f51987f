/*
 * Hosts the whole UI in a single activity. onCreate hands a new ActivityResultSender to the shared
 * registry and fetches GlobalTransactionUi through a Hilt entry point. It then waits on
 * AppReadiness before calling setContent, so nothing is composed until the application's start-up
 * sequence has finished. AppContent stacks an offline banner, a transaction status line and a
 * dismissible error row above a NavHost with three routes, and the banners follow AppSession and
 * GlobalTransactionUi state flows. The sender registered in onCreate is removed again in
 * onDestroy, and every resume is reported to WalletInteractionTracker.
 */
package com.dortania.app

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dortania.app.data.AppReadiness
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.transaction.GlobalTransactionUi
import com.dortania.app.data.transaction.TransactionStatus
import com.dortania.app.data.wallet.ActivityResultSenderRegistry
import com.dortania.app.data.wallet.WalletInteractionTracker
import com.dortania.app.ui.LocalizedContent
import com.dortania.app.ui.components.errorMessage
import com.dortania.app.ui.screens.cookie.CookieScreen
import com.dortania.app.ui.screens.onboarding.ConnectWalletScreen
import com.dortania.app.ui.screens.profile.ProfileScreen
import com.dortania.app.ui.theme.CookieCream
import com.dortania.app.ui.theme.CookieError
import com.dortania.app.ui.theme.CookieNight
import com.dortania.app.ui.theme.OpenCookieTheme
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import dagger.hilt.EntryPoints
import kotlinx.coroutines.launch

/**
 * The one activity: gives the wallet adapter its result sender, reports its lifecycle to the wallet tracker,
 * and once the app is ready shows the offline banner, the transaction status line and the screens.
 */
class MainActivity : Hilt_MainActivity() {
    /**
     * Set by Hilt injection inside super.onCreate, so onCreate reads these only after that call.
     */
    lateinit var appSession: AppSession
    lateinit var appReadiness: AppReadiness
    lateinit var activityResultSenderRegistry: ActivityResultSenderRegistry
    lateinit var walletInteractionTracker: WalletInteractionTracker

    /**
     * This activity's own sender; the same instance is registered in onCreate and unregistered in
     * onDestroy.
     */
    private lateinit var activityResultSender: ActivityResultSender

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A new sender is built on each creation because it is tied to this activity instance, so
        // a recreated activity registers its own.
        activityResultSender = ActivityResultSender(this)
        activityResultSenderRegistry.register(activityResultSender)
        // Taken from the application component through an entry point rather than a field, then
        // passed down to AppContent as a plain argument.
        val globalTransactionUi = EntryPoints.get(application, TransactionUiEntryPoint::class.java).globalTransactionUi()
        // lifecycleScope cancels this wait if the activity is destroyed first, so a destroyed
        // activity never reaches setContent.
        lifecycleScope.launch {
            appReadiness.awaitReady()
            val appLocaleManager = (application as OpenCookieApp).appLocaleManager
            setContent { LocalizedContent(appLocaleManager) { OpenCookieTheme { AppContent(appSession, globalTransactionUi) } } }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reported on every resume, which includes coming back from any activity this one started.
        walletInteractionTracker.onActivityResumed()
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy, while the field still holds the instance registered
        // in onCreate.
        activityResultSenderRegistry.unregister(activityResultSender)
        super.onDestroy()
    }
}

/**
 * Route names shared by the NavHost destinations and the navigate calls below; a mismatch would
 * leave a destination unreachable.
 */
private const val ROUTE_ONBOARDING = "onboarding"
private const val ROUTE_COOKIE = "cookie"
private const val ROUTE_PROFILE = "profile"

@Composable
private fun AppContent(appSession: AppSession, globalTransactionUi: GlobalTransactionUi) {
    // Both flows are collected only while the lifecycle is at least STARTED, so the banners stop
    // updating while the activity is in the background.
    val online by appSession.isOnline.collectAsStateWithLifecycle()
    val transaction by globalTransactionUi.state.collectAsStateWithLifecycle()
    val navController = rememberNavController()
    // Chosen once: a new start destination would give the NavHost a new graph, which resets the back stack.
    val startDestination = remember { if (appSession.walletAddress.value == null) ROUTE_ONBOARDING else ROUTE_COOKIE }
    Column(Modifier.fillMaxSize().background(CookieNight)) {
        // Shown above everything else whenever AppSession reports no network, and removed as soon
        // as isOnline turns true again.
        if (!online) {
            Text(
                stringResource(R.string.offline_banner),
                color = CookieNight,
                modifier = Modifier.fillMaxWidth().background(CookieError).padding(8.dp),
            )
        }
        // The status line appears only while status is non-null; statusMessage turns the status
        // into a string resource.
        transaction.status?.let { Text(stringResource(statusMessage(it)), color = CookieCream, modifier = Modifier.padding(8.dp)) }
        // The error row stays until dismissError clears it, and it can show together with the
        // status line.
        transaction.error?.let { error ->
            Row(Modifier.fillMaxWidth().padding(horizontal = 8.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(stringResource(errorMessage(error)), color = MaterialTheme.colorScheme.error, modifier = Modifier.weight(1f))
                TextButton(onClick = globalTransactionUi::dismissError) { Text(stringResource(R.string.dismiss_message)) }
            }
        }
        // weight(1f) gives the NavHost all the height the banners leave, so a banner that appears
        // shrinks the screen instead of pushing it off.
        NavHost(
            navController = navController,
            startDestination = startDestination,
            modifier = Modifier.weight(1f),
        ) {
            composable(ROUTE_ONBOARDING) {
                // Popping onboarding inclusive leaves cookie as the only entry, so Back from the
                // cookie screen leaves the app instead of returning to wallet connection.
                ConnectWalletScreen(onConnected = {
                    navController.navigate(ROUTE_COOKIE) { popUpTo(ROUTE_ONBOARDING) { inclusive = true } }
                })
            }
            composable(ROUTE_COOKIE) {
                CookieScreen(onOpenProfile = { navController.navigate(ROUTE_PROFILE) })
            }
            // Profile is pushed on top of cookie, so popBackStack in onBack returns there.
            // onDisconnected instead pops the whole graph inclusive and leaves onboarding as the
            // sole entry, whichever start destination was used.
            composable(ROUTE_PROFILE) {
                ProfileScreen(
                    onBack = { navController.popBackStack() },
                    onDisconnected = {
                        navController.navigate(ROUTE_ONBOARDING) { popUpTo(navController.graph.id) { inclusive = true } }
                    },
                )
            }
        }
    }
}

/**
 * The when has no else branch, so adding a TransactionStatus entry fails to compile until it gets
 * a string here.
 */
private fun statusMessage(status: TransactionStatus): Int = when (status) {
    TransactionStatus.Building -> R.string.tx_status_building
    TransactionStatus.Wallet -> R.string.tx_status_wallet
    TransactionStatus.Confirming -> R.string.tx_status_confirming
    TransactionStatus.Retrying -> R.string.tx_status_retrying
    TransactionStatus.ClosingProfile -> R.string.tx_status_close_profile
}
