/*
 * Three chain sync states, chosen by ChainSyncStateKt.chainSyncState. getEntries exposes them in
 * declaration order.
 */
package com.dortania.app.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ChainSyncState {
    Syncing,
    Ready,
    Unavailable;

    public static EnumEntries<ChainSyncState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
