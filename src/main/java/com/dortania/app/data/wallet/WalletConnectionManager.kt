/*
 * Wraps each wallet interaction (connect, sign, disconnect) in runWalletTransact. That method
 * brackets the interaction with the tracker's beginInteraction and endInteraction and runs the
 * work as a job on its own supervisor scope. The caller waits for whichever comes first: the job's
 * outcome, the tracker's abandonment signal, or a 100-second cap. caught keeps the work's
 * exceptions as values, mapped and walletError turn them into AppError results, and a successful
 * connect is saved through AppSession. Before each interaction, useCluster points the adapter at
 * the RPC client's cluster.
 */
package com.dortania.app.data.wallet

import android.content.ActivityNotFoundException
import android.util.Log
import app.http.request.CallResult
import app.http.request.RequestContext
import app.http.request.RequestStates
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.Cluster
import com.dortania.app.util.PublicKey
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import com.solana.mobilewalletadapter.clientlib.protocol.JsonRpc20Client.JsonRpc20RemoteException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException
import java.util.concurrent.atomic.AtomicReference

/**
 * Connects the wallet, has it sign transactions and disconnects it, through the wallet adapter. Each wallet
 * interaction runs as its own job, ended by the wallet's result, by the tracker reporting it abandoned, or by
 * the hard cap.
 */
class WalletConnectionManager(
    internal val walletAdapter: RequestContext,
    private val appSession: AppSession,
    private val rpcClient: SolanaRpcClient,
    internal val walletInteractionTracker: WalletInteractionTracker,
    private val activityResultSenderRegistry: ActivityResultSenderRegistry,
) {
    private companion object {
        const val TAG = "WalletConnection"
        const val HARD_CAP_MS = 100_000L

        // Wallet protocol error code (Mobile Wallet Adapter ProtocolContract): the wallet does not serve the cluster.
        const val ERROR_CLUSTER_NOT_SUPPORTED = -5
    }

    /**
     * A SupervisorJob keeps one failed wallet job from cancelling the scope, and jobs launched
     * here are not children of the caller's coroutine.
     */
    private val walletScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    /** Authorizes the wallet for the current cluster; saves address, auth token, wallet URI base and cluster. */
    suspend fun connect(sender: ActivityResultSender? = activityResultSenderRegistry.current): Result<String> {
        // Without a host activity nothing is launched and the tracker is not touched.
        if (sender == null) return Result.failure(AppError.WalletActivityUnavailable)
        val cluster = useCluster()
        val result = runWalletTransact("connect") {
            caught { coroutineScope(WalletConnectionManagerTransactConnectClosure2x1(this, sender)) }
        }
        // The address is saved through AppSession before the base58 address is returned.
        return mapped(result) { callResult ->
            val authorization = callResult.resolved!!
            val address = PublicKey(authorization.publicKey).toBase58()
            appSession.setWalletConnected(
                address, authorization.url, authorization.uri?.toString().orEmpty(), cluster.name,
            )
            address
        }
    }

    /** Has the connected wallet sign [transaction] (legacy wire format); returns the signed transaction. */
    suspend fun signTransaction(
        transaction: ByteArray,
        sender: ActivityResultSender? = activityResultSenderRegistry.current,
    ): Result<ByteArray> {
        // The checks run in this order, so with no wallet the result is WalletDisconnected even
        // when the sender is also missing.
        if (appSession.walletAddress.value == null) return Result.failure(AppError.WalletDisconnected)
        if (sender == null) return Result.failure(AppError.WalletActivityUnavailable)
        // Only the call's effect on the adapter's cluster is needed here.
        useCluster()
        val result = runWalletTransact("sign") {
            caught { coroutineScope(WalletConnectionManagerTransactSignClosure2x1(this, sender, transaction)) }
        }
        // The first element of the payload array is taken as the signed transaction bytes.
        return mapped(result) { callResult -> (callResult.payload as Array<*>)[0] as ByteArray }
    }

    /** Deauthorizes the wallet and forgets it. */
    suspend fun disconnect(sender: ActivityResultSender? = activityResultSenderRegistry.current) {
        if (sender != null) {
            val result = runWalletTransact("disconnect") {
                caught { coroutineScope(WalletConnectionManagerDisconnectResultClosure1x1(this, sender)) }
            }
            // A failed deauthorization is only logged; clearWallet still runs, so the app forgets
            // the wallet either way.
            if (result !is CallResult) Log.w(TAG, "disconnect: deauthorize failed: $result")
        }
        appSession.clearWallet()
    }

    private fun useCluster(): Cluster {
        val cluster = rpcClient.cluster
        // Devnet selects the DEVNET state; every other cluster selects DEFAULT.
        walletAdapter.state = if (cluster == Cluster.Devnet) RequestStates.DEVNET else RequestStates.DEFAULT
        return cluster
    }

    /** The wallet's failure as a value, so that it outlives the transact job. */
    private inline fun caught(block: () -> Any?): Any? =
        try {
            block()
        } catch (e: CancellationException) {
            // The imported java.util.concurrent.CancellationException is the type Kotlin
            // coroutines use for cancellation, so cancellation still propagates.
            throw e
        } catch (e: Exception) {
            e
        }

    /**
     * Any result that is neither a CallResult nor a Throwable, null included, becomes
     * WalletSigningInterrupted.
     */
    private inline fun <T> mapped(result: Any?, success: (CallResult) -> T): Result<T> = when (result) {
        is CallResult -> Result.success(success(result))
        is Throwable -> Result.failure(walletError(result))
        else -> Result.failure(AppError.WalletSigningInterrupted)
    }

    /**
     * Remote errors with any other code count as a rejection; unrecognized exceptions are wrapped
     * in Unknown.
     */
    private fun walletError(e: Throwable): AppError = when (e) {
        is ActivityNotFoundException -> AppError.WalletNotFound
        is TimeoutException -> AppError.WalletConnectTimeout
        is JsonRpc20RemoteException ->
            if (e.code == ERROR_CLUSTER_NOT_SUPPORTED) AppError.WalletClusterMismatch else AppError.WalletRejected
        else -> AppError.Unknown(e)
    }

    /** Runs [block] as the transact job; the first of its result, abandonment and the hard cap ends the wait. */
    @OptIn(ExperimentalCoroutinesApi::class)
    internal suspend fun runWalletTransact(label: String, block: suspend () -> Any?): Any? {
        // Every beginInteraction is matched by one endInteraction, either in the finally block
        // here or later from the deferred cleanup.
        walletInteractionTracker.beginInteraction()
        val outcome = CompletableDeferred<Any?>()
        // The job is launched on walletScope so it can keep running after the wait ends, as when
        // the wallet answers late.
        val transactJob = walletScope.launch {
            WalletConnectionManagerRunWalletTransactTransactJobClosure(outcome, block, label).invoke(this)
        }
        // Starts null; only true leaves ending the interaction to a deferred cleanup instead of
        // the finally block.
        val deferTransactJobCancel = AtomicReference<Boolean?>(null)
        // abandoned is a child of this scope, so it is cancelled in finally; otherwise
        // coroutineScope would not return.
        return coroutineScope {
            val abandoned = async { WalletConnectionManagerRunWalletTransactAbandonDeferredClosure2x1(this@WalletConnectionManager).invoke(this) }
            try {
                select {
                    outcome.onAwait(WalletConnectionManagerRunWalletTransactClosure2x1x1(label))
                    abandoned.onAwait(
                        WalletConnectionManagerRunWalletTransactClosure2x1x2(
                            this@WalletConnectionManager, deferTransactJobCancel, label, transactJob, outcome,
                        ),
                    )
                    // HARD_CAP_MS ends the wait after 100 seconds, whatever the wallet does.
                    onTimeout(HARD_CAP_MS, WalletConnectionManagerRunWalletTransactClosure2x1x3(transactJob, label, this@WalletConnectionManager))
                }
            } finally {
                abandoned.cancel()
                // Skipped only when the reference holds true, so endInteraction is not called
                // twice.
                if (deferTransactJobCancel.get() != true) walletInteractionTracker.endInteraction()
            }
        }
    }

    /** The interaction was abandoned while the wallet may still answer: clean up once the transact job ends. */
    internal fun scheduleDeferredTransactCleanup(label: String, transactJob: Job, outcome: CompletableDeferred<Any?>) {
        walletScope.launch {
            // Waits for the job however it ends, answered or not, before ending the interaction.
            transactJob.join()
            Log.i(TAG, "$label transact job ended (answered=${outcome.isCompleted}) — cleaning up")
            cleanupWalletSessionAfterInterrupt("$label/deferred")
        }
    }

    internal fun cleanupWalletSessionAfterInterrupt(reason: String) {
        Log.w(TAG, "cleanup after interrupt: $reason")
        // Ends the interaction begun in runWalletTransact on the deferred path.
        walletInteractionTracker.endInteraction()
    }
}
