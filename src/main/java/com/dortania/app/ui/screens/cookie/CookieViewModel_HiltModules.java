package com.dortania.app.ui.screens.cookie;

import androidx.lifecycle.ViewModel;

/**
 * Provides the map key for the ViewModel and binds it as a {@link ViewModel}.
 */
public final class CookieViewModel_HiltModules {
    private CookieViewModel_HiltModules() {
    }

    public static final class KeyModule {
        private KeyModule() {
        }

        public static boolean provide() {
            return true;
        }
    }

    public abstract static class BindsModule {
        private BindsModule() {
        }

        public abstract ViewModel binds(CookieViewModel vm);
    }
}
