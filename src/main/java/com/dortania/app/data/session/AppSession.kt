package com.dortania.app.data.session

import com.dortania.app.data.local.PendingTransaction
import com.dortania.app.data.local.PendingTransactionCodec
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.domain.model.ChainSyncState
import com.dortania.app.domain.model.ProfilePresence
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Session state the screens and services share: online state, the connected wallet (kept in
 * [PreferencesStore] across starts), the profile's presence on chain and the chain sync state.
 */
class AppSession(private val preferencesStore: PreferencesStore) {

    private val _isOnline = MutableStateFlow(true)
    val isOnline: StateFlow<Boolean> = _isOnline.asStateFlow()

    private val _walletAddress = MutableStateFlow<String?>(null)
    val walletAddress: StateFlow<String?> = _walletAddress.asStateFlow()

    private val _profilePresence = MutableStateFlow(ProfilePresence.Unknown)
    val profilePresence: StateFlow<ProfilePresence> = _profilePresence.asStateFlow()

    private val _chainSyncState = MutableStateFlow(ChainSyncState.Syncing)
    val chainSyncState: StateFlow<ChainSyncState> = _chainSyncState.asStateFlow()

    fun setOnline(online: Boolean) {
        _isOnline.value = online
    }

    fun setProfilePresence(presence: ProfilePresence) {
        _profilePresence.value = presence
    }

    fun setChainSyncState(state: ChainSyncState) {
        _chainSyncState.value = state
    }

    /** Puts the wallet saved by an earlier start back into the session. */
    suspend fun restoreWallet() {
        _walletAddress.value = preferencesStore.getWalletAddress()
    }

    /** Saves a newly connected wallet and makes it the session's wallet. */
    suspend fun setWalletConnected(address: String, authToken: String, walletUriBase: String, authCluster: String) {
        preferencesStore.saveWalletAddress(address)
        preferencesStore.saveAuthToken(authToken)
        preferencesStore.saveWalletUriBase(walletUriBase)
        preferencesStore.saveWalletAuthCluster(authCluster)
        _walletAddress.value = address
    }

    /** Forgets the wallet, saved and in the session; the profile is unknown again. */
    suspend fun clearWallet() {
        preferencesStore.clearWallet()
        _walletAddress.value = null
        _profilePresence.value = ProfilePresence.Unknown
    }

    /** The sent transactions whose outcome is not known yet, kept across starts. */
    suspend fun getPendingTransactions(): List<PendingTransaction> =
        PendingTransactionCodec.decode(preferencesStore.getPendingTransactions())

    suspend fun setPendingTransactions(pending: List<PendingTransaction>) {
        preferencesStore.savePendingTransactions(PendingTransactionCodec.encode(pending))
    }
}
