/*
 * Pairs the screen's display callbacks with the two user-driven entry points its presenter must
 * handle.
 */
package com.mellatro.ui.sevenmile

interface SevenMileGuideContract {
    interface View {
        fun showNotExistMailAddress()
        fun setMailAddress(mailAddress: String)
        fun showSendMailSuccessDialog()
        fun showSendMailFailDialog()
    }

    interface Presenter {
        fun onCreate()
        fun clickSendGuideMail()
    }
}
