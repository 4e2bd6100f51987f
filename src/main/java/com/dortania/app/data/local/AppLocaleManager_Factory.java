/*
 * Dagger factory whose get() reads a PreferencesStore from its provider and wraps it in a new
 * AppLocaleManager; newInstance() does the same from an already resolved store.
 */
package com.dortania.app.data.local;

import dagger.internal.Provider;

import dagger.internal.Factory;

public final class AppLocaleManager_Factory implements Factory {
    private final Provider preferencesStoreProvider;

    public AppLocaleManager_Factory(Provider preferencesStoreProvider) {
        this.preferencesStoreProvider = preferencesStoreProvider;
    }

    @Override
    public AppLocaleManager get() {
        // The store is fetched at call time, not at construction.
        return newInstance((PreferencesStore) preferencesStoreProvider.get());
    }

    public static AppLocaleManager_Factory create(Provider preferencesStoreProvider) {
        return new AppLocaleManager_Factory(preferencesStoreProvider);
    }

    public static AppLocaleManager newInstance(PreferencesStore preferencesStore) {
        return new AppLocaleManager(preferencesStore);
    }
}
