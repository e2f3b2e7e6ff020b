/*
 * Read-only content provider that answers every query with a one-row cursor holding a single auth
 * column. The value comes from AuthRepository through a Hilt entry point, since the system creates
 * the provider and it takes no constructor injection. It is fetched only when SignatureUtils
 * accepts the caller; otherwise the row holds an empty string. getType returns null, insert
 * returns null, and delete and update return 0, changing nothing.
 */
package com.mellatro.util.auth

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import com.mellatro.repository.AuthRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Shares this app's Basic authorization value with the apps signed as this one, from the
 * AuthRepository; other callers get an empty value.
 */
class AuthContentProvider : ContentProvider() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface AuthContentProviderEntryPoint {
        fun authRepository(): AuthRepository
    }

    companion object {
        private const val MY_PERMISSION = "com.mellatro.credential.permission.READ"
        /**
         * SHA-256 of the certificate a caller must be signed with, as hex groups whose spaces
         * SignatureUtils removes before comparing.
         */
        private const val MY_CERT_HASH = "B2C3217D F6C790DF 65CBF737 1969CC86 " +
                "4A366D5F 56C072FB D8ECADE9 1BCF1787"
    }

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor? {
        // Without a context there is nothing to check the caller against, so no cursor is
        // returned.
        val context = context ?: return null
        val auth = if (SignatureUtils.check(context, MY_PERMISSION, MY_CERT_HASH)) {
            EntryPointAccessors.fromApplication(context.applicationContext, AuthContentProviderEntryPoint::class.java)
                .authRepository().basicAuthorizationValue().orEmpty()
        } else {
            ""
        }
        return MatrixCursor(arrayOf("auth")).apply { addRow(arrayOf(auth)) }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int = 0
}
