/*
 * Implements CryptClient by RSA-encrypting strings with a Cryptore built under an alias held
 * through UuidDelegate, and returns Base64 text. init must run before encrypt or decrypt, because
 * both dereference cryptore with !!. reset clears the alias and calls init, which creates a new
 * one. In both directions, failures return an empty string instead of throwing.
 */
package com.mellatro.util.crypt.impl

import android.content.Context
import android.util.Base64

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.kazakago.cryptore.CipherAlgorithm
import com.kazakago.cryptore.Cryptore
import com.mellatro.legacy.CryptClient
import com.mellatro.util.device.UuidDelegate

import java.util.UUID

import javax.crypto.IllegalBlockSizeException

class CryptClientImpl(private val context: Context) : CryptClient {

    companion object {
        private const val CHUNK_SIZE = 128
    }

    private var cryptore: Cryptore? = null

    private var uuid: String by UuidDelegate(context)

    override fun init() {
        // A non-empty stored alias is reused, so repeated init calls keep the same alias; only an
        // empty value gets a fresh random UUID.
        if (uuid.isEmpty()) uuid = UUID.randomUUID().toString()

        cryptore = Cryptore.Builder(uuid, CipherAlgorithm.RSA).apply {
            setContext(context)
        }.build()
    }

    override fun reset() {
        uuid = ""
        init()
    }

    override fun encrypt(plainText: String): String {
        return encryptCryptore(plainText)
    }

    override fun decrypt(cipherText: String): String {
        return decryptCryptore(cipherText)
    }

    /**
     * CHUNK_SIZE バイト以上はチャンクごとに暗号化し ":" で連結する
     */
    private fun encryptCryptore(plainText: String): String {
        var encrypted = ""
        try {
            // Empty input skips the cipher entirely and yields an empty string.
            if (plainText.isNotEmpty()) {
                val bytes = plainText.toByteArray()

                // For example, 300 bytes become chunks of 128, 128 and 44 bytes, giving three
                // Base64 blocks joined by two colons.
                encrypted = if (bytes.size >= CHUNK_SIZE) {
                    bytes.toList()
                        .chunked(CHUNK_SIZE)
                        .joinToString(":") {
                            val eBytes = cryptore!!.encrypt(it.toByteArray())
                            Base64.encodeToString(eBytes.bytes, Base64.NO_WRAP)
                        }
                } else {
                    val eBytes = cryptore!!.encrypt(bytes)
                    Base64.encodeToString(eBytes.bytes, Base64.NO_WRAP)
                }
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        return encrypted
    }

    private fun decryptCryptore(cipherText: String): String {
        var decrypted = ""
        try {
            if (cipherText.isNotEmpty()) {
                // Base64 output never contains ":", so splitting recovers the blocks exactly.
                // Single-block text gives one element, and the decrypted pieces are concatenated
                // in their original order.
                decrypted = cipherText.split(":")
                        .map {
                            val decode = Base64.decode(it, Base64.NO_WRAP)
                            cryptore!!.decrypt(decode).bytes.toList()
                        }
                        .flatten()
                        .toByteArray()
                        .let { String(it) }
            }
        } catch (e: Exception) {
            // IllegalBlockSizeException is not sent to Crashlytics, but the method still returns
            // an empty string.
            if (e !is IllegalBlockSizeException) {
                FirebaseCrashlytics.getInstance().recordException(e)
            }
        }

        return decrypted
    }

}
