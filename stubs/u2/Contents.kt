// Stand-in for Ktor's NullBody marker (obfuscated package u2).
package u2

interface b_2
