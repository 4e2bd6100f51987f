// Stand-in for Kotlin's Continuation (obfuscated package M2): the served type under the given name.
package M2

typealias d_2<T> = kotlin.coroutines.Continuation<T>
