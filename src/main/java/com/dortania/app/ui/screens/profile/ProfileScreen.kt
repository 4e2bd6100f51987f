/*
 * Builds the profile screen from ProfileViewModel's uiState. It is a scrolling column of rows for
 * wallet, balance, cookie stats, language, fee priority and build, followed by the close-profile
 * and disconnect buttons. One-shot view model events are collected in a launched effect and become
 * clipboard writes, toasts or the disconnect callback. Two flags live in composition: the stats
 * expansion and the close confirmation. The other dialogs follow state.dialog, so the view model
 * decides which one shows. Click handlers are built from supplier and action classes that take the
 * view model or a state plus a selector number. The plain functions and objects at the end hold
 * click bodies that return Unit.
 */
package com.dortania.app.ui.screens.profile

import android.widget.Toast
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dortania.app.BuildConfig
import com.dortania.app.R
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.ui.components.solAmount

// Every composable lambda here captures something: a non-capturing one would make the Compose compiler
// emit its own ComposableSingletons$ProfileScreenKt, which the Java class of that name already is.

@Suppress("UNCHECKED_CAST")
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ProfileScreen(
    onBack: () -> Unit,
    onDisconnected: () -> Unit,
    viewModel: ProfileViewModel = hiltViewModel(),
) {
    // Collected without lifecycle awareness. uiState is started eagerly in the view model, so it
    // always has a value here.
    val state by viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val clipboard = LocalClipboardManager.current
    // Kept with remember, so the flag resets when the screen leaves composition and is not saved
    // across configuration changes.
    val showCloseConfirm = remember { mutableStateOf(false) }
    // The stats section starts expanded. The stats header row's click handler is built with this
    // state.
    val statsExpanded = remember { mutableStateOf(true) }
    // The effect is keyed on the view model, so collection starts once and keeps running across
    // recompositions. It is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is ProfileEvent.CopyAddress -> {
                    // The address is copied before the toast, so the toast confirms a finished
                    // write.
                    clipboard.setText(AnnotatedString(event.address))
                    Toast.makeText(context, R.string.address_copied, Toast.LENGTH_SHORT).show()
                }
                is ProfileEvent.Message -> Toast.makeText(context, event.resId, Toast.LENGTH_SHORT).show()
                // Leaving the screen is left to the caller. The view model sends this only after
                // the wallet disconnect call returns.
                ProfileEvent.Disconnected -> onDisconnected()
            }
        }
    }
    // The title and back-icon lambdas come from this singletons instance; the casts restore their
    // composable function types.
    val singletons = `ComposableSingletons$ProfileScreenKt`.INSTANCE
    Scaffold(
        topBar = {
            TopAppBar(
                title = singletons.`getLambda_1$OpenCookie_release`() as @Composable () -> Unit,
                navigationIcon = {
                    IconButton(onClick = onBack, content = singletons.`getLambda_2$OpenCookie_release`() as @Composable () -> Unit)
                },
            )
        },
    ) { padding ->
        Column(
            Modifier.padding(padding).verticalScroll(rememberScrollState()).padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            // The empty label hides the label line, so the row shows only the address. With no
            // address both parts are empty, and the row shows nothing but can still be clicked.
            ProfileRow(
                "", state.walletAddress.orEmpty(),
                ProfileScreenAction(viewModel, 0) as () -> Unit,
            )
            // While the balance is null, the label is the loading string and the value is empty.
            // Once the balance arrives the label is empty and the value is solAmount's text plus "
            // SOL".
            ProfileRow(
                stringResource(R.string.profile_balance_loading).takeIf { state.balanceLamports == null } ?: "",
                state.balanceLamports?.let { sol(it) } ?: "",
                ProfileScreenAction(viewModel, 1) as () -> Unit,
            )
            val profile = state.profile
            // The header shows today's and total counts, or 0 for both before a profile loads. 0
            // and 0L match the Int and Long types of the two fields.
            ProfileRow(
                stringResource(R.string.profile_cookie_stats, profile?.todayCount ?: 0, profile?.totalCount ?: 0L), "",
                ProfileSectionAction(statsExpanded, 1) as () -> Unit,
            )
            // The three detail rows are passed a null click, so they take no clicks.
            if (statsExpanded.value) {
                ProfileRow(stringResource(R.string.profile_stat_today), "${profile?.todayCount ?: 0}", null)
                ProfileRow(stringResource(R.string.profile_stat_total), "${profile?.totalCount ?: 0}", null)
                // The price comes from the view model's config load and stays empty until that
                // succeeds.
                ProfileRow(stringResource(R.string.profile_stat_price), state.priceLamports?.let { sol(it) } ?: "", null)
            }
            HorizontalDivider()
            ProfileRow(
                stringResource(R.string.profile_language_title), languageLabel(state.language),
                ProfileScreenAction(viewModel, 2) as () -> Unit,
            )
            ProfileRow(
                stringResource(R.string.network_fee_priority_title), feePriorityLabel(state.feePriority),
                ProfileScreenAction(viewModel, 3) as () -> Unit,
            )
            // The build row puts the version name in the label and the release network string in
            // the value, and takes no clicks.
            ProfileRow(stringResource(R.string.profile_build_version, BuildConfig.VERSION_NAME), stringResource(R.string.network_release), null)
            HorizontalDivider()
            // On a failed profile check an error line appears and the close button is relabelled
            // as retry.
            val checkFailed = state.presence == ProfilePresence.CheckFailed
            if (checkFailed) Text(stringResource(R.string.profile_check_failed), color = MaterialTheme.colorScheme.error)
            // Only the label changes. The click handler is the same supplier in both cases, built
            // from the view model and the confirm flag.
            val closeLabel = stringResource(if (checkFailed) R.string.retry else R.string.profile_close)
            Button(
                onClick = ProfileDialogSupplier(1, viewModel, showCloseConfirm) as () -> Unit,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(closeLabel) }
            val disconnectLabel = stringResource(R.string.disconnect_wallet)
            OutlinedButton(
                onClick = ProfileScreenAction(viewModel, 4) as () -> Unit,
                modifier = Modifier.fillMaxWidth(),
            ) { Text(disconnectLabel) }
            Spacer(Modifier.height(16.dp))
        }
    }

    // The confirm dialog is drawn outside the Scaffold and driven by the remembered flag.
    // Confirming clears the flag before closeProfile, so the dialog closes at once.
    if (showCloseConfirm.value) {
        // A tap outside the dialog and the cancel button share this one dismiss handler, built
        // from the flag with selector 0.
        val dismiss = ProfileSectionAction(showCloseConfirm, 0) as () -> Unit
        val title = stringResource(R.string.profile_close_confirm_title)
        val message = stringResource(R.string.profile_close_confirm_message)
        val confirm = stringResource(R.string.profile_close_confirm)
        val cancel = stringResource(R.string.profile_close_cancel)
        AlertDialog(
            onDismissRequest = dismiss,
            title = { Text(title) },
            text = { Text(message) },
            confirmButton = {
                TextButton(onClick = {
                    showCloseConfirm.value = false
                    viewModel.closeProfile()
                }) { Text(confirm) }
            },
            dismissButton = { DialogButton(cancel, dismiss) },
        )
    }
    // state.dialog holds at most one value, so these branches exclude each other, and null shows
    // no view-model dialog.
    when (state.dialog) {
        // Picking a language clears the dialog in the view model before the language is saved.
        ProfileDialog.LanguagePicker -> LanguagePickerDialog(state.language, viewModel::setLanguage, viewModel::dismissDialog)
        ProfileDialog.FeePriority -> {
            val title = stringResource(R.string.network_fee_priority_title)
            val cancel = stringResource(R.string.cancel)
            // Read into a local so the text lambda uses this composition's value.
            val priority = state.feePriority
            AlertDialog(
                onDismissRequest = viewModel::dismissDialog,
                title = { Text(title) },
                text = { NetworkFeePrioritySelector(priority, viewModel::setFeePriority) },
                confirmButton = { DialogButton(cancel, viewModel::dismissDialog) },
            )
        }
        // Reached when the close transaction's callback sets CloseSuccess. OK clears the dialog
        // first, then goes back.
        ProfileDialog.CloseSuccess -> {
            val title = stringResource(R.string.profile_closed_success_title)
            val message = stringResource(R.string.profile_closed_success)
            val ok = stringResource(R.string.profile_closed_success_ok)
            AlertDialog(
                onDismissRequest = viewModel::dismissDialog,
                title = { Text(title) },
                text = { Text(message) },
                confirmButton = {
                    TextButton(onClick = {
                        viewModel.dismissDialog()
                        onBack()
                    }) { Text(ok) }
                },
            )
        }
        null -> Unit
    }
}

/**
 * A part is skipped when it is empty. A null onClick leaves out the clickable modifier, so the row
 * has no click or ripple.
 */
@Composable
private fun ProfileRow(label: String, value: String, onClick: (() -> Unit)?) {
    Column(
        (if (onClick != null) Modifier.clickable(onClick = onClick) else Modifier).fillMaxWidth().padding(vertical = 4.dp),
    ) {
        if (label.isNotEmpty()) Text(label, style = MaterialTheme.typography.labelMedium)
        if (value.isNotEmpty()) Text(value, style = MaterialTheme.typography.bodyLarge)
    }
}

@Composable
private fun LanguagePickerDialog(current: AppLanguage, onSelect: (AppLanguage) -> Unit, onDismiss: () -> Unit) {
    val title = stringResource(R.string.profile_language_picker_title)
    val cancel = stringResource(R.string.cancel)
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = {
            Column {
                // There is one option per AppLanguage entry. Each is keyed by its language, so it
                // keeps its identity in composition if the list order changes.
                for (language in AppLanguage.entries) {
                    key(language) {
                        // The selector is built from the option, whether it matches current, a
                        // click from ProfileDialogSupplier, and a final 0 (fee options pass 1). It
                        // is invoked at once with the current composer.
                        ProfileSelectorLambda(language, language == current, ProfileDialogSupplier(0, onSelect, language), 0, 0)
                            .invoke(currentComposer, 0)
                    }
                }
            }
        },
        confirmButton = { DialogButton(cancel, onDismiss) },
    )
}

@Composable
private fun DialogButton(label: String, onClick: () -> Unit) {
    TextButton(onClick = onClick) { Text(label) }
}

@Composable
private fun NetworkFeePrioritySelector(selected: NetworkFeePriority, onValueChange: (NetworkFeePriority) -> Unit) {
    Column {
        // Fee options pass onValueChange straight through, not a prepared click, and a final 1.
        for (priority in NetworkFeePriority.entries) {
            key(priority) {
                ProfileSelectorLambda(priority, priority == selected, onValueChange, 0, 1).invoke(currentComposer, 0)
            }
        }
    }
}

/**
 * The whole row is selectable and the radio button gets the same click, so tapping either selects.
 * The description line appears only when it is non-null.
 */
@Composable
private fun SelectorOption(selected: Boolean, onClick: () -> Unit, title: String, description: String?) {
    Row(
        Modifier.fillMaxWidth().selectable(selected, onClick = onClick).padding(vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        RadioButton(selected = selected, onClick = onClick)
        Column {
            Text(title, style = MaterialTheme.typography.bodyLarge)
            if (description != null) Text(description, style = MaterialTheme.typography.bodySmall)
        }
    }
}

/** The language option's body, as ProfileSelectorLambda recomposes it. */
@Composable
fun languageOptionRestart(option: AppLanguage, selected: Boolean, onSelect: () -> Unit, bits: Int): Any {
    // Language options show only their label, with no description line.
    SelectorOption(selected, onSelect, languageLabel(option), null)
    return Unit
}

/** The fee option's body, as ProfileSelectorLambda recomposes it. */
@Suppress("UNCHECKED_CAST")
@Composable
fun feePriorityOptionRestart(option: NetworkFeePriority, selected: Boolean, onValueChange: (NetworkFeePriority) -> Unit, bits: Int): Any {
    // Only Fast is told apart: any other priority gets the standard strings and click selector 0.
    val fast = option == NetworkFeePriority.Fast
    SelectorOption(
        selected, NetworkFeePriorityAction(onValueChange, if (fast) 1 else 0) as () -> Unit,
        stringResource(if (fast) R.string.network_fee_priority_fast else R.string.network_fee_priority_standard),
        stringResource(if (fast) R.string.network_fee_priority_fast_desc else R.string.network_fee_priority_standard_desc),
    )
    return Unit
}

/**
 * The when is exhaustive over AppLanguage, so a new language will not compile until it has a
 * label.
 */
@Composable
private fun languageLabel(language: AppLanguage): String = stringResource(
    when (language) {
        AppLanguage.SystemDefault -> R.string.profile_language_system_default
        AppLanguage.English -> R.string.profile_language_english
        AppLanguage.Spanish -> R.string.profile_language_spanish
        AppLanguage.ChineseSimplified -> R.string.profile_language_chinese
        AppLanguage.Ukrainian -> R.string.profile_language_ukrainian
    },
)

/**
 * Any priority other than Fast is labelled standard.
 */
@Composable
private fun feePriorityLabel(priority: NetworkFeePriority): String = stringResource(
    if (priority == NetworkFeePriority.Fast) R.string.network_fee_priority_fast else R.string.network_fee_priority_standard,
)

/**
 * Appends the unit to solAmount's text, e.g. its text followed by " SOL".
 */
private fun sol(lamports: Long): String = solAmount(lamports) + " SOL"

fun onLanguageClick(viewModel: ProfileViewModel): Any {
    // Sets the view model's dialog value; the picker then appears through the state.dialog branch
    // above.
    viewModel.showDialog(ProfileDialog.LanguagePicker)
    return Unit
}

fun onFeePriorityClick(viewModel: ProfileViewModel): Any {
    viewModel.showDialog(ProfileDialog.FeePriority)
    return Unit
}

fun onDisconnectClick(viewModel: ProfileViewModel): Any {
    // The disconnect runs in the view model's scope, and the Disconnected event follows when it
    // finishes.
    viewModel.disconnect()
    return Unit
}

fun toggleExpanded(expanded: MutableState<Boolean>): Any {
    // For the stats flag, this shows or hides the three detail rows.
    expanded.value = !expanded.value
    return Unit
}

object `ProfileScreenKt$ProfileScreen$2$2$1` {
    @JvmStatic
    fun onWalletRowClick(viewModel: ProfileViewModel): Any {
        viewModel.copyAddress()
        return Unit
    }

    // The balance row: reads balance and stats again.
    @JvmStatic
    fun onSettingsRowClick(viewModel: ProfileViewModel): Any {
        // Asks the coordinator for a refresh and reloads the config price.
        viewModel.refresh()
        return Unit
    }

    @JvmStatic
    fun onCloseOrRetry(viewModel: ProfileViewModel, showConfirm: MutableState<Boolean>): Any {
        // canClose may itself start a new check or send a wait message. The confirm flag is set
        // only when it returns true.
        if (viewModel.canClose()) showConfirm.value = true
        return Unit
    }
}

object `ProfileScreenKt$ProfileScreen$2$3` {
    @JvmStatic
    fun dismissDialog(state: MutableState<Boolean>): Any {
        // Hides whichever dialog this flag controls.
        state.value = false
        return Unit
    }
}

object `ProfileScreenKt$LanguagePickerDialog$1$1` {
    @JvmStatic
    fun selectLanguage(onSelect: (AppLanguage) -> Unit, language: AppLanguage): Any {
        // Passes on the language captured when the option was built.
        onSelect(language)
        return Unit
    }
}

object `ProfileScreenKt$NetworkFeePrioritySelector$1` {
    @JvmStatic
    fun selectLowerOption(onValueChange: (NetworkFeePriority) -> Unit): Any {
        // The values are fixed: Standard here and Fast below, no matter which state was selected
        // before.
        onValueChange(NetworkFeePriority.Standard)
        return Unit
    }

    @JvmStatic
    fun selectHigherOption(onValueChange: (NetworkFeePriority) -> Unit): Any {
        onValueChange(NetworkFeePriority.Fast)
        return Unit
    }
}
