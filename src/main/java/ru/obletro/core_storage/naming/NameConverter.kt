/*
 * Maps a raw name to another string; Sha256NameConverter returns a hash.
 */
package ru.obletro.core_storage.naming

interface NameConverter {
    fun convertName(rawName: String): String
}
