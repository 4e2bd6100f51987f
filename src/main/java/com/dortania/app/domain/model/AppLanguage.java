/*
 * Lists the selectable app languages: SystemDefault plus four named languages. getEntries returns
 * a Kotlin EnumEntries list built once from values(), in declaration order.
 */
package com.dortania.app.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AppLanguage {
    SystemDefault,
    English,
    Spanish,
    ChineseSimplified,
    Ukrainian;

    public static EnumEntries<AppLanguage> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
