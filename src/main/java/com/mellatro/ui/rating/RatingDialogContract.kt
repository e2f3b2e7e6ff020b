/*
 * Defines the presenter and view roles for the rating dialog, separating button handling from
 * screen actions.
 */
package com.mellatro.ui.rating

interface RatingDialogContract {
    interface Presenter {
        fun clickPositiveFeedback()
        fun clickNegativeFeedback()
        fun clickLater()
    }

    interface View {
        fun showPlayStore()
        fun showFeedBackForm()
        fun dismiss()
    }
}
