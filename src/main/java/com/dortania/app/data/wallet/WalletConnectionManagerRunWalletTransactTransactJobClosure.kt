/*
 * Runs the wallet block inside a job and passes its result on to a shared deferred, which the
 * select branches wait on.
 */
package com.dortania.app.data.wallet

import android.util.Log
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import java.util.concurrent.CancellationException

internal class WalletConnectionManagerRunWalletTransactTransactJobClosure(
    private val outcome: CompletableDeferred<Any?>,
    private val block: suspend () -> Any?,
    private val label: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            outcome.complete(block())
        } catch (e: CancellationException) {
            // Cancellation completes the deferred exceptionally, so anyone waiting on it sees the
            // cancellation rather than a null result.
            outcome.completeExceptionally(e)
        } catch (e: Exception) {
            Log.e("WalletConnection", "$label failed", e)
            if (!outcome.isCompleted) {
                outcome.complete(null)
            }
        }
    }
}
