// Stand-in for Compose ui's unit values (obfuscated package N0): constraints, sizes, offsets, layout direction.
package N0

class a_2(@JvmField val a: Long)

class i_2(@JvmField val a: Long)

class g_2(@JvmField val a: Long)

enum class j { Ltr, Rtl }
