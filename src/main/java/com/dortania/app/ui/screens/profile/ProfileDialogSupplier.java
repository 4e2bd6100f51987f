/*
 * Lets one Function0 type carry two unrelated callbacks by storing both arguments as plain Objects
 * and casting them back inside invoke according to kind.
 */
package com.dortania.app.ui.screens.profile;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.dortania.app.domain.model.AppLanguage;

// Runs a language-picker or profile-screen dialog callback, chosen by kind.
public final class ProfileDialogSupplier implements Function0 {
  public final int kind;
  public final Object first;
  public final Object second;

  public ProfileDialogSupplier(int kind, Object first, Object second) {
    this.kind = kind;
    this.first = first;
    this.second = second;
  }

  @Override
  public final Object invoke() {
    // Kind 0 needs a Function1 and an AppLanguage; any other kind needs a ProfileViewModel and a
    // MutableState, else invoke throws ClassCastException.
    switch (kind) {
      case 0:
        return ProfileScreenKt$LanguagePickerDialog$1$1.selectLanguage((Function1) first, (AppLanguage) second);
      default:
        return ProfileScreenKt$ProfileScreen$2$2$1.onCloseOrRetry((ProfileViewModel) first, (MutableState) second);
    }
  }
}
