/*
 * Supplies the boolean key-module value through a factory whose single instance lives in a nested
 * holder class.
 */
package com.dortania.app.ui.screens.cookie;

import dagger.internal.Factory;

public final class CookieViewModel_HiltModules_KeyModule_ProvideFactory implements Factory {
    /**
     * Boxes the result of provide(), which delegates to KeyModule.provide() and therefore always
     * returns true.
     */
    @Override
    public Boolean get() {
        return Boolean.valueOf(provide());
    }

    public static CookieViewModel_HiltModules_KeyModule_ProvideFactory create() {
        return InstanceHolder.getInstance();
    }

    public static boolean provide() {
        return CookieViewModel_HiltModules.KeyModule.provide();
    }

    /**
     * This class is loaded only on the first create() call, so the singleton is built lazily
     * without explicit locking.
     */
    public static final class InstanceHolder {
        private static final CookieViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new CookieViewModel_HiltModules_KeyModule_ProvideFactory();

        private InstanceHolder() {
        }

        public static CookieViewModel_HiltModules_KeyModule_ProvideFactory getInstance() {
            return INSTANCE;
        }
    }
}
