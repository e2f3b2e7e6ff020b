/*
 * Builds a VideoProgramViewModel from the fragment's errorState and programRepository plus newly
 * created viewing-history and live-movies repositories.
 */
package com.mellatro.renewal.onefeed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.video.repository.api.VideoProgramViewingHistoryImpl
import com.mellatro.ui.video.VideoProgramViewModel

class VideoProgramViewModelFactory(
    private val fragment: OneFeedFragment
) : ViewModelProvider.NewInstanceFactory() {
    override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
        // No requireContext call is made here, and both fragment values are read only once, when
        // the instance is first created.
        return requireNotNull(
            modelClass.cast(
                VideoProgramViewModel(
                    fragment.errorState,
                    fragment.programRepository,
                    VideoProgramViewingHistoryImpl(),
                    LiveMoviesRepositoryImpl()
                )
            )
        )
    }
}
