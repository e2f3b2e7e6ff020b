/*
 * Builds a Pinpoint manager for the app. It picks the raw AWS configuration resource for the
 * current environment, starts the AWS mobile client with it, and creates the manager from the same
 * configuration. It then registers the Firebase instance-ID token for push notifications once that
 * token arrives. The manager is returned without waiting for that registration, which happens
 * later in a success listener.
 */
package com.mellatro.logic

import android.content.Context

import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager
import com.google.firebase.iid.FirebaseInstanceId
import com.mellatro.util.Environment

/**
 * AWS Pinpoint に関するLogic
 */
class PinpointLogic {

    fun initPinpointManager(applicationContext: Context): PinpointManager {
        // In the UNINIT environment the DEV1 configuration file is used; otherwise the current
        // environment's file is used. getIdentifier returns 0 when no raw resource has that name.
        val resourceId: Int = when (Environment.current()) {
            Environment.UNINIT -> {
                applicationContext.resources.getIdentifier(Environment.DEV1.awsJsonName, "raw", applicationContext.packageName)
            }
            else -> {
                applicationContext.resources.getIdentifier(Environment.current().awsJsonName, "raw", applicationContext.packageName)
            }
        }
        val awsConfiguration = AWSConfiguration(applicationContext, resourceId)

        // 初期化結果は利用しない
        AWSMobileClient.getInstance()
                .initialize(applicationContext, awsConfiguration, object : Callback<UserStateDetails> {
                    override fun onResult(userStateDetails: UserStateDetails) {
                    }

                    override fun onError(e: Exception) {
                    }
                })

        // The same awsConfiguration and AWSMobileClient instance that were just initialized are
        // reused here, so Pinpoint and the mobile client read one configuration.
        val pinpointConfig = PinpointConfiguration(
                applicationContext,
                AWSMobileClient.getInstance(),
                awsConfiguration
        )

        val pinpointManager = PinpointManager(pinpointConfig)

        // Only a success listener is attached, so if fetching the token fails, no device token is
        // registered and no error is raised.
        FirebaseInstanceId.getInstance().instanceId
                .addOnSuccessListener { instanceIdResult ->
                    pinpointManager.notificationClient?.registerDeviceToken(instanceIdResult.token)
                }
        return pinpointManager
    }
}
