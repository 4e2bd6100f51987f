// Stand-in for Compose ui's Canvas (obfuscated package c0).
package c0

interface t_2
