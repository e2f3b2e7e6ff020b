/*
 * Turns taps on the selection screen into bus events and a finish signal. Each provider tap posts
 * a RealNameRegistrationEvent with that button's id, then sets executeFinish. The Facebook tap
 * first reads a remote-config flag; if the flag is true, it raises facebookAlert instead and the
 * screen stays open. Close only finishes.
 */
package com.mellatro.ui.menu.nameVerify

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.realname.RealNameRegistrationEvent
import com.mellatro.model.Analytics
import kotlinx.coroutines.flow.MutableStateFlow

class NameVerificationSelectionViewModel(private val analytics: Analytics) : ViewModel() {

    val executeFinish = MutableLiveData(false)
    val facebookAlert = MutableStateFlow(false)

    fun onClickVerifyByFb() {
        val facebookStop = analytics.booleanRemoteConfigValue("limit_facebook_functionality")
        if (facebookStop) {
            facebookAlert.value = true
        } else {
            BusHolder.getBus().post(RealNameRegistrationEvent(this.javaClass, R.id.facebook_button))
            // postValue queues the update for the main thread, so the finish happens after the
            // event is posted.
            executeFinish.postValue(true)
        }
    }

    fun onClickVerifyByLinkedIn() {
        BusHolder.getBus().post(RealNameRegistrationEvent(this.javaClass, R.id.linkedin_button))
        executeFinish.postValue(true)
    }

    fun onClickVerifyByCard() {
        BusHolder.getBus().post(RealNameRegistrationEvent(this.javaClass, R.id.card_button))
        executeFinish.postValue(true)
    }

    fun onClickClose() {
        executeFinish.postValue(true)
    }

}
