/*
 * Timeout branch of the wallet select: it cancels the transact job, logs, asks the manager to
 * clean up the session under a hard_cap tag, and returns null.
 */
package com.dortania.app.data.wallet

import android.util.Log
import kotlinx.coroutines.Job

/** Select timeout clause: the wallet interaction exceeded the hard cap. */
internal class WalletConnectionManagerRunWalletTransactClosure2x1x3(
    private val transactJob: Job,
    private val label: String,
    private val manager: WalletConnectionManager,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        transactJob.cancel()
        Log.w("WalletConnection", "$label select outcome=hard_cap 100000ms exceeded")
        manager.cleanupWalletSessionAfterInterrupt("$label/hard_cap")
        return null
    }
}
