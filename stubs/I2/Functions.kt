// Stand-in for kotlin's Function marker (obfuscated package I2).
package I2

interface e_2
