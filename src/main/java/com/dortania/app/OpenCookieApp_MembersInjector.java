/*
 * Fills the application's nine injected fields from providers. The constructor or create stores
 * the providers, and injectMembers later asks each one for a value and passes it to the matching
 * static setter. The static setters can also be called alone to set a single field.
 */
package com.dortania.app;

import dagger.MembersInjector;

import com.dortania.app.data.AppReadiness;
import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.cluster.ClusterManager;
import com.dortania.app.data.local.AppLocaleManager;
import com.dortania.app.data.resilience.ConnectivityObserver;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.transaction.BlockhashCache;
import com.dortania.app.data.transaction.TransactionOrchestrator;
import com.dortania.app.data.wallet.WalletConnectionManager;

import dagger.internal.Provider;

public final class OpenCookieApp_MembersInjector implements MembersInjector<OpenCookieApp> {
    /**
     * Providers are held rather than values, so each dependency is resolved only when
     * injectMembers is called.
     */
    private final Provider<AppSession> appSessionProvider;

    private final Provider<ClusterManager> clusterManagerProvider;

    private final Provider<WalletConnectionManager> walletConnectionManagerProvider;

    private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

    private final Provider<AppReadiness> appReadinessProvider;

    private final Provider<AppLocaleManager> appLocaleManagerProvider;

    private final Provider<BlockhashCache> blockhashCacheProvider;

    private final Provider<TransactionOrchestrator> transactionOrchestratorProvider;

    private final Provider<ConnectivityObserver> connectivityObserverProvider;

    /**
     * Keeps each provider in the field of the same name; no provider is called during
     * construction.
     */
    public OpenCookieApp_MembersInjector(Provider<AppSession> appSessionProvider,
            Provider<ClusterManager> clusterManagerProvider,
            Provider<WalletConnectionManager> walletConnectionManagerProvider,
            Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
            Provider<AppReadiness> appReadinessProvider,
            Provider<AppLocaleManager> appLocaleManagerProvider,
            Provider<BlockhashCache> blockhashCacheProvider,
            Provider<TransactionOrchestrator> transactionOrchestratorProvider,
            Provider<ConnectivityObserver> connectivityObserverProvider) {
        this.appSessionProvider = appSessionProvider;
        this.clusterManagerProvider = clusterManagerProvider;
        this.walletConnectionManagerProvider = walletConnectionManagerProvider;
        this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
        this.appReadinessProvider = appReadinessProvider;
        this.appLocaleManagerProvider = appLocaleManagerProvider;
        this.blockhashCacheProvider = blockhashCacheProvider;
        this.transactionOrchestratorProvider = transactionOrchestratorProvider;
        this.connectivityObserverProvider = connectivityObserverProvider;
    }

    /**
     * Same arguments in the same order as the constructor. Every provider type is different, so an
     * argument in the wrong position fails to compile.
     */
    public static MembersInjector create(Provider<AppSession> appSession,
            Provider<ClusterManager> clusterManager,
            Provider<WalletConnectionManager> walletConnectionManager,
            Provider<DataRefreshCoordinator> dataRefreshCoordinator,
            Provider<AppReadiness> appReadiness, Provider<AppLocaleManager> appLocaleManager,
            Provider<BlockhashCache> blockhashCache,
            Provider<TransactionOrchestrator> transactionOrchestrator,
            Provider<ConnectivityObserver> connectivityObserver) {
        return new OpenCookieApp_MembersInjector(appSession, clusterManager, walletConnectionManager, dataRefreshCoordinator, appReadiness, appLocaleManager, blockhashCache, transactionOrchestrator, connectivityObserver);
    }

    /**
     * Each setter assigns exactly one application field, so those fields must be visible from this
     * package. None of the setters checks for null.
     */
    public static void injectAppLocaleManager(OpenCookieApp instance,
            AppLocaleManager appLocaleManager) {
        instance.appLocaleManager = appLocaleManager;
    }

    public static void injectAppReadiness(OpenCookieApp instance, AppReadiness appReadiness) {
        instance.appReadiness = appReadiness;
    }

    public static void injectAppSession(OpenCookieApp instance, AppSession appSession) {
        instance.appSession = appSession;
    }

    public static void injectBlockhashCache(OpenCookieApp instance, BlockhashCache blockhashCache) {
        instance.blockhashCache = blockhashCache;
    }

    public static void injectClusterManager(OpenCookieApp instance, ClusterManager clusterManager) {
        instance.clusterManager = clusterManager;
    }

    public static void injectConnectivityObserver(OpenCookieApp instance,
            ConnectivityObserver connectivityObserver) {
        instance.connectivityObserver = connectivityObserver;
    }

    public static void injectDataRefreshCoordinator(OpenCookieApp instance,
            DataRefreshCoordinator dataRefreshCoordinator) {
        instance.dataRefreshCoordinator = dataRefreshCoordinator;
    }

    public static void injectTransactionOrchestrator(OpenCookieApp instance,
            TransactionOrchestrator transactionOrchestrator) {
        instance.transactionOrchestrator = transactionOrchestrator;
    }

    public static void injectWalletConnectionManager(OpenCookieApp instance,
            WalletConnectionManager walletConnectionManager) {
        instance.walletConnectionManager = walletConnectionManager;
    }

    /**
     * Every get runs here, in a fixed order: session, cluster, wallet connection, refresh
     * coordinator, readiness, locale, blockhash cache, transaction orchestrator, connectivity. If
     * one of them throws, every field after it stays unset.
     */
    public void injectMembers(OpenCookieApp instance) {
        injectAppSession(instance, this.appSessionProvider.get());
        injectClusterManager(instance, this.clusterManagerProvider.get());
        injectWalletConnectionManager(instance, this.walletConnectionManagerProvider.get());
        injectDataRefreshCoordinator(instance, this.dataRefreshCoordinatorProvider.get());
        injectAppReadiness(instance, this.appReadinessProvider.get());
        injectAppLocaleManager(instance, this.appLocaleManagerProvider.get());
        injectBlockhashCache(instance, this.blockhashCacheProvider.get());
        injectTransactionOrchestrator(instance, this.transactionOrchestratorProvider.get());
        // This method has no guard against repeats; the once-only guard lives in
        // hiltInternalInject.
        injectConnectivityObserver(instance, this.connectivityObserverProvider.get());
    }
}
