/*
 * Holds the one transaction status and error that all screens observe, as a single StateFlow that
 * each method updates in place.
 */
package com.dortania.app.data.transaction

import com.dortania.app.domain.model.AppError
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/** Where a transaction stands, for the status line. */
enum class TransactionStatus { Building, Wallet, Confirming, Retrying, ClosingProfile }

data class TransactionUiState(
    val status: TransactionStatus? = null,
    val error: AppError? = null,
)

/** The transaction status and error that every screen shows. */
class GlobalTransactionUi {
    private val _state = MutableStateFlow(TransactionUiState())
    val state: StateFlow<TransactionUiState> = _state.asStateFlow()

    fun setStatus(status: TransactionStatus?) {
        // The state is copied, so an error already shown stays while the status changes.
        _state.update { it.copy(status = status) }
    }

    fun showError(error: AppError) {
        // The whole state is replaced, so showing an error also clears any status.
        _state.value = TransactionUiState(status = null, error = error)
    }

    fun dismissError() {
        _state.update { it.copy(error = null) }
    }
}
