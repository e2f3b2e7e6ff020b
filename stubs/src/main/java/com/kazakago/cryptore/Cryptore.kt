// Stand-in for Cryptore (com.kazakago.cryptore:cryptore): RSA encryption with a key pair kept under
// an alias in the Android key store; where the host has no Android key store (the JVM that runs the
// tests) the pair is made once per alias and kept in memory for the run.
package com.kazakago.cryptore

import android.content.Context
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import java.security.GeneralSecurityException
import java.security.Key
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.KeyStore
import java.security.PrivateKey
import javax.crypto.Cipher

enum class CipherAlgorithm { RSA }

class EncryptResult(val bytes: ByteArray)

class DecryptResult(val bytes: ByteArray)

class Cryptore private constructor(private val keys: KeyPair) {

    fun encrypt(plainBytes: ByteArray) = EncryptResult(cipher(Cipher.ENCRYPT_MODE, keys.public).doFinal(plainBytes))

    fun decrypt(encryptedBytes: ByteArray) = DecryptResult(cipher(Cipher.DECRYPT_MODE, keys.private).doFinal(encryptedBytes))

    private fun cipher(mode: Int, key: Key) = Cipher.getInstance("RSA/ECB/PKCS1Padding").apply { init(mode, key) }

    class Builder(private val alias: String, algorithm: CipherAlgorithm) {
        /** The key store needs no context from API 23 on. */
        fun setContext(context: Context) = this

        fun build() = Cryptore(
            try {
                androidKeyPair(alias)
            } catch (e: GeneralSecurityException) {
                synchronized(HOST_KEYS) {
                    HOST_KEYS.getOrPut(alias) { KeyPairGenerator.getInstance("RSA").apply { initialize(2048) }.generateKeyPair() }
                }
            }
        )
    }

    private companion object {
        val HOST_KEYS = HashMap<String, KeyPair>()

        fun androidKeyPair(alias: String): KeyPair {
            val store = KeyStore.getInstance("AndroidKeyStore").apply { load(null) }
            if (!store.containsAlias(alias)) {
                KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_RSA, "AndroidKeyStore").apply {
                    initialize(
                        KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
                            .setBlockModes(KeyProperties.BLOCK_MODE_ECB)
                            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_RSA_PKCS1)
                            .build()
                    )
                }.generateKeyPair()
            }
            return KeyPair(store.getCertificate(alias).publicKey, store.getKey(alias, null) as PrivateKey)
        }
    }
}
