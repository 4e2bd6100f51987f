/*
 * Holds the profile screen's state as one StateFlow. It combines session, locale, preference and
 * refresh-coordinator flows with two private flows for the open dialog and the config price.
 * Commands do one of three things. Some write those sources: dialog, language and fee priority.
 * Some start work through the refresh coordinator or the transaction runner. Others emit one-shot
 * events, which the screen turns into clipboard writes, toasts and navigation. A close happens
 * only after canClose passes. A finished close then opens the success dialog from the runner's
 * callback.
 */
package com.dortania.app.ui.screens.profile

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortania.app.R
import com.dortania.app.data.DataRefreshCoordinator
import com.dortania.app.data.local.AppLocaleManager
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.transaction.Action
import com.dortania.app.data.transaction.GlobalTransactionUi
import com.dortania.app.data.transaction.TransactionRunner
import com.dortania.app.data.wallet.ActivityResultSenderRegistry
import com.dortania.app.data.wallet.WalletConnectionManager
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.domain.model.ChainSyncState
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.domain.model.UserProfile
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

enum class ProfileDialog { LanguagePicker, FeePriority, CloseSuccess }

/**
 * These defaults are shown before the combined flow emits: nulls, Unknown presence, Syncing and
 * the standard fee.
 */
data class ProfileUiState(
    val walletAddress: String? = null,
    val balanceLamports: Long? = null,
    val profile: UserProfile? = null,
    val priceLamports: Long? = null,
    val presence: ProfilePresence = ProfilePresence.Unknown,
    val syncState: ChainSyncState = ChainSyncState.Syncing,
    val language: AppLanguage = AppLanguage.SystemDefault,
    val feePriority: NetworkFeePriority = NetworkFeePriority.Standard,
    val dialog: ProfileDialog? = null,
)

sealed interface ProfileEvent {
    data class CopyAddress(val address: String) : ProfileEvent
    data class Message(val resId: Int) : ProfileEvent
    data object Disconnected : ProfileEvent
}

class ProfileViewModel(
    private val appSession: AppSession,
    private val globalTransactionUi: GlobalTransactionUi,
    private val walletManager: WalletConnectionManager,
    private val activityResultSenderRegistry: ActivityResultSenderRegistry,
    private val preferencesStore: PreferencesStore,
    private val appLocaleManager: AppLocaleManager,
    private val transactionRunner: TransactionRunner,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
) : ViewModel() {

    /**
     * The dialog and price live only here and are merged into uiState along with the shared
     * sources.
     */
    private val dialog = MutableStateFlow<ProfileDialog?>(null)
    private val price = MutableStateFlow<Long?>(null)

    /**
     * There is no replay. The four extra slots let tryEmit succeed while the collector is slow.
     * With no collector at all, an emitted event is dropped.
     */
    private val _events = MutableSharedFlow<ProfileEvent>(extraBufferCapacity = 4)
    val events: SharedFlow<ProfileEvent> = _events

    /**
     * With nine sources combine uses its array form, so each value is cast back by position, and
     * the order of the arguments above must match the indices. A change in any source makes a new
     * state. Because it starts eagerly, uiState.value stays current with no collector, which
     * copyAddress and canClose read.
     */
    val uiState: StateFlow<ProfileUiState> = combine(
        appSession.walletAddress, appSession.profilePresence, appSession.chainSyncState,
        appLocaleManager.language, preferencesStore.networkFeePriorityFlow, dialog, price,
        dataRefreshCoordinator.balance, dataRefreshCoordinator.profile,
    ) { values ->
        ProfileUiState(
            walletAddress = values[0] as String?,
            presence = values[1] as ProfilePresence,
            syncState = values[2] as ChainSyncState,
            language = values[3] as AppLanguage,
            feePriority = values[4] as NetworkFeePriority,
            dialog = values[5] as ProfileDialog?,
            priceLamports = values[6] as Long?,
            balanceLamports = values[7] as Long?,
            profile = values[8] as UserProfile?,
        )
    }.stateIn(viewModelScope, SharingStarted.Eagerly, ProfileUiState())

    init {
        // A refresh and a config load start as soon as the view model is created.
        refresh()
    }

    fun copyAddress() {
        // With no wallet address nothing is emitted.
        val address = uiState.value.walletAddress ?: return
        _events.tryEmit(ProfileEvent.CopyAddress(address))
    }

    fun showDialog(which: ProfileDialog) {
        dialog.value = which
    }

    fun dismissDialog() {
        dialog.value = null
    }

    fun setLanguage(language: AppLanguage) {
        // The dialog closes first, and the language is then saved in a coroutine.
        dialog.value = null
        viewModelScope.launch { appLocaleManager.setLanguage(language) }
    }

    fun setFeePriority(priority: NetworkFeePriority) {
        // As with language, the dialog closes before the save runs.
        dialog.value = null
        viewModelScope.launch { preferencesStore.saveNetworkFeePriority(priority) }
    }

    /** Close profile asked for: true when the confirm dialog may show, else says why not or checks again. */
    fun canClose(): Boolean {
        val state = uiState.value
        return when {
            // A failed check starts a new one and blocks the close, so the screen's retry button
            // works through this path.
            state.presence == ProfilePresence.CheckFailed -> {
                retryCheck()
                false
            }
            // A close needs chain sync Ready, presence Exists and no transaction status on screen.
            // Otherwise the wait-for-sync message is sent: for example, presence Exists with sync
            // still Syncing gives the message and returns false.
            state.syncState != ChainSyncState.Ready || state.presence != ProfilePresence.Exists ||
                globalTransactionUi.state.value.status != null -> {
                _events.tryEmit(ProfileEvent.Message(R.string.profile_close_wait_sync))
                false
            }
            else -> true
        }
    }

    fun refresh() {
        dataRefreshCoordinator.requestRefresh()
        // The config is loaded on each refresh. If the load fails, price keeps its last value.
        viewModelScope.launch { transactionRunner.loadConfig().onSuccess { price.value = it.priceLamports } }
    }

    fun retryCheck() {
        // Unlike refresh, this only asks the coordinator and does not reload the price.
        dataRefreshCoordinator.requestRefresh()
    }

    fun closeProfile() {
        // The callback sets CloseSuccess, which the screen shows as the success dialog before
        // going back.
        transactionRunner.run(Action.CloseUser.INSTANCE) { dialog.value = ProfileDialog.CloseSuccess }
    }

    fun disconnect() {
        viewModelScope.launch {
            // Disconnected is emitted only after the wallet call returns. emit suspends instead of
            // dropping when the buffer is full.
            walletManager.disconnect(activityResultSenderRegistry.current)
            _events.emit(ProfileEvent.Disconnected)
        }
    }
}
