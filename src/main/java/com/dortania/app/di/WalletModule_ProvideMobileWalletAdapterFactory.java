/*
 * Dagger factory exposing WalletModule's RequestContext. get() and the static
 * provideMobileWalletAdapter both call the module, which builds a new adapter each time.
 * checkNotNullFromProvides guards against a null return. create() hands out one factory instance
 * held in a holder class.
 */
package com.dortania.app.di;

import app.http.request.RequestContext;

import dagger.internal.Preconditions;

import dagger.internal.Factory;

public final class WalletModule_ProvideMobileWalletAdapterFactory implements Factory<RequestContext> {
  @Override
  public RequestContext get() {
    return provideMobileWalletAdapter();
  }

  public static WalletModule_ProvideMobileWalletAdapterFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RequestContext provideMobileWalletAdapter() {
    return Preconditions.checkNotNullFromProvides(WalletModule.INSTANCE.provideMobileWalletAdapter());
  }

  public static final class InstanceHolder {
    private static final WalletModule_ProvideMobileWalletAdapterFactory INSTANCE = new WalletModule_ProvideMobileWalletAdapterFactory();

    private InstanceHolder() {
    }
  }
}
