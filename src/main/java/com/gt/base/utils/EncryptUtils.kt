/*
 * Produces the lowercase hex MD5 digest of a string's UTF-8 bytes, or an empty string when MD5 is
 * unavailable.
 */
package com.gt.base.utils

import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

object EncryptUtils {

    fun md5(content: String): String {
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            val bytes = messageDigest.digest(content.toByteArray(Charsets.UTF_8))
            val sb = StringBuffer()
            for (b in bytes) {
                // Masking gives 0..255 and padding keeps two digits per byte, so 0x0A becomes "0a"
                // and the whole output is 32 characters.
                var temp = Integer.toHexString(b.toInt() and 0xff)
                if (temp.length < 2) {
                    temp = "0$temp"
                }
                sb.append(temp)
            }
            return sb.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }
}
