/*
 * Thin wrapper over the Repro analytics SDK: initialize sets it up and records device facts as
 * user profiles, and the other methods forward the user id, push id, profile values and events.
 * The fully qualified SDK name is needed because this object is also named Repro.
 */
package com.mellatro.model

import android.app.Activity
import com.mellatro.app.MellaTroApplication
import com.mellatro.setting.token.NPToken
import io.repro.android.tracking.PurchaseProperties
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

object Repro {

    fun initialize() {
        val application = MellaTroApplication.getInstance()
        // Appバックグランドから戻ってきたときにIn-AppMessagesをスキップするか
        io.repro.android.Repro.disableInAppMessagesOnForegroundTransition()
        io.repro.android.Repro.setup(application, NPToken.reproSDK())
        io.repro.android.Repro.enablePushNotification()

        val device = DeviceImpl(application)
        io.repro.android.Repro.setStringUserProfile("RemotePushIsEnabled", device.remotePushIsEnabled().toString())
        // Runs on a background coroutine, so this profile may be set after initialize returns and
        // out of order with the lines below.
        GlobalScope.launch {
            io.repro.android.Repro.setStringUserProfile(
                "AdvertisingTrackingIsEnabled",
                device.advertisingTrackingIsEnabled().toString()
            )
        }
        io.repro.android.Repro.setIntUserProfile("AppBuildNumber", device.appBuildNumber())
        io.repro.android.Repro.setStringUserProfile("Platform", "Android")
    }

    fun enableInAppMessagesOnForegroundTransition(activity: Activity) {
        // Turns back on what initialize disabled, for the given activity.
        io.repro.android.Repro.enableInAppMessagesOnForegroundTransition(activity)
    }

    fun setUserId(userId: String) {
        io.repro.android.Repro.setUserID(userId)
    }

    fun setPushRegistrationID(registrationId: String) {
        io.repro.android.Repro.setPushRegistrationID(registrationId)
    }

    fun setUserProfile(key: String, value: String?) {
        // A null value makes no SDK call at all.
        value?.let { io.repro.android.Repro.setStringUserProfile(key, value) }
    }

    fun track(eventName: String, params: Map<String, Any>) {
        io.repro.android.Repro.track(eventName, params)
    }

    fun trackPurchase(id: String, value: Double, currency: String, contentCategory: String) {
        val properties = PurchaseProperties()
        // Only contentCategory is filled; the other purchase properties keep their defaults.
        properties.contentCategory = contentCategory
        io.repro.android.Repro.trackPurchase(id, value, currency, properties)
    }
}
