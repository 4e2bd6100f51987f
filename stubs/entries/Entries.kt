// Stand-in for Compose's pointer entries and their id match.
package entries

class SpanEntry(@JvmField val id: Long, @JvmField val active: Boolean)

object SpanMatcher {
    fun matches(id: Long, other: Long): Boolean = id == other
}
