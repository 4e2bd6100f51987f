/*
 * Two fee priorities, each bound to the lowercase string it is saved as; toStoredValue writes that
 * string and fromStored reads it back by scanning the constants in order.
 */
package com.dortania.app.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum NetworkFeePriority {
    Standard("standard"),
    Fast("fast");

    private final String storedValue;

    NetworkFeePriority(String storedValue) {
        this.storedValue = storedValue;
    }

    public final String toStoredValue() {
        return storedValue;
    }

    /** The priority saved as [value]; Standard when nothing or an unknown value is saved. */
    public static NetworkFeePriority fromStored(String value) {
        // A null value matches nothing because it is the argument of equals, so it falls through
        // to Standard; the match is case-sensitive, so "fast" gives Fast but "Fast" gives
        // Standard.
        for (NetworkFeePriority priority : values()) {
            if (priority.storedValue.equals(value)) {
                return priority;
            }
        }
        return Standard;
    }

    public static EnumEntries<NetworkFeePriority> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
