/*
 * Dagger factory for WalletInteractionTracker, which has no dependencies. create() hands out one
 * shared factory held in a holder class. get() and newInstance() build a new tracker on every
 * call.
 */
package com.dortania.app.data.wallet;

import dagger.internal.Factory;

public final class WalletInteractionTracker_Factory implements Factory<WalletInteractionTracker> {
  @Override
  public WalletInteractionTracker get() {
    return newInstance();
  }

  public static WalletInteractionTracker_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static WalletInteractionTracker newInstance() {
    return new WalletInteractionTracker();
  }

  /**
   * The holder class is initialized on first use, so the factory is created the first time
   * create() touches it.
   */
  public static final class InstanceHolder {
    private static final WalletInteractionTracker_Factory INSTANCE = new WalletInteractionTracker_Factory();

    private InstanceHolder() {
    }
  }
}
