package com.dortania.app.data.repository;

import H2.a_2;

import b2.d_2;

import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.session.AppSession;

public final class ProfileRepositoryImpl_Factory implements d_2 {
  private final a_2 rpcClientProvider;

  private final a_2 appSessionProvider;

  public ProfileRepositoryImpl_Factory(a_2 rpcClientProvider,
      a_2 appSessionProvider) {
    this.rpcClientProvider = rpcClientProvider;
    this.appSessionProvider = appSessionProvider;
  }

  @Override
  public ProfileRepositoryImpl get() {
    return newInstance((SolanaRpcClient) rpcClientProvider.get(), (AppSession) appSessionProvider.get());
  }

  public static ProfileRepositoryImpl_Factory create(a_2 rpcClientProvider,
      a_2 appSessionProvider) {
    return new ProfileRepositoryImpl_Factory(rpcClientProvider, appSessionProvider);
  }

  public static ProfileRepositoryImpl newInstance(SolanaRpcClient rpcClient,
      AppSession appSession) {
    return new ProfileRepositoryImpl(rpcClient, appSession);
  }
}
