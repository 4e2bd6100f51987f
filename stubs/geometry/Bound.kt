// Stand-in for a range bound.
package geometry

interface Bound
