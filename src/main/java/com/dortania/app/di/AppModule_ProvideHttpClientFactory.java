package com.dortania.app.di;

import provider.Provider;

import preconditions.Preconditions;

import factory.Factory;

import http.HttpClient;

import json.Json;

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

  public static HttpClient provideHttpClient(Json json) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHttpClient(json));
  }
}
