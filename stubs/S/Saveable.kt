// Stand-in for Compose's SaveableStateHolder (obfuscated package S).
package S

interface g_2
