/*
 * Supplies InstructionBuilder objects for injection; it needs no dependencies, so one shared
 * factory serves all callers, while each get() call still builds a new builder.
 */
package com.dortania.app.data.program;

import dagger.internal.Factory;

public final class InstructionBuilder_Factory implements Factory {
  @Override
  public InstructionBuilder get() {
    return newInstance();
  }

  public static InstructionBuilder_Factory create() {
    return InstanceHolder.instance();
  }

  public static InstructionBuilder newInstance() {
    return new InstructionBuilder();
  }

  /**
   * The JVM creates INSTANCE once, when this holder class is first used, so every create() call
   * returns that same factory object.
   */
  public static final class InstanceHolder {
    private static final InstructionBuilder_Factory INSTANCE = new InstructionBuilder_Factory();

    private InstanceHolder() {}

    public static InstructionBuilder_Factory instance() {
      return INSTANCE;
    }
  }
}
