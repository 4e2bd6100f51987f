package com.dortania.app.data.rpc

import kotlinx.serialization.Serializable

/** value is null when the account does not exist. */
@Serializable
data class AccountInfoResult(
    val value: AccountInfoValue? = null,
)
