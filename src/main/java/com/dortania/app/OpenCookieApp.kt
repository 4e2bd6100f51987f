/*
 * Runs the start-up sequence once per process, in a fixed order, on a background scope, and
 * signals readiness at the end. MainActivity and DataRefreshCoordinator.refresh both wait on that
 * signal.
 */
package com.dortania.app

import com.dortania.app.data.AppReadiness
import com.dortania.app.data.DataRefreshCoordinator
import com.dortania.app.data.cluster.ClusterManager
import com.dortania.app.data.local.AppLocaleManager
import com.dortania.app.data.resilience.ConnectivityObserver
import com.dortania.app.data.session.AppSession
import com.dortania.app.data.transaction.BlockhashCache
import com.dortania.app.data.transaction.TransactionOrchestrator
import com.dortania.app.data.wallet.WalletConnectionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The application: its component injects the fields; at start it applies the saved language, restores the
 * wallet and the cluster, starts following the network, checks the kept pending transactions, then is ready.
 */
open class OpenCookieApp : Hilt_OpenCookieApp() {
    lateinit var appSession: AppSession
    lateinit var clusterManager: ClusterManager
    lateinit var walletConnectionManager: WalletConnectionManager
    lateinit var dataRefreshCoordinator: DataRefreshCoordinator
    lateinit var appReadiness: AppReadiness
    lateinit var appLocaleManager: AppLocaleManager
    lateinit var blockhashCache: BlockhashCache
    lateinit var transactionOrchestrator: TransactionOrchestrator
    lateinit var connectivityObserver: ConnectivityObserver

    /**
     * Runs on Dispatchers.Default, so onCreate returns before the sequence finishes.
     */
    private val startScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)

    override fun onCreate() {
        super.onCreate()
        startScope.launch {
            appLocaleManager.applySavedLanguage()
            appSession.restoreWallet()
            clusterManager.restore()
            // Started only after the cluster and its endpoint are restored; any refresh it
            // requests still waits for readiness.
            connectivityObserver.start()
            // Runs after the RPC client's cluster and endpoint have been set by restore.
            transactionOrchestrator.recheckPendingTransactions()
            // Reached only when every earlier step returns normally; until then no activity shows
            // content.
            appReadiness.markReady()
        }
    }
}
