package com.dortania.app.data.transaction

import com.dortania.app.data.rpc.BlockhashValue
import com.dortania.app.data.rpc.SolanaRpcClient
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/** The latest blockhash, fetched again once it is [MAX_AGE_MILLIS] old or invalidated. */
class BlockhashCache(private val rpcClient: SolanaRpcClient) {
    companion object {
        const val MAX_AGE_MILLIS = 20_000L
    }

    private val mutex = Mutex()
    private var cached: BlockhashValue? = null
    private var fetchedAt = 0L

    suspend fun get(): Result<BlockhashValue> = mutex.withLock {
        val fresh = cached?.takeIf { System.currentTimeMillis() - fetchedAt < MAX_AGE_MILLIS }
        if (fresh != null) return@withLock Result.success(fresh)
        rpcClient.getLatestBlockhash().onSuccess {
            cached = it
            fetchedAt = System.currentTimeMillis()
        }
    }

    /** Drops the kept blockhash, as after BlockhashExpired. */
    fun invalidate() {
        cached = null
    }
}
