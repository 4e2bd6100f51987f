// Stand-in for material3's Icon as Java sees it (tint as a packed long), handing on to material3.
@file:JvmName("IconKt")

package material

import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}

/** The profile screen's back arrow: tint is LocalContentColor's unless given. */
@Composable
fun icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Long = LocalContentColor.current.value.toLong()) {
    androidx.compose.material3.Icon(imageVector, contentDescription, modifier, Color(tint.toULong()))
}
