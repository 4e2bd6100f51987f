/*
 * Groups two nested dependency-injection modules for ConnectWalletViewModel; private constructors
 * keep all three classes from being instantiated.
 */
package com.dortania.app.ui.screens.onboarding;

import androidx.lifecycle.ViewModel;

public final class ConnectWalletViewModel_HiltModules {
  private ConnectWalletViewModel_HiltModules() {
  }

  public static final class KeyModule {
    private KeyModule() {
    }

    public static boolean provide() {
      return true;
    }
  }

  public static abstract class BindsModule {
    private BindsModule() {
    }

    public abstract ViewModel binds(ConnectWalletViewModel viewModel);
  }
}
