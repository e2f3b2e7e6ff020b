/*
 * Shows a full-screen, transparent dialog that urges a premium subscription for a live movie. The
 * companion show method builds the argument bundle and adds the fragment. onCreateDialog then
 * inflates the layout, reads those arguments back and wires the two buttons. The description type
 * chooses both the text shown and the source recorded in the subscription parameters. Confirming
 * dismisses the dialog, stores the live room id with MainViewLogic and opens the premium plan
 * screen, while cancelling only dismisses the dialog.
 */
package com.mellatro.live

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.mellatro.R
import com.mellatro.logic.MainViewLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.SubscribeParams.FROM
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.ui.payment.PremiumPlanActivity

import java.io.Serializable

class LivePremiumNaviDialogFragment : DialogFragment() {

    /**
     * Zero means there is no movie series; only a positive id is passed on to the subscription
     * parameters.
     */
    private var movieSeriesId = 0
    /**
     * Both lateinit fields are set in initArguments. Reading them before onCreateDialog has run,
     * or when the fragment has no arguments, throws.
     */
    private lateinit var model: PickedLiveMovieModel
    private lateinit var descriptionType: DescriptionType

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity()).apply {
            // The feature request has to come before setContentView, because a window rejects
            // feature requests once its content is set.
            window?.requestFeature(Window.FEATURE_NO_TITLE)
            window?.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setContentView(R.layout.fragment_live_premium_navi_dialog)
        }
        // Arguments must be read before the UI is built, since the description text and the click
        // handlers use descriptionType and model.
        initArguments()
        initUIComponents(dialog)
        return dialog
    }

    private fun initArguments() {
        arguments?.let {
            // These casts throw if a key is missing, so the fragment expects the bundle that show
            // builds.
            model = it.getSerializable(KEY_MODEL) as PickedLiveMovieModel
            descriptionType = it.getSerializable(KEY_DESCRIPTION_TYPE) as DescriptionType
            movieSeriesId = it.getInt(KEY_MOVIE_SERIES_ID, 0)
        }
    }

    private fun initUIComponents(dialog: Dialog) {
        dialog.window?.decorView?.let {
            val description = it.findViewById<TextView>(com.mellatro.legacy.R.id.description)
            description!!.text = getString(descriptionType.resId)
            it.findViewById<View>(R.id.check_button)
                    ?.setOnClickListener {
                        dismissAllowingStateLoss()
                        MainViewLogic.getInstance().setLiveRoomForShowingAfterLogin(model.id)
                        PremiumPlanActivity.start(requireActivity(), createSubscribeParams())
                    }
            it.findViewById<View>(com.facebook.R.id.cancel_button)
                    ?.setOnClickListener { dismissAllowingStateLoss() }
        }
    }

    /**
     * For example, BACKGROUND with series id 12 yields source BACKGROUND_MOVIE, the live id, movie
     * series 12 and selected component pip. COMMENT with id 0 yields only the source and the live
     * id.
     */
    private fun createSubscribeParams(): SubscribeParams {
        val builder = SubscribeParams.builder()
                .from(descriptionType.subscribeFrom)
                .live(model.id)
        if (movieSeriesId > 0) builder.movieSeries(movieSeriesId)
        if (descriptionType == DescriptionType.BACKGROUND) builder.selectedComponent(SUBSCRIPTION_SELECTED_COMPONENT_PIP)
        return builder.build()
    }

    /**
     * Serializable so it can be stored in the argument bundle. Each constant pairs a description
     * string with the subscription source passed to the plan screen.
     */
    enum class DescriptionType(@StringRes val resId: Int, val subscribeFrom: FROM) : Serializable {
        COMMENT(R.string.live_premium_navi_description, FROM.LIVE_MOVIE),
        DOWNLOAD(R.string.live_premium_navi_download_description, FROM.DOWNLOAD_MOVIE),
        MOVIE_SERIES(R.string.live_premium_navi_movie_description, FROM.MOVIE_SERIES),
        BACKGROUND(R.string.live_premium_navi_background_description, FROM.BACKGROUND_MOVIE),
        CHROME_CAST(R.string.live_premium_navi_chrome_cast_description, FROM.CHROME_CAST);
    }

    companion object {

        private const val KEY_MODEL = "model"
        private const val KEY_DESCRIPTION_TYPE = "descriptionType"
        private const val KEY_MOVIE_SERIES_ID = "movieSeriesId"
        private const val SUBSCRIPTION_SELECTED_COMPONENT_PIP = "pip"

        @JvmStatic
        fun show(model: PickedLiveMovieModel,
                 manager: FragmentManager,
                 descriptionType: DescriptionType,
                 movieSeriesId: Int = 0) {
            val fragment = LivePremiumNaviDialogFragment()
            manager.beginTransaction().apply {
                // The arguments are attached before the fragment is added, so they are in place
                // when onCreateDialog reads them.
                fragment.arguments = Bundle().apply {
                    putSerializable(KEY_MODEL, model)
                    putSerializable(KEY_DESCRIPTION_TYPE, descriptionType)
                    putInt(KEY_MOVIE_SERIES_ID, movieSeriesId)
                }
                // The fragment is added with no tag and no container, so it appears only as a
                // dialog and cannot be looked up by tag.
                add(fragment, null)
                // Committing while allowing state loss lets show run even after the host has saved
                // its state, without throwing.
                commitAllowingStateLoss()
            }
        }
    }
}
