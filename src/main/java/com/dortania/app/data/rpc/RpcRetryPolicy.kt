package com.dortania.app.data.rpc

/** How often and after how long an RPC call is tried again, and on which error codes. */
class RpcRetryPolicy {
    val maxRetries: Int = 3

    private val retryableCodes = setOf(-1, 35, 403, 429, -32000, -32005, -32429)

    fun isRetryable(code: Int): Boolean = code in retryableCodes

    /** 0.5 s, 1 s, 2 s, … up to 4 s. */
    fun delayForAttempt(attempt: Int): Long = (500L shl attempt).coerceAtMost(4_000L)
}
