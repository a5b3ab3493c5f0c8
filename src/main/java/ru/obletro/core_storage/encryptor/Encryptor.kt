/*
 * Pair of string-to-string transforms named encrypt and decrypt; EmptyEncryptor implements both as
 * identity.
 */
package ru.obletro.core_storage.encryptor

interface Encryptor {

    fun decrypt(rawData: String): String

    fun encrypt(decrypted: String): String

}
