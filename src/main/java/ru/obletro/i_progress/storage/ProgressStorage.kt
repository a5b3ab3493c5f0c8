/*
 * Stores the current PROGRESS_STATE in shared preferences as its integer id and reads it back
 * through getProgressById.
 */
package ru.obletro.i_progress.storage

import android.content.SharedPreferences
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.preferences.PreferencesUtils
import ru.obletro.i_progress.data.PROGRESS_STATE

private const val KEY_PROGRESS = "key_progress"

@PerApplication
class ProgressStorage @Inject constructor(@Named("PREFS_FOR_DATA") private val preferences: SharedPreferences) {
    /**
     * A stored id that matches no stage is read as INTRO.
     */
    fun getProgressState(): PROGRESS_STATE =
        PROGRESS_STATE.getProgressById(PreferencesUtils.getInt(preferences, KEY_PROGRESS))

    fun setProgressState(value: PROGRESS_STATE) {
        PreferencesUtils.putInt(preferences, KEY_PROGRESS, value.id)
    }

    /**
     * Writes INTRO's id, 0, so a later read returns INTRO.
     */
    fun clearProgress() {
        PreferencesUtils.putInt(preferences, KEY_PROGRESS, PROGRESS_STATE.INTRO.id)
    }
}
