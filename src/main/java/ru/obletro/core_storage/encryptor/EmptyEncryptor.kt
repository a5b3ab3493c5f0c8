/*
 * Identity Encryptor: both directions return the input unchanged.
 */
package ru.obletro.core_storage.encryptor

class EmptyEncryptor : Encryptor {

    override fun decrypt(rawData: String) = rawData

    override fun encrypt(decrypted: String) = decrypted

}
