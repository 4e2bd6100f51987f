package com.dortania.app.domain.model;

import enums.Enums;

import kotlin.enums.EnumEntries;

public enum ProfilePresence {
    Unknown,
    Checking,
    Exists,
    NotExists,
    CheckFailed;

    public static EnumEntries<ProfilePresence> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = Enums.enumEntries(values());
}
