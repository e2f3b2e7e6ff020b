/*
 * Shows a downloaded movie's title and description and plays it, with controls for play, skip,
 * rewind, mute and close. The model arrives as a Serializable argument set by newInstance and is
 * first read in onViewCreated. Mute state and the picture-in-picture and dialog flags live in a
 * view model shared with the host activity. The mute switch writes that state, and a coroutine
 * tied to the view collects it back. onUserLeaveHint moves the host into picture-in-picture, and
 * onPause then leaves playback running.
 */
package com.mellatro.ui.menu

import android.app.PictureInPictureParams
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.constants.Constants
import com.mellatro.databinding.FragmentOfflineMovieBinding
import com.mellatro.extensions.hasPIPPermission
import com.mellatro.live.LiveMovieSharedViewModel
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.toFlow
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Plays a downloaded movie from its local file, with no network and no comments.
 */
@AndroidEntryPoint
class OfflineMovieFragment : Hilt_OfflineMovieFragment() {

    /**
     * inject fills this during onAttach, so it is ready from onCreateView on.
     */
    @Inject lateinit var errorState: ApiErrorState

    lateinit var binding: FragmentOfflineMovieBinding

    /**
     * This view model is scoped to the host activity, so isOnPIP, isDialogShowing and isMute are
     * the same values the activity sees.
     */
    private val liveMovieSharedViewModel: LiveMovieSharedViewModel by activityViewModels()

    /**
     * This throws if the fragment has no arguments or the key holds another type; newInstance is
     * what sets it.
     */
    private val model: DownloadLiveMovieModel by lazy {
        requireArguments().getSerializable(KEY_MODEL) as DownloadLiveMovieModel
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOfflineMovieBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.title.text = model.title
        binding.offlineDownloadedMovieTitle.text = model.title
        binding.offlineDownloadedMovieDescription.text = model.description
        binding.videoHeaderClose.setOnClickListener { requireActivity().finish() }
        binding.playController.setOnClickListener { binding.video.play() }
        binding.liveButtonSkip.setOnClickListener { binding.video.fastForward() }
        binding.liveButtonRewind.setOnClickListener { binding.video.rewind() }
        binding.mute.setOnCheckedChangeListener { _, isChecked -> liveMovieSharedViewModel.isMute.set(isChecked) }
        // Legacy downloads are plain files; the others are read back through the download cache by url.
        binding.video.setMovieUrl(if (model.isLegacyResource) model.filePath else model.url)
        // This runs in the view's lifecycle scope, so collection stops when the view is destroyed.
        // Each isMute value goes to MuteStateCollector.
        viewLifecycleOwner.lifecycleScope.launch {
            liveMovieSharedViewModel.isMute.toFlow().collect(MuteStateCollector(this@OfflineMovieFragment))
        }
    }

    override fun onPause() {
        // In a PiP window playback goes on.
        if (!liveMovieSharedViewModel.isOnPIP) binding.video.pause()
        super.onPause()
    }

    fun onUserLeaveHint() {
        if (liveMovieSharedViewModel.isDialogShowing) return
        if (hasPIPPermission(requireContext())) {
            // isOnPIP is set before entering picture-in-picture, so the onPause that follows keeps
            // the video playing.
            liveMovieSharedViewModel.isOnPIP = true
            activity?.enterPictureInPictureMode(
                PictureInPictureParams.Builder().setAspectRatio(Constants.VIDEO_RATIO).build()
            )
        }
    }

    companion object {
        private const val KEY_MODEL = "download_movie"

        /**
         * The model is stored under KEY_MODEL and read back by the lazy model property.
         */
        fun newInstance(model: DownloadLiveMovieModel) = OfflineMovieFragment().apply {
            arguments = Bundle().apply { putSerializable(KEY_MODEL, model) }
        }
    }
}
