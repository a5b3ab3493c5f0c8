/*
 * Ties BaseStorage to JSON conversion of one class, with the constructors choosing the
 * JsonConverter form and the Encryptor.
 */
package ru.obletro.core_storage.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import ru.obletro.core_storage.converter.JsonConverter
import ru.obletro.core_storage.encryptor.EmptyEncryptor
import ru.obletro.core_storage.encryptor.Encryptor
import ru.obletro.core_storage.naming.NameConverter

open class JsonStorage<T> : BaseStorage<T> {

    /**
     * Default form: EmptyEncryptor and a JsonConverter built from the class alone.
     */
    constructor(
        preferences: SharedPreferences,
        nameConverter: NameConverter,
        classType: Class<T>
    ) : super(
        preferences = preferences,
        nameConverter = nameConverter,
        encryptor = EmptyEncryptor(),
        converter = JsonConverter(classType)
    )

    /**
     * Converts with the caller's Gson but keeps EmptyEncryptor; no constructor takes both a Gson
     * and an Encryptor.
     */
    constructor(
        preferences: SharedPreferences,
        nameConverter: NameConverter,
        classType: Class<T>,
        gson: Gson
    ) : super(
        preferences = preferences,
        nameConverter = nameConverter,
        encryptor = EmptyEncryptor(),
        converter = JsonConverter(classType, gson)
    )

    /**
     * Only constructor taking an Encryptor; JSON conversion then uses the single-argument
     * JsonConverter.
     */
    constructor(
        preferences: SharedPreferences,
        nameConverter: NameConverter,
        encryptor: Encryptor,
        classType: Class<T>
    ) : super(
        preferences = preferences,
        nameConverter = nameConverter,
        encryptor = encryptor,
        converter = JsonConverter(classType)
    )
}
