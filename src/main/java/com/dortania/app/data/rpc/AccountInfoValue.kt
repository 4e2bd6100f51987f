package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

/** data is [base64, "base64"]. */
@Serializable
data class AccountInfoValue(
    val lamports: Long,
    val owner: String,
    val data: List<String>,
)
