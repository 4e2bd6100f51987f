/*
 * Coroutine body that asks the manager's wallet adapter to disconnect through the given activity
 * sender and returns whatever that call yields.
 */
package com.dortania.app.data.wallet

import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import kotlinx.coroutines.CoroutineScope

internal class WalletConnectionManagerDisconnectResultClosure1x1(
    private val manager: WalletConnectionManager,
    private val sender: ActivityResultSender,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        manager.walletAdapter.disconnect(sender)
}
