/*
 * Builds a BlockhashCache around the RPC client taken from the injected provider; each get()
 * creates a new cache, so separate get() calls never share one cache object.
 */
package com.dortania.app.data.transaction;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.rpc.SolanaRpcClient;

public final class BlockhashCache_Factory implements Factory {
  private final Provider rpcClientProvider;

  public BlockhashCache_Factory(Provider rpcClientProvider) {
    this.rpcClientProvider = rpcClientProvider;
  }

  @Override
  public BlockhashCache get() {
    return newInstance((SolanaRpcClient) rpcClientProvider.get());
  }

  public static BlockhashCache_Factory create(Provider rpcClientProvider) {
    return new BlockhashCache_Factory(rpcClientProvider);
  }

  public static BlockhashCache newInstance(SolanaRpcClient rpcClient) {
    return new BlockhashCache(rpcClient);
  }
}
