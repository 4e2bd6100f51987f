/*
 * Names two clusters, Devnet and MainnetBeta. getEntries gives a Kotlin EnumEntries list built
 * once from values().
 */
package com.dortania.app.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum Cluster {
    Devnet,
    MainnetBeta;

    public static EnumEntries<Cluster> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
