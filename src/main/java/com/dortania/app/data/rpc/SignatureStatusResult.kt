package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

/**
 * Entries are nullable, so callers must handle a missing status per element.
 */
@Serializable
data class SignatureStatusResult(
    val value: List<SignatureStatusValue?>,
)
