package com.dortania.app.data

import com.dortania.app.data.session.AppSession
import com.dortania.app.domain.model.ChainSyncState
import com.dortania.app.domain.repository.ProfileRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/** Refreshes the connected wallet's profile and balance, when asked and when the network returns. */
class DataRefreshCoordinator(
    private val appSession: AppSession,
    private val profileRepository: ProfileRepository,
    private val appReadiness: AppReadiness,
) {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** The profile's stats and the wallet's balance as last read; null until read. */
    val profile get() = profileRepository.profile
    val balance get() = profileRepository.balance

    /** Reads profile and balance once the app is ready; the session's chain sync state follows. */
    suspend fun refresh() {
        appReadiness.awaitReady()
        if (appSession.walletAddress.value == null) return
        appSession.setChainSyncState(ChainSyncState.Syncing)
        val profile = profileRepository.refreshProfile()
        val balance = profileRepository.refreshBalance()
        appSession.setChainSyncState(
            if (profile.isSuccess && balance.isSuccess) ChainSyncState.Ready else ChainSyncState.Unavailable,
        )
    }

    /** Starts a refresh without waiting for it. */
    fun requestRefresh() {
        scope.launch { refresh() }
    }
}
