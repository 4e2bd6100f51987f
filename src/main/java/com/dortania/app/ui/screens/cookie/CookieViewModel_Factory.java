/*
 * Builds a CookieViewModel for dependency injection from eight providers, one per constructor
 * dependency. The factory stores the providers. Each get() call asks every provider once, in
 * constructor order, and passes the results to newInstance, which calls the view model constructor
 * directly. create() is the static entry point that wraps the providers in a new factory.
 */
package com.dortania.app.ui.screens.cookie;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.AppReadiness;
import com.dortania.app.data.CookieRepository;
import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.transaction.GlobalTransactionUi;
import com.dortania.app.data.transaction.TransactionOrchestrator;
import com.dortania.app.data.transaction.TransactionRunner;
import com.dortania.app.data.wallet.ActivityResultSenderRegistry;

/**
 * The fields are declared alphabetically, which differs from constructor order; only the parameter
 * order in create, newInstance and the constructor has to line up with CookieViewModel's
 * constructor.
 */
public final class CookieViewModel_Factory implements Factory {
    private final Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider;
    private final Provider<AppReadiness> appReadinessProvider;
    private final Provider<AppSession> appSessionProvider;
    private final Provider<CookieRepository> cookieRepositoryProvider;
    private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;
    private final Provider<GlobalTransactionUi> globalTransactionUiProvider;
    private final Provider<TransactionOrchestrator> transactionOrchestratorProvider;
    private final Provider<TransactionRunner> transactionRunnerProvider;

    /**
     * Stores each provider without calling it, so no dependency is resolved until get() runs.
     */
    public CookieViewModel_Factory(Provider<AppSession> appSessionProvider, Provider<GlobalTransactionUi> globalTransactionUiProvider, Provider<TransactionRunner> transactionRunnerProvider, Provider<TransactionOrchestrator> transactionOrchestratorProvider, Provider<CookieRepository> cookieRepositoryProvider, Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider, Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider, Provider<AppReadiness> appReadinessProvider) {
        this.appSessionProvider = appSessionProvider;
        this.globalTransactionUiProvider = globalTransactionUiProvider;
        this.transactionRunnerProvider = transactionRunnerProvider;
        this.transactionOrchestratorProvider = transactionOrchestratorProvider;
        this.cookieRepositoryProvider = cookieRepositoryProvider;
        this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
        this.activityResultSenderRegistryProvider = activityResultSenderRegistryProvider;
        this.appReadinessProvider = appReadinessProvider;
    }

    /**
     * Takes the same argument order as the constructor and adds no caching of its own.
     */
    public static CookieViewModel_Factory create(Provider<AppSession> appSessionProvider, Provider<GlobalTransactionUi> globalTransactionUiProvider, Provider<TransactionRunner> transactionRunnerProvider, Provider<TransactionOrchestrator> transactionOrchestratorProvider, Provider<CookieRepository> cookieRepositoryProvider, Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider, Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider, Provider<AppReadiness> appReadinessProvider) {
        return new CookieViewModel_Factory(appSessionProvider, globalTransactionUiProvider, transactionRunnerProvider, transactionOrchestratorProvider, cookieRepositoryProvider, dataRefreshCoordinatorProvider, activityResultSenderRegistryProvider, appReadinessProvider);
    }

    /**
     * Takes dependencies that are already resolved, so it builds the view model without any
     * providers; its argument order matches CookieViewModel's constructor.
     */
    public static CookieViewModel newInstance(AppSession appSession, GlobalTransactionUi globalTransactionUi, TransactionRunner transactionRunner, TransactionOrchestrator transactionOrchestrator, CookieRepository cookieRepository, DataRefreshCoordinator dataRefreshCoordinator, ActivityResultSenderRegistry activityResultSenderRegistry, AppReadiness appReadiness) {
        return new CookieViewModel(appSession, globalTransactionUi, transactionRunner, transactionOrchestrator, cookieRepository, dataRefreshCoordinator, activityResultSenderRegistry, appReadiness);
    }

    /**
     * Resolves the providers left to right, from appSession to appReadiness, on every call;
     * whether each value is fresh or shared depends on that provider.
     */
    @Override
    public CookieViewModel get() {
        return newInstance(this.appSessionProvider.get(), this.globalTransactionUiProvider.get(), this.transactionRunnerProvider.get(), this.transactionOrchestratorProvider.get(), this.cookieRepositoryProvider.get(), this.dataRefreshCoordinatorProvider.get(), this.activityResultSenderRegistryProvider.get(), this.appReadinessProvider.get());
    }
}
