/*
 * Declares the two sides of a movie playback screen. Presenter methods take input from the screen:
 * the one-second timer, seek-bar touches, controller and premium-navigation visibility, and
 * download, delete and background-audio actions. View methods are commands issued back, such as
 * starting or pausing the player, moving the seek position, showing or hiding overlays, and
 * showing download dialogs.
 */
package com.mellatro.ui.movie

import com.mellatro.live.view.OndemandSeekBar
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.realm.model.DownloadLiveMovieModel

interface NewsSummaryMoviePickContract {

    interface View {
        /**
         * Plays a streamed movie with a chosen quality, while the next method plays a downloaded
         * file and takes only a playback rate.
         */
        fun startExoPlayerByHls(liveMovieModel: PickedLiveMovieModel, quality: LiveMovieLogic.Quality, playbackRate: LiveMovieLogic.PlayBackRateType)
        fun startExoPlayerByDownloadedFile(downloadedMovieModel: DownloadLiveMovieModel,
                                           playbackRate: LiveMovieLogic.PlayBackRateType)
        /**
         * The model is nullable, unlike the other methods that take a downloaded movie.
         */
        fun startBackgroundAudio(downloadedMovieModel: DownloadLiveMovieModel?)
        fun hideQualitySetting()
        fun showQualitySetting()
        fun updateMovieQuality(quality: LiveMovieLogic.Quality)
        fun pauseExoPlayer()
        fun resumeExoPlayer()
        fun updateSeek()
        /**
         * Takes a position in milliseconds.
         */
        fun updateSeekTime(currentMs: Long)
        fun togglePlayButton()
        fun delayHideController()
        fun delayPlayProgress()
        fun hideController()
        fun showController()
        fun hideThumbnail()
        fun showThumbnail(imageUrl: String)
        fun seekToVideo(seekTime: Long)
        /**
         * Takes a position, while showPremiumNavi takes a number of free seconds. The two values
         * use different units.
         */
        fun hidePremiumNavi(position: Long)
        fun showPremiumNavi(freeViewableSeconds: Long)
        fun showPremiumNaviDialog()
        fun showAlreadyDownloaded()
        fun showConfirmDeleteDownloadMovie(downloadedMovieModel: DownloadLiveMovieModel)
        fun showUnknownError(downloadedMovieModel: DownloadLiveMovieModel)
        fun videoRelease()
        fun notifyDeleteDownloadMovie()
        fun shouldStartDownload(downloadableModel: LiveDownloadableModel)
        fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel)
        fun confirmDownload()
        fun showCapacityNotEnough(downloadedMovieModel: DownloadLiveMovieModel)
    }

    interface Presenter {
        /**
         * Receives the current playback position on each tick of a one-second timer.
         */
        fun notifyOneSecTimer(currentPosition: Long)
        fun updateQuality(quality: LiveMovieLogic.Quality)
        /**
         * Pairs with startDownload: this method may first ask the user for confirmation, while
         * startDownload begins the download itself.
         */
        fun startDownloadDialogIfNeeded(downloadableModel: LiveDownloadableModel)
        fun startDownload(downloadableModel: LiveDownloadableModel)
        fun deleteDownloadedMovie(downloadableModel: LiveDownloadableModel)
        fun clickPlayButton()
        /**
         * These three calls match one seek-bar drag: a touch starts, then the time updates while
         * dragging, then the touch stops at a final seek time.
         */
        fun onStartTrackingTouch()
        fun onUpdateSeekTime(seekTime: Long)
        fun onStopTrackingTouch(seekTime: Long)
        fun onSeekBarStateChange(state: OndemandSeekBar.State)
        fun onHideController()
        fun onShowController()
        fun onShowPremiumNavi()
        fun onHidePremiumNavi()
        fun onClickControllerBg()
        fun clickDeleteDownloadMovie()
        fun clickMenuStartAudioBackground()
    }
}
