/*
 * Tests BringIntoViewRequester and BringIntoViewNode against a View that records every rectangle
 * passed to requestRectangleOnScreen. Every coordinator built here maps local to root with the
 * offset (100, 40). The requester test checks that bounds are shifted by that offset into a Rect,
 * that a null rect makes no request, and that a detached node throws. The node test checks that
 * boundsInRoot stays null until onAttach, then shifts the rect by the root box's top-left.
 */
package app.bringintoview

import android.graphics.Rect
import android.view.View
import androidx.test.core.app.ApplicationProvider
import geometry.Bounds
import modifier.ModifierNode
import nodes.NodeCoordinator
import offset.Offsets
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BringIntoViewTest {
    private val requested = ArrayList<Rect>()
    private val view = object : View(ApplicationProvider.getApplicationContext()) {
        override fun requestRectangleOnScreen(rectangle: Rect, immediate: Boolean): Boolean {
            // The rectangle is copied, so the list keeps each value even if the caller reuses its
            // Rect.
            requested.add(Rect(rectangle))
            return true
        }
    }
    private val node = object : ModifierNode() {}.apply { owner = view }

    private fun coordinates(root: Bounds? = null): NodeCoordinator = object : NodeCoordinator() {
        override fun getNode(): ModifierNode = this@BringIntoViewTest.node
        // Coordinators built without root bounds throw if asked for a box, so only the target's
        // coordinator is given one.
        override fun localBoundingBoxOf(source: NodeCoordinator, clipBounds: Boolean) = root!!
        override fun localToRoot(relativeToLocal: Long) = Offsets.pack(100f, 40f)
    }

    @Test
    fun requesterTranslatesBoundsByRootOffsetOrSkipsNull() {
        node.attached = true
        val requester = BringIntoViewRequester(node)
        requester.handleBringIntoView(coordinates(), { Bounds(5f, 5f, 15f, 25f) }, null)
        // Worked: (5, 5, 15, 25) shifted by (100, 40) gives (105, 45, 115, 65).
        assertEquals(listOf(Rect(105, 45, 115, 65)), requested)

        assertEquals(Unit, requester.handleBringIntoView(coordinates(), { null }, null))
        assertEquals(1, requested.size)
    }

    @Test
    fun detachedNodeFails() {
        val e = assertThrows(IllegalStateException::class.java) {
            // This test never sets node.attached before the call.
            BringIntoViewRequester(node).handleBringIntoView(coordinates(), { Bounds(0f, 0f, 1f, 1f) }, null)
        }
        assertEquals("Cannot get View because the Modifier node is not currently attached.", e.message)
    }

    @Test
    fun boundsInRootNullBeforeAttach() {
        node.attached = true
        val target = BringIntoViewNode().apply { attached = true; coordinator = coordinates(Bounds(100f, 200f, 300f, 400f)) }
        val rect = { Bounds(10f, 10f, 50f, 50f) }
        // Null here even though attached is true, because onAttach has not yet run.
        assertNull(BringIntoViewNode.boundsInRoot(target, coordinates(), rect))

        target.onAttach(null)
        val inRoot = BringIntoViewNode.boundsInRoot(target, coordinates(), rect)!!
        // Worked: (10, 10, 50, 50) shifted by the root box's (100, 200) gives (110, 210, 150,
        // 250).
        assertEquals(listOf(110f, 210f, 150f, 250f), listOf(inRoot.left, inRoot.top, inRoot.right, inRoot.bottom))
    }
}
