package com.dortania.app

import com.dortania.app.data.transaction.GlobalTransactionUi

/** Hands MainActivity the transaction status its status line shows; the singleton component implements it. */
interface TransactionUiEntryPoint {
    fun globalTransactionUi(): GlobalTransactionUi
}
