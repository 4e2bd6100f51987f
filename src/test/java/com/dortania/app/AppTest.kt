package com.dortania.app

import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.di.AppModule
import com.dortania.app.domain.model.AppLanguage
import com.dortania.app.util.PublicKey
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import solananode.SolanaNode
import standinwallet.StandInWallet

/**
 * What the tests through MainActivity share: each test's app on a node stand-in of its own, where the stand-in
 * wallet is funded and has no profile yet; the compose rule; waits that let the main looper's clock run (the
 * wallet's waits are timed on it). The DataStore outlives each test's app in this JVM, so each test clears it.
 */
@OptIn(ExperimentalCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
@Config(application = AppTest.NodeApp::class)
abstract class AppTest {
    open class NodeApp : OpenCookieApp() {
        override fun onCreate() {
            node = SolanaNode().start()
            node.fund(WALLET, 5_000_000_000)
            System.setProperty(RpcEndpointPool.OVERRIDE_PROPERTY, node.url())
            super.onCreate()
        }
    }

    companion object {
        val WALLET: String = PublicKey(StandInWallet.publicKey).toBase58()
        lateinit var node: SolanaNode
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    protected val app: OpenCookieApp = ApplicationProvider.getApplicationContext()
    protected val preferences get() = PreferencesStore(AppModule.provideDataStore(app))

    @After
    fun clearAppState() {
        StandInWallet.mode = StandInWallet.Mode.READY
        whileMainRuns {
            app.appLocaleManager.setLanguage(AppLanguage.SystemDefault)
            AppModule.provideDataStore(app).edit { it.clear() }
        }
        System.clearProperty(RpcEndpointPool.OVERRIDE_PROPERTY)
        node.close()
    }

    /**
     * Runs [block] off the main thread while the main looper runs: DataStore runs an edit's transform in its
     * caller's context, and the app's edits from the view models wait for the main thread.
     */
    protected fun <T> whileMainRuns(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { block() }
        while (!result.isCompleted) ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
        return result.getCompleted()
    }

    protected fun start() {
        ActivityScenario.launch(MainActivity::class.java)
    }

    protected fun waitUntil(condition: () -> Boolean) = compose.waitUntil(20_000) {
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        condition()
    }

    protected fun waitForText(text: String) = waitUntil { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    /** Starts and connects the stand-in wallet, up to the cookie screen. */
    protected fun startAndConnect(connect: String = "CONNECT WALLET", cookieTitle: String = "Your fortune cookie") {
        start()
        waitForText(connect)
        compose.onNodeWithText(connect).performClick()
        waitForText(cookieTitle)
    }
}
