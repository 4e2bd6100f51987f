package com.dortania.app.ui.screens.onboarding;

import animation.TransitionScope;

import functions.Function1;

// Forwards the transition scope to the connect-wallet screen's transition lambda.
public final class ConnectWalletScreenCallback implements Function1 {

  @Override
  public final Object invoke(Object p1) {
    return ConnectWalletScreenKt$ConnectWalletScreen$2.transitionSpec((TransitionScope) p1);
  }
}
