/*
 * Runs the movie series summary screen: a collapsing header with the main movie's image and series
 * title, plus a list of episodes and their download states. It acts as a passive view for
 * MovieSummaryPresenter. Lifecycle callbacks are forwarded to the presenter together with the
 * series and movie ids. The presenter answers through the MovieSummaryContract.View methods, which
 * mostly swap adapter rows or show notices. Adapter taps and dialog results (through
 * onActivityResult) flow back to the presenter, and the two ids survive recreation through Pikkel
 * state delegates.
 */
package com.mellatro.ui.library.movieSummary

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView

import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm.dto.MovieSeriesDto
import com.mellatro.common.Logger
import com.mellatro.constants.RequestCode
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.live.ConfirmDeleteDownloadedMovieDialogFragment
import com.mellatro.live.DownloadConfirmationDialogFragment
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.live.LiveMovieActivity
import com.mellatro.live.LivePremiumNaviDialogFragment
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.ShareModel
import com.mellatro.model.ViewingStateType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.ui.BindingConversions
import com.mellatro.util.NetworkUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.image.KeepAspectRatioImageView

/**
 * 再生リストのサマリー画面
 */
class MovieSummaryFragment : FragmentBase(), MovieSummaryContract.View, Pikkel by PikkelDelegate() {
    /**
     * Assigned only in initRecyclerView, so View callbacks that touch the adapter must arrive
     * after onViewCreated has finished.
     */
    private lateinit var adapter: MovieSummaryAdapter
    /**
     * Created in onViewCreated; onResume, onPause, onDestroy and onActivityResult all assume it
     * already exists.
     */
    private lateinit var presenter: MovieSummaryPresenter
    /**
     * Built on first use from the application context and the app-wide exo download manager. The
     * same instance is handed to the presenter and used by shouldStartDownload and
     * shouldRemoveDownload.
     */
    private val downloadTracker: NpDownloadTrackerImpl by lazy {
        val context = requireActivity().applicationContext
        val npDownloadManager = MellaTroApplication.getInstance().exoDownloadManager
        NpDownloadTrackerImpl(context = context, npDownloadManager = npDownloadManager)
    }
    private val twitterFacade: TwitterShareLogic by lazy { TwitterShareLogic() }
    /**
     * Wraps the Twitter logic and is called like a function in startShare.
     */
    private val shareFacade: ShareLogic by lazy { ShareLogic(twitterFacade) }

    /**
     * Pikkel-backed, so it is written by saveInstanceState and read back by restoreInstanceState;
     * 0 is the default when nothing was supplied.
     */
    private var movieSeriesId by state(0)
    /**
     * Defaults to 0 because create() uses movieId = 0 when only a series id is given.
     */
    private var movieId by state(0)
    /**
     * Stays empty until initHeader receives a main movie; the app bar listener shows it only while
     * the bar is fully collapsed.
     */
    private var toolBarTitle: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Required so that onCreateOptionsMenu runs and the share item is inflated.
        setHasOptionsMenu(true)
        return container?.inflate(R.layout.fragment_movie_summary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restores the ids before initArguments, which reads arguments only when there is no saved
        // state, so restored values are not overwritten.
        restoreInstanceState(savedInstanceState)

        val activity = requireActivity()
        // Example: create(12) leaves movieSeriesId = 12 and movieId = 0 on a fresh start.
        initArguments(savedInstanceState)
        presenter = MovieSummaryPresenter(
            this,
            UserLogic.getInstance(),
            DownloadMovieModelLogic(activity.applicationContext),
            DownloadManagerProgressObserver2(MellaTroApplication.getInstance().exoDownloadManager),
            downloadTracker = downloadTracker
        )
        presenter.onViewCreated()
        // The adapter and toolbar are set up only after the presenter has been told the view
        // exists.
        initUiComponents()
    }

    override fun onResume() {
        super.onResume()
        // The ids are passed on every resume, so after recreation the presenter receives the
        // restored values.
        presenter.onResume(movieSeriesId, movieId)
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every request code is forwarded, including the download and delete confirmation codes
        // used by the dialogs below.
        presenter.onActivityResult(requestCode, resultCode, data)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes the Pikkel-delegated ids into outState.
        saveInstanceState(outState)
    }

    override fun setMovieSummaryView(movieSeriesSummaryDto: MovieSeriesDto) {
        // Skips the update when the view is no longer created. Otherwise it fills the header, adds
        // the header row if there is a main movie, appends the movies and then redraws the whole
        // list.
        if (isCreated) {
            initHeader(movieSeriesSummaryDto)
            movieSeriesSummaryDto.mainMovie?.let {
                adapter.initHeader(it)
            }
            adapter.addMovies(movieSeriesSummaryDto.movies)
            adapter.notifyDataSetChanged()
        }
    }

    override fun refreshDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>) {
        adapter.refreshDownloadedMovies(downloadMovieModelList)

    }

    override fun addDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>) {
        adapter.addDownloadMovieList(downloadMovieModelList)
    }

    override fun onSuccessDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        adapter.replaceDownloadMovie(downloadedMovieModel)
    }

    override fun showAlreadyDownloaded() {
        Notice.alert(activity, getString(R.string.live_schedule_already_downloaded))
    }

    override fun deleteDownloadMovie(downloadMovieModel: DownloadLiveMovieModel) {
        adapter.replaceToMovieRow(downloadMovieModel)
        Notice.alert(activity, getString(R.string.live_schedule_delete_movie))
    }

    /**
     * Passes an empty string and whether the device is currently on a cellular connection.
     */
    override fun shouldStartDownload(downloadableModel: LiveDownloadableModel) {
        downloadTracker.toggleDownload(
            activity as Activity,
            downloadableModel,
            "",
            requireContext().isConnectingCellular()
        )
    }

    override fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        downloadTracker.removeDownload(downloadLiveMovieModel)
    }

    override fun onSuccessPickedModel(pickedModel: PickedLiveMovieModel, pair: Pair<MovieDto?, Int>) {
        // Does nothing when the pair holds no movie. The pair's Int goes only to the presenter
        // notification.
        pair.first?.let {
            presenter.sendOpenEpisodeMovie(movieSeriesId, it, pair.second)
            // クリックでのseek
            LiveMovieActivity.start(
                this, pickedModel, ScreenNameType.MOVIE_SUMMARY, movieSeriesId, if (it.viewing === ViewingStateType.FINISHED) 0f else it.progress
            )
        }
    }

    override fun showCapacityNotEnough(downloadMovieModel: DownloadLiveMovieModel) {
        adapter.replaceToMovieRow(downloadMovieModel)
        Notice.alert(activity, getString(R.string.live_schedule_not_enough_storage))
    }

    override fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel) {
        // Without Wi-Fi, only a recommendation notice appears and no confirmation dialog is
        // opened.
        if (!NetworkUtils.isWifiConnected(context)) {
            Notice.info(activity, R.string.wifi_recommendation)
        } else {
            // REQUEST_CODE_MOVIE_DOWNLOAD is the request code given with this fragment as target.
            // onActivityResult forwards every code to the presenter.
            DownloadConfirmationDialogFragment.show(
                this@MovieSummaryFragment, RequestCode.REQUEST_CODE_MOVIE_DOWNLOAD, downloadableModel, parentFragmentManager
            )
        }
    }

    override fun showUnknownError(downloadMovieModel: DownloadLiveMovieModel) {
        adapter.replaceToMovieRow(downloadMovieModel)
        Notice.alert(activity, getString(R.string.live_schedule_download_error))
    }

    override fun cancelDownload(downloadMovieModel: DownloadLiveMovieModel) {
        adapter.replaceToMovieRow(downloadMovieModel)
        Notice.alert(activity, getString(R.string.live_schedule_cancel_download))
    }

    override fun showPremiumGuide(
        pickedModel: PickedLiveMovieModel, movieDto: MovieDto, descriptionType: LivePremiumNaviDialogFragment.DescriptionType
    ) {
        // The presenter is told about the tap, with the series and movie ids, before the premium
        // dialog opens.
        presenter.sendTapPremiumInMovieSeries(movieSeriesId, movieDto.id)
        LivePremiumNaviDialogFragment.show(
            pickedModel, parentFragmentManager, descriptionType, movieSeriesId
        )
    }

    override fun updateProgress(liveMovieId: Int, currentProgress: Int) {
        // If the adapter has no progress bar for this id, getProgressBar yields null and the
        // update is dropped.
        adapter.getProgressBar(liveMovieId)?.progress = currentProgress
    }

    override fun showConfirmDeleteMovie(downloadMovieModel: DownloadLiveMovieModel) {
        // Only the live movie id is handed to the dialog; the presenter handles its result through
        // onActivityResult.
        val liveMovieId = downloadMovieModel.liveMovieId
        // REQUEST_CODE_DELETE_DOWNLOADED_MOVIE is the request code for the delete confirmation,
        // handled by the presenter through onActivityResult.
        ConfirmDeleteDownloadedMovieDialogFragment.show(
            this,
            RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE,
            liveMovieId,
            parentFragmentManager
        )
    }

    override fun showNowDownloading(downloadLiveMovieMode: DownloadLiveMovieModel) {
        Notice.alert(activity, getString(R.string.now_downloading))
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Finishes the host activity only while the view exists, but consumes the event
                // either way.
                if (isCreated) {
                    requireActivity().finish()
                }
                return true
            }
            // Does not return here, so after starting the share flow the call falls through to the
            // superclass result.
            R.id.menu_action_share -> share()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        // Shown and hidden through the show/hide extensions on the view with id loading.
        requireView().findViewById<View>(R.id.loading).show()
    }

    override fun hideLoading() {
        requireView().findViewById<View>(R.id.loading).hide()
    }

    override fun startShare(shareModel: ShareModel) {
        // Invoked as a function on the fragment with the model the presenter prepared.
        shareFacade(this, shareModel)
    }

    private fun initUiComponents() {
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        (activity as? InitToolbarBackButtonListener)?.onInitToolbarBackButton(requireView().findViewById(R.id.toolbar), true)
        // スクロール完了したらタイトルを表示する
        requireView().findViewById<AppBarLayout>(R.id.appBar).apply {
            this.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, offset ->
                if (Math.abs(offset) == appBarLayout.totalScrollRange) { // 完了
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title =
                        toolBarTitle
                } else if (offset == 0) {
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = ""
                } else {
                    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).title = ""
                }
            })
        }
    }

    private fun initHeader(movieSeriesSummaryDto: MovieSeriesDto) {
        // Runs only when a main movie exists; otherwise the image and title keep their previous
        // content.
        movieSeriesSummaryDto.mainMovie?.let { mainMovie ->
            val thumbnail = requireView().findViewById<ImageView>(R.id.thumbnail)
            // Size parameters come from the thumbnail view's width and height at the time of the
            // call.
            val imageUrl = UrlUtils.appendSizeParams(
                mainMovie.image,
                requireView().findViewById<KeepAspectRatioImageView>(R.id.thumbnail).width,
                requireView().findViewById<KeepAspectRatioImageView>(R.id.thumbnail).height
            )
            BindingConversions.bindImageUrl(thumbnail, imageUrl)
            Logger.d("Glide4対応")

            val title = requireView().findViewById<TextView>(R.id.title)
            title.text = mainMovie.seriesTitle
            // Kept so the app bar listener can show it once the bar collapses.
            toolBarTitle = mainMovie.seriesTitle
        }
    }

    private fun initRecyclerView() {
        val list: RecyclerView = requireView().findViewById(R.id.list)
        // Disables the overscroll glow and uses the custom linear layout manager.
        list.overScrollMode = View.OVER_SCROLL_NEVER
        list.layoutManager = NoInitScrollLinearLayoutManager(requireActivity().applicationContext)
        adapter = MovieSummaryAdapter(requireActivity().applicationContext).apply {
            // The watch button always opens its movie with index 0.
            setWatchMovieClickCallback {
                presenter.sendTapWatchMovieButton(movieSeriesId, it.viewable)
                presenter.clickArchiveMovies(it, 0)
            }
            // The callback value is a pair: first is the movie opened through clickArchiveMovies,
            // second is the index passed with it.
            setEpisodeMovieClickCallback {
                presenter.sendTapEpisodeMovie(movieSeriesId, it)
                presenter.clickArchiveMovies(it.first, it.second)
            }
            setDownloadMovieCallback { archivedMovie: MovieDto -> presenter.clickDownload(archivedMovie) }
            // Only the pair's second value goes to sendTapEpisodeMovie, while clickDownloadedMovie
            // receives the whole pair.
            setOnClickDownloadCallback {
                presenter.sendTapEpisodeMovie(movieSeriesId, it.second)
                presenter.clickDownloadedMovie(it)
            }
            setDeleteDownloadMovieClickCallback(presenter::clickDeleteDownloadedMovie)
            setCancelDownloadMovieClickCallback(presenter::clickCancelDownload)
            setOnClickNowDownloadingCallback { downloadLiveMovieModel: DownloadLiveMovieModel ->
                presenter.clickDownloadingMovie(
                    downloadLiveMovieModel
                )
            }
        }
        // Attached only after every callback is registered, so rows never show without their
        // handlers.
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        // Reads the ids only on a fresh start; a missing key or missing arguments leave them at 0.
        if (savedInstanceState == null) {
            arguments?.let {
                movieSeriesId = it.getInt(KEY_SERIES_ID, 0)
            }
            arguments?.let {
                movieId = it.getInt(KEY_ID, 0)
            }
        }
    }

    private fun share() {
        // The presenter is notified first, then asked to prepare the share, which later comes back
        // through startShare.
        presenter.sendOpenActionSheet(movieSeriesId)
        presenter.prepareShare(movieSeriesId)
    }

    /**
     * イベントなどを外部に伝搬する場合に使用するインターフェース
     */
    interface InitToolbarBackButtonListener {
        /**
         * Lets the host activity configure the toolbar's home button; isShowHome is always true
         * from this fragment.
         */
        fun onInitToolbarBackButton(toolbar: Toolbar, isShowHome: Boolean)
    }

    companion object {
        private const val KEY_SERIES_ID = "KEY_SERIES_ID"
        private const val KEY_ID = "KEY_ID"
        /**
         * Both keys are always written, so movieId is stored as 0 when it is omitted.
         */
        fun create(movieSeriesId: Int, movieId: Int = 0) = MovieSummaryFragment().apply {
            val bundle = Bundle()
            bundle.putInt(KEY_SERIES_ID, movieSeriesId)
            bundle.putInt(KEY_ID, movieId)
            this.arguments = bundle
        }
    }
}
