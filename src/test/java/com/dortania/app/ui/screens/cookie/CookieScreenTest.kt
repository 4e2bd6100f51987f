package com.dortania.app.ui.screens.cookie

import android.app.Application
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.activity.ComponentActivity
import com.dortania.app.data.AppReadiness
import com.dortania.app.data.CookieRepository
import com.dortania.app.data.DataRefreshCoordinator
import com.dortania.app.data.local.AppLocaleManager
import com.dortania.app.data.local.testPreferencesStore
import com.dortania.app.data.program.InstructionBuilder_Factory
import com.dortania.app.data.repository.ProfileRepositoryImpl
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.data.rpc.SolanaRpcClient
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.transaction.BlockhashCache
import com.dortania.app.data.transaction.ComputeBudgetPolicy_Factory
import com.dortania.app.data.transaction.GlobalTransactionUi
import com.dortania.app.data.transaction.SolanaTransactionFactory_Factory
import com.dortania.app.data.transaction.TransactionOrchestrator_Factory
import com.dortania.app.data.transaction.TransactionRunner
import com.dortania.app.data.wallet.ActivityResultSenderRegistry_Factory
import com.dortania.app.data.wallet.WalletConnectionManager_Factory
import com.dortania.app.data.wallet.WalletInteractionTracker_Factory
import com.dortania.app.di.AppModule
import com.dortania.app.di.WalletModule_ProvideMobileWalletAdapterFactory
import com.dortania.app.ui.theme.OpenCookieTheme
import com.solana.mobilewalletadapter.clientlib.ActivityResultSender
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import solananode.SolanaNode

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CookieScreenTest {
    @get:Rule(order = 0) val folder = TemporaryFolder()
    @get:Rule(order = 1) val compose = createAndroidComposeRule<ComponentActivity>()

    private val node = SolanaNode().start()
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    @After
    fun tearDown() {
        node.close()
        scope.cancel()
        System.clearProperty(RpcEndpointPool.OVERRIDE_PROPERTY)
    }

    /** The screen over the app's data and transaction stack, with a connected, funded wallet and no profile. */
    private fun showScreen(): CookieViewModel {
        System.setProperty(RpcEndpointPool.OVERRIDE_PROPERTY, node.url())
        val preferences = testPreferencesStore(folder.root, scope)
        val session = AppSession(preferences)
        val json = AppModule.provideJson()
        val rpcClient = SolanaRpcClient(AppModule.provideHttpClient(json), json, preferences, session)
        val tracker = WalletInteractionTracker_Factory.newInstance()
        val registry = ActivityResultSenderRegistry_Factory.newInstance(tracker)
        registry.register(ActivityResultSender(compose.activity))
        val wallet = WalletConnectionManager_Factory.newInstance(
            WalletModule_ProvideMobileWalletAdapterFactory.provideMobileWalletAdapter(), session, rpcClient, tracker, registry,
        )
        node.fund(runBlocking { wallet.connect().getOrThrow() }, 1_000_000_000L)
        val profiles = ProfileRepositoryImpl(rpcClient, session)
        val policy = ComputeBudgetPolicy_Factory.newInstance(preferences, scope)
        val orchestrator = TransactionOrchestrator_Factory.newInstance(
            wallet, InstructionBuilder_Factory.newInstance(), SolanaTransactionFactory_Factory.newInstance(policy),
            policy, BlockhashCache(rpcClient), session, profiles, rpcClient,
        )
        val ui = GlobalTransactionUi()
        val readiness = AppReadiness().apply { markReady() }
        val viewModel = CookieViewModel_Factory.newInstance(
            session, ui, TransactionRunner(scope, orchestrator, ui), orchestrator,
            CookieRepository(compose.activity, json, AppLocaleManager(preferences)),
            DataRefreshCoordinator(session, profiles, readiness), registry, readiness,
        )
        compose.setContent { OpenCookieTheme { CookieScreen(onOpenProfile = {}, viewModel = viewModel) } }
        return viewModel
    }

    private fun waitForText(text: String) = compose.waitUntil(15_000) {
        compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty()
    }

    private fun createProfileAndBreak() {
        waitForText("Create")
        compose.onNodeWithText("Create").performClick()
        waitForText("Today")
        // InitializeUser's runner is done once its status line is gone.
        compose.waitUntil(15_000) { compose.onAllNodes(hasText("Confirming…")).fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithContentDescription("Break the cookie").performClick()
    }

    @Test
    fun confirmingCreatesTheProfileThenATapBreaksTheCookieAndShowsTheFortune() {
        val viewModel = showScreen()
        createProfileAndBreak()
        waitForText("Open another")

        val english = compose.activity.assets.open("fortunes.json").bufferedReader().readText()
        val fortune = viewModel.fortune.value!!
        assertTrue(english.substringBefore("\"es\"").contains("\"$fortune\""))
        compose.onNodeWithText(fortune).assertExists()
        compose.onNode(hasText("Today") and hasText("1")).assertExists()
        compose.onNode(hasText("Total") and hasText("1")).assertExists()

        compose.onNodeWithText("Open another").performClick()
        waitForText("Tap the cookie")
        compose.onNodeWithText(fortune).assertDoesNotExist()
    }

    @Test
    fun pastTheDailyLimitTheErrorShowsAndIsDismissed() {
        node.setConfig(price = 1_000L, dailyLimit = 1, fortuneCount = 12)
        showScreen()
        createProfileAndBreak()
        waitForText("Open another")
        compose.onNodeWithText("Open another").performClick()
        waitForText("Tap the cookie")
        compose.onNodeWithContentDescription("Break the cookie").performClick()

        val limit = "You have reached today's cookie limit. Come back tomorrow!"
        waitForText(limit)
        compose.onNodeWithText("Dismiss").performClick()
        compose.onNodeWithText(limit).assertDoesNotExist()
    }
}
