// Stand-in for material3's Text under the name the profile screen's title calls, handing on to it.
@file:JvmName("TextComposable")

package material

import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextDecoration

// fontStyle is a boxed FontStyle (its own type would mangle the name); the Long and Int parameters are Compose's packed colour, text units and overflow; text units and overflow stay Text's defaults.
@Composable
fun text(
    text: String,
    modifier: Modifier? = null,
    color: Long = Color.Unspecified.value.toLong(),
    fontSize: Long = 0L,
    fontStyle: Any? = null,
    letterSpacing: Long = 0L,
    textDecoration: TextDecoration? = null,
    lineHeight: Long = 0L,
    overflow: Int = 0,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    style: TextStyle = LocalTextStyle.current,
) = Text(
    text, modifier ?: Modifier, color = Color(color.toULong()), fontStyle = fontStyle as FontStyle?, textDecoration = textDecoration,
    softWrap = softWrap, maxLines = maxLines, minLines = minLines, style = style,
)
