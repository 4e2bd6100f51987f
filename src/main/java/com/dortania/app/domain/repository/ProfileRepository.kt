package com.dortania.app.domain.repository

import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.domain.model.UserProfile
import kotlinx.coroutines.flow.StateFlow

/**
 * Reads the connected wallet's on-chain profile and balance; SolanaModule binds ProfileRepositoryImpl to it.
 */
interface ProfileRepository {
    /** The profile account's stats; null while there is none or it is not read yet. */
    val profile: StateFlow<UserProfile?>

    /** The wallet's balance in lamports; null until read. */
    val balance: StateFlow<Long?>

    /** Reads the profile account; the session's profile presence follows. */
    suspend fun refreshProfile(): Result<ProfilePresence>

    /** Reads the wallet's balance into [balance]. */
    suspend fun refreshBalance(): Result<Long>
}
