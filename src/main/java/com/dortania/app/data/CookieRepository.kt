package com.dortania.app.data

import android.content.Context
import com.dortania.app.R
import com.dortania.app.data.local.AppLocaleManager
import kotlinx.serialization.json.Json

/** The fortunes shipped in assets/fortunes.json (language tag to list), read in the app's language. */
class CookieRepository(
    private val context: Context,
    private val json: Json,
    private val appLocaleManager: AppLocaleManager,
) {
    private val fortunes: Map<String, List<String>> by lazy {
        json.decodeFromString(context.assets.open("fortunes.json").bufferedReader().use { it.readText() })
    }

    /** The fortune at [index] in the app's language, or the fallback message when there is none. */
    fun fortune(index: Int): String {
        val locale = appLocaleManager.currentLocale()
        val list = fortunes[locale.toLanguageTag()] ?: fortunes[locale.language]
        return list?.getOrNull(index) ?: context.getString(R.string.cookie_fallback_message)
    }
}
