package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A JSON-RPC 2.0 answer: a result or an error. */
@Serializable
data class RpcResponse(
    val result: JsonElement? = null,
    val error: JsonElement? = null,
)
