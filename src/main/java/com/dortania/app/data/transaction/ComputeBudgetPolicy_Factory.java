package com.dortania.app.data.transaction;

import H2.a_2;

import b2.d_2;

import com.dortania.app.data.local.PreferencesStore;

import h3.y_2;

public final class ComputeBudgetPolicy_Factory implements d_2 {
  private final a_2 preferencesStoreProvider;

  private final a_2 appScopeProvider;

  public ComputeBudgetPolicy_Factory(a_2 preferencesStoreProvider,
      a_2 appScopeProvider) {
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.appScopeProvider = appScopeProvider;
  }

  @Override
  public ComputeBudgetPolicy get() {
    return newInstance((PreferencesStore) preferencesStoreProvider.get(), (y_2) appScopeProvider.get());
  }

  public static ComputeBudgetPolicy_Factory create(
      a_2 preferencesStoreProvider,
      a_2 appScopeProvider) {
    return new ComputeBudgetPolicy_Factory(preferencesStoreProvider, appScopeProvider);
  }

  public static ComputeBudgetPolicy newInstance(PreferencesStore preferencesStore,
      y_2 appScope) {
    return new ComputeBudgetPolicy(preferencesStore, appScope);
  }
}
