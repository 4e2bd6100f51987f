// Stand-in for Compose ui's ImageVector.Builder and path nodes as Java sees them, handing on to the real ones.
package vector

import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import androidx.compose.ui.graphics.vector.PathNode as Node

class ImageVectorBuilder(
    name: String, defaultWidth: Float, defaultHeight: Float, viewportWidth: Float, viewportHeight: Float,
    tintColor: Long, tintBlendMode: Int, autoMirror: Boolean, defaults: Int,
) {
    /**
     * tintColor and tintBlendMode are ignored here, so the built vector keeps the default
     * unspecified tint, unlike Compose's ImageVector.Builder, which takes both as arguments.
     */
    private val builder = ImageVector.Builder(name, defaultWidth.dp, defaultHeight.dp, viewportWidth, viewportHeight, autoMirror = autoMirror)

    fun build(): ImageVector = builder.build()

    companion object {
        @JvmStatic
        fun addPath(builder: ImageVectorBuilder, pathData: List<*>, fill: graphics.SolidColor) {
            builder.builder.addPath(pathData.map { (it as PathNode).node }, fill = fill.brush)
        }
    }
}

object PathFillType {
    @JvmField
    val NonZero = 0

    @JvmField
    val DEFAULT = 0
}

open class PathNode(val node: Node) {
    companion object {
        @JvmField
        val Close = PathNode(Node.Close)
    }
}

class MoveTo(x: Float, y: Float) : PathNode(Node.MoveTo(x, y))

class CurveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float) : PathNode(Node.CurveTo(x1, y1, x2, y2, x3, y3))

class RelativeCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float) :
    PathNode(Node.RelativeCurveTo(dx1, dy1, dx2, dy2, dx3, dy3))

class ReflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float) : PathNode(Node.ReflectiveCurveTo(x1, y1, x2, y2))

class RelativeReflectiveCurveTo(dx1: Float, dy1: Float, dx2: Float, dy2: Float) : PathNode(Node.RelativeReflectiveCurveTo(dx1, dy1, dx2, dy2))

class LineTo(x: Float, y: Float) : PathNode(Node.LineTo(x, y))

class HorizontalLineTo(x: Float) : PathNode(Node.HorizontalTo(x))

class RelativeLineTo(dx: Float, dy: Float) : PathNode(Node.RelativeLineTo(dx, dy))

class RelativeVerticalLineTo(dy: Float) : PathNode(Node.RelativeVerticalTo(dy))

object ClosePath : PathNode(Node.Close)
