/*
 * Persists when the feature toggle was last updated, as a formatted string in the default shared
 * preferences. saveForFeatureToggle writes the string, findDateLastUpdatedOfFeatureToggle reads it
 * back as a ZonedDateTime, and remove deletes it. After remove, or before any save, the find
 * method returns null.
 */
package com.mellatro.repository.local

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import com.mellatro.extensions.toZonedDateTime
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter

class UpdateDecisionDao @Inject constructor(
    @ApplicationContext private val context: Context
) {

    private val prefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }

    fun findDateLastUpdatedOfFeatureToggle(): ZonedDateTime? =
        prefs.getString(DATE_LAST_UPDATED_FEATURE_TOGGLE, null)?.toZonedDateTime()

    fun saveForFeatureToggle(featureToggleUpdateDate: ZonedDateTime) {
        // XX writes the offset as +HHMM, or Z for a zero offset; fractions of a second are not
        // written.
        val pattern = DateTimeFormatter.ofPattern(DATE_TIME_PATTERN)
        prefs.edit()
            .putString(DATE_LAST_UPDATED_FEATURE_TOGGLE, featureToggleUpdateDate.format(pattern))
            .apply()
    }

    fun remove() {
        prefs.edit()
            .remove(DATE_LAST_UPDATED_FEATURE_TOGGLE)
            .apply()
    }

    companion object {
        private const val DATE_LAST_UPDATED_FEATURE_TOGGLE = "feature-toggle"
        private const val DATE_TIME_PATTERN = "yyyy-MM-dd'T'HH:mm:ssXX"
    }
}
