/*
 * Bottom sheet that lets the user pick a live playback quality and marks the stored choice with a
 * check. A new pick is saved to preferences and then reported twice: to the hosting activity if it
 * implements the listener interface, and to the target fragment as an activity result carrying the
 * quality under the result key. Picking the quality that is already stored just closes the sheet
 * without saving or notifying.
 */
package com.mellatro.ui.live

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.mellatro.databinding.ViewMovieQualityMenuBinding
import com.mellatro.extensions.show
import com.mellatro.logic.LiveMovieLogic.Quality
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.Preferences

class MovieQualityMenuBottomSheet : BottomSheetDialogFragment() {

    private var binding: ViewMovieQualityMenuBinding by autoCleared()
    /**
     * Read once on first use. With no stored value it falls back to AUTO, so the AUTO check is
     * shown.
     */
    private val currentQuality: Quality by lazy {
        Preferences.getLiveMovieQuality(context) ?: Quality.AUTO
    }

    companion object {
        const val RESULT_KEY = "quality_menu_result"

        /**
         * The target fragment and request code are set here so that a selection can be routed back
         * through onActivityResult.
         */
        fun create(
            targetFragment: Fragment,
            requestCode: Int
        ): MovieQualityMenuBottomSheet {
            return MovieQualityMenuBottomSheet().apply {
                setTargetFragment(targetFragment, requestCode)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ViewMovieQualityMenuBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.qualityCancel.setOnClickListener { dismiss() }
        binding.qualityMenuAuto.setOnClickListener { notifyQuality(Quality.AUTO) }
        binding.qualityMenuHigh.setOnClickListener { notifyQuality(Quality.HIGH) }
        binding.qualityMenuLow.setOnClickListener { notifyQuality(Quality.LOW) }
        binding.qualityMenuSound.setOnClickListener { notifyQuality(Quality.SOUND) }

        // Only the check for the stored quality is shown; the other checks are not touched here.
        when (currentQuality) {
            Quality.AUTO -> binding.qualityAutoCheck.show()
            Quality.HIGH -> binding.qualityHighCheck.show()
            Quality.LOW -> binding.qualityLowCheck.show()
            Quality.SOUND -> binding.qualitySoundCheck.show()
        }
    }

    private fun notifyQuality(selectedQuality: Quality) {
        if (currentQuality == selectedQuality) {
            dismiss()
            return
        }

        // Saved before notifying, so a listener that reads preferences during its callback sees
        // the new value.
        Preferences.setLiveMovieQuality(context, selectedQuality)

        // Notify Activity
        if (activity is MovieQualityListener) {
            val listener = activity as MovieQualityListener
            listener.onSelected(selectedQuality)
        }

        // Notify Fragment
        targetFragment?.onActivityResult(
            targetRequestCode,
            Activity.RESULT_OK,
            Intent().apply {
                putExtra(RESULT_KEY, selectedQuality)
            }
        )
        dismiss()
    }

    interface MovieQualityListener {
        fun onSelected(selectedQuality: Quality)
    }
}
