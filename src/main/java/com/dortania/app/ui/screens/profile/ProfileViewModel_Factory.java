/*
 * Creates ProfileViewModel instances for dependency injection. The constructor and create() only
 * store eight providers; nothing is resolved until get(), which calls each provider once, in field
 * order, and hands the results to newInstance(). newInstance() is the single place the view model
 * constructor is called, so a change to that constructor's parameters must be mirrored in its
 * signature and in the get() call.
 */
package com.dortania.app.ui.screens.profile;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.local.AppLocaleManager;
import com.dortania.app.data.local.PreferencesStore;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.transaction.GlobalTransactionUi;
import com.dortania.app.data.transaction.TransactionRunner;
import com.dortania.app.data.wallet.ActivityResultSenderRegistry;
import com.dortania.app.data.wallet.WalletConnectionManager;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  /**
   * All eight provider fields are final, assigned once in the constructor, and read only by get().
   */
  private final Provider<AppSession> appSessionProvider;

  private final Provider<GlobalTransactionUi> globalTransactionUiProvider;

  private final Provider<WalletConnectionManager> walletManagerProvider;

  private final Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider;

  private final Provider<PreferencesStore> preferencesStoreProvider;

  private final Provider<AppLocaleManager> appLocaleManagerProvider;

  private final Provider<TransactionRunner> transactionRunnerProvider;

  private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

  /**
   * Parameters are stored as given; a null provider surfaces only as a NullPointerException when
   * get() dereferences it.
   */
  public ProfileViewModel_Factory(Provider<AppSession> appSessionProvider,
      Provider<GlobalTransactionUi> globalTransactionUiProvider,
      Provider<WalletConnectionManager> walletManagerProvider,
      Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TransactionRunner> transactionRunnerProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider) {
    this.appSessionProvider = appSessionProvider;
    this.globalTransactionUiProvider = globalTransactionUiProvider;
    this.walletManagerProvider = walletManagerProvider;
    this.activityResultSenderRegistryProvider = activityResultSenderRegistryProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.appLocaleManagerProvider = appLocaleManagerProvider;
    this.transactionRunnerProvider = transactionRunnerProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
  }

  @Override
  public ProfileViewModel get() {
    // Each call builds a new view model from fresh provider lookups, so repeated calls return
    // distinct instances; Java evaluates the arguments left to right, so if one provider throws,
    // the later ones are not called and no view model is built.
    return newInstance(appSessionProvider.get(), globalTransactionUiProvider.get(), walletManagerProvider.get(), activityResultSenderRegistryProvider.get(), preferencesStoreProvider.get(), appLocaleManagerProvider.get(), transactionRunnerProvider.get(), dataRefreshCoordinatorProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns a new factory on every call, unlike the key
   * module's create(), which shares one instance.
   */
  public static ProfileViewModel_Factory create(Provider<AppSession> appSessionProvider,
      Provider<GlobalTransactionUi> globalTransactionUiProvider,
      Provider<WalletConnectionManager> walletManagerProvider,
      Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider,
      Provider<PreferencesStore> preferencesStoreProvider,
      Provider<AppLocaleManager> appLocaleManagerProvider,
      Provider<TransactionRunner> transactionRunnerProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider) {
    return new ProfileViewModel_Factory(appSessionProvider, globalTransactionUiProvider, walletManagerProvider, activityResultSenderRegistryProvider, preferencesStoreProvider, appLocaleManagerProvider, transactionRunnerProvider, dataRefreshCoordinatorProvider);
  }

  /**
   * Usable directly when all eight dependencies are already built, bypassing the providers.
   */
  public static ProfileViewModel newInstance(AppSession appSession,
      GlobalTransactionUi globalTransactionUi, WalletConnectionManager walletManager,
      ActivityResultSenderRegistry activityResultSenderRegistry, PreferencesStore preferencesStore,
      AppLocaleManager appLocaleManager, TransactionRunner transactionRunner,
      DataRefreshCoordinator dataRefreshCoordinator) {
    return new ProfileViewModel(appSession, globalTransactionUi, walletManager, activityResultSenderRegistry, preferencesStore, appLocaleManager, transactionRunner, dataRefreshCoordinator);
  }
}
