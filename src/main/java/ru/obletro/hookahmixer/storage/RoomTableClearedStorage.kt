/*
 * Persists a single cache-cleared flag in the data preferences, stored through StringStorage as
 * the text of a Boolean.
 */
package ru.obletro.hookahmixer.storage

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.naming.NameConverter
import ru.obletro.core_storage.storage.StringStorage

private const val CACHE_CLEARED_KEY = "cache_cleared"

@PerApplication
class RoomTableClearedStorage @Inject constructor(
    @Named("PREFS_FOR_DATA") private val preferences: SharedPreferences,
    nameConverter: NameConverter
) : StringStorage(preferences, nameConverter) {

    /**
     * Reads true only when the stored text is "true", with case ignored; any other stored text
     * reads as false.
     */
    fun isCacheCleared() = get(CACHE_CLEARED_KEY).toBoolean()

    fun clear() = remove(CACHE_CLEARED_KEY)

    fun saveParam(isCacheCleared: Boolean) = put(CACHE_CLEARED_KEY, isCacheCleared.toString())

}
