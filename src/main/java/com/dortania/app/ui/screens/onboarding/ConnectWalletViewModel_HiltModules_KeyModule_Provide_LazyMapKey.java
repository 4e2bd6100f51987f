/*
 * Stores the view-model's fully qualified class name as a string, next to a static field of that
 * class's type.
 */
package com.dortania.app.ui.screens.onboarding;

public final class ConnectWalletViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  /**
   * Must equal the class's qualified name exactly, so moving or renaming the class means updating
   * this string.
   */
  public static String lazyClassKeyName = "com.dortania.app.ui.screens.onboarding.ConnectWalletViewModel";

  static ConnectWalletViewModel keepFieldType;
}
