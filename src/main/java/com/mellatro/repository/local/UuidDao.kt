/*
 * Saves and reads a single uuid string under one key in the default shared preferences. find
 * returns an empty string, never null, when nothing has been saved, so callers such as
 * decryptCryptore test isEmpty.
 */
package com.mellatro.repository.local

import android.content.Context
import android.preference.PreferenceManager
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class UuidDao @Inject constructor(
    @ApplicationContext private val context: Context
) {

    fun save(uuid: String) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(UUID, uuid).apply()
    }

    fun find(): String =
        PreferenceManager.getDefaultSharedPreferences(context).getString(UUID, "") ?: ""

    companion object {
        private const val UUID = "uuid"
    }
}
