package com.dortania.app.ui.screens.onboarding;

import androidx.compose.animation.AnimatedContentTransitionScope;

import kotlin.jvm.functions.Function1;

// Forwards the transition scope to the connect-wallet screen's transition lambda.
public final class ConnectWalletScreenCallback implements Function1 {

  @Override
  public final Object invoke(Object p1) {
    return ConnectWalletScreenKt$ConnectWalletScreen$2.transitionSpec((AnimatedContentTransitionScope) p1);
  }
}
