/*
 * Shows the rating prompt as a dialog fragment and forwards its three buttons to a presenter,
 * which calls back into showPlayStore, showFeedBackForm or dismiss. Callers go through
 * requestRating, which shows the dialog only when RatingLogic allows it, then records the display
 * date and logs the open event.
 */
package com.mellatro.ui.rating

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.logic.RatingLogic
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.OpenReviewDialog
import com.mellatro.util.GooglePlayUtils
import com.mellatro.view.activity.settings.HelpCenterActivity
import com.mellatro.view.dialog.DialogFragmentBase

class RatingDialogFragment : DialogFragmentBase(), RatingDialogContract.View {

    /**
     * Created lazily on the first button click, so the presenter gets this fragment as its view
     * only once the UI exists.
     */
    private val presenter by lazy { RatingDialogPresenter(this) }

    companion object {
        fun requestRating(activity: FragmentActivity) {
            val context = activity.applicationContext
            val ratingLogic = RatingLogic(context)

            // When this check fails, nothing is shown, stored or logged.
            if (ratingLogic.shouldRequestRating()) {
                val dialog = RatingDialogFragment()
                dialog.setStyle(DialogFragment.STYLE_NORMAL, R.style.LightCommentDialogTheme)
                // commitAllowingStateLoss lets the add go ahead even after the activity has saved
                // its state, at the cost that the transaction may be lost on restore.
                activity.supportFragmentManager.beginTransaction()
                    .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                    .add(dialog, "rating_dialog")
                    .commitAllowingStateLoss()

                // The date is stored as soon as the transaction is queued, not when the dialog
                // actually appears on screen.
                ratingLogic.updateLastDisplayedDate()
                MellaTroApplication.getInstance().analytics.sendLog(OpenReviewDialog(), false)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireActivity(), R.style.LightCommentDialogTheme)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.dialog_rating, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The click listeners need the inflated view, so they are attached here rather than in
        // onCreateView.
        initUIComponent()
    }

    override fun showPlayStore() {
        GooglePlayUtils.showPlay(requireActivity(), requireActivity().packageName)
        // The dialog is closed once the store screen has been started.
        dismiss()
    }

    override fun showFeedBackForm() {
        HelpCenterActivity.start(requireActivity(), NPUrl.feedbackForm())
        // As with the store path, the dialog closes right after the feedback screen is launched.
        dismiss()
    }

    private fun initUIComponent() {
        requireView().findViewById<Button>(R.id.positiveButton).setOnClickListener {
            presenter.clickPositiveFeedback()
        }
        requireView().findViewById<Button>(R.id.negativeButton).setOnClickListener {
            presenter.clickNegativeFeedback()
        }
        requireView().findViewById<Button>(R.id.laterButton).setOnClickListener {
            presenter.clickLater()
        }
    }
}
