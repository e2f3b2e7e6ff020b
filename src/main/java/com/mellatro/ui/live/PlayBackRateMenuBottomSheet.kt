/*
 * Shows a bottom sheet of playback rate choices and marks the rate currently stored in Preferences
 * with a check. Tapping a different rate reports it to the host activity if it implements
 * PlayBackRateMenuListener. It also reports it to the target fragment through onActivityResult,
 * then closes the sheet. Tapping the already stored rate, or cancel, only closes it.
 */
package com.mellatro.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.databinding.ViewMoviePlaybackRateMenuBinding
import com.mellatro.extensions.show
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.Preferences
import androidx.fragment.app.Fragment

class PlayBackRateMenuBottomSheet : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView and read later in onViewCreated and the click handlers, so it is
     * only used while the view exists.
     */
    private var binding by autoCleared<ViewMoviePlaybackRateMenuBinding>()

    interface PlayBackRateMenuListener {
        fun onSelectedPlayBack(playBackRate: LiveMovieLogic.PlayBackRateType)
    }

    /**
     * Read from Preferences once, on first access in onViewCreated, and cached, so a stored rate
     * changed while the sheet is open is not seen here.
     */
    private val currentRate: LiveMovieLogic.PlayBackRateType by lazy {
        Preferences.getMoviePlayBackRate(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = ViewMoviePlaybackRateMenuBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Shows exactly one check for the cached rate; any rate without its own branch shows no
        // check.
        when (currentRate) {
            LiveMovieLogic.PlayBackRateType.SLOW -> binding.rateMenuSlowCheck.show()
            LiveMovieLogic.PlayBackRateType.NORMAL -> binding.rateMenuNormalCheck.show()
            LiveMovieLogic.PlayBackRateType.ONE_POINT_TWENTY_FIVE -> binding.rateMenuOnePointTwentyFiveCheck.show()
            LiveMovieLogic.PlayBackRateType.ONE_POINT_FIFTY -> binding.rateMenuOnePointFiftyCheck.show()
            LiveMovieLogic.PlayBackRateType.ONE_POINT_SEVENTY_FIVE -> binding.rateMenuOnePointSeventyFiveCheck.show()
            LiveMovieLogic.PlayBackRateType.HIGH -> binding.rateMenuHighRateCheck.show()
            else -> {
                // no-op
            }
        }

        // Cancel closes the sheet without notifying the activity or the target fragment.
        binding.rateMenuCancel.setOnClickListener {
            dismiss()
        }

        binding.rateMenuSlow.setOnClickListener {
            notify(LiveMovieLogic.PlayBackRateType.SLOW)
        }

        binding.rateMenuNormal.setOnClickListener {
            notify(LiveMovieLogic.PlayBackRateType.NORMAL)
        }

        binding.rateMenuOnePointTwentyFive.setOnClickListener {
            notify(LiveMovieLogic.PlayBackRateType.ONE_POINT_TWENTY_FIVE)
        }

        binding.rateMenuOnePointFifty.setOnClickListener {
            notify(LiveMovieLogic.PlayBackRateType.ONE_POINT_FIFTY)
        }

        binding.rateMenuOnePointSeventyFive.setOnClickListener {
            notify(LiveMovieLogic.PlayBackRateType.ONE_POINT_SEVENTY_FIVE)
        }

        binding.rateMenuHighRate.setOnClickListener {
            notify(LiveMovieLogic.PlayBackRateType.HIGH)
        }
    }

    /**
     * Example: stored NORMAL and NORMAL tapped only dismisses; HIGH tapped calls the activity
     * listener, then the target fragment, then dismisses.
     */
    private fun notify(playBackRate: LiveMovieLogic.PlayBackRateType) {
        if (currentRate == playBackRate) {
            dismiss()
            return
        }
        (activity as? PlayBackRateMenuListener)?.onSelectedPlayBack(playBackRate)

        // Uses the request code given to create; RESULT_KEY carries the enum as a Serializable
        // extra.
        targetFragment?.apply {
            onActivityResult(this@PlayBackRateMenuBottomSheet.targetRequestCode, Activity.RESULT_OK, Intent().apply {
                putExtra(RESULT_KEY, playBackRate)
            })
        }
        dismiss()
    }

    companion object {
        const val RESULT_KEY = "playback_menu_result"

        /**
         * Attaches the target fragment and request code that notify later uses to deliver the
         * result.
         */
        fun create(targetFragment: Fragment, requestCode: Int) = PlayBackRateMenuBottomSheet().apply {
            setTargetFragment(targetFragment, requestCode)
        }
    }
}
