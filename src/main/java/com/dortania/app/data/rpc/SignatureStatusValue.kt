package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement as n_2

/**
 * Every field defaults to null, so absent JSON keys still decode.
 */
@Serializable
data class SignatureStatusValue(
    val slot: Long? = null,
    val confirmations: Int? = null,
    val err: n_2? = null,
    val confirmationStatus: String? = null,
)
