// Stand-in for Compose ui's text style (obfuscated package C0).
package C0

interface F_2
