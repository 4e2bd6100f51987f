/*
 * Builds ConnectWalletViewModel instances for dependency injection. The factory keeps six
 * providers, and each get() pulls one value from every provider in a fixed order and passes them
 * to the view model constructor. create() and the constructor only store providers, so no
 * dependency is resolved until get() runs. newInstance() is the one place the view model
 * constructor is called, and it is usable directly when the six dependencies are already in hand.
 */
package com.dortania.app.ui.screens.onboarding;

import javax.inject.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.AppReadiness;
import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.cluster.ClusterManager;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.wallet.ActivityResultSenderRegistry;
import com.dortania.app.data.wallet.WalletConnectionManager;

public final class ConnectWalletViewModel_Factory implements Factory<ConnectWalletViewModel> {
  /**
   * Each provider field is final and set once by the constructor; the factory keeps none of the
   * values they return.
   */
  private final Provider<WalletConnectionManager> walletManagerProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<ClusterManager> clusterManagerProvider;

  private final Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider;

  private final Provider<AppReadiness> appReadinessProvider;

  private final Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider;

  public ConnectWalletViewModel_Factory(Provider<WalletConnectionManager> walletManagerProvider,
      Provider<AppSession> appSessionProvider, Provider<ClusterManager> clusterManagerProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<AppReadiness> appReadinessProvider,
      Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.appSessionProvider = appSessionProvider;
    this.clusterManagerProvider = clusterManagerProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
    this.appReadinessProvider = appReadinessProvider;
    this.activityResultSenderRegistryProvider = activityResultSenderRegistryProvider;
  }

  @Override
  public ConnectWalletViewModel get() {
    // Every call asks all six providers again and constructs a new view model, so two calls give
    // two distinct instances; an exception from any provider propagates and no view model is
    // built.
    return newInstance(walletManagerProvider.get(), appSessionProvider.get(), clusterManagerProvider.get(), dataRefreshCoordinatorProvider.get(), appReadinessProvider.get(), activityResultSenderRegistryProvider.get());
  }

  /**
   * Static counterpart to the constructor that returns a fresh factory on each call; a null
   * provider is stored as is and only fails when get() dereferences it.
   */
  public static ConnectWalletViewModel_Factory create(
      Provider<WalletConnectionManager> walletManagerProvider, Provider<AppSession> appSessionProvider,
      Provider<ClusterManager> clusterManagerProvider,
      Provider<DataRefreshCoordinator> dataRefreshCoordinatorProvider,
      Provider<AppReadiness> appReadinessProvider,
      Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider) {
    return new ConnectWalletViewModel_Factory(walletManagerProvider, appSessionProvider, clusterManagerProvider, dataRefreshCoordinatorProvider, appReadinessProvider, activityResultSenderRegistryProvider);
  }

  /**
   * Passes its arguments straight to the view model constructor in the same order.
   */
  public static ConnectWalletViewModel newInstance(WalletConnectionManager walletManager,
      AppSession appSession, ClusterManager clusterManager,
      DataRefreshCoordinator dataRefreshCoordinator, AppReadiness appReadiness,
      ActivityResultSenderRegistry activityResultSenderRegistry) {
    return new ConnectWalletViewModel(walletManager, appSession, clusterManager, dataRefreshCoordinator, appReadiness, activityResultSenderRegistry);
  }
}
