// Stand-in for Kotlin's LazyThreadSafetyMode and kotlinx.serialization's cached result box.
package outcomes

typealias StartMode = LazyThreadSafetyMode

class Outcome(@JvmField val value: Any?)
