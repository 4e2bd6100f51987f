/*
 * Assembles SolanaRpcClient objects from four injected dependencies: an HTTP client, a JSON codec,
 * a preferences store and the app session. The factory keeps only the providers; get() resolves
 * all four at call time, casts them to their expected types and hands them to newInstance, which
 * calls the client constructor directly. Nothing is cached here, so each get() yields a separate
 * client.
 */
package com.dortania.app.data.rpc;

import dagger.internal.Provider;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import com.dortania.app.data.local.PreferencesStore;
import com.dortania.app.data.session.AppSession;
import kotlinx.serialization.json.Json;

public final class SolanaRpcClient_Factory implements Factory {
  private final Provider httpClientProvider;

  private final Provider jsonProvider;

  private final Provider preferencesStoreProvider;

  private final Provider appSessionProvider;

  public SolanaRpcClient_Factory(Provider httpClientProvider,
      Provider jsonProvider, Provider preferencesStoreProvider,
      Provider appSessionProvider) {
    this.httpClientProvider = httpClientProvider;
    this.jsonProvider = jsonProvider;
    this.preferencesStoreProvider = preferencesStoreProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public SolanaRpcClient get() {
    // Providers are read left to right, so if one throws, the later ones are never asked.
    return newInstance((HttpClient) httpClientProvider.get(), (Json) jsonProvider.get(), (PreferencesStore) preferencesStoreProvider.get(), (AppSession) appSessionProvider.get());
  }

  public static SolanaRpcClient_Factory create(Provider httpClientProvider,
      Provider jsonProvider, Provider preferencesStoreProvider,
      Provider appSessionProvider) {
    return new SolanaRpcClient_Factory(httpClientProvider, jsonProvider, preferencesStoreProvider, appSessionProvider);
  }

  public static SolanaRpcClient newInstance(HttpClient httpClient, Json json,
      PreferencesStore preferencesStore, AppSession appSession) {
    return new SolanaRpcClient(httpClient, json, preferencesStore, appSession);
  }
}
