// Stand-in for a counter of the given start size.
package counting

class Counter(@JvmField val size: Int)
