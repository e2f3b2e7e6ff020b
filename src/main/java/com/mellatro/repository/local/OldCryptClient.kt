/*
 * Decrypts two kinds of stored legacy cipher text and returns the plain text, or null.
 * decryptCryptore splits the text on ":" and RSA-decrypts each Base64 chunk with a Cryptore key
 * whose alias is the uuid read through UuidDelegate. decryptForCookie decrypts one Base64 blob
 * with a 128-bit Conceal Crypto, whose key chain is kept in shared preferences. decryptForCookie
 * creates the shared crypto field itself through initCrypto, so callers need no set-up call.
 * Exceptions inside either try block are recorded to Analytics and turned into null.
 */
package com.mellatro.repository.local

import android.content.Context
import android.util.Base64
import com.facebook.android.crypto.keychain.AndroidConceal
import com.facebook.android.crypto.keychain.SharedPrefsBackedKeyChain
import com.facebook.crypto.Crypto
import com.facebook.crypto.CryptoConfig
import com.facebook.crypto.Entity
import com.kazakago.cryptore.CipherAlgorithm
import com.kazakago.cryptore.Cryptore
import com.mellatro.legacy.UuidDelegate
import com.mellatro.model.Analytics
import java.nio.charset.StandardCharsets

internal class OldCryptClient(
    private val context: Context,
    uuidDao: UuidDao
) {
    /**
     * Set only when a created Crypto reports available, so a null here makes the next
     * decryptForCookie call try creation again.
     */
    private var crypto: Crypto? = null
    private var uuid: String by UuidDelegate(uuidDao)

    // The cipher text is a ":"-separated list of Base64 chunks, each RSA-encrypted under the UUID alias.
    @Suppress("UNCHECKED_CAST")
    fun decryptCryptore(cipherText: String): String? =
        try {
            // Empty input or an empty stored uuid gives null without building a Cryptore.
            if (cipherText.isNotEmpty() && uuid.isNotEmpty()) {
                val cryptore = Cryptore.Builder(uuid, CipherAlgorithm.RSA).apply { setContext(context) }.build()
                // Each chunk is decrypted on its own and the plain bytes are joined in order, so
                // "a:b" gives decrypt(a) followed by decrypt(b).
                val bytes = cipherText.split(":")
                    .map { cryptore.decrypt(Base64.decode(it, Base64.NO_WRAP)).bytes.toList() }
                    .flatten()
                    .toByteArray()
                String(bytes)
            } else {
                null
            }
        } catch (e: Exception) {
            Analytics.recordException(e)
            null
        }

    fun decryptForCookie(cipherText: String): String? {
        if (cipherText.isEmpty()) return null
        val base64Decrypted = Base64.decode(cipherText.toByteArray(), Base64.NO_WRAP)
        return try {
            // Up to three tries, each with the 300 ms pause in initCrypto; once crypto is set, the
            // remaining tries return at once. If no try succeeds, crypto!! throws and the catch
            // returns null.
            repeat(3) {
                if (crypto == null) initCrypto()
            }
            // The entity name must match the one used at encryption, or decrypt throws and null is
            // returned.
            val decryptBytes = crypto!!.decrypt(base64Decrypted, Entity.utf16(SEED))
            String(decryptBytes, StandardCharsets.UTF_8)
        } catch (e: Exception) {
            Analytics.recordException(e)
            null
        }
    }

    fun initCrypto() {
        if (crypto != null) return
        val c = AndroidConceal.get().createCrypto128Bits(SharedPrefsBackedKeyChain(context, CryptoConfig.KEY_128))
        Thread.sleep(300)
        if (c.isAvailable) {
            crypto = c
        }
    }

    companion object {
        private const val SEED = "skoa+;sau!_"
    }
}
