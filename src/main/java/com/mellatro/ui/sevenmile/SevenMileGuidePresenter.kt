/*
 * Reads the current user's mail address from SelfLogic to fill the screen. On a tap, it asks
 * SevenMileGuideMailComm to send the guide mail and reports success or failure back to the view.
 * Both collaborators default to shared or new instances but can be passed in instead.
 */
package com.mellatro.ui.sevenmile

import com.mellatro.comm.CommListener
import com.mellatro.comm.sevenmile.SevenMileGuideMailComm
import com.mellatro.logic.SelfLogic

class SevenMileGuidePresenter(
        private val view: SevenMileGuideContract.View,
        private val selfLogic: SelfLogic = SelfLogic.getInstance(),
        private val sevenMileGuideMailComm: SevenMileGuideMailComm = SevenMileGuideMailComm()
) : SevenMileGuideContract.Presenter {

    override fun onCreate() {
        // A null address is shown as an empty string.
        view.setMailAddress(selfLogic.self.mailAddress ?: "")
    }

    override fun clickSendGuideMail() {
        val mailAddress = selfLogic.self.mailAddress
        // Null and empty both stop here, so no request is sent without an address.
        if (mailAddress.isNullOrEmpty()) {
            view.showNotExistMailAddress()
            return
        }
        sevenMileGuideMailComm.post(object : CommListener<Void>{
            override fun onSuccess(response: Void?) {
                view.showSendMailSuccessDialog()
            }

            override fun onFailure(e: Throwable?, response: Void?) {
                view.showSendMailFailDialog()
            }
        })
    }
}
