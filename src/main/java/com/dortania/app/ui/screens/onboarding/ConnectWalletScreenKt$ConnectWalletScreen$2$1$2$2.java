package com.dortania.app.ui.screens.onboarding;

import kotlin.Unit;

// The error state's retry click: connects again.
final class ConnectWalletScreenKt$ConnectWalletScreen$2$1$2$2 {
  private ConnectWalletScreenKt$ConnectWalletScreen$2$1$2$2() {
  }

  static Object onRetryClick(ConnectWalletViewModel viewModel) {
    viewModel.connect();
    return Unit.INSTANCE;
  }
}
