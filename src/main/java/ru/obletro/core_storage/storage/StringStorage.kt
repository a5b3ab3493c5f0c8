/*
 * Stores String values through BaseStorage with StringConverter; the two constructors differ only
 * in the Encryptor.
 */
package ru.obletro.core_storage.storage

import android.content.SharedPreferences
import ru.obletro.core_storage.converter.StringConverter
import ru.obletro.core_storage.encryptor.EmptyEncryptor
import ru.obletro.core_storage.encryptor.Encryptor
import ru.obletro.core_storage.naming.NameConverter

open class StringStorage : BaseStorage<String> {
    /**
     * Default form, which pairs StringConverter with EmptyEncryptor.
     */
    constructor(
        preferences: SharedPreferences,
        nameConverter: NameConverter
    ) : super(
        preferences = preferences,
        nameConverter = nameConverter,
        encryptor = EmptyEncryptor(),
        converter = StringConverter()
    )

    /**
     * Use this form when stored strings must pass through a specific Encryptor before reaching the
     * preferences file.
     */
    constructor(
        preferences: SharedPreferences,
        nameConverter: NameConverter,
        encryptor: Encryptor
    ) : super(
        preferences = preferences,
        nameConverter = nameConverter,
        encryptor = encryptor,
        converter = StringConverter()
    )
}
