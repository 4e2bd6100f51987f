/*
 * Dagger factory that assembles a WalletConnectionManager from five providers: a RequestContext
 * used as the wallet adapter, the app session, a Solana RPC client, the interaction tracker and
 * the activity result sender registry. create() only stores the providers, so nothing is resolved
 * until get() runs. get() resolves every provider in constructor order and hands the results to
 * newInstance, which calls the constructor directly. The registry also takes a tracker through its
 * own factory, so whether both see one tracker depends on how the tracker is scoped.
 */
package com.dortania.app.data.wallet;

import dagger.internal.Provider;

import app.http.request.RequestContext;

import dagger.internal.Factory;

import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.session.AppSession;

public final class WalletConnectionManager_Factory implements Factory<WalletConnectionManager> {
  /**
   * Named for the wallet adapter, though its type is the RequestContext that WalletModule builds.
   */
  private final Provider<RequestContext> walletAdapterProvider;

  private final Provider<AppSession> appSessionProvider;

  private final Provider<SolanaRpcClient> rpcClientProvider;

  private final Provider<WalletInteractionTracker> walletInteractionTrackerProvider;

  private final Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider;

  public WalletConnectionManager_Factory(Provider<RequestContext> walletAdapterProvider,
      Provider<AppSession> appSessionProvider, Provider<SolanaRpcClient> rpcClientProvider,
      Provider<WalletInteractionTracker> walletInteractionTrackerProvider,
      Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider) {
    this.walletAdapterProvider = walletAdapterProvider;
    this.appSessionProvider = appSessionProvider;
    this.rpcClientProvider = rpcClientProvider;
    this.walletInteractionTrackerProvider = walletInteractionTrackerProvider;
    this.activityResultSenderRegistryProvider = activityResultSenderRegistryProvider;
  }

  @Override
  public WalletConnectionManager get() {
    // Every provider is queried on each call, so unscoped bindings give each new manager fresh
    // dependencies.
    return newInstance(walletAdapterProvider.get(), appSessionProvider.get(), rpcClientProvider.get(), walletInteractionTrackerProvider.get(), activityResultSenderRegistryProvider.get());
  }

  public static WalletConnectionManager_Factory create(
      Provider<RequestContext> walletAdapterProvider, Provider<AppSession> appSessionProvider,
      Provider<SolanaRpcClient> rpcClientProvider,
      Provider<WalletInteractionTracker> walletInteractionTrackerProvider,
      Provider<ActivityResultSenderRegistry> activityResultSenderRegistryProvider) {
    return new WalletConnectionManager_Factory(walletAdapterProvider, appSessionProvider, rpcClientProvider, walletInteractionTrackerProvider, activityResultSenderRegistryProvider);
  }

  /**
   * Builds the manager from instances that are already resolved, bypassing the providers; get()
   * delegates here.
   */
  public static WalletConnectionManager newInstance(RequestContext walletAdapter,
      AppSession appSession, SolanaRpcClient rpcClient,
      WalletInteractionTracker walletInteractionTracker,
      ActivityResultSenderRegistry activityResultSenderRegistry) {
    return new WalletConnectionManager(walletAdapter, appSession, rpcClient, walletInteractionTracker, activityResultSenderRegistry);
  }
}
