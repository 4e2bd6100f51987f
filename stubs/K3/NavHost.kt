// Stand-in for navigation-compose's NavHost composables (obfuscated package K3).
package K3

object k_2 {
    fun h(stateList: T.s_2, entries: List<*>, composer: J.m_2, changed: Int) {
    }

    fun d(navigator: A1.v_2, composer: J.m_2, changed: Int) {
    }
}
