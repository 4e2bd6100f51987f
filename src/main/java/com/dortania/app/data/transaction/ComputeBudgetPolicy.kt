/*
 * Produces the two compute-budget instructions that SolanaTransactionFactory puts at the front of
 * every transaction: a fixed unit limit and a unit price chosen from the saved fee priority. The
 * priority is collected eagerly into a StateFlow, so a price lookup is a plain, non-suspending
 * read of its latest value.
 */
package com.dortania.app.data.transaction

import com.dortania.app.data.local.PreferencesStore
import com.dortania.app.data.program.TransactionInstruction
import com.dortania.app.domain.model.NetworkFeePriority
import com.dortania.app.util.PublicKey
import java.nio.ByteBuffer
import java.nio.ByteOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

/**
 * The compute-unit limit and price of each transaction. The price follows the saved
 * [NetworkFeePriority], watched on the application scope.
 */
class ComputeBudgetPolicy(preferencesStore: PreferencesStore, appScope: CoroutineScope) {

    /**
     * Collection starts at construction; until the store emits, Standard is used.
     */
    val priority: StateFlow<NetworkFeePriority> = preferencesStore.networkFeePriorityFlow
        .stateIn(appScope, SharingStarted.Eagerly, NetworkFeePriority.Standard)

    /**
     * Only Fast raises the price; Standard and every other priority pay 1,000 micro-lamports per
     * unit.
     */
    fun unitPriceMicroLamports(): Long = when (priority.value) {
        NetworkFeePriority.Fast -> FAST_PRICE_MICRO_LAMPORTS
        else -> STANDARD_PRICE_MICRO_LAMPORTS
    }

    /** SetComputeUnitLimit and SetComputeUnitPrice, which go first in every transaction. */
    fun instructions(): List<TransactionInstruction> = listOf(
        TransactionInstruction(
            COMPUTE_BUDGET_PROGRAM_ID, emptyList(),
            ByteBuffer.allocate(5).order(ByteOrder.LITTLE_ENDIAN).put(2).putInt(UNIT_LIMIT).array(),
        ),
        TransactionInstruction(
            COMPUTE_BUDGET_PROGRAM_ID, emptyList(),
            ByteBuffer.allocate(9).order(ByteOrder.LITTLE_ENDIAN).put(3).putLong(unitPriceMicroLamports()).array(),
        ),
    )

    companion object {
        // With this limit the priority fee is at most 200,000 × 1,000 / 1,000,000 = 200 lamports
        // at Standard and 10,000 lamports at Fast.
        const val UNIT_LIMIT = 200_000
        const val STANDARD_PRICE_MICRO_LAMPORTS = 1_000L
        const val FAST_PRICE_MICRO_LAMPORTS = 50_000L
        val COMPUTE_BUDGET_PROGRAM_ID = PublicKey("ComputeBudget111111111111111111111111111111")
    }
}
