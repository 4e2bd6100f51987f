// Stand-in for Compose ui's pointer event scope (obfuscated package o0).
package o0

interface m_2
