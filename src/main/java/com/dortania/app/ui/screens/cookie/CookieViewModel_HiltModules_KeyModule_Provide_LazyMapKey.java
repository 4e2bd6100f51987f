/*
 * Keeps the view model's fully qualified class name as the key module's lazy map key.
 */
package com.dortania.app.ui.screens.cookie;

public final class CookieViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
    public static String lazyClassKeyName = "com.dortania.app.ui.screens.cookie.CookieViewModel";
    static CookieViewModel keepFieldType;
}
