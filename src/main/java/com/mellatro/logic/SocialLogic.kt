package com.mellatro.logic

import android.content.Context
import com.mellatro.comm.CommListener
import com.mellatro.comm.SocialFacebookComm
import com.mellatro.comm.SocialTwitterComm
import com.mellatro.model.entity.common.SocialConnectionStatusEntity
import com.mellatro.util.Preferences

/**
 * A process-wide singleton that keeps the Facebook, Twitter and Google connection flags in the
 * cached foundation data. The setters load the cached model, change its socialStatus in place and
 * write it back, and they do nothing when there is no cache or no status. The release methods ask
 * the server to delete the link. Only on success do they switch the share preference off, clear
 * the cached flag and then notify the caller. A failure is passed on with nothing changed locally.
 */
class SocialLogic private constructor() {
    companion object {
        /**
         * The instance is created with the companion, and getInstance gives Java callers a static
         * accessor.
         */
        @JvmStatic
        val instance = SocialLogic()
            @JvmName("getInstance") get
    }

    private fun getDefaultStatusModel(): SocialConnectionStatusEntity {
        // Every constructor flag is false, so a missing status reads as not connected.
        return SocialConnectionStatusEntity(false, false, false, false)
    }

    fun getSocialStatus(): SocialConnectionStatusEntity {
        val dataModel = FoundationDataLogic.getInstance().loadDataFromCache()
        // The default is a new object on each call and is never cached, so changes made to it are
        // lost.
        return if (dataModel != null && dataModel.socialStatus != null) dataModel.socialStatus else getDefaultStatusModel()
    }

    fun setFacebookConnectStatus(isEnable: Boolean) {
        val dataModel = FoundationDataLogic.getInstance().loadDataFromCache()
        // When the cache or its status is missing, the new value is silently dropped rather than
        // creating a status.
        if (dataModel != null && dataModel.socialStatus != null) {
            dataModel.socialStatus.hasFacebook = isEnable
            // Writing back the model that was changed in place is what lets later
            // loadDataFromCache calls see the new flag.
            FoundationDataLogic.getInstance().setDataToCache(dataModel)
        }
    }

    fun setTwitterConnectStatus(isEnable: Boolean) {
        val dataModel = FoundationDataLogic.getInstance().loadDataFromCache()
        if (dataModel != null && dataModel.socialStatus != null) {
            dataModel.socialStatus.hasTwitter = isEnable
            FoundationDataLogic.getInstance().setDataToCache(dataModel)
        }
    }

    fun setGoogleConnectStatus(isEnable: Boolean) {
        val dataModel = FoundationDataLogic.getInstance().loadDataFromCache()
        if (dataModel != null && dataModel.socialStatus != null) {
            dataModel.socialStatus.hasGoogle = isEnable
            FoundationDataLogic.getInstance().setDataToCache(dataModel)
        }
    }

    fun releaseTwitter(context: Context?, listener: LogicListener<Void?>?) {
        val socialComm = SocialTwitterComm()
        // The local preference and the cached flag change only after the server confirms the
        // deletion, and that happens before the listener runs.
        socialComm.del(object : CommListener<Void?> {
            override fun onSuccess(response: Void?) {
                Preferences.setTwitterShareOn(context, false)
                setTwitterConnectStatus(false)
                if (listener != null) {
                    listener.onSuccess(response)
                }
            }

            // On failure the local state is left as it was, so the app still treats Twitter as
            // connected.
            override fun onFailure(e: Throwable, response: Void?) {
                if (listener != null) {
                    listener.onFailure(e, response)
                }
            }
        })
    }

    fun releaseFacebook(context: Context?, listener: LogicListener<Void?>?) {
        val socialComm = SocialFacebookComm()
        // Works the same way as releaseTwitter, but with the Facebook comm, preference and flag.
        socialComm.del(object : CommListener<Void?> {
            override fun onSuccess(response: Void?) {
                Preferences.setFacebookShareOn(context, false)
                setFacebookConnectStatus(false)
                if (listener != null) {
                    listener.onSuccess(response)
                }
            }

            override fun onFailure(e: Throwable, response: Void?) {
                if (listener != null) {
                    listener.onFailure(e, response)
                }
            }
        })
    }
}
