/*
 * Serializable wrapper holding a balance as a Long value.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

@Serializable
data class BalanceResult(
    val value: Long,
)
