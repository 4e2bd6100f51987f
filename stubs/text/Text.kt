// Stand-in for Kotlin's CharSequence.contains, handing on to it.
package text

object TextSearch {
    fun contains(text: CharSequence, other: CharSequence, ignoreCase: Boolean): Boolean = text.contains(other, ignoreCase)
}
