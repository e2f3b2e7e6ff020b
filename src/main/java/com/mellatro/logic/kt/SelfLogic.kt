/*
 * Front for the user's own recruiting settings and password. Each call builds a fresh comm object
 * and reports the outcome through the given LogicListener.
 */
package com.mellatro.logic.kt

import com.mellatro.comm.CommListener
import com.mellatro.comm.self.SelfPasswordComm
import com.mellatro.comm.self.SelfSettingsRecruitingComm
import com.mellatro.core.LogicToCommListener
import com.mellatro.logic.LogicListener
import com.mellatro.model.ResponseMessageModel
import com.mellatro.model.UserPasswordModel
import com.mellatro.model.UserRecruitingSettingModel

object SelfLogic {

    fun getRecruitingSetting(listener: LogicListener<UserRecruitingSettingModel>) {
        SelfSettingsRecruitingComm().get(LogicToCommListener(listener))
    }

    fun saveRecruitingSetting(
        model: UserRecruitingSettingModel,
        listener: LogicListener<Void?>?
    ) {
        // The saved model the server returns is dropped: success and failure are forwarded with
        // null, and a null listener leaves the result unreported.
        SelfSettingsRecruitingComm().put(model, object : CommListener<UserRecruitingSettingModel> {
            override fun onSuccess(response: UserRecruitingSettingModel?) {
                listener?.onSuccess(null)
            }

            override fun onFailure(e: Throwable?, response: UserRecruitingSettingModel?) {
                listener?.onFailure(e, null)
            }
        })
    }

    fun savePassword(model: UserPasswordModel, listener: LogicListener<ResponseMessageModel>?) {
        // The listener may be null here and is passed through as it is.
        SelfPasswordComm().postWithResponse(model, LogicToCommListener(listener))
    }

}
