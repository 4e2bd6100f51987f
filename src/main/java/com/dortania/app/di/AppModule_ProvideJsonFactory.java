/*
 * Dagger factory for the kotlinx Json instance, taking no inputs. create() returns one holder-held
 * factory, and every get() asks AppModule.provideJson again, failing fast on a null result.
 */
package com.dortania.app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.serialization.json.Json;

public final class AppModule_ProvideJsonFactory implements Factory<Json> {
  @Override
  public Json get() {
    return provideJson();
  }

  public static AppModule_ProvideJsonFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Json provideJson() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideJson());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideJsonFactory INSTANCE = new AppModule_ProvideJsonFactory();

    private InstanceHolder() {
    }
  }
}
