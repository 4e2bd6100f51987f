/*
 * Runs SolanaRpcClient over HTTP against SolanaNode, a local node that each test instance starts
 * and tearDown closes. Endpoints are chosen through the RpcEndpointPool override system property,
 * which client() sets and tearDown clears. The tests cover each RPC call on a locally built and
 * signed transaction, and the mapping of expired blockhash, timeout, I/O and JSON-RPC errors to
 * AppError values. They also cover retry with failover to the next endpoint, the per-cluster
 * memory of the last good endpoint, and ProfileRepositoryImpl reading a missing account. signedTx
 * builds and signs legacy transactions directly, so no wallet takes part.
 */
package com.dortania.app.data.rpc

import android.app.Application
import com.dortania.app.data.cluster.ClusterManager
import com.dortania.app.data.local.TestPreferences
import com.dortania.app.data.program.InstructionBuilder
import com.dortania.app.data.repository.ProfileRepositoryImpl
import com.dortania.app.data.session.AppSession
import com.dortania.app.di.AppModule
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.Cluster
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.util.PublicKey
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import java.io.ByteArrayOutputStream
import java.net.ServerSocket
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.Base64
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.test.runTest
import org.bouncycastle.math.ec.rfc8032.Ed25519
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solananode.SolanaNode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SolanaRpcClientTest {
    @get:Rule val testPreferences = TestPreferences()

    private val node = SolanaNode().start()
    private val json = AppModule.provideJson()
    /**
     * Lazy because TemporaryFolder creates its root only when the rule starts, which is after this
     * instance's fields are initialised; reading it earlier would fail.
     */
    private val preferences by lazy { testPreferences.store() }
    private val session by lazy { AppSession(preferences) }

    @After
    fun tearDown() {
        node.close()
        System.clearProperty(RpcEndpointPool.OVERRIDE_PROPERTY)
    }

    /**
     * Joins the endpoints with commas into the override property before the client is built. With
     * no endpoints the property is an empty string, and callers then set rpcEndpoint themselves.
     */
    private fun client(vararg endpoints: String, http: HttpClient = AppModule.provideHttpClient(json)): SolanaRpcClient {
        System.setProperty(RpcEndpointPool.OVERRIDE_PROPERTY, endpoints.joinToString(","))
        return SolanaRpcClient(http, json, preferences, session)
    }

    @Test
    fun eachOperationAgainstTheNode() = runTest {
        val client = client(node.url())
        val secret = ByteArray(32) { 1 }
        // The public key comes from a fixed 32-byte secret, so signedTx can sign with that same
        // secret later.
        val me = PublicKey(ByteArray(32).also { Ed25519.generatePublicKey(secret, 0, it, 0) })
        val user = InstructionBuilder.userPda(me)
        node.fund(me.toByteArray(), 5_000_000_000)
        assertEquals(5_000_000_000, client.getBalance(me).getOrThrow())
        assertFalse(client.accountExists(user).getOrThrow())
        assertEquals(45, client.decodeAccountData(client.getAccountInfo(node.configAddress).getOrThrow()!!)!!.size)

        val system = SolanaNode.SYSTEM_PROGRAM
        val treasury = SolanaNode.TREASURY
        // The keys run signer and writable first (me, user, treasury), then the read-only ones,
        // matching the header signedTx writes; the two calls to the node's program carry data 0
        // and 1.
        val tx = signedTx(secret, client.getLatestBlockhash().getOrThrow().blockhash,
            listOf(me, user, treasury), listOf(node.configAddress, system, node.programId),
            Triple(node.programId, listOf(user, me, system), byteArrayOf(0)),
            Triple(node.programId, listOf(node.configAddress, user, me, treasury, system), byteArrayOf(1)))
        assertNull(client.simulateTransactionDiagnostics(tx).getOrThrow().value.err)
        assertFalse(client.accountExists(user).getOrThrow())

        val signature = client.sendTransaction(tx).getOrThrow()
        assertEquals("confirmed", client.getSignatureStatuses(listOf(signature)).getOrThrow().value.single()!!.confirmationStatus)
        val returnData = client.getTransaction(signature).getOrThrow().meta!!.returnData!!
        // The decoded return data's first two bytes, read as a little-endian short, must be one of
        // 12 fortune indexes.
        val fortune = ByteBuffer.wrap(client.decodeReturnData(returnData)!!).order(ByteOrder.LITTLE_ENDIAN).short
        assertTrue(fortune in 0 until 12)
        assertTrue(client.accountExists(user).getOrThrow())
        // Starting from 5_000_000_000, the balance must drop by exactly 5_000,
        // SolanaNode.USER_RENT and 1_000_000, with nothing else charged.
        assertEquals(5_000_000_000 - 5_000 - SolanaNode.USER_RENT - 1_000_000, client.getBalance(me).getOrThrow())
    }

    @Test
    fun blockhashNotFoundIsBlockhashExpired() = runTest {
        val client = client(node.url())
        val secret = ByteArray(32) { 2 }
        val me = PublicKey(ByteArray(32).also { Ed25519.generatePublicKey(secret, 0, it, 0) })
        node.fund(me.toByteArray(), 1_000_000)
        val blockhash = client.getLatestBlockhash().getOrThrow().blockhash
        // Expiring after the fetch leaves the transaction signed over a blockhash the node no
        // longer knows, and sending it must yield AppError.BlockhashExpired.
        node.expireBlockhashes()
        val tx = signedTx(secret, blockhash, listOf(me), listOf(SolanaNode.SYSTEM_PROGRAM),
            Triple(SolanaNode.SYSTEM_PROGRAM, listOf(me, me), ByteBuffer.allocate(12).order(ByteOrder.LITTLE_ENDIAN).putInt(2).array()))
        assertEquals(AppError.BlockhashExpired, client.sendTransaction(tx).exceptionOrNull())
    }

    @Test
    fun failoverMovesOnRetriesAndKeepsTheGoodEndpointForItsCluster() = runTest {
        val bad = SolanaNode().start()
        val client = client(bad.url(), node.url())
        // Each code/message pair must count as retryable. The bad node fails exactly one call, the
        // client moves to the next endpoint, and the request still succeeds there.
        for ((code, message) in listOf(-32000 to "Server error", 429 to "Too many requests", -32429 to "rate limit exceeded")) {
            client.rpcEndpoint = bad.url()
            bad.failNext(code, message)
            assertEquals(0L, client.getBalance(PublicKey(ByteArray(32) { 5 })).getOrThrow())
            assertEquals(node.url(), client.rpcEndpoint)
        }
        bad.close()
        // The good endpoint is saved under MainnetBeta, the cluster this client is on, and nothing
        // is written for Devnet.
        assertEquals(node.url(), preferences.getLastGoodRpcEndpoint(Cluster.MainnetBeta))
        assertNull(preferences.getLastGoodRpcEndpoint(Cluster.Devnet))

        // The new client lists bad first again; restore must switch it to the endpoint saved for
        // its cluster instead.
        val restarted = client(bad.url(), node.url())
        ClusterManager(session, preferences, restarted).restore()
        assertEquals(node.url(), restarted.rpcEndpoint)
    }

    @Test
    fun nonRetryableErrorStopsAtOnce() = runTest {
        val client = client(node.url())
        // -32602 is not retried: it comes back as RpcError with the node's code and message after
        // a single call.
        node.failNext(-32602, "Invalid params")
        assertEquals(AppError.RpcError(-32602, "Invalid params"), client.getBalance(PublicKey(ByteArray(32))).exceptionOrNull())
        assertEquals(1, node.calls.size)
    }

    @Test
    fun timeoutAndIoErrorAreMapped() = runTest {
        // A 200 ms read timeout against a node that delays 1_000 ms forces the timeout path.
        val quick = HttpClient(OkHttp) { engine { config { readTimeout(200, TimeUnit.MILLISECONDS) } } }
        val client = client(http = quick)
        node.delayMillis = 1_000
        client.rpcEndpoint = node.url()
        assertEquals(AppError.RpcTimeout, client.getLatestBlockhash().exceptionOrNull())
        // Port 0 yields a free port, and use closes that socket at once, so nothing listens there
        // and the call maps to NetworkUnavailable.
        client.rpcEndpoint = "http://127.0.0.1:" + ServerSocket(0).use { it.localPort }
        assertEquals(AppError.NetworkUnavailable, client.getLatestBlockhash().exceptionOrNull())
    }

    @Test
    fun profileWithoutAccountIsNotExists() = runTest {
        val repository = ProfileRepositoryImpl(client(node.url()), session)
        session.setWalletConnected(PublicKey(ByteArray(32) { 3 }).toBase58(), "token", "https://wallet", "mainnet-beta")
        assertEquals(ProfilePresence.NotExists, repository.refreshProfile().getOrThrow())
        assertEquals(ProfilePresence.NotExists, session.profilePresence.value)
    }

    /** A legacy transaction signed by the first of [keys]; keys are signer, writable ones, then [readonly]. */
    private fun signedTx(secret: ByteArray, blockhash: String, keys: List<PublicKey>, readonly: List<PublicKey>,
                         vararg instructions: Triple<PublicKey, List<PublicKey>, ByteArray>): String {
        val all = keys + readonly
        val message = ByteArrayOutputStream().apply {
            // The header gives one required signature, no read-only signers, the read-only
            // unsigned count and then the account count. Each count is written as one byte, which
            // matches compact-u16 only below 128, so every count, index and data length here must
            // stay under that.
            write(byteArrayOf(1, 0, readonly.size.toByte(), all.size.toByte()))
            all.forEach { write(it.toByteArray()) }
            write(PublicKey.decodeBase58(blockhash))
            write(instructions.size)
            for ((program, accounts, data) in instructions) {
                // Programs and accounts are written as indexes into all, so each one must appear
                // in keys or readonly.
                write(all.indexOf(program))
                write(accounts.size)
                accounts.forEach { write(all.indexOf(it)) }
                write(data.size)
                write(data)
            }
        }.toByteArray()
        // Only the message bytes are signed; the wire form is a signature count of 1, the 64-byte
        // signature and then the message, Base64-encoded for the RPC.
        val signature = ByteArray(64).also { Ed25519.sign(secret, 0, message, 0, message.size, it, 0) }
        return Base64.getEncoder().encodeToString(byteArrayOf(1) + signature + message)
    }
}
