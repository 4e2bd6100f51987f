// Stand-in for Kotlin's lazy, handing on to it.
package lazies

object LazyFactory {
    fun create(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> = lazy(mode, initializer)
}
