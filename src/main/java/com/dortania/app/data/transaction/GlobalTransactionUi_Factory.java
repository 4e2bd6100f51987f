/*
 * Supplies GlobalTransactionUi objects, which need no dependencies; one factory object is shared
 * through the holder class, yet each get() still constructs a new instance.
 */
package com.dortania.app.data.transaction;

import dagger.internal.Factory;

public final class GlobalTransactionUi_Factory implements Factory {
  @Override
  public GlobalTransactionUi get() {
    return newInstance();
  }

  public static GlobalTransactionUi_Factory create() {
    return InstanceHolder.instance();
  }

  public static GlobalTransactionUi newInstance() {
    return new GlobalTransactionUi();
  }

  public static final class InstanceHolder {
    /**
     * The JVM creates this once, when InstanceHolder is first used, so every create() call returns
     * this same object.
     */
    private static final GlobalTransactionUi_Factory INSTANCE = new GlobalTransactionUi_Factory();

    private InstanceHolder() {}

    public static GlobalTransactionUi_Factory instance() {
      return INSTANCE;
    }
  }
}
