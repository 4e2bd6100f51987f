package com.dortania.app.domain.model;

import enums.Enums;

import kotlin.enums.EnumEntries;

public enum AppLanguage {
    SystemDefault,
    English,
    Spanish,
    ChineseSimplified,
    Ukrainian;

    public static EnumEntries<AppLanguage> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = Enums.enumEntries(values());
}
