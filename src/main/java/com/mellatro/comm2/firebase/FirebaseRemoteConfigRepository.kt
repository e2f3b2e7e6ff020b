/*
 * Reads advertisement prediction groups, boolean prediction flags and two integer follow values
 * from Firebase Remote Config and wraps them in plain result types. On construction it sets a
 * one-hour minimum fetch interval, installs defaults from an XML resource and starts a
 * fetch-and-activate. A later fetch call triggers another fetch-and-activate and notifies the
 * listener only on success. Each getter reads the currently active values when accessed, so
 * results change once a fetch activates new values.
 */
package com.mellatro.comm2.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.mellatro.R
import java.util.concurrent.TimeUnit

class FirebaseRemoteConfigRepository {

    enum class RemoteConfigKey(val key: String) {
        PREDICT_CHURN_FOR_ADVERTISEMENT("prediction_churn_android"),
        PREDICT_SPEND_FOR_ADVERTISEMENT("prediction_spend_android"),
        PREDICT_CHURN("prediction_churn_np_android"),
        PREDICT_NOT_CHURN("prediction_not_churn_np_android"),
        PREDICT_SPEND("prediction_spend_np_android"),
        PREDICT_NOT_SPEND("prediction_not_spend_np_android"),
        FOLLOW_KEYWORD_INF("follow_keyword_inf"),
        FOLLOW_USER_INF("follow_user_inf")
    }

    interface FetchCompleteListener {

        fun onSuccess()
    }

    /**
     * Rebuilt on every access from the two advertisement group keys; validity is left to the
     * caller via the isValid checks.
     */
    val predictionsForAdvertisement: FirebasePredictionsAdvertisement
        get() {
            val churnGroupValue = firebaseRemoteConfig.getString(RemoteConfigKey.PREDICT_CHURN_FOR_ADVERTISEMENT.key)
            val spendGroupValue = firebaseRemoteConfig.getString(RemoteConfigKey.PREDICT_SPEND_FOR_ADVERTISEMENT.key)
            return FirebasePredictionsAdvertisement(churnGroupValue = churnGroupValue, spendGroupValue = spendGroupValue)
        }

    /**
     * The map always has exactly the four non-advertisement prediction keys, each mapped to its
     * active boolean value.
     */
    val predictions: FirebasePredictions
        get() {
            val keyValue = mapOf(
                Pair(RemoteConfigKey.PREDICT_CHURN.key, firebaseRemoteConfig.getBoolean(RemoteConfigKey.PREDICT_CHURN.key)),
                Pair(RemoteConfigKey.PREDICT_NOT_CHURN.key, firebaseRemoteConfig.getBoolean(RemoteConfigKey.PREDICT_NOT_CHURN.key)),
                Pair(RemoteConfigKey.PREDICT_SPEND.key, firebaseRemoteConfig.getBoolean(RemoteConfigKey.PREDICT_SPEND.key)),
                Pair(RemoteConfigKey.PREDICT_NOT_SPEND.key, firebaseRemoteConfig.getBoolean(RemoteConfigKey.PREDICT_NOT_SPEND.key))
            )
            return FirebasePredictions(keyValue)
        }

    val followKeywordInf: Int
        get() {
            val value = firebaseRemoteConfig.getLong(RemoteConfigKey.FOLLOW_KEYWORD_INF.key)
            // Longs outside the Int range keep only their low 32 bits after toInt, so large remote
            // values wrap.
            return value.toInt()
        }

    val followUserInf: Int
        get() {
            val value = firebaseRemoteConfig.getLong(RemoteConfigKey.FOLLOW_USER_INF.key)
            return value.toInt()
        }

    /**
     * Declared before the init block, so it is already set when init runs; the getters read it
     * only when accessed.
     */
    private val firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    init {
        // One hour is 3600 seconds, so repeated fetches within that window are served from the
        // cached values.
        val minimumFetchInterval = TimeUnit.HOURS.toSeconds(1)
        val configSettings = FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(minimumFetchInterval).build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_default)
        // The result of this first fetch is ignored; defaults stay active until a fetch succeeds.
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener {
            }
    }

    /**
     * Failed fetches produce no callback, so a caller waiting on onSuccess gets nothing on error.
     */
    fun fetch(fetchCompleteListener: FetchCompleteListener) {
        firebaseRemoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    fetchCompleteListener.onSuccess()
                }
            }
    }
}
