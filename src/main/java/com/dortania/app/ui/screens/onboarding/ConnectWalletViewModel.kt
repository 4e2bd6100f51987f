package com.dortania.app.ui.screens.onboarding

import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dortania.app.data.AppReadiness
import com.dortania.app.data.DataRefreshCoordinator
import com.dortania.app.data.cluster.ClusterManager
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.wallet.ActivityResultSenderRegistry
import com.dortania.app.data.wallet.WalletConnectionManager
import com.dortania.app.domain.model.AppError
import com.dortania.app.ui.components.errorMessage
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

sealed interface ConnectWalletUiState {
    data object Idle : ConnectWalletUiState
    data object Connecting : ConnectWalletUiState
    data object Syncing : ConnectWalletUiState
    data object Connected : ConnectWalletUiState
    data class Error(@StringRes val message: Int) : ConnectWalletUiState
}

/** Connects the wallet, then syncs its profile and balance before the cookie screen. */
class ConnectWalletViewModel(
    private val walletManager: WalletConnectionManager,
    private val appSession: AppSession,
    private val clusterManager: ClusterManager,
    private val dataRefreshCoordinator: DataRefreshCoordinator,
    private val appReadiness: AppReadiness,
    private val activityResultSenderRegistry: ActivityResultSenderRegistry,
) : ViewModel() {
    private val _uiState = MutableStateFlow<ConnectWalletUiState>(ConnectWalletUiState.Idle)
    val uiState: StateFlow<ConnectWalletUiState> = _uiState.asStateFlow()

    /** The connected wallet's address, shown once connected. */
    val walletAddress: StateFlow<String?> = appSession.walletAddress

    fun connect() {
        if (_uiState.value == ConnectWalletUiState.Connecting || _uiState.value == ConnectWalletUiState.Syncing) return
        _uiState.value = ConnectWalletUiState.Connecting
        viewModelScope.launch {
            appReadiness.awaitReady()
            walletManager.connect(activityResultSenderRegistry.current)
                .onSuccess {
                    _uiState.value = ConnectWalletUiState.Syncing
                    dataRefreshCoordinator.refresh()
                    _uiState.value = ConnectWalletUiState.Connected
                }
                .onFailure { error ->
                    val appError = error as? AppError ?: AppError.Unknown(error)
                    _uiState.value = ConnectWalletUiState.Error(errorMessage(appError, clusterManager.cluster.value))
                }
        }
    }
}
