/*
 * Returns the stored environment name from the default shared preferences, defaulting to the name
 * Environment.initial gives for the flavor, and to PRODUCTION's name when the lookup yields null.
 */
package com.mellatro.repository.local

import android.content.Context
import android.preference.PreferenceManager
import com.mellatro.legacy.Environment
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class EnvironmentDao @Inject constructor(
    @ApplicationContext private val context: Context
) {
    companion object {
        private const val KEY = "environment"
    }

    fun find(flavor: String): String =
        PreferenceManager.getDefaultSharedPreferences(context)
            .getString(KEY, Environment.initial(flavor).name)
            ?: Environment.PRODUCTION.name
}
