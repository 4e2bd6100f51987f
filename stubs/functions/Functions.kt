// Stand-in for Kotlin's function types, handing on to them.
package functions

typealias UnaryFunction<A, R> = (A) -> R

typealias BinaryFunction<A, B, R> = (A, B) -> R
