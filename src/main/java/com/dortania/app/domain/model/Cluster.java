package com.dortania.app.domain.model;

import enums.Enums;

import kotlin.enums.EnumEntries;

public enum Cluster {
    Devnet,
    MainnetBeta;

    public static EnumEntries<Cluster> getEntries() {
        return $ENTRIES;
    }

    private static final EnumEntries $ENTRIES = Enums.enumEntries(values());
}
