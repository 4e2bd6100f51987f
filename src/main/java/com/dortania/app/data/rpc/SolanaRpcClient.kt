/*
 * Sends JSON-RPC requests by HTTP POST to a Solana node and turns the replies into typed Kotlin
 * results. Each public operation builds a params array, calls rpcCall inside withRetry and decodes
 * the result element. withRetry catches failures, may move rpcEndpoint to the next entry of the
 * cluster's pool, waits as RpcRetryPolicy says, and returns a Result that carries an AppError. A
 * successful reply marks the session online and saves the working endpoint through
 * PreferencesStore, but only when the cluster and endpoint differ from the last pair saved.
 */
package com.dortania.app.data.rpc

import android.util.Base64
import android.util.Log
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.session.AppSession
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.Cluster
import com.dortania.app.domain.model.ClusterDefaults
import com.dortania.app.util.PublicKey
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.contentType
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.URI
import kotlinx.coroutines.CancellationException
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.add
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.longOrNull

class SolanaRpcClient(
    private val httpClient: HttpClient,
    private val json: Json,
    private val preferencesStore: PreferencesStore,
    private val appSession: AppSession
) {
    /**
     * Starts at the pool's primary endpoint for the initial cluster. Failover changes it only
     * while its value is one of the pool endpoints for the current cluster.
     */
    var rpcEndpoint = RpcEndpointPool.primary(ClusterDefaults.initialCluster().cluster)
    var commitment: String = "confirmed"
    var cluster: Cluster = ClusterDefaults.initialCluster().cluster
    /**
     * Together with lastPersistedEndpoint, this remembers the last pair written to preferences, so
     * a successful call does not write storage every time.
     */
    private var lastPersistedCluster: Cluster? = null
    private var lastPersistedEndpoint: String? = null

    private val retryPolicy = RpcRetryPolicy()

    companion object {
        private const val TAG = "SolanaRpcClient"

        // Checks run in order. SocketTimeoutException must come before IOException because it is a
        // subclass; otherwise a timeout would map to NetworkUnavailable. An RpcException whose
        // message contains BlockhashNotFound becomes BlockhashExpired whatever its code is.
        fun mapToAppError(e: Throwable): AppError = when (e) {
            is RpcException -> {
                if (e.message?.contains("BlockhashNotFound") == true) AppError.BlockhashExpired
                else AppError.RpcError(e.code, e.message ?: "RPC error")
            }
            is SocketTimeoutException -> AppError.RpcTimeout
            is IOException -> AppError.NetworkUnavailable
            is AppError -> e
            else -> AppError.Unknown(e)
        }
    }

    private fun maskEndpoint(endpoint: String): String {
        return try {
            val uri = URI(endpoint)
            val host = uri.host ?: endpoint
            if (endpoint.contains("api-key=")) {
                "$host?api-key=***"
            } else {
                if (uri.path.length > 10) "$host/...${uri.path.substringAfterLast('/')}" else host
            }
        } catch (e: Exception) {
            "unknown-host"
        }
    }

    internal suspend fun rpcCall(method: String, params: kotlinx.serialization.json.JsonArray): JsonElement {
        return rpcCallWithRawBody(method, params).first
    }

    private suspend fun rpcCallWithRawBody(
        method: String,
        params: kotlinx.serialization.json.JsonArray
    ): Pair<JsonElement, String> {
        // The serialized request is built from params.toList(), so the caller's array order
        // becomes the positional params order.
        val request = RpcRequest(method = method, params = params.toList())
        val response = try {
            httpClient.request {
                url(rpcEndpoint)
                this.method = HttpMethod.Post
                contentType(ContentType.Application.Json)
                setBody(json.encodeToString(RpcRequest.serializer(), request))
            }
        } catch (e: Exception) {
            // The error is logged with the masked endpoint and rethrown unchanged, so withRetry
            // can still sort it by exception type.
            Log.e(TAG, "HTTP POST FAILED [${maskEndpoint(rpcEndpoint)}]: ${e.message}")
            throw e
        }
        val responseText = response.body<String>()

        // A body that is not a valid response envelope throws SerializationException here, which
        // withRetry treats as retryable and rotates the endpoint.
        val rpcResponse = json.decodeFromString(RpcResponse.serializer(), responseText)
        if (rpcResponse.error != null) {
            val errorCode: Int
            val errorMessage: String
            val err = rpcResponse.error
            if (err is kotlinx.serialization.json.JsonObject) {
                // A code that is not numeric or does not fit in an Int becomes -1, and so does a
                // missing code. For example, -32002 stays -32002, while 1e20 gives -1.
                errorCode = err["code"]?.let { codeElement ->
                    codeElement.jsonPrimitive.longOrNull?.takeIf { it in Int.MIN_VALUE..Int.MAX_VALUE }?.toInt() ?: -1
                } ?: -1
                // The message is followed by a space and any data, so {"message":"Transaction
                // simulation failed","data":{...}} reads "Transaction simulation failed {...}".
                errorMessage = (err["message"]?.jsonPrimitive?.content ?: err.toString()) + (err["data"]?.let { " $it" } ?: "")
            } else {
                errorCode = -1
                errorMessage = err.toString()
            }
            Log.e(TAG, "RPC ERROR [${maskEndpoint(rpcEndpoint)}]: $errorCode - $errorMessage")
            throw RpcException(errorCode, errorMessage)
        }
        // A missing result is reported as code -1, and shouldFailoverRpc treats that code as a
        // reason to rotate the endpoint.
        val resultElement = rpcResponse.result ?: throw RpcException(-1, "Null result")
        // The session is marked online and the endpoint is saved only after the error and
        // null-result checks pass.
        appSession.setOnline(true)
        persistLastGoodEndpointIfNeeded()
        return Pair(resultElement, responseText)
    }

    /**
     * A custom endpoint that is not in the pool is never replaced. Nothing changes when nextAfter
     * returns the current endpoint.
     */
    private fun rotateEndpointIfApplicable() {
        if (rpcEndpoint in RpcEndpointPool.endpoints(cluster)) {
            val next = RpcEndpointPool.nextAfter(rpcEndpoint, cluster)
            if (next != rpcEndpoint) {
                rpcEndpoint = next
                Log.w(TAG, "RPC failover [$cluster] -> ${maskEndpoint(next)}")
            }
        }
    }

    private fun shouldFailoverRpc(error: RpcException): Boolean {
        // Code -1 includes the errors this class builds itself: a null result, an error that is
        // not an object, or a code that could not be read.
        if (error.code == -32000 || error.code == -1) return true
        if (error.code == 403 || error.code == 429 || error.code == 35) return true
        val msg = error.message ?: ""
        // Messages are matched without regard to case, so providers that report throttling or auth
        // failures under other codes still trigger failover.
        if (msg.contains("Unauthorized", ignoreCase = true)) return true
        if (msg.contains("rate limit", ignoreCase = true)) return true
        if (msg.contains("chain is not available", ignoreCase = true)) return true
        return false
    }

    private suspend fun persistLastGoodEndpointIfNeeded() {
        if (lastPersistedCluster == cluster && lastPersistedEndpoint == rpcEndpoint) return
        // Endpoints outside the cluster pool are never saved.
        if (rpcEndpoint !in RpcEndpointPool.endpoints(cluster)) return
        preferencesStore.saveLastGoodRpcEndpoint(cluster, rpcEndpoint)
        lastPersistedCluster = cluster
        lastPersistedEndpoint = rpcEndpoint
    }

    /**
     * Records the endpoint under the current cluster as already saved, so the first success after
     * a restore does not write it again. Set cluster before calling this.
     */
    fun markEndpointRestored(endpoint: String) {
        lastPersistedCluster = cluster
        lastPersistedEndpoint = endpoint
    }

    // ── Core with retry policy ───────────────────────────────────────────────
    // Centralized retry loop. Each operation only provides the inner block.
    // Retries on: retryable RPC errors, timeouts, serialization and IO errors
    // Does NOT retry: non-retryable RPC errors, other exceptions

    private suspend fun <T> withRetry(block: suspend () -> T): Result<T> {
        var lastException: Exception? = null

        // The loop makes maxRetries + 1 attempts; with maxRetries = 3 there are attempts 0 to 3.
        for (attempt in 0..retryPolicy.maxRetries) {
            try {
                return Result.success(block())
            } catch (e: RpcException) {
                lastException = e
                val shouldFailover = shouldFailoverRpc(e)
                Log.w(TAG, "Attempt $attempt failed on ${maskEndpoint(rpcEndpoint)}: RPC $e (failover=$shouldFailover)")

                // Failover is decided apart from retrying, so a non-retryable error can still move
                // later calls to another endpoint.
                if (shouldFailover) {
                    rotateEndpointIfApplicable()
                }

                // Stops at once on a code the policy will not retry, or after the last attempt,
                // and returns the mapped error.
                if (!retryPolicy.isRetryable(e.code) || attempt == retryPolicy.maxRetries) {
                    return Result.failure(mapToAppError(e))
                }
                // The wait grows with the attempt index as RpcRetryPolicy sets it.
                kotlinx.coroutines.delay(retryPolicy.delayForAttempt(attempt))
            } catch (e: SocketTimeoutException) {
                lastException = e
                Log.w(TAG, "Attempt $attempt timeout on ${maskEndpoint(rpcEndpoint)}, rotating...")
                // A timeout is always retried until the attempts run out, and the endpoint is
                // rotated first.
                rotateEndpointIfApplicable()
                if (attempt == retryPolicy.maxRetries) {
                    return Result.failure(mapToAppError(e))
                }
                kotlinx.coroutines.delay(retryPolicy.delayForAttempt(attempt))
            } catch (e: SerializationException) {
                lastException = e
                Log.w(TAG, "Attempt $attempt serialization error on ${maskEndpoint(rpcEndpoint)}, rotating...")
                rotateEndpointIfApplicable()
                if (attempt == retryPolicy.maxRetries) {
                    return Result.failure(mapToAppError(e))
                }
                kotlinx.coroutines.delay(retryPolicy.delayForAttempt(attempt))
            } catch (e: IOException) {
                lastException = e
                Log.w(TAG, "Attempt $attempt IO error on ${maskEndpoint(rpcEndpoint)}: ${e.message}, rotating...")
                rotateEndpointIfApplicable()
                if (attempt == retryPolicy.maxRetries) {
                    return Result.failure(mapToAppError(e))
                }
                kotlinx.coroutines.delay(retryPolicy.delayForAttempt(attempt))
            } catch (e: CancellationException) {
                // In kotlinx.coroutines, CancellationException is an IllegalStateException, so
                // without this branch the generic catch would wrap cancellation in a Result and
                // swallow it.
                throw e // Must re-throw CancellationException immediately
            } catch (e: Exception) {
                // Any other exception fails at once with no retry and no rotation; one example is
                // a non-primitive error code that makes jsonPrimitive throw.
                Log.e(TAG, "Unexpected error on ${maskEndpoint(rpcEndpoint)}: ${e.message}", e)
                return Result.failure(mapToAppError(e))
            }
        }
        return Result.failure(mapToAppError(lastException ?: Exception("Unknown RPC error")))
    }

    // ── RPC operations (thin wrappers) ───────────────────────────────────────

    suspend fun getLatestBlockhash(): Result<BlockhashValue> = withRetry {
        // Uses the mutable commitment field, so a change to it affects the next call.
        val params = JsonArray(listOf(JsonObject(mapOf("commitment" to JsonPrimitive(commitment)))))
        val result = rpcCall("getLatestBlockhash", params)
        json.decodeFromJsonElement(BlockhashResult.serializer(), result).value
    }

    /**
     * Each retry posts the same already-encoded transaction again. With preflight on, the node
     * simulates it first at confirmed commitment, and the reply is decoded as the signature
     * string.
     */
    suspend fun sendTransaction(serializedTransaction: String): Result<String> = withRetry {
        val params = buildJsonArray {
            add(serializedTransaction)
            add(JsonObject(mapOf<String, JsonElement>(
                "encoding" to JsonPrimitive("base64"),
                "skipPreflight" to JsonPrimitive(false),
                "preflightCommitment" to JsonPrimitive("confirmed")
            )))
        }
        val result = rpcCall("sendTransaction", params)
        json.decodeFromJsonElement<String>(result)
    }

    suspend fun getSignatureStatuses(
        signatures: List<String>,
        searchTransactionHistory: Boolean = false
    ): Result<SignatureStatuses> = withRetry {
        val params = buildJsonArray {
            // All signatures go into a single array param, as this method expects.
            add(JsonArray(signatures.map { JsonPrimitive(it) }))
            add(JsonObject(mapOf<String, JsonElement>("searchTransactionHistory" to JsonPrimitive(searchTransactionHistory))))
        }
        val result = rpcCall("getSignatureStatuses", params)
        json.decodeFromJsonElement<SignatureStatuses>(result)
    }

    suspend fun getTransaction(signature: String): Result<com.dortania.app.data.rpc.dto.TransactionResponse> = withRetry {
        val params = buildJsonArray {
            add(JsonPrimitive(signature))
            // maxSupportedTransactionVersion 0 lets the node return version-0 transactions as well
            // as legacy ones.
            add(JsonObject(mapOf<String, JsonElement>(
                "encoding" to JsonPrimitive("base64"),
                "maxSupportedTransactionVersion" to JsonPrimitive(0)
            )))
        }
        val result = rpcCall("getTransaction", params)
        json.decodeFromJsonElement<com.dortania.app.data.rpc.dto.TransactionResponse>(result)
    }

    suspend fun getAccountInfo(address: PublicKey): Result<AccountInfoValue?> = withRetry {
        val params = buildJsonArray {
            add(address.toBase58())
            add(JsonObject(mapOf<String, JsonElement>("encoding" to JsonPrimitive("base64"))))
        }
        val result = rpcCall("getAccountInfo", params)
        // value is null when the account does not exist; accountExists turns that null into false.
        val accountInfoResult = json.decodeFromJsonElement<AccountInfoResult>(result)
        accountInfoResult.value
    }

    data class SimulateDiagnostics(
        val value: SimulateTransactionValue,
        val rawResultJson: String
    )

    suspend fun simulateTransactionDiagnostics(
        serializedTransaction: String
    ): Result<SimulateDiagnostics> = withRetry {
        val params = buildJsonArray {
            add(serializedTransaction)
            add(JsonObject(mapOf<String, JsonElement>(
                "encoding" to JsonPrimitive("base64"),
                "commitment" to JsonPrimitive("confirmed"),
                "replaceRecentBlockhash" to JsonPrimitive(false)
            )))
        }
        /**
         * The raw body is dropped. rawResultJson is encoded again from the result element only,
         * not from the whole response envelope.
         */
        val (result, _) = rpcCallWithRawBody("simulateTransaction", params)
        val parsed = json.decodeFromJsonElement<SimulateTransactionResult>(result)
        SimulateDiagnostics(
            value = parsed.value,
            rawResultJson = json.encodeToString(JsonElement.serializer(), result)
        )
    }

    suspend fun accountExists(address: PublicKey): Result<Boolean> = getAccountInfo(address).map { it != null }

    /**
     * With base64 encoding the data array is [payload, "base64"], so only the first element is
     * decoded; an empty array gives null.
     */
    fun decodeAccountData(value: AccountInfoValue): ByteArray? {
        if (value.data.isEmpty()) return null
        return Base64.decode(value.data[0], Base64.DEFAULT)
    }

    fun decodeReturnData(returnData: ReturnData): ByteArray? {
        if (returnData.data.isEmpty()) return null
        return Base64.decode(returnData.data[0], Base64.DEFAULT)
    }

    /**
     * The reply is an object with context and value, so only value is returned; it is the balance
     * as a Long.
     */
    suspend fun getBalance(address: PublicKey): Result<Long> = withRetry {
        val params = buildJsonArray {
            add(address.toBase58())
        }
        val result = rpcCall("getBalance", params)
        val balanceResult = json.decodeFromJsonElement<BalanceResult>(result)
        balanceResult.value
    }
}
