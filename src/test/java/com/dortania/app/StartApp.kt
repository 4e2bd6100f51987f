package com.dortania.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.view.Gravity
import android.view.WindowManager
import android.view.inspector.WindowInspector
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isRoot
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import com.dortania.app.data.rpc.RpcEndpointPool
import com.dortania.app.util.PublicKey
import java.io.File
import org.junit.AfterClass
import org.junit.BeforeClass
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import solananode.SolanaNode
import standinwallet.StandInWallet

/**
 * The start command (README): the app as a person uses it. Robolectric creates OpenCookieApp and MainActivity,
 * the node stand-in runs on loopback with the stand-in wallet funded, and the actions file named by
 * -Dactions is played: `tap <text or description>`, `back`, `wait`. After each action the text of every window
 * on the screen (dialogs and popups too) is printed and a PNG of the screen (a phone's, 360 by 760 dp) with its
 * dialogs drawn over the activity written to -Dshots (default target/start).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp")
class StartApp {
    companion object {
        private lateinit var node: SolanaNode

        /** Before the app starts: its endpoint setting names the node. */
        @JvmStatic
        @BeforeClass
        fun startNode() {
            node = SolanaNode().start()
            node.fund(PublicKey(StandInWallet.publicKey).toBase58(), 5_000_000_000)
            System.setProperty(RpcEndpointPool.OVERRIDE_PROPERTY, node.url())
        }

        @JvmStatic
        @AfterClass
        fun stopNode() = node.close()
    }

    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun start() {
        val actions = File(System.getProperty("actions") ?: error("name the actions file with -Dactions=<file>")).readLines()
        val shots = File(System.getProperty("shots") ?: "target/start").apply { mkdirs() }
        ActivityScenario.launch(MainActivity::class.java).use { scenario ->
                show(scenario, 0, "start", shots)
                actions.map { it.trim() }.filter { it.isNotEmpty() && !it.startsWith("#") }.forEachIndexed { i, action ->
                    when {
                        action.startsWith("tap ") -> {
                            val target = action.removePrefix("tap ").trim()
                            compose.onNode(hasText(target) or hasContentDescription(target)).performClick()
                        }
                        action == "back" -> scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
                        action == "wait" -> Unit
                        else -> error("unknown action: $action")
                    }
                    show(scenario, i + 1, action, shots)
                }
        }
    }

    /** Lets time pass until the screen stays the same a moment, then prints its text and writes its PNG. */
    private fun show(scenario: ActivityScenario<MainActivity>, step: Int, action: String, shots: File) {
        var text = screenText()
        var still = 0
        val until = System.currentTimeMillis() + 30_000
        while (still < 10 && System.currentTimeMillis() < until) {
            Thread.sleep(200)
            // Time passes on Compose's clock too (its effects' delays).
            compose.mainClock.advanceTimeBy(200)
            compose.waitForIdle()
            val now = screenText()
            still = if (now == text) still + 1 else 0
            text = now
        }
        val png = File(shots, "step-%02d.png".format(step))
        runCatching {
            scenario.onActivity {
                // The whole screen: the shown windows in order; Robolectric leaves each at the top left, so each stands where its gravity
                // puts it on a phone, over a dimmed screen if it asks for one (a dialog).
                val windows = WindowInspector.getGlobalWindowViews().filter { it.isShown }
                val screen = Rect(0, 0, windows[0].width, windows[0].height)
                val bitmap = Bitmap.createBitmap(screen.width(), screen.height(), Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                val frame = Rect()
                windows.forEach { window ->
                    val params = window.layoutParams as WindowManager.LayoutParams
                    if (params.flags and WindowManager.LayoutParams.FLAG_DIM_BEHIND != 0) canvas.drawColor(Color.argb(params.dimAmount, 0f, 0f, 0f))
                    Gravity.apply(params.gravity, window.width, window.height, screen, params.x, params.y, frame)
                    canvas.save()
                    canvas.translate(frame.left.toFloat(), frame.top.toFloat())
                    window.draw(canvas)
                    canvas.restore()
                }
                png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }.onFailure { println("(no screen: ${it.message})") }
        println("== $step: $action -> $png")
        text.forEach { println("  $it") }
    }

    /** The text of every root on the screen in order: the activity's, then the dialogs' and popups'. */
    private fun screenText(): List<String> = buildList {
        compose.onAllNodes(isRoot(), useUnmergedTree = true).fetchSemanticsNodes().forEach { collect(it, this) }
    }

    private fun collect(node: SemanticsNode, out: MutableList<String>) {
        node.config.getOrNull(SemanticsProperties.Text)?.forEach { out += it.text }
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.forEach { out += "[$it]" }
        node.children.forEach { collect(it, out) }
    }
}
