/*
 * Answers a launch deep link by encrypting the stored username and password with a key and IV
 * taken from the link, then appending them to its callback URL. Any failed check on credentials,
 * scheme, host or parameters returns null, while crypto and Base64 errors reach the caller.
 */
package com.mellatro.logic.auth

import android.net.Uri
import android.util.Base64
import com.mellatro.util.UserCredentials
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.SecretKeySpec
import org.apache.commons.lang3.StringUtils

object DeeplinkAuthenticator {

    @Throws(
        UnsupportedEncodingException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun createCallbackUrl(uri: Uri): Uri? {
        val credentials = UserCredentials.getInstance()
        val username = credentials.username
        val password = credentials.password

        // A null or empty username or password rejects the link before its parameters are read.
        if (StringUtils.isEmpty(username)
            || StringUtils.isEmpty(password)
            || uri.scheme != "mellatro"
            || uri.host != "launch"
        ) {
            return null
        }

        val parameterKeys = uri.queryParameterNames

        if (!parameterKeys.contains("callback")
            || !parameterKeys.contains("key")
            || !parameterKeys.contains("iv")
        ) {
            return null
        }

        val callbackUrl = uri.getQueryParameter("callback")
        val keyEncoded = uri.getQueryParameter("key")
        val ivEncoded = uri.getQueryParameter("iv")

        // The key must decode to 16, 24 or 32 bytes and the IV to 16 bytes, or encrypt throws.
        val key = SecretKeySpec(decodeBase64(keyEncoded ?: ""), "AES")
        val iv = decodeBase64(ivEncoded ?: "")
        val cipher = AES256Cipher(key, iv)

        // Both values go through the same cipher; u and p are added after any query the callback
        // already has.
        username?.toByteArray()?.let {
            val encryptedUsername = cipher.encrypt(it)
            password?.toByteArray()?.let {
                val encryptedPassword = cipher.encrypt(it)
                return Uri
                    .parse(callbackUrl)
                    ?.buildUpon()
                    ?.appendQueryParameter("u", encodeBase64(encryptedUsername))
                    ?.appendQueryParameter("p", encodeBase64(encryptedPassword))
                    ?.build()
            }
        }

        return null
    }

    private fun decodeBase64(s: String): ByteArray {
        // URL_SAFE avoids '+' and '/', which query decoding could alter, and NO_WRAP avoids line
        // breaks.
        return Base64.decode(s, Base64.NO_WRAP or Base64.URL_SAFE)
    }

    private fun encodeBase64(ba: ByteArray): String {
        val bs = Base64.encode(ba, Base64.NO_WRAP or Base64.URL_SAFE)
        // Base64 text is plain ASCII, and appendQueryParameter percent-encodes any '=' padding.
        return String(bs, Charset.forName("UTF8"))
    }
}
