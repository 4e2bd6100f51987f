/*
 * Serializable shapes for a transaction answer: the slot plus optional meta, whose fields all have
 * defaults, so answers missing those keys still decode.
 */
package com.dortania.app.data.rpc.dto

import com.dortania.app.data.rpc.ReturnData
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** getTransaction's answer: the part the app reads. */
@Serializable
data class TransactionResponse(
    val slot: Long,
    val meta: TransactionMeta? = null,
)

@Serializable
data class TransactionMeta(
    val err: JsonElement? = null,
    val fee: Long = 0,
    val logMessages: List<String> = emptyList(),
    val returnData: ReturnData? = null,
)
