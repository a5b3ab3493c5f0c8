/*
 * Passes every raw name through unchanged, with no conversion applied.
 */
package ru.obletro.base.naming

import ru.obletro.core_storage.naming.NameConverter

class SimpleNamingConverter : NameConverter {

    override fun convertName(rawName: String): String {
        return rawName
    }

}
