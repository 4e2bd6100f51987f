/*
 * Drives TransactionOrchestrator end to end against a local SolanaNode. The stack uses the real
 * RPC client, a wallet connection manager working through a Robolectric activity, the compute
 * budget policy and the blockhash cache. orchestrator() assembles that stack, connects and funds
 * the wallet, and keeps each part in a field so tests can inspect balances, profiles, the policy
 * and the cache. Tests run initialize, break and close in order, and check profile state, balance
 * changes, the daily limit, fee priority, blockhash retry and settlement of a pending transaction
 * after a restart.
 */
package com.dortania.app.data.transaction

import android.app.Application
import androidx.activity.ComponentActivity
import com.dortania.app.data.local.PendingTransaction
import com.dortania.app.data.local.TestPreferences
import com.dortania.app.data.program.InstructionBuilder_Factory
import com.dortania.app.data.program.ResolvedAction
import com.dortania.app.data.repository.ProfileRepositoryImpl
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.wallet.ActivityResultSenderRegistry_Factory
import com.dortania.app.data.wallet.WalletConnectionManager
import com.dortania.app.data.wallet.WalletConnectionManager_Factory
import com.dortania.app.data.wallet.WalletInteractionTracker_Factory
import com.dortania.app.di.AppModule
import com.dortania.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.dortania.app.domain.model.AppError
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.domain.model.ProfilePresence
import com.dortania.app.util.PublicKey
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solananode.SolanaNode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TransactionOrchestratorTest {
    @get:Rule val testPreferences = TestPreferences()

    private val node = SolanaNode().start()
    /**
     * A getter, so the scope is read only when used, after the rule has started; it is cancelled
     * when the test ends, which ends coroutines started in it.
     */
    private val scope get() = testPreferences.scope
    private val preferences by lazy { testPreferences.store() }
    private val session by lazy { AppSession(preferences) }
    private lateinit var rpcClient: SolanaRpcClient
    private lateinit var profiles: ProfileRepositoryImpl
    private lateinit var policy: ComputeBudgetPolicy
    private lateinit var wallet: WalletConnectionManager
    private lateinit var blockhashes: BlockhashCache

    @After
    fun tearDown() {
        node.close()
        System.clearProperty(RpcEndpointPool.OVERRIDE_PROPERTY)
    }

    /** The app's transaction stack as the component joins it, with a connected, funded wallet. */
    private fun orchestrator(): TransactionOrchestrator = runBlocking {
        System.setProperty(RpcEndpointPool.OVERRIDE_PROPERTY, node.url())
        val json = AppModule.provideJson()
        rpcClient = SolanaRpcClient(AppModule.provideHttpClient(json), json, preferences, session)
        val tracker = WalletInteractionTracker_Factory.newInstance()
        val registry = ActivityResultSenderRegistry_Factory.newInstance(tracker)
        // Connecting and signing need a registered ActivityResultSender, hosted here by a
        // Robolectric activity.
        registry.register(ActivityResultSender(Robolectric.buildActivity(ComponentActivity::class.java).get()))
        wallet = WalletConnectionManager_Factory.newInstance(
            WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpcClient, tracker, registry,
        )
        // Funding follows connect because the wallet address is known only once the connection
        // succeeds.
        val address = wallet.connect().getOrThrow()
        node.fund(address, 1_000_000_000L)
        profiles = ProfileRepositoryImpl(rpcClient, session)
        policy = ComputeBudgetPolicy_Factory.newInstance(preferences, scope)
        // Each call builds a new stack and reassigns the fields, so after a second call they refer
        // to the new objects.
        TransactionOrchestrator_Factory.newInstance(
            wallet, InstructionBuilder_Factory.newInstance(), SolanaTransactionFactory_Factory.newInstance(policy),
            policy, BlockhashCache(rpcClient).also { blockhashes = it }, session, profiles, rpcClient,
        )
    }

    /**
     * Skips the first byte of the second instruction's data and reads the next eight as a
     * little-endian long, so it relies on the unit-price instruction being second in every sent
     * transaction.
     */
    private fun unitPrice(tx: SolanaNode.Transaction): Long =
        ByteBuffer.wrap(tx.instructions[1].data, 1, 8).order(ByteOrder.LITTLE_ENDIAN).long

    @Test
    fun createBreakAndCloseEachConfirmWithBalanceAndStats() = runBlocking {
        val orchestrator = orchestrator()
        orchestrator.execute(Action.InitializeUser.INSTANCE).getOrThrow()
        assertEquals(ProfilePresence.Exists, session.profilePresence.value)
        // Captured after initialization, so only the break's cost is measured.
        val beforeBreak = profiles.balance.value!!

        val broken = orchestrator.execute(Action.BreakCookie.INSTANCE).getOrThrow()
        assertTrue(broken.fortuneIndex!! in 0 until 12)
        assertEquals(1, profiles.profile.value!!.todayCount)
        assertEquals(1L, profiles.profile.value!!.totalCount)
        // The break costs at least 1_000_000 of balance, fees included.
        assertTrue(beforeBreak - profiles.balance.value!! >= 1_000_000L)
        // Once confirmed, the break no longer sits in the pending list.
        assertTrue(session.getPendingTransactions().isEmpty())

        val beforeClose = profiles.balance.value!!
        orchestrator.execute(Action.CloseUser.INSTANCE).getOrThrow()
        assertEquals(ProfilePresence.NotExists, session.profilePresence.value)
        // The balance must rise across the close, so the close gives back more than it costs.
        assertTrue(profiles.balance.value!! > beforeClose)
    }

    @Test
    fun breakPastTheDailyLimitFails() = runBlocking {
        // Set before orchestrator(), so a limit of one break applies from the start.
        node.setConfig(price = 1_000L, dailyLimit = 1, fortuneCount = 12)
        val orchestrator = orchestrator()
        orchestrator.execute(Action.InitializeUser.INSTANCE).getOrThrow()
        orchestrator.execute(Action.BreakCookie.INSTANCE).getOrThrow()
        assertEquals(AppError.DailyLimitReached, orchestrator.execute(Action.BreakCookie.INSTANCE).exceptionOrNull())
    }

    @Test
    fun fastPriorityPaysAHigherUnitPrice() = runBlocking {
        val orchestrator = orchestrator()
        orchestrator.execute(Action.InitializeUser.INSTANCE).getOrThrow()
        preferences.saveNetworkFeePriority(NetworkFeePriority.Fast)
        // The policy picks up the saved priority through its flow; waiting for Fast keeps the
        // break from being built at the old priority.
        policy.priority.first { it == NetworkFeePriority.Fast }
        orchestrator.execute(Action.BreakCookie.INSTANCE).getOrThrow()
        // node.sent.first() is the initialization sent at Standard, and last() is the break sent
        // at Fast.
        assertTrue(unitPrice(node.sent.last()) > unitPrice(node.sent.first()))
    }

    @Test
    fun expiredBlockhashIsRebuiltOnAFreshOne() = runBlocking {
        val orchestrator = orchestrator()
        orchestrator.execute(Action.InitializeUser.INSTANCE).getOrThrow()
        // Warms the cache, so the break first uses a blockhash that the node then expires.
        blockhashes.get().getOrThrow()
        node.expireBlockhashes()
        val statuses = mutableListOf<TransactionStatus>()
        orchestrator.execute(Action.BreakCookie.INSTANCE) { statuses += it }.getOrThrow()
        assertTrue(TransactionStatus.Retrying in statuses)
        // The last two sent transactions are the rejected attempt and its rebuild, so their
        // blockhashes must differ.
        assertTrue(node.sent.takeLast(2).let { it[0].recentBlockhash != it[1].recentBlockhash })
    }

    @Test
    fun pendingTransactionKeptBeforeARestartIsSettledAfterIt() = runBlocking {
        // This first stack only has to connect the wallet and set up the policy, client and
        // session fields used below.
        orchestrator()
        // A start that sent InitializeUser and stopped before its confirmation.
        val factory = SolanaTransactionFactory(policy)
        val authority = PublicKey(session.walletAddress.value!!)
        val instruction = InstructionBuilder_Factory.newInstance()
            .build(ResolvedAction.InitializeUser.INSTANCE, authority, null)
        val blockhash = rpcClient.getLatestBlockhash().getOrThrow().blockhash
        val signed = wallet.signTransaction(factory.buildUnsigned(authority, blockhash, listOf(instruction))).getOrThrow()
        val signature = rpcClient.sendTransaction(factory.toBase64(signed)).getOrThrow()
        session.setPendingTransactions(listOf(PendingTransaction(signature, Action.InitializeUser.INSTANCE, System.currentTimeMillis())))

        val restarted = orchestrator()
        // The recheck must find the signature settled, drop it from the pending list and load the
        // profile, seen through the new repository in profiles.
        restarted.recheckPendingTransactions()
        assertTrue(session.getPendingTransactions().isEmpty())
        assertNotNull(profiles.profile.value)
    }
}
