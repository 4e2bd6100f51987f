/*
 * Coroutine body that suspends until the manager's wallet interaction tracker reports the
 * interaction abandoned, and returns no value.
 */
package com.dortania.app.data.wallet

import kotlinx.coroutines.CoroutineScope

internal class WalletConnectionManagerRunWalletTransactAbandonDeferredClosure2x1(
    private val manager: WalletConnectionManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.walletInteractionTracker.awaitAbandoned()
    }
}
