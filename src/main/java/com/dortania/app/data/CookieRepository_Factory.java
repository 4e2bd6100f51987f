/*
 * Dagger factory that builds a CookieRepository from a Context, a Json serializer and an
 * AppLocaleManager, each pulled from its own provider when get() runs.
 */
package com.dortania.app.data;

import dagger.internal.Provider;

import android.content.Context;

import dagger.internal.Factory;

import com.dortania.app.data.local.AppLocaleManager;

import kotlinx.serialization.json.Json;

public final class CookieRepository_Factory implements Factory {
    private final Provider contextProvider;
    private final Provider jsonProvider;
    private final Provider appLocaleManagerProvider;

    /**
     * Provider order is fixed: context, Json, then locale manager; because the providers are
     * untyped, a mismatched order only fails with a ClassCastException inside get().
     */
    public CookieRepository_Factory(Provider provider, Provider provider2, Provider provider3) {
        contextProvider = provider;
        jsonProvider = provider2;
        appLocaleManagerProvider = provider3;
    }

    @Override
    public CookieRepository get() {
        return newInstance((Context) contextProvider.get(), (Json) jsonProvider.get(), (AppLocaleManager) appLocaleManagerProvider.get());
    }

    public static CookieRepository_Factory create(Provider provider, Provider provider2, Provider provider3) {
        return new CookieRepository_Factory(provider, provider2, provider3);
    }

    /**
     * Used by get() and by code that already holds the three dependencies.
     */
    public static CookieRepository newInstance(Context context, Json json, AppLocaleManager appLocaleManager) {
        return new CookieRepository(context, json, appLocaleManager);
    }
}
