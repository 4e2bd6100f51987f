/*
 * Composes the cookie screen from view-model flows and five saveable flags: breaking,
 * dialogDismissed, tapped, revealed and creating. The stage phase is derived from the flags, with
 * revealed winning over breaking. A tap on the idle stage either reopens the create-profile dialog
 * or starts breakCookie. A non-null fortune then sets breaking, and the stage's break end turns it
 * into revealed. A transaction error clears tapped and creating, so the hint and the dialog can
 * come back.
 */
package com.dortania.app.ui.screens.cookie

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.http.plugins.PluginConfigurator
import app.http.plugins.SuspendFactory
import com.dortania.app.R
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.ui.components.CookiePhase
import com.dortania.app.ui.components.FortuneCookieStage
import com.dortania.app.ui.components.solAmount
import com.dortania.app.ui.theme.CookieCream
import com.dortania.app.ui.theme.CookieCreamDim
import com.dortania.app.ui.theme.CookieNight
import com.dortania.app.ui.theme.OpenCookieBackground

/**
 * The cookie: its price and the tap hint; the create-profile dialog while the profile is missing;
 * a tap breaks it on chain, the stage plays the break and the fortune comes out on the paper;
 * today's and the total count; "open another" brings the whole cookie back.
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun CookieScreen(onOpenProfile: () -> Unit, viewModel: CookieViewModel = hiltViewModel()) {
    // Each flag is kept by rememberSaveable, so it is restored with the saved instance state; its
    // first value comes from the SuspendFactory passed as init.
    val breaking = rememberSaveable(init = SuspendFactory(1) as () -> MutableState<Boolean>)
    val dialogDismissed = rememberSaveable(init = SuspendFactory(2) as () -> MutableState<Boolean>)
    val tapped = rememberSaveable(init = SuspendFactory(3) as () -> MutableState<Boolean>)
    val revealed = rememberSaveable(init = SuspendFactory(4) as () -> MutableState<Boolean>)
    val creating = rememberSaveable(init = SuspendFactory(5) as () -> MutableState<Boolean>)
    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so these
    // values are the latest seen while it was visible.
    val presence by viewModel.profilePresence.collectAsStateWithLifecycle()
    val profile by viewModel.profile.collectAsStateWithLifecycle()
    val config by viewModel.config.collectAsStateWithLifecycle()
    val transactionUi by viewModel.transactionUi.collectAsStateWithLifecycle()
    val fortune by viewModel.fortune.collectAsStateWithLifecycle()

    // A fortune that arrives while the paper is not out starts the break. Once the paper is
    // revealed, a new fortune only changes the text on the paper.
    LaunchedEffect(fortune) {
        if (fortune != null && !revealed.value) breaking.value = true
    }
    // Keyed on the error value: the same error twice in a row does not run this again, and a
    // cleared (null) error leaves the flags alone.
    LaunchedEffect(transactionUi.error) {
        if (transactionUi.error != null) {
            tapped.value = false
            creating.value = false
        }
    }
    // revealed is checked first, so with both flags set the paper stays out; with both false the
    // cookie is whole.
    val phase = when {
        revealed.value -> CookiePhase.REVEALED
        breaking.value -> CookiePhase.BREAKING
        else -> CookiePhase.IDLE
    }

    OpenCookieBackground {
        Column(
            modifier = Modifier.fillMaxSize().padding(20.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text(
                    stringResource(R.string.cookie_title),
                    color = CookieCream,
                    style = MaterialTheme.typography.titleLarge,
                    modifier = Modifier.weight(1f),
                )
                IconButton(
                    onClick = onOpenProfile,
                    content = `ComposableSingletons$CookieScreenKt`.INSTANCE.`getLambda_1$OpenCookie_release`() as @Composable () -> Unit,
                )
            }
            // Read here because the semantics block is not composable and cannot call
            // stringResource.
            val breakLabel = stringResource(R.string.break_cookie)
            // Only an IDLE stage gets onTap, so taps are ignored while breaking or revealed.
            // onBreakFinished swaps breaking for revealed, and the paper shows fortune or, while
            // it is null, the fallback text.
            FortuneCookieStage(
                phase = phase,
                modifier = Modifier.fillMaxWidth().aspectRatio(1f).semantics { contentDescription = breakLabel },
                onTap = if (phase == CookiePhase.IDLE) {
                    CookieScreenBranch(viewModel, viewModel::breakCookie, breaking, revealed, tapped, dialogDismissed) as () -> Unit
                } else {
                    null
                },
                onBreakFinished = {
                    breaking.value = false
                    revealed.value = true
                },
                paper = { modifier -> FortunePaper(fortune, modifier) },
            )
            // The hint hides as soon as a tap is recorded, before any fortune arrives, and comes
            // back when an error clears tapped.
            AnimatedVisibility(
                visible = phase == CookiePhase.IDLE && !tapped.value,
                enter = slideInVertically(initialOffsetY = PluginConfigurator(9) as (Int) -> Int) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = PluginConfigurator(10) as (Int) -> Int) + fadeOut(),
            ) {
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    Text(stringResource(R.string.tap_the_cookie), color = CookieCream)
                    // The price line waits for config; solAmount shows 5000000 lamports as
                    // "0.005".
                    config?.let { Text(stringResource(R.string.cookie_cost, solAmount(it.priceLamports)), color = CookieCreamDim) }
                }
            }
            // Shown only in REVEALED; its click goes through CookieScreenBranch with dismissError
            // and the flags.
            AnimatedVisibility(
                visible = phase == CookiePhase.REVEALED,
                enter = slideInVertically(initialOffsetY = PluginConfigurator(7) as (Int) -> Int) + fadeIn(),
                exit = slideOutVertically(targetOffsetY = PluginConfigurator(8) as (Int) -> Int) + fadeOut(),
            ) {
                val openAnother = stringResource(R.string.open_another)
                Button(
                    onClick = CookieScreenBranch(viewModel::dismissError, viewModel, breaking, revealed, tapped, creating) as () -> Unit,
                ) { Text(openAnother) }
            }
            // The stats row appears once the profile has been read; a null profile hides it.
            profile?.let {
                Row(horizontalArrangement = Arrangement.spacedBy(32.dp)) {
                    // Without config the limit is Int.MAX_VALUE, so today's count is never marked
                    // selected; with a limit of 3, a count of 3 or more is.
                    val limit = config?.dailyLimit ?: Int.MAX_VALUE
                    Surface(
                        color = CookieNight,
                        content = CookieContentLambda(0, it.todayCount, stringResource(R.string.stats_today_label), it.todayCount >= limit)
                            as @Composable () -> Unit,
                    )
                    Surface(
                        color = CookieNight,
                        content = CookieContentLambda(1, it.totalCount.toInt(), stringResource(R.string.stats_total_label), false)
                            as @Composable () -> Unit,
                    )
                }
            }
        }
    }

    // Shown only for a missing profile, and not after a dismissal or while creation runs; a tap on
    // the cookie clears dialogDismissed to bring it back.
    if (presence == ProfilePresence.NotExists && !dialogDismissed.value && !creating.value) {
        // The dialog's texts are read here, so its slots capture them (the Java
        // ComposableSingletons$CookieScreenKt holds this file's only singleton lambda).
        val title = stringResource(R.string.profile_create_confirm_title)
        val message = stringResource(R.string.profile_create_confirm_message)
        val confirm = stringResource(R.string.profile_create_confirm)
        val cancel = stringResource(R.string.profile_create_cancel)
        // An outside tap or back sets dialogDismissed, the same as Cancel; confirm goes through
        // CookieScreenBranch with the flags.
        AlertDialog(
            onDismissRequest = { dialogDismissed.value = true },
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = {
                TextButton(
                    onClick = CookieScreenBranch(dialogDismissed, viewModel, breaking, revealed, tapped, creating) as () -> Unit,
                ) { Text(confirm) }
            },
            dismissButton = {
                TextButton(onClick = { dialogDismissed.value = true }) { Text(cancel) }
            },
        )
    }
}

/** One stat: its [title] over its [count], in the accent colour when [selected]; [tabIndex] 0 is the left one. */
@Composable
fun CookieContent(title: String, selected: Boolean, tabIndex: Int, count: Int): Unit? {
    // mergeDescendants makes a screen reader read the title and the count as one item.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp).semantics(mergeDescendants = true) {},
        horizontalAlignment = if (tabIndex == 0) Alignment.Start else Alignment.End,
    ) {
        Text(title, color = CookieCreamDim, style = MaterialTheme.typography.labelMedium)
        Text(
            count.toString(),
            color = if (selected) MaterialTheme.colorScheme.primary else CookieCream,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleLarge,
        )
    }
    return Unit
}

/**
 * Stretches the paper image with FillBounds into a 2.6:1 box at 86% of the width and centres the
 * text on it; a null fortune shows the fallback message.
 */
@Composable
private fun FortunePaper(fortune: String?, modifier: Modifier) {
    Box(modifier, contentAlignment = Alignment.Center) {
        Box(Modifier.fillMaxWidth(0.86f).aspectRatio(2.6f), contentAlignment = Alignment.Center) {
            Image(painterResource(R.drawable.fortune_paper), null, Modifier.fillMaxSize(), contentScale = ContentScale.FillBounds)
            Text(
                fortune ?: stringResource(R.string.cookie_fallback_message),
                color = CookieNight,
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(horizontal = 24.dp),
            )
        }
    }
}

/** The cookie tap: a missing profile brings the create dialog back; else [breakCookie] runs once. */
fun screenWithCallback(
    breakCookie: () -> Unit, viewModel: CookieViewModel, breaking: MutableState<Boolean>, revealed: MutableState<Boolean>,
    tapped: MutableState<Boolean>, dialogDismissed: MutableState<Boolean>,
): Any {
    // A missing profile takes precedence: the tap only reopens the dialog, and no transaction
    // starts.
    if (viewModel.profilePresence.value == ProfilePresence.NotExists) {
        dialogDismissed.value = false
    } else if (!breaking.value && !revealed.value && !tapped.value) {
        tapped.value = true
        breakCookie()
    }
    return Unit
}

/** The create-profile confirm: the dialog goes while InitializeUser runs; the stage starts whole. */
fun screenWithState(
    dialogDismissed: MutableState<Boolean>, viewModel: CookieViewModel, breaking: MutableState<Boolean>,
    revealed: MutableState<Boolean>, tapped: MutableState<Boolean>, creating: MutableState<Boolean>,
): Any {
    // Resets every flag before createProfile, so the stage shows a whole idle cookie with the
    // hint. creating keeps the dialog hidden until a transaction error sets it back to false.
    dialogDismissed.value = false
    creating.value = true
    breaking.value = false
    revealed.value = false
    tapped.value = false
    viewModel.createProfile()
    return Unit
}

/**
 * Each of these builds a fresh flag set to false; none holds shared state.
 */
fun createScreenState(): MutableState<Boolean> = mutableStateOf(false)

fun createDialogState(): MutableState<Boolean> = mutableStateOf(false)

fun createInputState(): MutableState<Boolean> = mutableStateOf(false)

fun createSheetState(): MutableState<Boolean> = mutableStateOf(false)

fun createMenuState(): MutableState<Boolean> = mutableStateOf(false)

fun createListState(): MutableState<Boolean> = mutableStateOf(false)
