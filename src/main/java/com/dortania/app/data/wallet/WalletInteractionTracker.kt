package com.dortania.app.data.wallet

import kotlinx.coroutines.CompletableDeferred

/**
 * Follows the wallet interaction in flight: the activity reports being resumed, replaced or destroyed,
 * and an interaction that is still pending then counts as abandoned.
 */
class WalletInteractionTracker {
    @Volatile
    var lastAbandonReason: WalletAbandonReason? = null
        private set

    private var pending = false
    private var abandoned = CompletableDeferred<Unit>()

    @Synchronized
    fun beginInteraction() {
        pending = true
        lastAbandonReason = null
        abandoned = CompletableDeferred()
    }

    @Synchronized
    fun endInteraction() {
        pending = false
        lastAbandonReason = null
    }

    /** Suspends until the current interaction is abandoned. */
    suspend fun awaitAbandoned() {
        synchronized(this) { abandoned }.await()
    }

    fun onActivityResumed() = abandon(WalletAbandonReason.ACTIVITY_RESUMED)

    fun onHostReplaced() = abandon(WalletAbandonReason.HOST_REPLACED)

    fun onHostDestroyed() = abandon(WalletAbandonReason.HOST_DESTROYED)

    @Synchronized
    private fun abandon(reason: WalletAbandonReason) {
        if (!pending || lastAbandonReason != null) return
        lastAbandonReason = reason
        abandoned.complete(Unit)
    }
}
