// Stand-in for Compose's mutableStateOf, its policy and State, handing on to them.
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias LazyValue = androidx.compose.runtime.State<Any?>

object StatePolicies {
    val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object ComposerUpdater {
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): LazyValue = mutableStateOf(value, policy)
}
