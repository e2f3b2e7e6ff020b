package com.mellatro.util.auth

import android.content.Context
import android.content.pm.PackageManager
import android.os.Binder
import java.security.MessageDigest

/**
 * Checks the app calling a provider: it must hold permission and be signed with the certificate
 * whose SHA-256 is certHash (hex, spaces ignored).
 */
object SignatureUtils {
    @Suppress("DEPRECATION")
    fun check(context: Context, permission: String, certHash: String): Boolean {
        if (context.checkCallingPermission(permission) != PackageManager.PERMISSION_GRANTED) return false
        val expected = certHash.replace(" ", "")
        val packageManager = context.packageManager
        val packages = packageManager.getPackagesForUid(Binder.getCallingUid()) ?: return false
        return packages.any { name ->
            packageManager.getPackageInfo(name, PackageManager.GET_SIGNATURES).signatures.orEmpty().any { signature ->
                MessageDigest.getInstance("SHA-256").digest(signature.toByteArray())
                    .joinToString("") { "%02X".format(it) }.equals(expected, ignoreCase = true)
            }
        }
    }
}
