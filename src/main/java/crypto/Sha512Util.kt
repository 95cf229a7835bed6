/*
 * Each of the 64 digest bytes becomes two hex digits, so every result is 128 characters long.
 */
package crypto

import java.security.MessageDigest

/** Signs API requests: the lower-case hex SHA-512 of a text (UTF-8). */
object Sha512Util {
    @JvmStatic
    fun sha512(text: String): String =
        MessageDigest.getInstance("SHA-512").digest(text.toByteArray()).joinToString("") { "%02x".format(it) }
}
