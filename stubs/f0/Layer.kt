// Stand-in for Compose ui's GraphicsLayer (obfuscated package f0).
package f0

interface b_2
