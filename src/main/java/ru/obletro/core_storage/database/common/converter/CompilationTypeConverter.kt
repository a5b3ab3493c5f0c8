/*
 * Turns a CompilationEntityObj into JSON text with the shared Gson instance, and parses that text
 * back into the object.
 */
package ru.obletro.core_storage.database.common.converter

import com.google.gson.reflect.TypeToken

import ru.obletro.core_storage.database.DBConverterGsonHolder
import ru.obletro.core_storage.database.common.data.CompilationEntityObj

class CompilationTypeConverter {

    /**
     * The token is built once per converter and serves both directions.
     */
    private val type = object : TypeToken<CompilationEntityObj>() {}.type

    fun fromObj(data: CompilationEntityObj?): String {
        if (data == null) return ""
        return DBConverterGsonHolder.gson.toJson(data, type)
    }

    fun toObj(json: String): CompilationEntityObj {
        // An empty string, which is what fromObj writes for null, reads back as a default
        // CompilationEntityObj() rather than null.
        return if (json.isEmpty()) CompilationEntityObj() else DBConverterGsonHolder.gson.fromJson(json, type)
    }
}
