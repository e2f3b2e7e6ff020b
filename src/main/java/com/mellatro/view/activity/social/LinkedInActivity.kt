/*
 * Sends a LinkedIn token and this device's id to the server through LinkedInLogic to sign up, log
 * in or connect the account. On success it logs the matching analytics event and shows a success
 * notice. Failures are routed through one handler. Publishing reuses the connect path, and a
 * successful connect or publish turns on both the stored share setting and the connect status.
 */
package com.mellatro.view.activity.social

import android.app.Activity
import android.content.Intent
import com.mellatro.app.MellaTroApplication
import com.mellatro.constants.SocialAuth
import com.mellatro.logic.LinkedInLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.exception.MellaTroCommError
import com.mellatro.logic.kt.SocialLogic
import com.mellatro.model.FeatureToggle
import com.mellatro.model.SocialSignModel
import com.mellatro.tracking.action.impl.LoginLn
import com.mellatro.tracking.action.impl.RegisterLn
import com.mellatro.util.Preferences
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import javax.inject.Inject

/**
 * LinkedIn activity. Stand-in for the LinkedIn sign-in service, which is not rebuilt: nothing
 * here obtains a LinkedIn token, so the screen shows SocialActivity's connecting background until
 * the user stops it. A token handed to registerToken goes to the server through LinkedInLogic.
 */
@AndroidEntryPoint
class LinkedInActivity : Hilt_LinkedInActivity() {

    companion object {
        /**
         * The auth is put under "social" as a Serializable; the cast throws ClassCastException if
         * it is not one.
         */
        @JvmStatic
        fun start(activity: Activity, auth: SocialAuth) {
            activity.startActivity(
                Intent(activity, LinkedInActivity::class.java)
                    .putExtra("social", auth as Serializable)
            )
        }
    }

    /**
     * Set by Hilt; reading it before injection throws, since it is lateinit.
     */
    @Inject
    lateinit var featureToggle: FeatureToggle

    override fun featureToggle(): FeatureToggle = featureToggle

    /**
     * The secret is unused. The server decides whether the account is new: newAccount true logs
     * RegisterLn, false logs LoginLn.
     */
    override fun signUp(token: String, secret: String?) {
        LinkedInLogic.signUp(token, getDeviceId_2(), object : LogicListener<SocialSignModel> {
            override fun onSuccess(result: SocialSignModel) {
                MellaTroApplication.getInstance().analytics.sendLog(if (result.newAccount) RegisterLn() else LoginLn(), false)
                showSuccessNotice(result)
            }

            override fun onFailure(cause: Throwable, result: SocialSignModel?) = handleException(cause)
        })
    }

    override fun login(token: String, secret: String?) {
        LinkedInLogic.logIn(token, getDeviceId_2(), object : LogicListener<SocialSignModel> {
            override fun onSuccess(result: SocialSignModel) {
                MellaTroApplication.getInstance().analytics.sendLog(LoginLn(), false)
                showSuccessNotice(result)
            }

            override fun onFailure(cause: Throwable, result: SocialSignModel?) = handleException(cause)
        })
    }

    /**
     * The result is Void, so success only shows the notice, without analytics.
     */
    override fun connect(token: String, secret: String?) {
        LinkedInLogic.connect(token, getDeviceId_2(), object : LogicListener<Void> {
            override fun onSuccess(result: Void?) = showSuccessNotice()

            override fun onFailure(cause: Throwable, result: Void?) = handleException(cause)
        })
    }

    /**
     * A publish request is sent to the server as a connect.
     */
    override fun publish(token: String, secret: String?) = connect(token, secret)

    override fun onSuccessToConnect() {
        Preferences.setLinkedInShareOn(applicationContext, true)
        SocialLogic.setLinkedInConnectStatus(true)
    }

    override fun onSuccessToPublish() = onSuccessToConnect()

    /**
     * MellaTroCommError gets the server error display; any other throwable gets the generic error
     * notice.
     */
    private fun handleException(e: Throwable) {
        if (e is MellaTroCommError) showServerError(e) else showErrorNotice(e)
    }
}
