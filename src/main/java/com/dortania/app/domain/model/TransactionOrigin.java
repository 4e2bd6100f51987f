/*
 * Three places a transaction can start from: BreakCookie, Onboarding and Profile. getEntries
 * returns a Kotlin EnumEntries list built once from values().
 */
package com.dortania.app.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Model representing the origin of a transaction.
 */
public enum TransactionOrigin {
    BreakCookie,
    Onboarding,
    Profile;

    public static EnumEntries<TransactionOrigin> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
