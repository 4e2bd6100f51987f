/*
 * Builds SolanaTransactionFactory objects, each given the ComputeBudgetPolicy supplied by the
 * single injected provider at the moment get() is called.
 */
package com.dortania.app.data.transaction;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class SolanaTransactionFactory_Factory implements Factory {
  private final Provider computeBudgetPolicyProvider;

  public SolanaTransactionFactory_Factory(
      Provider computeBudgetPolicyProvider) {
    this.computeBudgetPolicyProvider = computeBudgetPolicyProvider;
  }

  @Override
  public SolanaTransactionFactory get() {
    return newInstance((ComputeBudgetPolicy) computeBudgetPolicyProvider.get());
  }

  public static SolanaTransactionFactory_Factory create(
      Provider computeBudgetPolicyProvider) {
    return new SolanaTransactionFactory_Factory(computeBudgetPolicyProvider);
  }

  /**
   * get() routes through this method, so a change to the SolanaTransactionFactory constructor
   * touches only this call and the cast in get().
   */
  public static SolanaTransactionFactory newInstance(ComputeBudgetPolicy computeBudgetPolicy) {
    return new SolanaTransactionFactory(computeBudgetPolicy);
  }
}
