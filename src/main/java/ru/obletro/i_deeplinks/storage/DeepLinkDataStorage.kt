/*
 * Keeps one deep-link data string in the preferences injected under the name PREFS_FOR_DATA, read,
 * written and removed through the inherited StringStorage calls.
 */
package ru.obletro.i_deeplinks.storage

import android.content.SharedPreferences

import javax.inject.Inject
import javax.inject.Named

import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_storage.naming.NameConverter
import ru.obletro.core_storage.storage.StringStorage

/**
 * The getter, clear and saveParams all use this single key, so each save replaces the previous
 * value.
 */
private const val DEEP_LINK_DATA_KEY = "deep_link_data"

@PerApplication
class DeepLinkDataStorage @Inject constructor(
    @Named("PREFS_FOR_DATA")
    private val preferences: SharedPreferences,
    nameConverter: NameConverter
) : StringStorage(preferences, nameConverter) {

    val deepLinkData: String?
        get() {
            return this.get(DEEP_LINK_DATA_KEY)
        }

    fun clear() {
        this.remove(DEEP_LINK_DATA_KEY)
    }

    fun saveParams(deepLinkData: String) {
        this.put(DEEP_LINK_DATA_KEY, deepLinkData)
    }
}
