/*
 * A string storage over SharedPreferences whose keys pass through a SHA-256 name converter, with
 * values optionally run through an Encryptor. The factory always uses the encrypting constructor,
 * so every cache it builds shares the same preferences.
 */
package ru.obletro.core_network.cache

import android.content.SharedPreferences

import ru.obletro.core_storage.encryptor.Encryptor
import ru.obletro.core_storage.naming.Sha256NameConverter
import ru.obletro.core_storage.storage.StringStorage

class SimpleCache : StringStorage {
    private val nameConverter = Sha256NameConverter()

    constructor(prefs: SharedPreferences) : super(
        prefs,
        Sha256NameConverter()
    )

    constructor(prefs: SharedPreferences, encryptor: Encryptor) : super(
        prefs,
        Sha256NameConverter(),
        encryptor
    )
}
