/*
 * Builds ProfileRepositoryImpl objects by pulling an RPC client and an app session from their
 * injected providers. Each get() call asks both providers again and constructs a new repository,
 * so any sharing of the client or session depends on what those providers return.
 */
package com.dortania.app.data.repository;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.session.AppSession;

public final class ProfileRepositoryImpl_Factory implements Factory {
  private final Provider rpcClientProvider;

  private final Provider appSessionProvider;

  public ProfileRepositoryImpl_Factory(Provider rpcClientProvider,
      Provider appSessionProvider) {
    this.rpcClientProvider = rpcClientProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    // The casts assume each raw provider yields the matching type; a mismatch fails here with a
    // ClassCastException.
    return newInstance((SolanaRpcClient) rpcClientProvider.get(), (AppSession) appSessionProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(Provider rpcClientProvider,
      Provider appSessionProvider) {
    return new ProfileRepositoryImpl_Factory(rpcClientProvider, appSessionProvider);
  }

  public static ProfileRepositoryImpl newInstance(SolanaRpcClient rpcClient,
      AppSession appSession) {
    return new ProfileRepositoryImpl(rpcClient, appSession);
  }
}
