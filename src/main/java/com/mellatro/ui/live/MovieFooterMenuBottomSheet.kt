/*
 * Shows a movie's footer menu as a bottom sheet and hides the rows that do not apply to the movie,
 * using the arguments that newInstance stores in a Bundle. Background play, download and delete
 * report back to the target fragment through onActivityResult with the request code given at
 * creation. Quality and playback rate instead replace this sheet with a sub-sheet that gets the
 * same target and its own request code. Whether a completed download exists is looked up by movie
 * id each time the view is created.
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
import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.live.DownloadMovieModelLogic
import java.io.Serializable

/**
 * Movie menu: quality and playback rate open their own sheets, the other rows send a Menu back to
 * the target fragment under RESULT_KEY with the menu request code.
 */
class MovieFooterMenuBottomSheet : BottomSheetDialogFragment() {

    enum class Menu { BACKGROUND_PLAY, DOWNLOAD, DELETE }

    /**
     * Attribute is Serializable so it can travel in the arguments Bundle, and its Builder starts
     * with onlyAudio false.
     */
    class Attribute(val onlyAudio: Boolean) : Serializable {
        class Builder {
            private var onlyAudio = false
            fun onlyAudio(onlyAudio: Boolean) = apply { this.onlyAudio = onlyAudio }
            fun build() = Attribute(onlyAudio)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.view_movie_menu, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val args = requireArguments()
        // newInstance always stores the attribute, so a sheet created without it fails this cast.
        val attribute = args.getSerializable(ARG_ATTRIBUTE) as Attribute
        // Audio has no quality to pick, and background play is left to the cast device.
        if (attribute.onlyAudio) view.findViewById<View>(R.id.movie_menu_quality).gone()
        if (args.getBoolean(ARG_IS_CAST)) view.findViewById<View>(R.id.movie_menu_background).gone()
        // Only archives can be downloaded; a downloaded one offers delete instead.
        val onDemand = args.getSerializable(ARG_STATUS) == LiveRoomStatusType.ON_DEMAND
        // The lookup runs only for on-demand movies. An on-demand movie with a completed download
        // shows delete and hides download, and a live one shows neither row.
        val downloaded = onDemand &&
                DownloadMovieModelLogic(requireContext()).findDownloadCompleted(args.getInt(ARG_MOVIE_ID)) != null
        if (!onDemand || downloaded) view.findViewById<View>(R.id.movie_menu_download).gone()
        if (!downloaded) view.findViewById<View>(R.id.movie_menu_delete).gone()

        // Cancel only dismisses; nothing is sent to the target.
        view.findViewById<View>(R.id.movie_menu_cancel).setOnClickListener { dismiss() }
        // These rows do not dismiss the sheet themselves.
        view.findViewById<View>(R.id.movie_menu_background).setOnClickListener { notify(Menu.BACKGROUND_PLAY) }
        view.findViewById<View>(R.id.movie_menu_download).setOnClickListener { notify(Menu.DOWNLOAD) }
        view.findViewById<View>(R.id.movie_menu_delete).setOnClickListener { notify(Menu.DELETE) }
        view.findViewById<View>(R.id.movie_menu_quality).setOnClickListener {
            // With no target the click does nothing and this sheet stays open. Otherwise the
            // sub-sheet is shown on the same fragment manager before this one is dismissed.
            MovieQualityMenuBottomSheet.create(targetFragment ?: return@setOnClickListener, args.getInt(ARG_QUALITY_REQUEST_CODE))
                .show(parentFragmentManager, null)
            dismiss()
        }
        view.findViewById<View>(R.id.movie_menu_playback_rate).setOnClickListener {
            PlayBackRateMenuBottomSheet.create(targetFragment ?: return@setOnClickListener, args.getInt(ARG_PLAYBACK_REQUEST_CODE))
                .show(parentFragmentManager, null)
            dismiss()
        }
    }

    /**
     * The target dismisses this sheet, by its tag, once it has handled the menu.
     */
    private fun notify(menu: Menu) {
        // Nothing is sent when there is no target. The Menu value is put as a Serializable extra
        // under RESULT_KEY, with the request code set in newInstance.
        targetFragment?.onActivityResult(targetRequestCode, Activity.RESULT_OK, Intent().putExtra(RESULT_KEY, menu))
    }

    companion object {
        const val RESULT_KEY = "bottom_sheet_result"
        private const val ARG_MOVIE_ID = "movie_id"
        private const val ARG_STATUS = "status"
        private const val ARG_QUALITY_REQUEST_CODE = "quality_request_code"
        private const val ARG_PLAYBACK_REQUEST_CODE = "playback_request_code"
        private const val ARG_ATTRIBUTE = "attribute"
        private const val ARG_IS_CAST = "is_cast"

        /**
         * requestCode tags the menu results, while the other two codes are only passed on to the
         * quality and playback rate sheets. isCast defaults to false, which keeps background play
         * visible.
         */
        fun newInstance(
            targetFragment: Fragment,
            movieId: Int,
            status: LiveRoomStatusType,
            requestCode: Int,
            qualityRequestCode: Int,
            playbackRequestCode: Int,
            attribute: Attribute,
            isCast: Boolean = false
        ) = MovieFooterMenuBottomSheet().apply {
            setTargetFragment(targetFragment, requestCode)
            arguments = Bundle().apply {
                putInt(ARG_MOVIE_ID, movieId)
                putSerializable(ARG_STATUS, status)
                putInt(ARG_QUALITY_REQUEST_CODE, qualityRequestCode)
                putInt(ARG_PLAYBACK_REQUEST_CODE, playbackRequestCode)
                putSerializable(ARG_ATTRIBUTE, attribute)
                putBoolean(ARG_IS_CAST, isCast)
            }
        }
    }
}
