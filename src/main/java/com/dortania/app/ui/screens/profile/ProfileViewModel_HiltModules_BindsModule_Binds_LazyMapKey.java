/*
 * Holds ProfileViewModel's fully qualified class name and a static field typed to it.
 */
package com.dortania.app.ui.screens.profile;

public final class ProfileViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  public static String lazyClassKeyName = "com.dortania.app.ui.screens.profile.ProfileViewModel";

  static ProfileViewModel keepFieldType;
}
