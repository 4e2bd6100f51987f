/*
 * Binds a fee-priority state callback to one of two selector actions so a single Function0 type
 * serves both; invoke returns whatever the chosen action returns.
 */
package com.dortania.app.ui.screens.profile;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Runs one of the network fee selector callbacks, chosen by kind.
public final class NetworkFeePriorityAction implements Function0 {
  public final int kind;
  public final Function1 state;

  public NetworkFeePriorityAction(Function1 state, int kind) {
    this.kind = kind;
    this.state = state;
  }

  @Override
  public final Object invoke() {
    // Kind 0 selects the lower option; every other value selects the higher.
    switch (kind) {
      case 0:
        return ProfileScreenKt$NetworkFeePrioritySelector$1.selectLowerOption(state);
      default:
        return ProfileScreenKt$NetworkFeePrioritySelector$1.selectHigherOption(state);
    }
  }
}
