/*
 * Serializable pair of a blockhash string and its last valid block height.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

@Serializable
data class BlockhashValue(
    val blockhash: String,
    val lastValidBlockHeight: Long,
)
