package com.dortania.app.data.transaction;

import H2.a_2;

import b2.d_2;

import h3.y_2;

public final class TransactionRunner_Factory implements d_2 {
  private final a_2 applicationScopeProvider;

  private final a_2 orchestratorProvider;

  private final a_2 globalTransactionUiProvider;

  public TransactionRunner_Factory(a_2 applicationScopeProvider,
      a_2 orchestratorProvider,
      a_2 globalTransactionUiProvider) {
    this.applicationScopeProvider = applicationScopeProvider;
    this.orchestratorProvider = orchestratorProvider;
    this.globalTransactionUiProvider = globalTransactionUiProvider;
  }

  @Override
  public TransactionRunner get() {
    return newInstance((y_2) applicationScopeProvider.get(), (TransactionOrchestrator) orchestratorProvider.get(), (GlobalTransactionUi) globalTransactionUiProvider.get());
  }

  public static TransactionRunner_Factory create(
      a_2 applicationScopeProvider,
      a_2 orchestratorProvider,
      a_2 globalTransactionUiProvider) {
    return new TransactionRunner_Factory(applicationScopeProvider, orchestratorProvider, globalTransactionUiProvider);
  }

  public static TransactionRunner newInstance(y_2 applicationScope,
      TransactionOrchestrator orchestrator, GlobalTransactionUi globalTransactionUi) {
    return new TransactionRunner(applicationScope, orchestrator, globalTransactionUi);
  }
}
