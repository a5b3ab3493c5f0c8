/*
 * Keeps values of one type in SharedPreferences as strings. Each key is first rewritten by the
 * NameConverter. Each value is encoded by the Converter and then encrypted before a synchronous
 * commit, and reads run those steps in reverse. The synchronized methods lock only this instance,
 * so two storages over the same preferences do not block each other.
 */
package ru.obletro.core_storage.storage

import android.content.SharedPreferences
import ru.obletro.core_storage.converter.Converter
import ru.obletro.core_storage.encryptor.Encryptor
import ru.obletro.core_storage.naming.NameConverter

abstract class BaseStorage<T>(
    private val preferences: SharedPreferences,
    private val nameConverter: NameConverter,
    private val encryptor: Encryptor,
    private val converter: Converter<T>,
) {
    @Synchronized
    fun clearAll() {
        // Clears the whole preferences file, including keys that this storage did not write.
        preferences.edit().clear().commit()
    }

    @Synchronized
    fun remove(key: String) {
        preferences
            .edit()
            .remove(convertName(key))
            .commit()
    }

    @Synchronized
    fun contains(key: String): Boolean {
        return preferences.contains(convertName(key))
    }

    fun get(key: String) = getInternal(convertName(key))

    fun put(key: String, data: T) {
        putInternal(convertName(key), data)
    }

    @Synchronized
    private fun putInternal(key: String, data: T) {
        val value = encryptor.encrypt(converter.encode(data))

        preferences
            .edit()
            .putString(key, value)
            .commit()
    }

    @Synchronized
    private fun getInternal(key: String): T? =
        preferences
            .getString(key, null)
            ?.let {
                val decrypted = encryptor.decrypt(it)
                converter.decode(decrypted)
            }

    private fun convertName(key: String) = nameConverter.convertName(key)
}
