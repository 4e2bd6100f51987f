/*
 * Handles the abandoned branch of a wallet select by reading why the interaction was abandoned,
 * then either deferring cleanup or cancelling the transact job and cleaning up at once. Every
 * branch returns null, so the caller gets no wallet result in any abandon case.
 */
package com.dortania.app.data.wallet

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job
import java.util.concurrent.atomic.AtomicReference

/** Select clause taken when the wallet interaction was abandoned before a result arrived. */
internal class WalletConnectionManagerRunWalletTransactClosure2x1x2(
    private val manager: WalletConnectionManager,
    private val deferTransactJobCancel: AtomicReference<Boolean?>,
    private val label: String,
    private val transactJob: Job,
    private val outcome: CompletableDeferred<Any?>,
) : suspend (Unit) -> Any? {
    override suspend fun invoke(abandoned: Unit): Any? {
        val lastAbandonReason = manager.walletInteractionTracker.lastAbandonReason
        return when (lastAbandonReason) {
            WalletAbandonReason.ACTIVITY_RESUMED -> {
                // Only this branch sets the shared flag and leaves the transact job running,
                // handing the job and its outcome to the manager's deferred cleanup.
                deferTransactJobCancel.set(true)
                Log.w("WalletConnection", "$label select outcome=abandoned reason=$lastAbandonReason — deferring cleanup until transact job completes")
                manager.scheduleDeferredTransactCleanup(label, transactJob, outcome)
                null
            }
            WalletAbandonReason.HOST_REPLACED, WalletAbandonReason.HOST_DESTROYED -> {
                transactJob.cancel()
                Log.w("WalletConnection", "$label select outcome=abandoned reason=$lastAbandonReason — immediate cleanup")
                manager.cleanupWalletSessionAfterInterrupt("$label/abandon_$lastAbandonReason")
                null
            }
            // With no recorded reason this acts like a replaced or destroyed host, but the cleanup
            // tag reads abandon_unknown.
            null -> {
                transactJob.cancel()
                Log.w("WalletConnection", "$label select outcome=abandoned reason=unknown — immediate cleanup")
                manager.cleanupWalletSessionAfterInterrupt("$label/abandon_unknown")
                null
            }
        }
    }
}
