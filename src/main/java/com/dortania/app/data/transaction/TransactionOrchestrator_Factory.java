package com.dortania.app.data.transaction;

import H2.a_2;

import b2.d_2;

import com.dortania.app.data.program.InstructionBuilder;
import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.session.AppSession;
import com.dortania.app.data.wallet.WalletConnectionManager;
import com.dortania.app.domain.repository.ProfileRepository;

public final class TransactionOrchestrator_Factory implements d_2 {
  private final a_2 walletManagerProvider;

  private final a_2 instructionBuilderProvider;

  private final a_2 transactionFactoryProvider;

  private final a_2 computeBudgetPolicyProvider;

  private final a_2 blockhashCacheProvider;

  private final a_2 appSessionProvider;

  private final a_2 profileRepositoryProvider;

  private final a_2 rpcClientProvider;

  public TransactionOrchestrator_Factory(a_2 walletManagerProvider,
      a_2 instructionBuilderProvider,
      a_2 transactionFactoryProvider,
      a_2 computeBudgetPolicyProvider,
      a_2 blockhashCacheProvider, a_2 appSessionProvider,
      a_2 profileRepositoryProvider,
      a_2 rpcClientProvider) {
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
    return newInstance((WalletConnectionManager) walletManagerProvider.get(), (InstructionBuilder) instructionBuilderProvider.get(), (SolanaTransactionFactory) transactionFactoryProvider.get(), (ComputeBudgetPolicy) computeBudgetPolicyProvider.get(), (BlockhashCache) blockhashCacheProvider.get(), (AppSession) appSessionProvider.get(), (ProfileRepository) profileRepositoryProvider.get(), (SolanaRpcClient) rpcClientProvider.get());
  }

  public static TransactionOrchestrator_Factory create(
      a_2 walletManagerProvider,
      a_2 instructionBuilderProvider,
      a_2 transactionFactoryProvider,
      a_2 computeBudgetPolicyProvider,
      a_2 blockhashCacheProvider,
      a_2 appSessionProvider,
      a_2 profileRepositoryProvider,
      a_2 rpcClientProvider) {
    return new TransactionOrchestrator_Factory(walletManagerProvider, instructionBuilderProvider, transactionFactoryProvider, computeBudgetPolicyProvider, blockhashCacheProvider, appSessionProvider, profileRepositoryProvider, rpcClientProvider);
  }

  public static TransactionOrchestrator newInstance(WalletConnectionManager walletManager,
      InstructionBuilder instructionBuilder, SolanaTransactionFactory transactionFactory,
      ComputeBudgetPolicy computeBudgetPolicy, BlockhashCache blockhashCache,
      AppSession appSession, ProfileRepository profileRepository, SolanaRpcClient rpcClient) {
    return new TransactionOrchestrator(walletManager, instructionBuilder, transactionFactory, computeBudgetPolicy, blockhashCache, appSession, profileRepository, rpcClient);
  }
}
