/*
 * Turns a name into the lowercase hex SHA-256 digest of its UTF-8 bytes, using a fresh
 * MessageDigest per call so no hashing state is shared; failures are logged and yield an empty
 * string.
 */
package ru.obletro.core_storage.naming

import ru.obletro.logger.AppLogger
import java.io.UnsupportedEncodingException
import java.math.BigInteger
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class Sha256NameConverter : NameConverter {

    private val ALGORITHM = "SHA-256"
    private val CHARSET_NAME = "UTF-8"
    /**
     * Signum 1 keeps the 32-byte digest non-negative, and the padding restores leading zeros
     * BigInteger drops, so a digest starting 0x0A still gives 64 characters.
     */
    private val HEX_FORMAT = "%064x"

    override fun convertName(rawName: String): String {
        return try {
            val md = MessageDigest.getInstance(ALGORITHM)
            md.update(rawName.toByteArray(Charset.forName(CHARSET_NAME)))
            val digest = md.digest()
            // digest as zero-padded 64-character hex string
            String.format(
                HEX_FORMAT,
                BigInteger(1, digest)
            )
        } catch (e: NoSuchAlgorithmException) {
            AppLogger.e(e)
            ""
        } catch (e: UnsupportedEncodingException) {
            AppLogger.e(e)
            ""
        }
    }

}
