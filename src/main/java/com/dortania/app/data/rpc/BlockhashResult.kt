/*
 * Serializable wrapper around a BlockhashValue read from its value field.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

@Serializable
data class BlockhashResult(
    val value: BlockhashValue,
)
