/*
 * Dagger factory for the DataStore binding. get() takes a Context from its provider and delegates
 * to AppModule.provideDataStore. A null result is rejected by checkNotNullFromProvides.
 */
package com.dortania.app.di;

import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import androidx.datastore.core.DataStore;

public final class AppModule_ProvideDataStoreFactory implements Factory<DataStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DataStore get() {
    // Nothing is cached here: each get() resolves the Context again and calls the module again.
    return provideDataStore(contextProvider.get());
  }

  public static AppModule_ProvideDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideDataStoreFactory(contextProvider);
  }

  public static DataStore provideDataStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDataStore(context));
  }
}
