package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement as n_2

/**
 * All fields default to null; missing err, logs or unitsConsumed still decode.
 */
@Serializable
data class SimulateTransactionValue(
    val err: n_2? = null,
    val logs: List<String>? = null,
    val unitsConsumed: Long? = null,
)
