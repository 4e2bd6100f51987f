/*
 * Pairs a MutableState with a kind so one Function0 class covers two callbacks that both receive
 * that same state object.
 */
package com.dortania.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

// Runs one of the profile screen's state callbacks, chosen by kind.
public final class ProfileSectionAction implements Function0 {
  public final int kind;
  public final MutableState state;

  public ProfileSectionAction(MutableState state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Only 0 dismisses the dialog; any other kind toggles expansion.
    switch (kind) {
      case 0:
        return ProfileScreenKt$ProfileScreen$2$3.dismissDialog(state);
      default:
        return ProfileScreenKt.toggleExpanded(state);
    }
  }
}
