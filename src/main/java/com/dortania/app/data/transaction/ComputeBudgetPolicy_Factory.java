/*
 * Creates ComputeBudgetPolicy objects from a preferences store and a coroutine scope, both taken
 * from injected providers when get() runs. The scope is passed through unchanged, so any work the
 * policy launches in it lives as long as that scope, not as long as this factory.
 */
package com.dortania.app.data.transaction;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.local.PreferencesStore;

import kotlinx.coroutines.CoroutineScope;

public final class ComputeBudgetPolicy_Factory implements Factory {
  private final Provider preferencesStoreProvider;

  private final Provider appScopeProvider;

  public ComputeBudgetPolicy_Factory(Provider preferencesStoreProvider,
      Provider appScopeProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ComputeBudgetPolicy get() {
    // The cast expects the second provider to yield a kotlinx CoroutineScope; any other type fails
    // here with a ClassCastException.
    return newInstance((PreferencesStore) preferencesStoreProvider.get(), (CoroutineScope) appScopeProvider.get());
  }

  public static ComputeBudgetPolicy_Factory create(
      Provider preferencesStoreProvider,
      Provider appScopeProvider) {
    return new ComputeBudgetPolicy_Factory(preferencesStoreProvider, appScopeProvider);
  }

  public static ComputeBudgetPolicy newInstance(PreferencesStore preferencesStore,
      CoroutineScope appScope) {
    return new ComputeBudgetPolicy(preferencesStore, appScope);
  }
}
