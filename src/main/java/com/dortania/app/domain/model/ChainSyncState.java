package com.dortania.app.domain.model;

import enums.Enums;

import kotlin.enums.EnumEntries;

public enum ChainSyncState {
    Syncing,
    Ready,
    Unavailable;

    public static EnumEntries<ChainSyncState> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = Enums.enumEntries(values());
}
