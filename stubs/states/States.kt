// Stand-in for the shared state singletons SuspendFactory hands back (invented names).
package states

object EmptyState

object IdleState

object InitialState

object DefaultState

object NoneState
