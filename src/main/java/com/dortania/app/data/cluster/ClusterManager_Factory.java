/*
 * Dagger factory that builds a ClusterManager from an AppSession, a PreferencesStore and a
 * SolanaRpcClient, resolving all three providers anew on every get() call.
 */
package com.dortania.app.data.cluster;

import dagger.internal.Provider;

import dagger.internal.Factory;

import com.dortania.app.data.local.PreferencesStore;
import com.dortania.app.data.rpc.SolanaRpcClient;
import com.dortania.app.data.session.AppSession;

public final class ClusterManager_Factory implements Factory {
    private final Provider appSessionProvider;
    private final Provider preferencesStoreProvider;
    private final Provider rpcClientProvider;

    /**
     * The providers must arrive in the order session, preferences store, RPC client; they are
     * untyped, so a swap would only surface as a ClassCastException inside get().
     */
    public ClusterManager_Factory(Provider provider, Provider provider2, Provider provider3) {
        appSessionProvider = provider;
        this.preferencesStoreProvider = provider2;
        rpcClientProvider = provider3;
    }

    @Override
    public ClusterManager get() {
        return newInstance((AppSession) appSessionProvider.get(), (PreferencesStore) preferencesStoreProvider.get(), (SolanaRpcClient) rpcClientProvider.get());
    }

    public static ClusterManager_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new ClusterManager_Factory(provider, provider2, provider3);
    }

    /**
     * Lets callers with ready dependencies skip the providers.
     */
    public static ClusterManager newInstance(AppSession appSession, PreferencesStore preferencesStore, SolanaRpcClient solanaRpcClient) {
        return new ClusterManager(appSession, preferencesStore, solanaRpcClient);
    }
}
