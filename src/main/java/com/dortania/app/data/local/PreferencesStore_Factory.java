/*
 * Dagger factory that builds a PreferencesStore around the DataStore its provider returns,
 * fetching that DataStore on each get() call rather than once at construction.
 */
package com.dortania.app.data.local;

import dagger.internal.Provider;

import dagger.internal.Factory;

import androidx.datastore.core.DataStore;

public final class PreferencesStore_Factory implements Factory {
    private final Provider dataStoreProvider;

    public PreferencesStore_Factory(Provider provider) {
        dataStoreProvider = provider;
    }

    @Override
    public PreferencesStore get() {
        return newInstance((DataStore) dataStoreProvider.get());
    }

    public static PreferencesStore_Factory create(Provider provider) {
        return new PreferencesStore_Factory(provider);
    }

    /**
     * Direct path for callers that already hold a DataStore.
     */
    public static PreferencesStore newInstance(DataStore dataStore) {
        return new PreferencesStore(dataStore);
    }
}
