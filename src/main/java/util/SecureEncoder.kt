/*
 * Turns the value's UTF-8 bytes into Base64 text; a null value is encoded as if it were empty.
 */
package util

import com.blankj.utilcode.util.EncodeUtils

/**
 * Encodes personal data (phone number, real name, ID card number) for the request that carries it.
 */
object SecureEncoder {
    fun encode(value: String?): String = EncodeUtils.base64Encode2String((value ?: "").toByteArray(Charsets.UTF_8))
}
