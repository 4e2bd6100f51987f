/*
 * Wires a TransactionOrchestrator from eight collaborators: wallet connection manager, instruction
 * builder, transaction factory, compute-budget policy, blockhash cache, app session, profile
 * repository and RPC client. Each sits behind its own provider, and every get() resolves all eight
 * again and passes them to a new orchestrator. Several of these, such as the RPC client and the
 * compute-budget policy, also feed other factories in this package, so whether the orchestrator
 * shares those objects with them depends on the providers passed in.
 */
package com.dortania.app.data.transaction;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.program.InstructionBuilder;
import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.wallet.WalletConnectionManager;
import com.dortania.app.domain.repository.ProfileRepository;

public final class TransactionOrchestrator_Factory implements Factory {
  private final Provider walletManagerProvider;

  private final Provider instructionBuilderProvider;

  private final Provider transactionFactoryProvider;

  private final Provider computeBudgetPolicyProvider;

  private final Provider blockhashCacheProvider;

  private final Provider appSessionProvider;

  private final Provider profileRepositoryProvider;

  private final Provider rpcClientProvider;

  /**
   * All parameters share the raw Provider type, so the compiler cannot catch a reordering here or
   * in create(); a swap surfaces only at get(), as a ClassCastException.
   */
  public TransactionOrchestrator_Factory(Provider walletManagerProvider,
      Provider instructionBuilderProvider,
      Provider transactionFactoryProvider,
      Provider computeBudgetPolicyProvider,
      Provider blockhashCacheProvider, Provider appSessionProvider,
      Provider profileRepositoryProvider,
      Provider rpcClientProvider) {
    this.walletManagerProvider = walletManagerProvider;
    this.instructionBuilderProvider = instructionBuilderProvider;
    this.transactionFactoryProvider = transactionFactoryProvider;
    this.computeBudgetPolicyProvider = computeBudgetPolicyProvider;
    this.blockhashCacheProvider = blockhashCacheProvider;
    this.appSessionProvider = appSessionProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.rpcClientProvider = rpcClientProvider;
  }

  @Override
  public TransactionOrchestrator get() {
    // Resolution runs left to right, from the wallet manager to the RPC client; a provider that
    // throws stops the rest from being asked.
    return newInstance((WalletConnectionManager) walletManagerProvider.get(), (InstructionBuilder) instructionBuilderProvider.get(), (SolanaTransactionFactory) transactionFactoryProvider.get(), (ComputeBudgetPolicy) computeBudgetPolicyProvider.get(), (BlockhashCache) blockhashCacheProvider.get(), (AppSession) appSessionProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (SolanaRpcClient) rpcClientProvider.get());
  }

  public static TransactionOrchestrator_Factory create(
      Provider walletManagerProvider,
      Provider instructionBuilderProvider,
      Provider transactionFactoryProvider,
      Provider computeBudgetPolicyProvider,
      Provider blockhashCacheProvider,
      Provider appSessionProvider,
      Provider profileRepositoryProvider,
      Provider rpcClientProvider) {
    return new TransactionOrchestrator_Factory(walletManagerProvider, instructionBuilderProvider, transactionFactoryProvider, computeBudgetPolicyProvider, blockhashCacheProvider, appSessionProvider, profileRepositoryProvider, rpcClientProvider);
  }

  /**
   * Typed entry point for callers that already hold all eight dependencies; the argument order
   * must match the TransactionOrchestrator constructor.
   */
  public static TransactionOrchestrator newInstance(WalletConnectionManager walletManager,
      InstructionBuilder instructionBuilder, SolanaTransactionFactory transactionFactory,
      ComputeBudgetPolicy computeBudgetPolicy, BlockhashCache blockhashCache,
      AppSession appSession, ProfileRepository profileRepository, SolanaRpcClient rpcClient) {
    return new TransactionOrchestrator(walletManager, instructionBuilder, transactionFactory, computeBudgetPolicy, blockhashCache, appSession, profileRepository, rpcClient);
  }
}
