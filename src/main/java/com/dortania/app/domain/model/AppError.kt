package com.dortania.app.domain.model

/**
 * The errors the app reports; each case has its error_* message. Thrown and carried in a
 * Result, so it is a Throwable.
 */
sealed class AppError(message: String? = null, cause: Throwable? = null) : Exception(message, cause) {
    // Node and network
    data object BlockhashExpired : AppError("Blockhash expired")
    data object NetworkUnavailable : AppError("Network unavailable")
    data object RpcTimeout : AppError("RPC timeout")
    data class RpcError(val code: Int, override val message: String) : AppError(message)
    data object ConnectionFailed : AppError("Connection failed")
    data object SyncFailed : AppError("Sync failed")
    data object BlockchainGeneric : AppError("Blockchain error")

    // The cookie program's custom errors (chain-spec: 6000..6003), and any other program error
    data object DailyLimitReached : AppError("Daily limit reached")
    data object ProfileNotFound : AppError("Profile not found")
    data object InvalidPda : AppError("Invalid PDA")
    data object ConfigNotLoaded : AppError("Config not loaded")
    data class ProgramError(val code: Int) : AppError("Program error $code")

    // Transactions and the fortune
    data object TransactionExpired : AppError("Transaction expired")
    data object TransactionInProgress : AppError("Transaction in progress")
    data class SimulationFailed(val detail: String?) : AppError(detail)
    data object ReadCookieFailed : AppError("Read cookie failed")
    data object RevealMessageFailed : AppError("Reveal message failed")

    // Wallet
    data object WalletNotFound : AppError("No wallet found")
    data object WalletRejected : AppError("Rejected in the wallet")
    data object WalletConnectTimeout : AppError("Wallet timeout")
    data object WalletDisconnected : AppError("Wallet disconnected")
    data object WalletClusterMismatch : AppError("Wallet cluster mismatch")
    data object WalletSigningInterrupted : AppError("Signing interrupted")
    data object WalletActivityUnavailable : AppError("Wallet activity unavailable")
    data object Unauthorized : AppError("Unauthorized")

    data class Unknown(override val cause: Throwable?) : AppError(cause?.message, cause)
}
