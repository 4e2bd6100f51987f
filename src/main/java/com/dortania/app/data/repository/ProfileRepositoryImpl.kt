/*
 * Fetches the session wallet's user PDA account and its lamport balance, publishes them as state
 * flows, and updates AppSession's profile presence along the way. An account counts as a profile
 * only when the cookie program owns it; any other owner, or no account, means NotExists. A failed
 * read keeps the last published values.
 */
package com.dortania.app.data.repository

import com.dortania.app.data.program.InstructionBuilder
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.domain.model.UserProfile
import com.dortania.app.domain.repository.ProfileRepository
import com.dortania.app.util.PublicKey
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Reads the session wallet's profile account (its user PDA) and balance through [SolanaRpcClient].
 * Account data: authority [32] | todayCount u32 | totalCount u64 | lastDay i64 (UTC days) | bump | padding.
 */
class ProfileRepositoryImpl(
    private val rpcClient: SolanaRpcClient,
    private val appSession: AppSession,
) : ProfileRepository {

    private val _profile = MutableStateFlow<UserProfile?>(null)
    override val profile: StateFlow<UserProfile?> = _profile.asStateFlow()

    private val _balance = MutableStateFlow<Long?>(null)
    override val balance: StateFlow<Long?> = _balance.asStateFlow()

    override suspend fun refreshProfile(): Result<ProfilePresence> {
        // Without a connected wallet nothing is read, and the call fails with WalletDisconnected.
        val wallet = appSession.walletAddress.value ?: return Result.failure(AppError.WalletDisconnected)
        // Only the first check shows Checking; a later refresh keeps Exists or NotExists visible
        // while it runs.
        if (appSession.profilePresence.value == ProfilePresence.Unknown) {
            appSession.setProfilePresence(ProfilePresence.Checking)
        }
        return rpcClient.getAccountInfo(InstructionBuilder.userPda(PublicKey(wallet)))
            .map { account ->
                val data = account?.takeIf { it.owner == InstructionBuilder.PROGRAM_ID.toBase58() }
                    ?.let { rpcClient.decodeAccountData(it) }
                // A missing or foreign-owned account also clears the published profile to null.
                _profile.value = data?.let { parse(it) }
                if (data == null) ProfilePresence.NotExists else ProfilePresence.Exists
            }
            .onSuccess { appSession.setProfilePresence(it) }
            .onFailure {
                // Only a first check turns into CheckFailed; an earlier Exists or NotExists
                // survives a failed refresh.
                if (appSession.profilePresence.value == ProfilePresence.Checking) {
                    appSession.setProfilePresence(ProfilePresence.CheckFailed)
                }
            }
    }

    override suspend fun refreshBalance(): Result<Long> {
        val wallet = appSession.walletAddress.value ?: return Result.failure(AppError.WalletDisconnected)
        // On failure the previous balance stays published.
        return rpcClient.getBalance(PublicKey(wallet)).onSuccess { _balance.value = it }
    }

    private fun parse(data: ByteArray): UserProfile {
        val buffer = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN)
        // Days since the epoch in UTC, the same unit as lastDay: 172_800_000 ms is day 2.
        val today = System.currentTimeMillis() / 86_400_000L
        // todayCount counts only for the stored day. If lastDay is 1 and today is 2, the profile
        // shows 0 until the account is written again.
        val todayCount = if (buffer.getLong(44) == today) buffer.getInt(32) else 0
        return UserProfile(todayCount, buffer.getLong(36))
    }
}
