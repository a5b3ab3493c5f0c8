/*
 * Stores Long values through BaseStorage with LongConverter and EmptyEncryptor, so callers supply
 * only the preferences and key naming.
 */
package ru.obletro.core_storage.storage

import android.content.SharedPreferences
import ru.obletro.core_storage.converter.LongConverter
import ru.obletro.core_storage.encryptor.EmptyEncryptor
import ru.obletro.core_storage.naming.NameConverter

open class LongStorage(
    preferences: SharedPreferences,
    nameConverter: NameConverter
) : BaseStorage<Long>(
    preferences = preferences,
    nameConverter = nameConverter,
    encryptor = EmptyEncryptor(),
    converter = LongConverter()
)
