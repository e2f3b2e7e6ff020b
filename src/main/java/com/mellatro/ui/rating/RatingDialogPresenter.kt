/*
 * Maps each of the dialog's three buttons to one view action and then logs a matching tap event.
 * The view call comes first, so each log is sent after the store, the form or the dismissal has
 * been requested.
 */
package com.mellatro.ui.rating

import com.mellatro.app.MellaTroApplication
import com.mellatro.tracking.action.impl.TapReviewLater
import com.mellatro.tracking.action.impl.TapReviewNegative
import com.mellatro.tracking.action.impl.TapReviewPositive

class RatingDialogPresenter(private val view: RatingDialogContract.View) : RatingDialogContract.Presenter {
    override fun clickPositiveFeedback() {
        view.showPlayStore()
        MellaTroApplication.getInstance().analytics.sendLog(TapReviewPositive(), false)
    }

    override fun clickNegativeFeedback() {
        view.showFeedBackForm()
        MellaTroApplication.getInstance().analytics.sendLog(TapReviewNegative(), false)
    }

    override fun clickLater() {
        view.dismiss()
        MellaTroApplication.getInstance().analytics.sendLog(TapReviewLater(), false)
    }
}
