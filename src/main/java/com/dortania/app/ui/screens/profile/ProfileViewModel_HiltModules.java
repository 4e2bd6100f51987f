/*
 * Groups two nested dependency-injection modules for ProfileViewModel; private constructors keep
 * all three classes from being instantiated.
 */
package com.dortania.app.ui.screens.profile;

import androidx.lifecycle.ViewModel;

public final class ProfileViewModel_HiltModules {
  private ProfileViewModel_HiltModules() {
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

    public abstract ViewModel binds(ProfileViewModel viewModel);
  }
}
