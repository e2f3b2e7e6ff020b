/*
 * Builds OndemandMovieViewModel from the view, error state and the optional log and repository
 * arguments passed in. It also creates some collaborators itself: it takes the user logic
 * singleton and makes a download model logic over the context, a progress observer over the
 * application's exo download manager, and a tracking logic. Each create call makes a fresh set of
 * these helpers.
 */
package com.mellatro.ui.live

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.mellatro.app.MellaTroApplication
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.logic.LiveMovieDownloadTrackingLogic
import com.mellatro.logic.UserLogic
import com.mellatro.repository.EnterpriseBizDRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.exo.NpDownloadTracker

class OndemandMovieViewModelFactory(
    private val view: OndemandMovieContract.View,
    private val context: Context,
    private val errorState: ApiErrorState,
    private val additionalNewsLogParam: AdditionalNewsLogParam?,
    private val downloadTracker: NpDownloadTracker,
    private val enterpriseBizDRepository: EnterpriseBizDRepository?
) : ViewModelProvider.NewInstanceFactory() {

    /**
     * modelClass is ignored, so this factory only suits requests for OndemandMovieViewModel. The
     * cast is unchecked because of type erasure.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
            OndemandMovieViewModel(
                    view,
                    errorState,
                    additionalNewsLogParam,
                    UserLogic.getInstance(),
                    DownloadMovieModelLogic(context),
                    DownloadManagerProgressObserver2(MellaTroApplication.getInstance().exoDownloadManager),
                    LiveMovieDownloadTrackingLogic(),
                    downloadTracker,
                    enterpriseBizDRepository
            ) as T

}
