/*
 * Derives an AES key from a secret and a salt with PBKDF2-HMAC-SHA1, so the same secret and salt
 * always give the same key.
 */
package com.mellatro.logic.auth

import java.security.NoSuchAlgorithmException
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

object AES256KeyGenerator {

    @Throws(
        NoSuchAlgorithmException::class,
        java.security.spec.InvalidKeySpecException::class
    )
    fun createKey(secret: String, salt: ByteArray): SecretKeySpec {
        val passwordChars = secret.toCharArray()
        // Uses 10000 iterations and a 256-bit length, which gives a 32-byte key.
        val pbKeySpec = PBEKeySpec(passwordChars, salt, 10000, 256)
        val secretKeyFactory =
            SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
        val keyBytes = secretKeyFactory.generateSecret(pbKeySpec).encoded
        return SecretKeySpec(keyBytes, "AES")
    }
}
