/*
 * Helpers that read and write single string and int values in a given SharedPreferences.
 */
package ru.obletro.core_extensions.preferences

import android.content.SharedPreferences

/**
 * Missing keys read as "" and 0. Writes are applied asynchronously.
 */
object PreferencesUtils {

    /**
     * The elvis also maps a null from getString to "", so callers always get a non-null String.
     */
    fun getString(preferences: SharedPreferences, key: String): String =
        preferences.getString(key, "") ?: ""

    fun putString(preferences: SharedPreferences, key: String, value: String) {
        // apply updates the in-memory values at once, so a read right after already sees the new
        // value even before it reaches disk.
        preferences.edit().putString(key, value).apply()
    }

    fun getInt(preferences: SharedPreferences, key: String): Int = preferences.getInt(key, 0)

    fun putInt(preferences: SharedPreferences, key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }
}
