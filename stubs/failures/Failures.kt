// Stand-in for Ktor's wrapping IOException (unwrapped to its cause).
package failures

open class WrappingIOException(message: String?, cause: Throwable?) : java.io.IOException(message, cause)
