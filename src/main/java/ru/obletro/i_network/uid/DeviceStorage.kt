/*
 * Keeps a random UUID in shared preferences as the device ID, creating and saving one on the first
 * read and blanking it on clear.
 */
package ru.obletro.i_network.uid

import android.content.SharedPreferences
import java.util.UUID
import javax.inject.Inject
import javax.inject.Named
import ru.obletro.core_dagger.scopes.PerApplication
import ru.obletro.core_extensions.preferences.PreferencesUtils

private const val KEY_UUID = "key_device_uuid"

@PerApplication
class DeviceStorage @Inject constructor(@Named("PREFS_FOR_DATA") private val preferences: SharedPreferences) {
    fun getDeviceId(): String {
        val id: String = PreferencesUtils.getString(preferences, KEY_UUID)
        // An empty stored value means there is no ID yet, so a new UUID is made and saved, and
        // later calls return that same value.
        if (id.isEmpty()) {
            val uuid = UUID.randomUUID().toString()
            saveUUID(uuid)
            return uuid
        }
        return id
    }

    /**
     * Stores an empty string, so the next getDeviceId call creates a fresh UUID.
     */
    fun clearDeviceId() {
        PreferencesUtils.putString(preferences, KEY_UUID, "")
    }

    private fun saveUUID(uuid: String) {
        PreferencesUtils.putString(preferences, KEY_UUID, uuid)
    }
}
