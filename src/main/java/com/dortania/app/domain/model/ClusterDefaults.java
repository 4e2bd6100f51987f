/*
 * Supplies the starting cluster. initialCluster is static and needs no instance, and each call
 * asks ClusterConfig.Companion for a mainnet-beta configuration.
 */
package com.dortania.app.domain.model;

/**
 * Returns the cluster the app starts on.
 */
public final class ClusterDefaults {
    public static final int $stable = 0;

    public static final ClusterDefaults INSTANCE = new ClusterDefaults();

    private ClusterDefaults() {
    }

    public static ClusterConfig initialCluster() {
        return ClusterConfig.Companion.mainnetBeta();
    }
}
