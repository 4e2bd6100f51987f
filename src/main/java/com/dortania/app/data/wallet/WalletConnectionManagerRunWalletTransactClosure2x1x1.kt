package com.dortania.app.data.wallet

import android.util.Log

/** Select clause taken when the wallet transaction delivers its result first. */
internal class WalletConnectionManagerRunWalletTransactClosure2x1x1(
    private val label: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(result: Any?): Any? {
        Log.d("WalletConnection", "$label select outcome=wallet_result")
        return result
    }
}
