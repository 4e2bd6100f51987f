/*
 * Produces AppSession objects backed by the preferences store drawn from the single injected
 * provider; each get() builds a new session.
 */
package com.dortania.app.data.session;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.local.PreferencesStore;

public final class AppSession_Factory implements Factory {
  private final Provider preferencesStoreProvider;

  public AppSession_Factory(Provider preferencesStoreProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
  }

  @Override
  public AppSession get() {
    return newInstance((PreferencesStore) preferencesStoreProvider.get());
  }

  public static AppSession_Factory create(Provider preferencesStoreProvider) {
    return new AppSession_Factory(preferencesStoreProvider);
  }

  /**
   * Lets callers that already hold a PreferencesStore construct a session without going through a
   * provider.
   */
  public static AppSession newInstance(PreferencesStore preferencesStore) {
    return new AppSession(preferencesStore);
  }
}
