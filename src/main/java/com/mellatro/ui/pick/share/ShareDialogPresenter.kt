/*
 * Drives a share dialog's per-network progress rows from the three publish flags of a
 * ShareDialogEvent. Rows for disabled networks are hidden, and the enabled ones run one after
 * another in the order Twitter, LinkedIn, Facebook. onViewCreated hides rows and starts the first
 * enabled one; after that, each onFinish… callback from the view starts the next enabled network
 * or, if none is left, calls onFinishAllProgress. A remote-config boolean can also hide the
 * Facebook row and the description.
 */
package com.mellatro.ui.pick.share

import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.event.common.ShareDialogEvent

class ShareDialogPresenter(
        val view: ShareDialogContract.View,
        private val shareDialogEvent: ShareDialogEvent
) : ShareDialogContract.Presenter {

    override fun onViewCreated() {

        manipulateProgressVisibility()
        manipulateProgressStart()
        // This runs after manipulateProgressVisibility, so it hides the Facebook row even when the
        // event enables Facebook.
        if (MellaTroApplication.getInstance().analytics.booleanRemoteConfigValue("limit_facebook_functionality")) {
            view.setFacebookProgressGone()
            view.setDescriptionGone()
        }
    }

    override fun onFinishTwitterProgress() {
        // when (true) takes the first true branch: with LinkedIn off and Facebook on, Facebook
        // starts next.
        when (true) {
            shareDialogEvent.isPublishToLinkedIn ->
                view.startLinkedInProgress()
            shareDialogEvent.isPublishToFacebook ->
                view.startFacebookProgress()
            else ->
                view.onFinishAllProgress()
        }
    }

    override fun onFinishLinkedInProgress() {
        when (true) {
            shareDialogEvent.isPublishToFacebook ->
                view.startFacebookProgress()
            else ->
                view.onFinishAllProgress()
        }
    }

    override fun onFinishFacebookProgress() {
        view.onFinishAllProgress()
    }

    private fun manipulateProgressVisibility() {
        when (true) {
            !shareDialogEvent.isPublishToTwitter ->
                view.setTwitterProgressGone()
            else -> {}
        }

        when (true) {
            !shareDialogEvent.isPublishToLinkedIn ->
                view.setLinkedInProgressGone()
            else -> {}
        }

        when (true) {
            !shareDialogEvent.isPublishToFacebook ->
                view.setFacebookProgressGone()
            else -> {}
        }
    }

    // Progress runs in order Twitter -> LinkedIn -> Facebook; start the first enabled one.
    private fun manipulateProgressStart() {
        when (true) {
            shareDialogEvent.isPublishToTwitter ->
                view.startTwitterProgress()
            shareDialogEvent.isPublishToLinkedIn ->
                view.startLinkedInProgress()
            // Reached only when Twitter and LinkedIn are both off, so Facebook starts if its flag
            // is set; with all three off, nothing starts.
            !shareDialogEvent.isPublishToLinkedIn -> {
                when (true) {
                    shareDialogEvent.isPublishToFacebook ->
                        view.startFacebookProgress()
                    else -> {}
                }
            }
            else -> {}
        }
    }
}
