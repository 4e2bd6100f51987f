package com.dortania.app.data.wallet

import com.solana.mobilewalletadapter.clientlib.ActivityResultSender

/** The current activity's sender; a sender that replaces another, or goes with its activity, is reported to the tracker. */
class ActivityResultSenderRegistry(
    private val walletInteractionTracker: WalletInteractionTracker,
) {
    @Volatile
    var current: ActivityResultSender? = null
        private set

    @Synchronized
    fun register(sender: ActivityResultSender) {
        val previous = current
        current = sender
        if (previous != null && previous !== sender) walletInteractionTracker.onHostReplaced()
    }

    @Synchronized
    fun unregister(sender: ActivityResultSender) {
        if (current !== sender) return
        current = null
        walletInteractionTracker.onHostDestroyed()
    }
}
