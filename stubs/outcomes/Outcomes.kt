// Stand-in for kotlinx.serialization's cached result box.
package outcomes

class Outcome(@JvmField val value: Any?)
