// Stand-in for foundation-layout's size modifier as Java sees it (SizeKt.size with a dp count), handing on to Modifier.size.
@file:JvmName("SizeKt")

package layout

import androidx.compose.foundation.layout.size
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

fun size(modifier: Modifier, size: Int): Modifier = modifier.size(size.dp)
