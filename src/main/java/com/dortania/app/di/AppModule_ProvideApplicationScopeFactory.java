/*
 * Dagger factory exposing AppModule's application CoroutineScope. get() and
 * provideApplicationScope() both call the module each time and pass the result through
 * checkNotNullFromProvides, which fails fast on a null. create() returns a single factory held in
 * a holder class.
 */
package com.dortania.app.di;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class AppModule_ProvideApplicationScopeFactory implements Factory<CoroutineScope> {
  @Override
  public CoroutineScope get() {
    return provideApplicationScope();
  }

  public static AppModule_ProvideApplicationScopeFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineScope provideApplicationScope() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideApplicationScope());
  }

  public static final class InstanceHolder {
    private static final AppModule_ProvideApplicationScopeFactory INSTANCE = new AppModule_ProvideApplicationScopeFactory();

    private InstanceHolder() {
    }
  }
}
