/*
 * Creates TransactionRunner objects from an application coroutine scope, a TransactionOrchestrator
 * and a GlobalTransactionUi, each read from its provider on every get(). It sits above the other
 * transaction factories: the orchestrator and UI providers it receives can be backed by
 * TransactionOrchestrator_Factory and GlobalTransactionUi_Factory, which in turn pull in the
 * policy, cache and client objects.
 */
package com.dortania.app.data.transaction;

import dagger.internal.Provider;

import dagger.internal.Factory;

import kotlinx.coroutines.CoroutineScope;

public final class TransactionRunner_Factory implements Factory {
  private final Provider applicationScopeProvider;

  private final Provider orchestratorProvider;

  private final Provider globalTransactionUiProvider;

  public TransactionRunner_Factory(Provider applicationScopeProvider,
      Provider orchestratorProvider,
      Provider globalTransactionUiProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.orchestratorProvider = orchestratorProvider;
    this.globalTransactionUiProvider = globalTransactionUiProvider;
  }

  @Override
  public TransactionRunner get() {
    // Each call resolves the orchestrator from its provider again, so two runners share one
    // orchestrator only if that provider returns the same object.
    return newInstance((CoroutineScope) applicationScopeProvider.get(), (TransactionOrchestrator) orchestratorProvider.get(), (GlobalTransactionUi) globalTransactionUiProvider.get());
  }

  public static TransactionRunner_Factory create(
      Provider applicationScopeProvider,
      Provider orchestratorProvider,
      Provider globalTransactionUiProvider) {
    return new TransactionRunner_Factory(applicationScopeProvider, orchestratorProvider, globalTransactionUiProvider);
  }

  public static TransactionRunner newInstance(CoroutineScope applicationScope,
      TransactionOrchestrator orchestrator, GlobalTransactionUi globalTransactionUi) {
    return new TransactionRunner(applicationScope, orchestrator, globalTransactionUi);
  }
}
