/*
 * Tests WalletConnectionManager through the mobile wallet adapter with StandInWallet answering,
 * whose global mode and answerGate choose how it replies. setUp builds a fresh store, session, RPC
 * client, interaction tracker and sender registry for every test and registers a sender from a
 * Robolectric activity. tearDown puts StandInWallet back to READY with no gate, because that state
 * outlives the test instance. The tests cover saving and clearing connection data, signature
 * checks, error mapping, and the three ways a held signing ends: the activity resuming, the host
 * going away, and a hard time cap.
 */
package com.dortania.app.data.wallet

import android.app.Application
import androidx.activity.ComponentActivity
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.local.TestPreferences
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.dortania.app.domain.model.AppError
import com.dortania.app.util.PublicKey
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.runTest
import kotlinx.coroutines.withTimeout
import kotlinx.serialization.json.Json
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters
import org.bouncycastle.crypto.signers.Ed25519Signer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import standinwallet.StandInWallet

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class WalletConnectionManagerTest {
    @get:Rule
    val testPreferences = TestPreferences()

    private lateinit var preferences: PreferencesStore
    private lateinit var session: AppSession
    private lateinit var rpcClient: SolanaRpcClient
    private lateinit var tracker: WalletInteractionTracker
    private lateinit var registry: ActivityResultSenderRegistry
    private lateinit var manager: WalletConnectionManager
    private lateinit var sender: ActivityResultSender

    @Before
    fun setUp() {
        preferences = testPreferences.store()
        session = AppSession(preferences)
        rpcClient = SolanaRpcClient(HttpClient(OkHttp), Json, preferences, session)
        tracker = WalletInteractionTracker_Factory.newInstance()
        registry = ActivityResultSenderRegistry_Factory.newInstance(tracker)
        manager = WalletConnectionManager_Factory.newInstance(
            WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpcClient, tracker, registry,
        )
        sender = ActivityResultSender(Robolectric.buildActivity(ComponentActivity::class.java).get())
        // A registered sender is what the manager launches the wallet with; the tests that
        // unregister it expect registry.current to become null.
        registry.register(sender)
    }

    @After
    fun tearDown() {
        StandInWallet.mode = StandInWallet.Mode.READY
        StandInWallet.answerGate = null
    }

    /** A legacy transaction whose fee payer (signature slot 0) is [payer]. */
    private fun transactionPaidBy(payer: ByteArray): ByteArray =
        byteArrayOf(1) + ByteArray(64) + byteArrayOf(1, 0, 1, 2) + payer + ByteArray(32) + ByteArray(32) { 7 } + byteArrayOf(0)

    /**
     * Decodes the address connect() saved, so tests sign with the key the wallet reported.
     */
    private fun connectedKey(): ByteArray = runBlocking { PublicKey.decodeBase58(preferences.getWalletAddress()!!) }

    @Test
    fun connectSavesAddressTokenUriBaseAndCluster() = runBlocking {
        val address = manager.connect().getOrThrow()

        assertEquals(PublicKey(StandInWallet.publicKey).toBase58(), address)
        assertEquals(address, preferences.getWalletAddress())
        assertEquals(address, session.walletAddress.value)
        assertTrue(preferences.getAuthToken()!!.isNotEmpty())
        assertEquals("https://wallet.standin.example", preferences.getWalletUriBase())
        assertEquals(rpcClient.cluster.name, preferences.getWalletAuthCluster())
    }

    @Test
    fun signedTransactionVerifiesAgainstConnectedKey() = runBlocking {
        manager.connect().getOrThrow()
        val key = connectedKey()
        val unsigned = transactionPaidBy(key)

        val signed = manager.signTransaction(unsigned).getOrThrow()

        val verifier = Ed25519Signer().apply { init(false, Ed25519PublicKeyParameters(key)) }
        // The signature covers the message from byte 65 on, and it sits in bytes 1 to 64.
        verifier.update(signed, 65, signed.size - 65)
        assertTrue(verifier.verifySignature(signed.copyOfRange(1, 65)))
        // The wallet may only fill in the signature; the message bytes must come back unchanged.
        assertTrue(signed.copyOfRange(65, signed.size).contentEquals(unsigned.copyOfRange(65, unsigned.size)))
    }

    @Test
    fun disconnectClearsSavedWallet() = runBlocking {
        manager.connect().getOrThrow()

        manager.disconnect()

        assertNull(preferences.getWalletAddress())
        assertNull(preferences.getAuthToken())
        assertNull(preferences.getWalletUriBase())
        assertNull(preferences.getWalletAuthCluster())
        assertNull(session.walletAddress.value)
        // Disconnecting also clears the adapter's wallet URI, and later signing is refused with
        // WalletDisconnected.
        assertNull(manager.walletAdapter.url)
        assertEquals(AppError.WalletDisconnected, manager.signTransaction(ByteArray(0)).exceptionOrNull())
    }

    @Test
    fun walletFailuresMapToAppErrors() = runBlocking {
        val expected = mapOf(
            StandInWallet.Mode.NOT_INSTALLED to AppError.WalletNotFound,
            StandInWallet.Mode.REJECT to AppError.WalletRejected,
            StandInWallet.Mode.TIMEOUT to AppError.WalletConnectTimeout,
            StandInWallet.Mode.CLUSTER_NOT_SUPPORTED to AppError.WalletClusterMismatch,
        )
        for ((mode, error) in expected) {
            StandInWallet.mode = mode
            // mode.name labels each assertion, so a failure shows which mode mapped wrongly; after
            // all the failed attempts, no address is saved.
            assertEquals(mode.name, error, manager.connect().exceptionOrNull())
        }
        assertNull(preferences.getWalletAddress())
    }

    /** Starts a signing the wallet holds, and reports [abandon] until the manager gives up on it. */
    private fun abandonPendingSigning(abandon: () -> Unit): Result<ByteArray> = runBlocking {
        manager.connect().getOrThrow()
        // An uncompleted gate makes the wallet hold its answer, so the signing stays pending.
        StandInWallet.answerGate = CompletableDeferred()
        // Runs on Dispatchers.Default, off the runBlocking thread, so the loop below can keep
        // calling abandon while the signing waits.
        val signing = async(Dispatchers.Default) { manager.signTransaction(transactionPaidBy(connectedKey()), sender) }
        // abandon repeats every 10 ms because the signing may not have reached the wallet on the
        // first try; the 10 s timeout bounds a signing that never ends.
        withTimeout(10_000) {
            while (signing.isActive) {
                abandon()
                delay(10)
            }
        }
        signing.await()
    }

    @Test
    fun resumedActivityDefersCleanupUntilTransactJobEnds() {
        val result = abandonPendingSigning { tracker.onActivityResumed() }

        // The caller gets WalletSigningInterrupted, yet the abandon reason stays set while the
        // wallet's job still runs.
        assertEquals(AppError.WalletSigningInterrupted, result.exceptionOrNull())
        assertEquals(WalletAbandonReason.ACTIVITY_RESUMED, tracker.lastAbandonReason)
        // Releasing the gate lets that job finish, and lastAbandonReason is then cleared; the loop
        // waits up to 10 s for that.
        StandInWallet.answerGate!!.complete(Unit)
        runBlocking { withTimeout(10_000) { while (tracker.lastAbandonReason != null) delay(10) } }
    }

    @Test
    fun destroyedHostCancelsTransactJobAtOnce() {
        val result = abandonPendingSigning {
            // Registering and then unregistering the sender removes the host, which cancels the
            // job at once, so no abandon reason or sender is left.
            registry.register(sender)
            registry.unregister(sender)
        }

        assertEquals(AppError.WalletSigningInterrupted, result.exceptionOrNull())
        assertNull(tracker.lastAbandonReason)
        assertNull(registry.current)
    }

    @Test
    fun hardCapEndsInteractionThatNeverCompletes() {
        // Connecting runs in real time before runTest, whose virtual clock then lets the cap
        // expire without waiting.
        runBlocking { manager.connect().getOrThrow() }
        val unsigned = transactionPaidBy(connectedKey())
        StandInWallet.answerGate = CompletableDeferred()

        runTest {
            val result = manager.signTransaction(unsigned)

            assertEquals(AppError.WalletSigningInterrupted, result.exceptionOrNull())
            // The virtual clock stands at exactly 100_000 ms when the result arrives, so the cap
            // alone ended the interaction.
            assertEquals(100_000L, testScheduler.currentTime)
        }
    }
}
