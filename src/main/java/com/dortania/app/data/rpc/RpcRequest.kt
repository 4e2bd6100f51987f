package com.dortania.app.data.rpc

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement

/** A JSON-RPC 2.0 request; jsonrpc and id are always written. */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
data class RpcRequest(
    @EncodeDefault val jsonrpc: String = "2.0",
    @EncodeDefault val id: Int = 1,
    val method: String,
    val params: List<JsonElement>,
)
