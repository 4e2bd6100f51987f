/*
 * Wraps a list of statuses; any single entry may decode as null.
 */
package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

@Serializable
data class SignatureStatuses(
    val value: List<SignatureStatusValue?>,
)
