/*
 * Exposes KeyModule.provide() as a Factory<Boolean>: get() boxes the true that provide() returns,
 * and create() always hands out the same factory.
 */
package com.dortania.app.ui.screens.onboarding;

import dagger.internal.Factory;

public final class ConnectWalletViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ConnectWalletViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ConnectWalletViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * The single instance is created on the first create() call, when the JVM initializes this
   * holder once.
   */
  public static final class InstanceHolder {
    private static final ConnectWalletViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ConnectWalletViewModel_HiltModules_KeyModule_ProvideFactory();

    private InstanceHolder() {
    }
  }
}
