// Its own lambda classes take another name: ConnectWalletScreenKt$ConnectWalletScreen$2 and $2$1$2$2 are the
// screen's callbacks, written in Java.
@file:JvmName("ConnectWalletScreenUi")

package com.dortania.app.ui.screens.onboarding

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dortania.app.R
import com.dortania.app.ui.theme.CookieCream
import com.dortania.app.ui.theme.CookieCreamDim
import com.dortania.app.ui.theme.OpenCookieBackground
import kotlinx.coroutines.delay

/** Tagline, connect hint and button; then connecting, syncing and connected, or the error with retry. */
@Composable
fun ConnectWalletScreen(onConnected: () -> Unit, viewModel: ConnectWalletViewModel = hiltViewModel()) {
    // Collection follows the lifecycle, so updates stop while the screen is below the started
    // state.
    val uiState by viewModel.uiState.collectAsStateWithLifecycle()
    if (uiState == ConnectWalletUiState.Connected) {
        // The effect is keyed on onConnected, so it starts once when Connected is reached. If the
        // state leaves Connected, the effect leaves composition and the pending delay is
        // cancelled.
        LaunchedEffect(onConnected) {
            // Keeps the connected state on screen for 700 ms before onConnected runs.
            delay(700)
            onConnected()
        }
    }
    OpenCookieBackground {
        Column(
            modifier = Modifier.align(Alignment.Center).padding(32.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(20.dp),
        ) {
            // A null contentDescription marks the image as decorative for accessibility services.
            Image(painterResource(R.drawable.intact_cookie), contentDescription = null, modifier = Modifier.size(180.dp))
            Text(
                stringResource(R.string.onboarding_tagline),
                color = CookieCream,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.displaySmall,
            )
            // The transition object is cast to the receiver-lambda type AnimatedContent takes,
            // which is why the warning is suppressed. Each change of uiState swaps the content
            // below with that transition.
            @Suppress("UNCHECKED_CAST")
            AnimatedContent(
                targetState = uiState,
                transitionSpec = ConnectWalletScreenCallback() as AnimatedContentTransitionScope<ConnectWalletUiState>.() -> ContentTransform,
                label = "connectWallet",
            ) { state -> ConnectWalletState(state, viewModel) }
        }
    }
}

@Suppress("UNCHECKED_CAST")
@Composable
private fun ConnectWalletState(state: ConnectWalletUiState, viewModel: ConnectWalletViewModel) {
    // This draws the state it is given rather than reading uiState. During a transition
    // AnimatedContent composes the old and the new state at once.
    Column(horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(14.dp)) {
        when (state) {
            ConnectWalletUiState.Idle -> {
                Text(stringResource(R.string.onboarding_connect_hint), color = CookieCreamDim, textAlign = TextAlign.Center)
                // The supplier gets the view model and selector 0, and the error branch's button
                // uses 1. Its result is cast to a plain click lambda.
                Button(
                    onClick = ConnectWalletActionSupplier(viewModel, 0) as () -> Unit,
                    content = `ComposableSingletons$ConnectWalletScreenKt`.`lambda-1`,
                )
            }
            // Both busy states share the spinner; only the caption depends on the state.
            ConnectWalletUiState.Connecting, ConnectWalletUiState.Syncing -> {
                CircularProgressIndicator()
                Text(
                    stringResource(
                        if (state == ConnectWalletUiState.Connecting) R.string.onboarding_connecting else R.string.onboarding_syncing,
                    ),
                    color = CookieCreamDim,
                )
            }
            ConnectWalletUiState.Connected -> {
                Text(stringResource(R.string.onboarding_wallet_connected), color = CookieCream)
                // The address is collected only while the Connected branch is composed.
                val address by viewModel.walletAddress.collectAsStateWithLifecycle()
                // Shows the first four and last four characters joined by an ellipsis: an address
                // starting abcd and ending wxyz shows abcd…wxyz. An address shorter than eight
                // characters repeats characters, and a null address shows nothing.
                address?.let { Text(it.take(4) + "…" + it.takeLast(4), color = CookieCreamDim) }
            }
            is ConnectWalletUiState.Error -> {
                // The message is a string resource id chosen by the view model, so it is resolved
                // here in the current language.
                Text(stringResource(state.message), color = MaterialTheme.colorScheme.error, textAlign = TextAlign.Center)
                Button(
                    onClick = ConnectWalletActionSupplier(viewModel, 1) as () -> Unit,
                    content = `ComposableSingletons$ConnectWalletScreenKt`.`lambda-2`,
                )
            }
        }
    }
}
