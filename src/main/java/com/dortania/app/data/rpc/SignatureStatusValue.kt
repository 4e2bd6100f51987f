/*
 * Holds one signature's status; each field defaults to null, so missing JSON keys still decode.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

@Serializable
data class SignatureStatusValue(
    val slot: Long? = null,
    val confirmations: Int? = null,
    val err: JsonElement? = null,
    val confirmationStatus: String? = null,
)
