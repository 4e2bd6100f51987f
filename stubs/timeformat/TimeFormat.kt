// Stand-in for kotlinx-datetime's Instant parsing error and its message truncation.
package timeformat

class InstantParseException(message: String) : IllegalArgumentException(message)

interface InstantParseResult

interface InstantParser {
    fun parseInstant(): InstantParseResult
}

object TextTruncation {
    fun truncate(maxLength: Int, text: String?): String =
        if (text == null || text.length <= maxLength) text.toString() else text.take(maxLength) + "..."
}
