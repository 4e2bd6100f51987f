// Stand-in for Compose ui's Android platform pieces (obfuscated package v0): the compose view and its composition locals.
package v0

abstract class q_2 {
    abstract val snapshotObserver: Observer

    interface Observer {
        fun a(node: Any?, onChanged: Any?, block: Function0<Any?>)
    }
}

interface Q_2

object b0_2 {
    fun a(owner: Any?, uriHandler: Q_2, content: R.a_2, composer: J.m_2, changed: Int) {
    }
}

interface a_2 {
    fun a(composer: J.m_2, changed: Int)
}

interface a0_2 {
    fun a(composer: J.m_2, changed: Int)
}

object AndroidCompositionLocals {
    fun a(owner: q_2, content: R.a_2, composer: J.m_2, changed: Int) {
    }
}
