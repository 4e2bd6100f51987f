/*
 * Declares the process-wide preferences DataStore named "settings" as a Context extension
 * delegate, which AppModule.provideDataStore returns.
 */
@file:JvmName("AppModuleKt")

package com.dortania.app.di

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

internal val Context.dataStore: DataStore<Preferences> by preferencesDataStore(
    name = "settings"
)
