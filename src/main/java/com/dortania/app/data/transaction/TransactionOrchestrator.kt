/*
 * Drives one wallet action end to end: it resolves the action, builds its instruction once, then
 * loops over blockhash fetch, transaction build, wallet signing and sending, rebuilding only when
 * the blockhash has expired. A sent transaction is saved to AppSession's pending list and polled
 * until confirmed, then removed. After that the fortune index is read for BreakCookie, and the
 * profile and balance are refreshed. execute turns every failure except cancellation into an
 * AppError through mapError, which maps the program's custom error codes.
 * recheckPendingTransactions settles entries left by an earlier start.
 */
package com.dortania.app.data.transaction

import com.dortania.app.data.local.PendingTransaction
import com.dortania.app.data.program.InstructionBuilder
import com.dortania.app.data.program.ProgramConfig
import com.dortania.app.data.program.ResolvedAction
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.wallet.WalletConnectionManager
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.UserProfile
import com.dortania.app.domain.repository.ProfileRepository
import com.dortania.app.util.PublicKey
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/** A confirmed transaction, with the fortune's index when it broke a cookie. */
data class TransactionOutcome(val signature: String, val fortuneIndex: Int?)

/**
 * Runs an [Action] on chain: builds the program instruction on a cached blockhash, has the wallet
 * sign, sends, and confirms by polling statuses; builds again when the blockhash has expired.
 * A sent transaction stays in the pending list until its outcome is known.
 */
class TransactionOrchestrator(
    private val walletManager: WalletConnectionManager,
    private val instructionBuilder: InstructionBuilder,
    private val transactionFactory: SolanaTransactionFactory,
    private val computeBudgetPolicy: ComputeBudgetPolicy,
    private val blockhashCache: BlockhashCache,
    private val appSession: AppSession,
    private val profileRepository: ProfileRepository,
    private val rpcClient: SolanaRpcClient,
) {
    /**
     * Written only by loadConfig, so it stays null until a config read succeeds.
     */
    private val _config = MutableStateFlow<ProgramConfig?>(null)

    /** The program's config (price, daily limit) once read. */
    val config: StateFlow<ProgramConfig?> = _config.asStateFlow()

    /** The profile's stats, as last read after a transaction or a refresh. */
    val profile: StateFlow<UserProfile?> get() = profileRepository.profile

    fun resolve(action: Action): ResolvedAction = when (action) {
        is Action.InitializeUser -> ResolvedAction.InitializeUser.INSTANCE
        is Action.BreakCookie -> ResolvedAction.BreakCookie.INSTANCE
        is Action.CloseUser -> ResolvedAction.CloseUser.INSTANCE
        else -> throw IllegalArgumentException("Unknown action $action")
    }

    /**
     * A missing account, or a null from decodeAccountData, fails with ConfigNotLoaded; mapCatching
     * also turns an exception from ProgramConfig.decode into a failure.
     */
    suspend fun loadConfig(): Result<ProgramConfig> =
        rpcClient.getAccountInfo(InstructionBuilder.configPda()).mapCatching { account ->
            val data = account?.let { rpcClient.decodeAccountData(it) } ?: throw AppError.ConfigNotLoaded
            ProgramConfig.decode(data).also { _config.value = it }
        }

    suspend fun execute(action: Action, onStatus: (TransactionStatus) -> Unit = {}): Result<TransactionOutcome> = try {
        Result.success(run(action, onStatus))
    } catch (e: CancellationException) {
        // Rethrown so that cancelling the caller cancels the action instead of returning it as a
        // failure.
        throw e
    } catch (e: Throwable) {
        Result.failure(mapError(e))
    }

    private suspend fun run(action: Action, onStatus: (TransactionStatus) -> Unit): TransactionOutcome {
        val resolved = resolve(action)
        val authority = PublicKey(appSession.walletAddress.value ?: throw AppError.WalletDisconnected)
        // Only BreakCookie needs the treasury; it is read fresh from chain each time, which also
        // updates config.
        val treasury = if (resolved is ResolvedAction.BreakCookie) loadConfig().getOrThrow().treasury else null
        // The instruction is built once; a rebuild changes only the blockhash and therefore the
        // signature.
        val instruction = instructionBuilder.build(resolved, authority, treasury)
        var rebuilds = 0
        while (true) {
            onStatus(
                when {
                    rebuilds > 0 -> TransactionStatus.Retrying
                    resolved is ResolvedAction.CloseUser -> TransactionStatus.ClosingProfile
                    else -> TransactionStatus.Building
                },
            )
            val blockhash = blockhashCache.get().getOrThrow()
            val unsigned = transactionFactory.buildUnsigned(authority, blockhash.blockhash, listOf(instruction))
            onStatus(TransactionStatus.Wallet)
            // The wallet signs every attempt, so each rebuild asks the user again.
            val signed = walletManager.signTransaction(unsigned).getOrThrow()
            val signature = transactionFactory.signatureOf(signed)
            val sent = rpcClient.sendTransaction(transactionFactory.toBase64(signed))
            // With MAX_REBUILDS at 2, an action is sent at most three times, each time on a newly
            // fetched blockhash after invalidate.
            if (sent.exceptionOrNull() == AppError.BlockhashExpired && rebuilds < MAX_REBUILDS) {
                blockhashCache.invalidate()
                rebuilds++
                continue
            }
            sent.getOrThrow()
            // A blockhash serves one transaction: the same action on it again would be the same transaction.
            blockhashCache.invalidate()
            // The entry is saved only after a successful send and removed only after confirm
            // returns, so a timeout or on-chain error leaves it for recheckPendingTransactions.
            keepPending(PendingTransaction(signature, action, System.currentTimeMillis()))
            onStatus(TransactionStatus.Confirming)
            confirm(signature)
            dropPending(signature)
            // This runs after the entry is dropped, so a failed read surfaces as ReadCookieFailed
            // even though the transaction is confirmed.
            val fortuneIndex = if (resolved is ResolvedAction.BreakCookie) readFortuneIndex(signature) else null
            profileRepository.refreshProfile()
            profileRepository.refreshBalance()
            return TransactionOutcome(signature, fortuneIndex)
        }
    }

    private suspend fun confirm(signature: String) {
        // 60 polls 500 ms apart give about 30 seconds plus request time; a null status means the
        // transaction has not been seen yet, and polling continues.
        repeat(CONFIRM_POLLS) {
            val status = rpcClient.getSignatureStatuses(listOf(signature)).getOrThrow().value.firstOrNull()
            // The status error's text goes into an RpcError so that mapError can look for a custom
            // code in it.
            if (status?.err != null) throw AppError.RpcError(-1, status.err.toString())
            if (status?.confirmationStatus == "confirmed" || status?.confirmationStatus == "finalized") return
            delay(CONFIRM_INTERVAL_MS)
        }
        throw AppError.TransactionExpired
    }

    private suspend fun readFortuneIndex(signature: String): Int {
        val returnData = rpcClient.getTransaction(signature).getOrNull()?.meta?.returnData
            ?: throw AppError.ReadCookieFailed
        val bytes = rpcClient.decodeReturnData(returnData)
        if (bytes == null || bytes.size < 2) throw AppError.ReadCookieFailed
        // Reads a little-endian u16 from the first two bytes: [0x05, 0x01] gives 5 + 256 = 261.
        return (bytes[0].toInt() and 0xFF) or ((bytes[1].toInt() and 0xFF) shl 8)
    }

    /** Checks the transactions kept by an earlier start: confirmed or failed ones leave the list. */
    suspend fun recheckPendingTransactions() {
        val pending = appSession.getPendingTransactions()
        if (pending.isEmpty()) return
        // Results line up by position with the requested signatures; if the call fails, the list
        // is left as it is.
        val statuses = rpcClient.getSignatureStatuses(pending.map { it.signature }, searchTransactionHistory = true)
            .getOrNull()?.value ?: return
        val now = System.currentTimeMillis()
        // An entry is settled when it failed, is confirmed or finalized, or was never seen and is
        // older than two minutes; a null status at 121 s is dropped, at 60 s it is kept.
        val settled = pending.filterIndexed { i, tx ->
            val status = statuses.getOrNull(i)
            status?.err != null || status?.confirmationStatus == "confirmed" || status?.confirmationStatus == "finalized" ||
                (status == null && now - tx.sentAtMillis > PENDING_TTL_MS)
        }
        if (settled.isEmpty()) return
        appSession.setPendingTransactions(pending - settled.toSet())
        // Refreshing the profile and balance needs a connected wallet, so it is skipped otherwise.
        if (appSession.walletAddress.value != null) {
            profileRepository.refreshProfile()
            profileRepository.refreshBalance()
        }
    }

    /**
     * Both helpers read the whole saved list, change it and write it back.
     */
    private suspend fun keepPending(tx: PendingTransaction) =
        appSession.setPendingTransactions(appSession.getPendingTransactions() + tx)

    private suspend fun dropPending(signature: String) =
        appSession.setPendingTransactions(appSession.getPendingTransactions().filterNot { it.signature == signature })

    companion object {
        private const val MAX_REBUILDS = 2
        private const val CONFIRM_POLLS = 60
        private const val CONFIRM_INTERVAL_MS = 500L
        private const val PENDING_TTL_MS = 120_000L
        private val CUSTOM_ERROR = Regex("\"Custom\":\\s*(\\d+)")

        /** The app's error for a failure: the program's custom errors by their code. */
        fun mapError(e: Throwable): AppError {
            val error = SolanaRpcClient.mapToAppError(e)
            // Only RpcError messages are searched; every other mapped error is returned as it is.
            if (error !is AppError.RpcError) return error
            // Takes the first "Custom": N in the message; "Custom":6000 gives DailyLimitReached
            // and "Custom":6010 gives ProgramError(6010).
            val code = CUSTOM_ERROR.find(error.message)?.groupValues?.get(1)?.toInt()
            return when (code) {
                6000 -> AppError.DailyLimitReached
                6001 -> AppError.ProfileNotFound
                6002 -> AppError.InvalidPda
                6003 -> AppError.ConfigNotLoaded
                // With no custom code, a message mentioning simulation failed becomes
                // SimulationFailed; any other RpcError is returned unchanged.
                null -> if (error.message.contains("simulation failed", ignoreCase = true)) AppError.SimulationFailed(error.message) else error
                else -> AppError.ProgramError(code)
            }
        }
    }
}
