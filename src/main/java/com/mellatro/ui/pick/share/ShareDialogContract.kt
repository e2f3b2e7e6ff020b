/*
 * Contract pairing a share dialog view, which hides or animates three progress indicators and a
 * description, with a presenter told of view creation and of each progress finish.
 */
package com.mellatro.ui.pick.share

interface ShareDialogContract {
    interface View {
        fun setTwitterProgressGone()
        fun setLinkedInProgressGone()
        fun setFacebookProgressGone()
        fun setDescriptionGone()
        fun startTwitterProgress()
        fun startLinkedInProgress()
        fun startFacebookProgress()
        fun onFinishAllProgress()
    }

    interface Presenter {
        fun onViewCreated()
        fun onFinishTwitterProgress()
        fun onFinishLinkedInProgress()
        fun onFinishFacebookProgress()
    }
}
