package com.dortania.app.data.session;

import H2.a_2;

import b2.d_2;

import com.dortania.app.data.local.PreferencesStore;

public final class AppSession_Factory implements d_2 {
  private final a_2 preferencesStoreProvider;

  public AppSession_Factory(a_2 preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public AppSession get() {
    return newInstance((PreferencesStore) preferencesStoreProvider.get());
  }

  public static AppSession_Factory create(a_2 preferencesStoreProvider) {
    return new AppSession_Factory(preferencesStoreProvider);
  }

  public static AppSession newInstance(PreferencesStore preferencesStore) {
    return new AppSession(preferencesStore);
  }
}
