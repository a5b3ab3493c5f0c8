/*
 * Keeps the auth token in the injected preferences under one fixed key. Every read and write of
 * authToken goes straight through PreferencesUtils, with nothing held in memory.
 */
package ru.obletro.i_token

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.preferences.PreferencesUtils

private const val KEY_AUTH_TOKEN = "key_auth_token"

@PerApplication
class TokenStorage @Inject constructor(
    @Named("PREFS_FOR_DATA")
    private val preferences: SharedPreferences
) {

    var authToken: String
        get() = PreferencesUtils.getString(preferences, KEY_AUTH_TOKEN)
        set(value) = PreferencesUtils.putString(preferences, KEY_AUTH_TOKEN, value)

    /**
     * Clears the token by writing an empty string under the same key; the key itself is not
     * removed.
     */
    fun clearAuthToken() = PreferencesUtils.putString(preferences, KEY_AUTH_TOKEN, "")
}
