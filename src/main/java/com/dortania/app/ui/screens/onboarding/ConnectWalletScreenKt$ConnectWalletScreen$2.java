/*
 * Holds static callbacks for the connect-wallet screen with no state of their own. The click
 * returns Unit so it fits a Kotlin function type.
 */
package com.dortania.app.ui.screens.onboarding;

import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.AnimatedContentTransitionScope;
import androidx.compose.animation.ContentTransform;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;

import kotlin.Unit;

// The connect-wallet screen's content: the connect click and the fade between its states.
final class ConnectWalletScreenKt$ConnectWalletScreen$2 {
  private ConnectWalletScreenKt$ConnectWalletScreen$2() {
  }

  static Object onConnectClick(ConnectWalletViewModel viewModel) {
    viewModel.connect();
    return Unit.INSTANCE;
  }

  /**
   * The old content fades out linearly over the first 90 ms. The new content waits 90 ms, then
   * fades in from alpha 0 over 220 ms, so the two never show at the same time.
   */
  static ContentTransform transitionSpec(AnimatedContentTransitionScope scope) {
    return AnimatedContentKt.togetherWith(
        EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(220, 90, EasingKt.getLinearEasing()), 0f),
        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(90, 0, EasingKt.getLinearEasing()), 0f));
  }
}
