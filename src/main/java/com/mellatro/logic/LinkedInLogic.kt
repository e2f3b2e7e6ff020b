/*
 * LinkedIn account operations: sign-up, sign-in, log-in and connecting an account. Each one packs
 * the token, the device id and an optional preliminary id into a SocialLinkedInCredentialModel and
 * posts it through a freshly built comm for its endpoint. The result is delivered to the wrapped
 * listener. The operations differ only in the comm class and in the listener's result type, which
 * is Void for connect.
 */
package com.mellatro.logic

import com.mellatro.comm.social.SocialConnectLinkedinComm
import com.mellatro.comm.social.SocialLoginLinkedinComm
import com.mellatro.comm.social.SocialSigninLinkedinComm
import com.mellatro.comm.social.SocialSignupLinkedinComm
import com.mellatro.core.LogicToCommListener
import com.mellatro.model.SocialLinkedInCredentialModel
import com.mellatro.model.SocialSignModel

object LinkedInLogic {

    /**
     * LINKEDINユーザー新規登録
     *
     */
    fun signUp(token: String, deviceId: String, listener: LogicListener<SocialSignModel>) {
        val modelParam = SocialLinkedInCredentialModel(token, deviceId, getPreliminaryId())
        SocialSignupLinkedinComm().post(modelParam, LogicToCommListener(listener))
    }

    /**
     * LINKEDINログイン登録
     *
     */
    fun signIn(token: String, deviceId: String, listener: LogicListener<SocialSignModel>) {
        val modelParam = SocialLinkedInCredentialModel(token, deviceId, getPreliminaryId())
        SocialSigninLinkedinComm().post(modelParam, LogicToCommListener(listener))
    }

    /**
     * LINKEDINログイン
     *
     */
    fun logIn(token: String, deviceId: String, listener: LogicListener<SocialSignModel>) {
        val modelParam = SocialLinkedInCredentialModel(token, deviceId, getPreliminaryId())
        SocialLoginLinkedinComm().post(modelParam, LogicToCommListener(listener))
    }

    /**
     * LINKEDINユーザー連携
     *
     */
    fun connect(token: String, deviceId: String, listener: LogicListener<Void>) {
        val modelParam = SocialLinkedInCredentialModel(token, deviceId, getPreliminaryId())
        SocialConnectLinkedinComm().post(modelParam, LogicToCommListener(listener))
    }

    /**
     * Returns the current user's id only while UserLogic reports a temporary user, and null
     * otherwise or when self is null. This way only temporary accounts send a preliminary id with
     * the credential.
     */
    private fun getPreliminaryId(): Int? {
        return if (UserLogic.instance.isTemporary) {
            UserLogic.instance.self?.user
        } else null
    }
}
