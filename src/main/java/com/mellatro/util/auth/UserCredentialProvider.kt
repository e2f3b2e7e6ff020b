/*
 * Shares the signed-in user's credentials with other apps through query, which returns a one-row
 * cursor with a single column named "auth". The value is an HTTP Basic header built from the
 * UserCredentials singleton's username and password. It is only filled in when
 * SignatureUtils.check passes for the permission name and certificate hash. getType, insert,
 * delete and update return null or zero, so the provider can only be read.
 */
package com.mellatro.util.auth

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

import com.mellatro.legacy.HttpBasicAuthenticationUtils
import com.mellatro.util.UserCredentials

/**
 * 自アプリのユーザ認証情報を他アプリと共有するContentProvider
 */
class UserCredentialProvider : ContentProvider() {

    companion object {
        private var MY_PERMISSION = "com.mellatro.credential.permission.READ"
        private val MY_CERT_HASH = "B2C3217D F6C790DF 65CBF737 1969CC86 " +
                "4A366D5F 56C072FB D8ECADE9 1BCF1787"
    }

    override fun onCreate(): Boolean {
        return true
    }

    override fun query(uri: Uri,
                       projection: Array<String>?,
                       selection: String?,
                       selectionArgs: Array<String>?,
                       sortOrder: String?): Cursor? {

        // Returns null instead of a cursor when the provider has no context yet.
        val context: Context = context ?: return null

        // A failed check still returns the same "auth" column with an empty string, so callers get
        // a row either way rather than null.
        return if (!SignatureUtils.check(context, MY_PERMISSION, MY_CERT_HASH)) {
            val cursor = MatrixCursor(arrayOf("auth"))
            cursor.addRow(arrayOf(""))
            cursor
        } else {
            val auth = HttpBasicAuthenticationUtils.getHeaderValue(
                    UserCredentials.getInstance().username,
                    UserCredentials.getInstance().password)

            val cursor = MatrixCursor(arrayOf("auth"))
            cursor.addRow(arrayOf(auth))
            cursor
        }
    }

    override fun getType(uri: Uri): String? {
        return null
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        return null
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        return 0
    }

    override fun update(uri: Uri,
                        values: ContentValues?,
                        selection: String?,
                        selectionArgs: Array<String>?): Int {
        return 0
    }

}
