/*
 * Lets one Function2 class restart either option composable: invoke takes the composer and change
 * flags, casts the stored option and callback to the types the chosen restart function needs, and
 * forwards the stored bits untouched.
 */
package com.dortania.app.ui.screens.profile;

import androidx.compose.runtime.Composer;

import kotlin.Function;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import com.dortania.app.domain.model.AppLanguage;
import com.dortania.app.domain.model.NetworkFeePriority;

// Recomposes either a language option or a network fee option, chosen by kind.
public final class ProfileSelectorLambda implements Function2 {
  public final int kind;
  /**
   * Must be an AppLanguage when kind is 0 and a NetworkFeePriority otherwise; a mismatch throws
   * ClassCastException inside invoke.
   */
  public final Enum option;
  public final boolean expanded;
  /**
   * Likewise a Function0 for kind 0 and a Function1 for every other kind.
   */
  public final Function callback;
  public final int bits;

  public ProfileSelectorLambda(Enum option, boolean expanded, Function callback, int bits, int kind) {
    this.kind = kind;
    this.option = option;
    this.expanded = expanded;
    this.callback = callback;
    this.bits = bits;
  }

  @Override
  public final Object invoke(Object p1, Object p2) {
    switch (kind) {
      case 0: {
        Composer composer = (Composer) p1;
        // Unboxing assumes p2 is a non-null Integer; a null here throws NullPointerException.
        int changed = (Integer) p2;
        Function0 onSelect = (Function0) this.callback;
        int bits = this.bits;
        return ProfileScreenKt.languageOptionRestart((AppLanguage) option, expanded, onSelect, bits, composer, changed);
      }
      default: {
        Composer composer = (Composer) p1;
        int changed = (Integer) p2;
        Function1 onValueChange = (Function1) this.callback;
        int bits = this.bits;
        return ProfileScreenKt.feePriorityOptionRestart((NetworkFeePriority) option, expanded, onValueChange, bits, composer, changed);
      }
    }
  }
}
