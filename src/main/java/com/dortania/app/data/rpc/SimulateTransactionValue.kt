/*
 * Holds a simulation outcome; err stays raw JSON, and absent fields decode to null.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SimulateTransactionValue(
    val err: JsonElement? = null,
    val logs: List<String>? = null,
    val unitsConsumed: Long? = null,
)
