// Stand-in for material3's Icon under the name the profile screen's back arrow calls, handing on to it.
@file:JvmName("IconKt")
@file:JvmMultifileClass

package material

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun icon(
    imageVector: ImageVector,
    contentDescription: String?,
    modifier: Modifier? = null,
    tint: Long = LocalContentColor.current.value.toLong(),
) = Icon(imageVector, contentDescription, modifier ?: Modifier, Color(tint.toULong()))
