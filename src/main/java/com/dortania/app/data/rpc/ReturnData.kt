package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

/** A program's return data; data is [base64, "base64"]. */
@Serializable
data class ReturnData(
    val programId: String,
    val data: List<String>,
)
