// Stand-in for navigation-compose's destinations, navigator and their effect lambdas (obfuscated package A1).
package A1

class u_2(@JvmField val n: Function3<Any?, Any?, Any?, Any?>)

class h_2(@JvmField val m: Function4<Any?, Any?, Any?, Any?, Any?>)

class v_2

class m_2(val stateList: T.s_2, val entry: z1.h_2, val navigator: v_2, val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = s_2(kind, entry, navigator)
}

class r_2(val stateHolder: T.s_2, val entry: z1.h_2, val saveState: Boolean)

class s_2(val kind: Int, val first: Any?, val second: Any?)

class G_2(val value: Float, val state: s.e0_2, val entry: z1.h_2, val completion: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

class z_2(val kind: Int, val target: Any?) : Function0<Any?> {
    override fun invoke(): Any? = Unit
}
