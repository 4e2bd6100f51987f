// Stand-in for a pool of the given capacity.
package pooling

class Pool(@JvmField val capacity: Int)
