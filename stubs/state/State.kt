// Stand-in for Compose's mutableStateOf and its policy, handing on to them.
package state

import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

object StatePolicies {
    val defaultPolicy: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

object ComposerUpdater {
    fun createState(value: Any?, policy: SnapshotMutationPolicy<Any?>): State<Any?> = mutableStateOf(value, policy)
}
