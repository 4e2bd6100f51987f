// Stand-in for lifecycle-compose's and Compose ui's effect helpers (obfuscated package d1).
package d1

object r0 {
    fun e(node: p0.c_2, scope: o0.m_2) {
    }
}

object k_2 {
    fun c(event: androidx.lifecycle.o_2, owner: androidx.lifecycle.x_2, onEvent: Function0<Any?>, composer: J.m_2, changed: Int) {
    }
}
