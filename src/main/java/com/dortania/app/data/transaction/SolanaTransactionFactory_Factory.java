package com.dortania.app.data.transaction;

import H2.a_2;

import b2.d_2;

public final class SolanaTransactionFactory_Factory implements d_2 {
  private final a_2 computeBudgetPolicyProvider;

  public SolanaTransactionFactory_Factory(
      a_2 computeBudgetPolicyProvider) {
    this.computeBudgetPolicyProvider = computeBudgetPolicyProvider;
  }

  @Override
  public SolanaTransactionFactory get() {
    return newInstance((ComputeBudgetPolicy) computeBudgetPolicyProvider.get());
  }

  public static SolanaTransactionFactory_Factory create(
      a_2 computeBudgetPolicyProvider) {
    return new SolanaTransactionFactory_Factory(computeBudgetPolicyProvider);
  }

  public static SolanaTransactionFactory newInstance(ComputeBudgetPolicy computeBudgetPolicy) {
    return new SolanaTransactionFactory(computeBudgetPolicy);
  }
}
