package com.dortania.app.data.rpc;

import H2.a_2;

import b2.d_2;

import c2.e_2;

import com.dortania.app.data.local.PreferencesStore;
import com.dortania.app.data.session.AppSession;

public final class SolanaRpcClient_Factory implements d_2 {
  private final a_2 httpClientProvider;

  private final a_2 jsonProvider;

  private final a_2 preferencesStoreProvider;

  private final a_2 appSessionProvider;

  public SolanaRpcClient_Factory(a_2 httpClientProvider,
      a_2 jsonProvider, a_2 preferencesStoreProvider,
      a_2 appSessionProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SolanaRpcClient get() {
    return newInstance((e_2) httpClientProvider.get(), (z3.d_2) jsonProvider.get(), (PreferencesStore) preferencesStoreProvider.get(), (AppSession) appSessionProvider.get());
  }

  public static SolanaRpcClient_Factory create(a_2 httpClientProvider,
      a_2 jsonProvider, a_2 preferencesStoreProvider,
      a_2 appSessionProvider) {
    return new SolanaRpcClient_Factory(httpClientProvider, jsonProvider, preferencesStoreProvider, appSessionProvider);
  }

  public static SolanaRpcClient newInstance(e_2 httpClient, z3.d_2 json,
      PreferencesStore preferencesStore, AppSession appSession) {
    return new SolanaRpcClient(httpClient, json, preferencesStore, appSession);
  }
}
