/*
 * Names three reasons a wallet interaction can be abandoned: activity resume, host replacement and
 * host destruction. getEntries exposes a Kotlin EnumEntries list built once from values().
 */
package com.dortania.app.data.wallet;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WalletAbandonReason {
    ACTIVITY_RESUMED,
    HOST_REPLACED,
    HOST_DESTROYED;

    public static EnumEntries<WalletAbandonReason> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
