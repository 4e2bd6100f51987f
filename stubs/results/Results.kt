// Stand-in for Kotlin's collectionSizeOrDefault and Result.failure, handing on to them.
package results

object Results {
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default

    fun failureOf(t: Throwable): Any = Result.failure<Any?>(t)
}
