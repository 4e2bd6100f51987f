package com.dortania.app.data.transaction;

import H2.a_2;

import b2.d_2;

import com.dortania.app.data.rpc.SolanaRpcClient;

public final class BlockhashCache_Factory implements d_2 {
  private final a_2 rpcClientProvider;

  public BlockhashCache_Factory(a_2 rpcClientProvider) {
    this.rpcClientProvider = rpcClientProvider;
  }

  @Override
  public BlockhashCache get() {
    return newInstance((SolanaRpcClient) rpcClientProvider.get());
  }

  public static BlockhashCache_Factory create(a_2 rpcClientProvider) {
    return new BlockhashCache_Factory(rpcClientProvider);
  }

  public static BlockhashCache newInstance(SolanaRpcClient rpcClient) {
    return new BlockhashCache(rpcClient);
  }
}
