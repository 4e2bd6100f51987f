/*
 * Holds one Cluster, set at construction and read through getCluster; Companion.mainnetBeta()
 * builds a config for Cluster.MainnetBeta.
 */
package com.dortania.app.domain.model;

/**
 * A cluster the app talks to.
 */
public final class ClusterConfig {
    public static final int $stable = 0;

    public static final Companion Companion = new Companion();

    private final Cluster cluster;

    public ClusterConfig(Cluster cluster) {
        this.cluster = cluster;
    }

    public final Cluster getCluster() {
        return cluster;
    }

    public static final class Companion {
        /**
         * Private, so the static Companion field is its one instance.
         */
        private Companion() {
        }

        public final ClusterConfig mainnetBeta() {
            return new ClusterConfig(Cluster.MainnetBeta);
        }
    }
}
