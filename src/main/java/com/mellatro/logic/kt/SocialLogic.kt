/*
 * Keeps linked social account state in step. The two setters edit a social flag on the cached
 * foundation data and write it back. releaseLinkedIn sends the SocialLinkedinComm delete request
 * and clears the local state only on success, before it notifies the caller.
 */
package com.mellatro.logic.kt

import android.content.Context
import com.mellatro.comm.CommListener
import com.mellatro.comm.social.SocialLinkedinComm
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LogicListener
import com.mellatro.util.Preferences

object SocialLogic {

    fun setLinkedInConnectStatus(isEnable: Boolean) {
        val entity = FoundationDataLogic.getInstance().loadDataFromCache()
        // With no cached entity or no socialStatus, the flag change is silently dropped.
        if (entity != null && entity.socialStatus != null) {
            entity.socialStatus.hasLinkedIn = isEnable
            FoundationDataLogic.getInstance().setDataToCache(entity)
        }
    }

    fun setGoogleConnectStatus(isEnable: Boolean) {
        val entity = FoundationDataLogic.getInstance().loadDataFromCache()
        if (entity != null && entity.socialStatus != null) {
            entity.socialStatus.hasGoogle = isEnable
            FoundationDataLogic.getInstance().setDataToCache(entity)
        }
    }

    fun releaseLinkedIn(context: Context, listener: LogicListener<Void>?) {
        SocialLinkedinComm().del(object : CommListener<Void> {
            override fun onSuccess(response: Void?) {
                // The share preference and the cached flag are turned off before the listener
                // hears of success. On failure neither changes, and the error is forwarded.
                Preferences.setLinkedInShareOn(context, false)
                setLinkedInConnectStatus(false)
                listener?.onSuccess(null)
            }

            override fun onFailure(e: Throwable?, response: Void?) {
                listener?.onFailure(e, null)
            }
        })
    }
}
