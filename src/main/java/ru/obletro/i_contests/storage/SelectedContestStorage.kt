/*
 * Keeps one selected contest id in the injected SharedPreferences through LongStorage, all under a
 * single key. The getter reports -1 when the key is absent, and saving first removes that key and
 * then writes the new value.
 */
package ru.obletro.i_contests.storage

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.core_storage.naming.NameConverter
import ru.obletro.core_storage.storage.LongStorage

private const val KEY_SELECTED_CONTEST_ID = "selected_contest_id"

class SelectedContestStorage @Inject constructor(
    @Named("PREFS_FOR_DATA") preferences: SharedPreferences,
    nameConverter: NameConverter
) : LongStorage(
    preferences,
    nameConverter
) {
    // -1 when no contest has been selected
    val selectedContestId: Long
        get() = get(KEY_SELECTED_CONTEST_ID) ?: -1L

    fun saveSelectedContestId(contestId: Long) {
        clear()
        put(KEY_SELECTED_CONTEST_ID, contestId)
    }

    fun clear() {
        remove(KEY_SELECTED_CONTEST_ID)
    }

}
