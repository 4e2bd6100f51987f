/*
 * Tracks a profile existence check through Unknown and Checking to one of three outcomes: Exists,
 * NotExists or CheckFailed. getEntries lists the states in declaration order.
 */
package com.dortania.app.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ProfilePresence {
    Unknown,
    Checking,
    Exists,
    NotExists,
    CheckFailed;

    public static EnumEntries<ProfilePresence> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
