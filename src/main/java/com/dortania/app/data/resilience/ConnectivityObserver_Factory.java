package com.dortania.app.data.resilience;

import H2.a_2;

import android.content.Context;

import b2.d_2;

import com.dortania.app.data.DataRefreshCoordinator;
import com.dortania.app.data.session.AppSession;

public final class ConnectivityObserver_Factory implements d_2 {
  private final a_2 contextProvider;

  private final a_2 appSessionProvider;

  private final a_2 dataRefreshCoordinatorProvider;

  public ConnectivityObserver_Factory(a_2 contextProvider,
      a_2 appSessionProvider,
      a_2 dataRefreshCoordinatorProvider) {
    this.contextProvider = contextProvider;
    this.appSessionProvider = appSessionProvider;
    this.dataRefreshCoordinatorProvider = dataRefreshCoordinatorProvider;
  }

  @Override
  public ConnectivityObserver get() {
    return newInstance((Context) contextProvider.get(), (AppSession) appSessionProvider.get(), (DataRefreshCoordinator) dataRefreshCoordinatorProvider.get());
  }

  public static ConnectivityObserver_Factory create(a_2 contextProvider,
      a_2 appSessionProvider,
      a_2 dataRefreshCoordinatorProvider) {
    return new ConnectivityObserver_Factory(contextProvider, appSessionProvider, dataRefreshCoordinatorProvider);
  }

  public static ConnectivityObserver newInstance(Context context, AppSession appSession,
      DataRefreshCoordinator dataRefreshCoordinator) {
    return new ConnectivityObserver(context, appSession, dataRefreshCoordinator);
  }
}
