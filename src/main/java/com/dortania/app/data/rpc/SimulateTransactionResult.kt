/*
 * Wraps the simulation value, which must be present since it has no default.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

@Serializable
data class SimulateTransactionResult(
    val value: SimulateTransactionValue,
)
