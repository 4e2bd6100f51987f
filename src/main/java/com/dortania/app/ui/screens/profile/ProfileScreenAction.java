/*
 * Pairs the profile view model with a kind so one Function0 class can serve five callbacks, each
 * taking only that view model.
 */
package com.dortania.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;

// Runs one of the profile screen's view-model callbacks, chosen by kind.
public final class ProfileScreenAction implements Function0 {
  public final int kind;
  public final ProfileViewModel viewModel;

  public ProfileScreenAction(ProfileViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke() {
    // 0 is the wallet row, 1 settings, 2 language, 3 fee priority; 4 and every other value,
    // including negatives, fall through to disconnect.
    switch (kind) {
      case 0:
        return ProfileScreenKt$ProfileScreen$2$2$1.onWalletRowClick(viewModel);
      case 1:
        return ProfileScreenKt$ProfileScreen$2$2$1.onSettingsRowClick(viewModel);
      case 2:
        return ProfileScreenKt.onLanguageClick(viewModel);
      case 3:
        return ProfileScreenKt.onFeePriorityClick(viewModel);
      default:
        return ProfileScreenKt.onDisconnectClick(viewModel);
    }
  }
}
