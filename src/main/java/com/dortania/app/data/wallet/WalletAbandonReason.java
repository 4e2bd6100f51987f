package com.dortania.app.data.wallet;

import enums.Enums;

import kotlin.enums.EnumEntries;

public enum WalletAbandonReason {
    ACTIVITY_RESUMED,
    HOST_REPLACED,
    HOST_DESTROYED;

    public static EnumEntries<WalletAbandonReason> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = Enums.enumEntries(values());
}
