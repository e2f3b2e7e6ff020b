/*
 * Defines the two sides of the series summary screen. View lists what the screen can be told to
 * show: loading, the series summary, download lists and progress, confirmations, errors and the
 * premium guide. Presenter lists the lifecycle calls and user actions it handles, such as
 * downloads, cancels, deletes, sharing, activity results and analytics sends. Download records
 * travel as DownloadLiveMovieModel in both directions, and movies as MovieDto.
 */
package com.mellatro.ui.library.movieSummary

import android.content.Intent

import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.live.LivePremiumNaviDialogFragment
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.ShareModel
import com.mellatro.model.ViewableStateType
import com.mellatro.realm.model.DownloadLiveMovieModel

interface MovieSummaryContract {
    /**
     * Every method returns Unit, so the screen reports nothing back through these calls.
     */
    interface View {
        fun showLoading()

        fun hideLoading()

        fun setMovieSummaryView(movieSeriesSummaryDto: MovieSeriesDto)

        fun addDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>)

        fun refreshDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>)

        fun cancelDownload(downloadMovieModel: DownloadLiveMovieModel)

        /**
         * ユーザに警告を表示します。すでにダウンロード済みの場合
         */
        fun showAlreadyDownloaded()

        /**
         * The Pair holds the movie, which may be null, and an Int, in the same shape that
         * clickDownloadedMovie receives.
         */
        fun onSuccessPickedModel(pickedModel: PickedLiveMovieModel, pair: Pair<MovieDto?, Int>)

        fun onSuccessDownload(downloadedMovieModel: DownloadLiveMovieModel)

        fun deleteDownloadMovie(downloadMovieModel: DownloadLiveMovieModel)

        fun startShare(shareModel: ShareModel)

        fun shouldStartDownload(downloadableModel: LiveDownloadableModel)

        /**
         * [downloadableModel] のダウンロード確認を表示
         */
        fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel)

        /**
         * ダウンロードの進捗
         *
         * @param liveMovieId リアルタイムではないけどliveMovieIdで進捗を管理する
         */
        fun updateProgress(liveMovieId: Int, currentProgress: Int)

        fun showNowDownloading(downloadLiveMovieMode: DownloadLiveMovieModel)

        fun showPremiumGuide(
            pickedModel: PickedLiveMovieModel,
            movieDto: MovieDto,
            descriptionType: LivePremiumNaviDialogFragment.DescriptionType
        )

        fun showUnknownError(downloadMovieModel: DownloadLiveMovieModel)

        fun showCapacityNotEnough(downloadMovieModel: DownloadLiveMovieModel)

        fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel)

        fun showConfirmDeleteMovie(downloadMovieModel: DownloadLiveMovieModel)
    }

    interface Presenter {
        /**
         * 画面表示時に開く
         */
        fun onResume(movieSeriesId: Int, movieId: Int)

        /**
         * 画面を抜けた時に閉じる
         */
        fun onPause()

        fun clickDownload(movieDto: MovieDto)

        /**
         * これからダウンロードする動画
         */
        fun startDownload(downloadableModel: LiveDownloadableModel)

        /**
         * The inner Pair<MovieDto?, Int> has the same shape as the one in onSuccessPickedModel and
         * sendTapEpisodeMovie.
         */
        fun clickDownloadedMovie(pair: Pair<DownloadLiveMovieModel, Pair<MovieDto?, Int>>)

        fun clickDownloadingMovie(downloadLiveMovieMode: DownloadLiveMovieModel)

        fun clickDeleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel)

        fun deleteDownloadedMovie(downloadedMovieModel: DownloadLiveMovieModel)

        fun clickCancelDownload(downloadedMovieModel: DownloadLiveMovieModel)

        fun prepareShare(movieSeriesId: Int)

        fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)

        fun clickArchiveMovies(movieDto: MovieDto, position: Int)


        fun sendOpenActionSheet(movieSeriesId: Int)

        /**
         * Takes the same nullable-movie Pair described at clickDownloadedMovie, together with the
         * series id.
         */
        fun sendTapEpisodeMovie(movieSeriesId: Int, pair: Pair<MovieDto?, Int>)

        fun sendOpenEpisodeMovie(movieSeriesId: Int, movieDto: MovieDto, position: Int)

        fun sendTapWatchMovieButton(movieSeriesId: Int, viewable: ViewableStateType)

        fun sendTapPremiumInMovieSeries(movieSeriesId: Int, movieId: Int)
    }
}
