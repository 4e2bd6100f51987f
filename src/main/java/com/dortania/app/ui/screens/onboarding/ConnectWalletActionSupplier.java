/*
 * Each instance carries one connect-wallet view model and a kind selector, and invoke returns the
 * selected callback's result unchanged.
 */
package com.dortania.app.ui.screens.onboarding;

import kotlin.jvm.functions.Function0;

// Runs one of the connect-wallet screen callbacks, chosen by kind.
public final class ConnectWalletActionSupplier implements Function0 {
  public final int kind;
  public final ConnectWalletViewModel viewModel;

  public ConnectWalletActionSupplier(ConnectWalletViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // Only 0 picks the connect callback; 1, or any other value, picks retry.
    switch (kind) {
      case 0:
        return ConnectWalletScreenKt$ConnectWalletScreen$2.onConnectClick(viewModel);
      default:
        return ConnectWalletScreenKt$ConnectWalletScreen$2$1$2$2.onRetryClick(viewModel);
    }
  }
}
