// Stand-in for Kotlin's function types (obfuscated package V2): the served types under the given names.
package V2

typealias c_2<P1, R> = Function1<P1, R>
typealias e_2<P1, P2, R> = Function2<P1, P2, R>
typealias f_2<P1, P2, P3, R> = Function3<P1, P2, P3, R>
typealias h_2<P1, P2, P3, P4, P5, R> = Function5<P1, P2, P3, P4, P5, R>
typealias i_2<P1, P2, P3, P4, P5, P6, R> = Function6<P1, P2, P3, P4, P5, P6, R>
