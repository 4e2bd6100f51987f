package com.dortania.app.data.transaction

import com.dortania.app.data.program.ProgramConfig
import com.dortania.app.domain.model.AppError
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs one action at a time on the application scope, so leaving a screen does not cancel it;
 * its status and error go to [GlobalTransactionUi].
 */
class TransactionRunner(
    private val applicationScope: CoroutineScope,
    private val orchestrator: TransactionOrchestrator,
    private val globalTransactionUi: GlobalTransactionUi,
) {
    private val running = AtomicBoolean(false)

    /** The program's config (the price a screen shows). */
    suspend fun loadConfig(): Result<ProgramConfig> = orchestrator.loadConfig()

    fun run(action: Action, onSuccess: (TransactionOutcome) -> Unit = {}): Job? {
        if (!running.compareAndSet(false, true)) {
            globalTransactionUi.showError(AppError.TransactionInProgress)
            return null
        }
        globalTransactionUi.dismissError()
        return applicationScope.launch {
            try {
                orchestrator.execute(action) { globalTransactionUi.setStatus(it) }
                    .onSuccess {
                        globalTransactionUi.setStatus(null)
                        onSuccess(it)
                    }
                    .onFailure { globalTransactionUi.showError(it as AppError) }
            } finally {
                running.set(false)
            }
        }
    }
}
