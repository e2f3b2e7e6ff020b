/*
 * Encrypts or decrypts whole byte arrays with AES in CBC mode and PKCS5 padding, using one key and
 * IV fixed at construction; both methods re-initialise the same Cipher before each doFinal.
 */
package com.mellatro.logic.auth

import java.io.UnsupportedEncodingException
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

class AES256Cipher @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class) constructor(
    val key: SecretKeySpec,
    iv: ByteArray
) {

    private val ivSpec = IvParameterSpec(iv)
    /**
     * Both methods share this object, so calls on one instance must not overlap; the AES size
     * follows the key length.
     */
    private val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")

    @Throws(
        UnsupportedEncodingException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun encrypt(textBytes: ByteArray): ByteArray {
        cipher.init(Cipher.ENCRYPT_MODE, key, ivSpec)
        // Padding always adds 1 to 16 bytes: 5 bytes in gives 16 out, and 16 bytes in gives 32.
        return cipher.doFinal(textBytes)
    }

    @Throws(
        UnsupportedEncodingException::class,
        NoSuchAlgorithmException::class,
        NoSuchPaddingException::class,
        InvalidKeyException::class,
        InvalidAlgorithmParameterException::class,
        IllegalBlockSizeException::class,
        BadPaddingException::class
    )
    fun decrypt(textBytes: ByteArray): ByteArray {
        // Input that is not a multiple of 16 bytes fails with IllegalBlockSizeException; a
        // different key or IV usually gives BadPaddingException.
        cipher.init(Cipher.DECRYPT_MODE, key, ivSpec)
        return cipher.doFinal(textBytes)
    }
}
