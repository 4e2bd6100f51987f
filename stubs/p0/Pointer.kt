// Stand-in for Compose ui's pointer input node (obfuscated package p0).
package p0

interface c_2
