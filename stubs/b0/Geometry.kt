// Stand-in for Compose ui's geometry Offset (obfuscated package b0).
package b0

class c_2(@JvmField val a: Long)
