/*
 * Maps each AppError case to a string resource id for display. The when is an expression over a
 * sealed class, so it must stay exhaustive: a new AppError case will not compile until it gets a
 * message here. Data objects match by equality and the data classes by type with their fields
 * ignored, so every RpcError or ProgramError code shares one generic message.
 */
package com.dortania.app.ui.components

import androidx.annotation.StringRes
import com.dortania.app.R
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.Cluster

/** The message a person reads for [error]; a cluster mismatch names the network the app is on. */
@StringRes
fun errorMessage(error: AppError, cluster: Cluster = Cluster.MainnetBeta): Int = when (error) {
    AppError.BlockhashExpired -> R.string.error_blockhash_expired
    AppError.NetworkUnavailable -> R.string.error_network_unavailable
    AppError.RpcTimeout -> R.string.error_rpc_timeout
    is AppError.RpcError -> R.string.error_rpc_generic
    AppError.ConnectionFailed -> R.string.error_connection_failed
    AppError.SyncFailed -> R.string.error_sync_failed
    AppError.BlockchainGeneric -> R.string.error_blockchain_generic
    AppError.DailyLimitReached -> R.string.error_daily_limit_reached
    AppError.ProfileNotFound -> R.string.error_profile_not_found
    AppError.InvalidPda -> R.string.error_invalid_pda
    AppError.ConfigNotLoaded -> R.string.error_config_not_loaded
    is AppError.ProgramError -> R.string.error_program_generic
    AppError.TransactionExpired -> R.string.error_transaction_expired
    AppError.TransactionInProgress -> R.string.error_transaction_in_progress
    is AppError.SimulationFailed -> R.string.error_transaction_simulation_failed
    AppError.ReadCookieFailed -> R.string.error_read_cookie_failed
    AppError.RevealMessageFailed -> R.string.error_reveal_message_failed
    AppError.WalletNotFound -> R.string.error_wallet_not_found
    AppError.WalletRejected -> R.string.error_wallet_rejected
    AppError.WalletConnectTimeout -> R.string.error_wallet_connect_timeout
    AppError.WalletDisconnected -> R.string.error_wallet_disconnected
    // Only this case reads cluster: MainnetBeta, also the default, picks the release text and any
    // other cluster the debug text, so a caller that omits cluster always gets the release text.
    AppError.WalletClusterMismatch ->
        if (cluster == Cluster.MainnetBeta) R.string.error_wallet_cluster_mismatch_release
        else R.string.error_wallet_cluster_mismatch_debug
    AppError.WalletSigningInterrupted -> R.string.error_wallet_signing_interrupted
    AppError.WalletActivityUnavailable -> R.string.error_wallet_activity_unavailable
    AppError.Unauthorized -> R.string.error_unauthorized
    is AppError.Unknown -> R.string.error_unknown
}
