package com.dortania.app.ui.components

import java.math.BigDecimal

/** [lamports] as SOL, without trailing zeros. */
fun solAmount(lamports: Long): String = BigDecimal.valueOf(lamports, 9).stripTrailingZeros().toPlainString()
