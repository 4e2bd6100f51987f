/*
 * Dagger factory that builds the Ktor HttpClient from a Json instance. get() resolves the Json
 * provider, then AppModule.provideHttpClient builds the client. checkNotNullFromProvides rejects a
 * null return.
 */
package com.dortania.app.di;

import dagger.internal.Provider;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import io.ktor.client.HttpClient;

import kotlinx.serialization.json.Json;

public final class AppModule_ProvideHttpClientFactory implements Factory<HttpClient> {
  private final Provider<Json> jsonProvider;

  public AppModule_ProvideHttpClientFactory(Provider<Json> jsonProvider) {
    this.jsonProvider = jsonProvider;
  }

  @Override
  public HttpClient get() {
    return provideHttpClient(jsonProvider.get());
  }

  public static AppModule_ProvideHttpClientFactory create(Provider<Json> jsonProvider) {
    return new AppModule_ProvideHttpClientFactory(jsonProvider);
  }

  /**
   * Usable directly when a Json is already in hand; it also calls the module afresh on every call.
   */
  public static HttpClient provideHttpClient(Json json) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient(json));
  }
}
