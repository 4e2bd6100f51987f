/*
 * Backs the cookie screen. The session and orchestrator flows pass through unchanged, next to the
 * view model's own fortune flow. At startup a coroutine waits for app readiness, then loads the
 * transaction config and refreshes data. Profile creation and cookie breaking are sent to the
 * transaction runner. The runner's outcome for a break is turned into a fortune string by the
 * repository, and opening another cookie sets the fortune back to null.
 */
package com.dortania.app.ui.screens.cookie

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortania.app.data.AppReadiness
import com.dortania.app.data.CookieRepository
import com.dortania.app.data.DataRefreshCoordinator
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.transaction.Action
import com.dortania.app.data.transaction.GlobalTransactionUi
import com.dortania.app.data.transaction.TransactionOrchestrator
import com.dortania.app.data.transaction.TransactionRunner
import com.dortania.app.data.wallet.ActivityResultSenderRegistry
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/** Creates the profile and breaks cookies through [TransactionRunner]; the fortune comes from [CookieRepository]. */
class CookieViewModel(
    appSession: AppSession,
    private val globalTransactionUi: GlobalTransactionUi,
    private val transactionRunner: TransactionRunner,
    private val transactionOrchestrator: TransactionOrchestrator,
    private val cookieRepository: CookieRepository,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    activityResultSenderRegistry: ActivityResultSenderRegistry,
    private val appReadiness: AppReadiness,
) : ViewModel() {
    /**
     * These are exposed as the session and orchestrator hold them, so the screen can read profile,
     * config and transaction status from this view model.
     */
    val profilePresence = appSession.profilePresence
    val profile = transactionOrchestrator.profile
    val config = transactionOrchestrator.config
    val transactionUi = globalTransactionUi.state

    private val _fortune = MutableStateFlow<String?>(null)

    /** The fortune of the cookie just broken, in the app's language; null while the cookie is whole. */
    val fortune: StateFlow<String?> = _fortune.asStateFlow()

    /**
     * The three steps run in order in the view model's scope. Nothing is loaded before readiness,
     * and the work is cancelled if the view model is cleared first.
     */
    init {
        viewModelScope.launch {
            appReadiness.awaitReady()
            transactionOrchestrator.loadConfig()
            dataRefreshCoordinator.refresh()
        }
    }

    fun createProfile() {
        transactionRunner.run(Action.InitializeUser.INSTANCE)
    }

    fun breakCookie() {
        // A missing fortuneIndex is passed as -1, so the repository lookup always gets an Int.
        transactionRunner.run(Action.BreakCookie.INSTANCE) { outcome ->
            _fortune.value = cookieRepository.fortune(outcome.fortuneIndex ?: -1)
        }
    }

    fun openAnother() {
        // Null is the whole-cookie value of the fortune flow. No transaction runs here.
        _fortune.value = null
    }

    fun dismissError() = globalTransactionUi.dismissError()
}
