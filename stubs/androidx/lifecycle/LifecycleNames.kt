// Stand-in for androidx.lifecycle's Lifecycle and LifecycleOwner as the effect helper takes them (obfuscated names o_2, x_2).
package androidx.lifecycle

interface o_2

interface x_2
