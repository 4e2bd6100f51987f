package com.dortania.app.domain.model;

import enums.Enums;

import kotlin.enums.EnumEntries;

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

    private static final EnumEntries $ENTRIES = Enums.enumEntries(values());
}
