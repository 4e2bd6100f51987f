/*
 * Creates ConnectivityObserver objects from an Android context, the app session and a data-refresh
 * coordinator, each taken from its own injected provider. The providers are stored once; every
 * get() reads all three again and returns a new observer. create() and the constructor are
 * interchangeable, while newInstance skips the providers for callers that already hold the
 * dependencies.
 */
package com.dortania.app.data.resilience;

import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Factory;

import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.session.AppSession;

public final class ConnectivityObserver_Factory implements Factory {
  private final Provider contextProvider;

  private final Provider appSessionProvider;

  private final Provider dataRefreshCoordinatorProvider;

  public ConnectivityObserver_Factory(Provider contextProvider,
      Provider appSessionProvider,
      Provider dataRefreshCoordinatorProvider) {
    this.contextProvider = contextProvider;
    this.appSessionProvider = appSessionProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
  }

  @Override
  public ConnectivityObserver get() {
    // Arguments stay in context, session, coordinator order to match the ConnectivityObserver
    // constructor called by newInstance.
    return newInstance((Context) contextProvider.get(), (AppSession) appSessionProvider.get(), (DataRefreshCoordinator) dataRefreshCoordinatorProvider.get());
  }

  public static ConnectivityObserver_Factory create(Provider contextProvider,
      Provider appSessionProvider,
      Provider dataRefreshCoordinatorProvider) {
    return new ConnectivityObserver_Factory(contextProvider, appSessionProvider, dataRefreshCoordinatorProvider);
  }

  public static ConnectivityObserver newInstance(Context context, AppSession appSession,
      DataRefreshCoordinator dataRefreshCoordinator) {
    return new ConnectivityObserver(context, appSession, dataRefreshCoordinator);
  }
}
