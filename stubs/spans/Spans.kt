// Stand-in for emoji2's span watcher, span builder and the spannable filter.
package spans

import android.text.Spannable
import android.text.SpannableStringBuilder

class SpanWatcher(@JvmField val flags: Int)

class SpanSetter(val watcher: SpanWatcher)

class SpannableBuilder(text: Spannable) : SpannableStringBuilder(text)

interface Spannable2 {
    fun getSpannable(): Any?

    fun filter(text: CharSequence, start: Int, end: Int, spanWatcher: SpanWatcher): Boolean
}
