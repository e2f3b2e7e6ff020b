/*
 * Shows the episodes of one program as a scrolling list and routes taps on it to playback,
 * picking, sharing and downloads. The arguments written by the companion create functions decide
 * the starting data: either the list starts from the passed ProgramDto (use_cache), or it waits
 * for the view model to load data for the series id. onViewCreated sets up the close button, the
 * adapter, an optional cached header and the view model observers, in that order. onResume then
 * asks EpisodeMovieViewModel for the summary and the share data. The episodesData and shareData
 * observers rebuild episodeSectionItems and the share title and url, while the download observers
 * drive downloadTracker and redraw the adapter.
 */
package com.mellatro.ui.video

import android.app.Activity
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.bus.event.common.ShareDialogEvent
import com.mellatro.comm.dto.MovieDto
import com.mellatro.comm2.video.model.MovieModel
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.constants.RequestCode
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.ViewVideoProgramListBinding
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.live.ConfirmDeleteDownloadedMovieDialogFragment
import com.mellatro.live.DownloadConfirmationDialogFragment
import com.mellatro.live.LiveMovieActivity
import com.mellatro.live.LivePremiumNaviDialogFragment
import com.mellatro.live.DownloadManagerProgressObserver2
import com.mellatro.live.DownloadMovieModelLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.setting.url.NPUrl
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.pick.share.ShareDialogFragment
import com.mellatro.util.NetworkUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.view.widget.dialog.PickDialog
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.Subscribe

class VideoProgramListBottomSheet : FragmentBase() {
    /**
     * Bundle keys read by the lazy argument properties. The companion create functions write the
     * same keys as string literals, so renaming a key means changing both places.
     */
    private val PROGRAM_DTO = "program_dto"
    private val SERIES_ID = "series_id"
    private val USE_CACHE = "use_cache"
    private val IS_AUDIO = "is_audio"

    private val binding by viewBinding(ViewVideoProgramListBinding::bind)

    /**
     * Reads the program passed in by create; both overloads put it. The cast fails if the fragment
     * has no arguments.
     */
    private val dto by lazy { arguments?.getSerializable(PROGRAM_DTO) as ProgramDto }

    private val twitterFacade by lazy { TwitterShareLogic() }

    /**
     * Missing keys fall back to defaults: seriesId 0, useCache true, isAudio false. The
     * one-program create never writes use_cache, so its fragments always use the cached
     * ProgramDto. The series overload writes false unless told otherwise.
     */
    private val seriesId by lazy { arguments?.getInt(SERIES_ID, 0) as Int }
    private val useCache by lazy { arguments?.getBoolean(USE_CACHE, true) as Boolean }
    private val isAudio by lazy { arguments?.getBoolean(IS_AUDIO, false) as Boolean }

    private val shareFacade by lazy {
        ShareLogic(twitterFacade)
    }
    private lateinit var adapter: EpisodeListAdapter
    /**
     * Sections handed to the adapter. With useCache on, index 0 holds the header and index 1 the
     * cast, and the episodesData observer relies on that when it trims the list.
     */
    private val episodeSectionItems = mutableListOf<EpisodeListAdapter.EpisodeSectionItemable>()

    /**
     * Set by the shareData observer and read by onClickShare, like title below. Both stay empty
     * until that observer runs.
     */
    private var shareUrl = ""
    private var tags = ""

    private var title = ""

    /**
     * True until the first onResume finishes, so only the first fetch skips the DELAY_TIME wait.
     */
    private var isFirstLoad = true
    private val DELAY_TIME = 500L
    /**
     * Passed into the view model factory and also used by the shouldStartDownload and
     * shouldRemoveDownload observers, so both sides act on the same tracker instance.
     */
    internal val downloadTracker: NpDownloadTrackerImpl by lazy {
        NpDownloadTrackerImpl(
                requireActivity().applicationContext,
                MellaTroApplication.getInstance().exoDownloadManager
        )
    }

    /**
     * Built through a custom factory because EpisodeMovieViewModel needs a context, download
     * logic, a progress observer and the tracker. ViewModelProvider reuses the instance stored for
     * this fragment, so the factory runs only when none exists yet.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, object: ViewModelProvider.NewInstanceFactory(){
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return requireNotNull(modelClass.cast(EpisodeMovieViewModel(requireContext(), DownloadMovieModelLogic(requireActivity().applicationContext), DownloadManagerProgressObserver2(
                        MellaTroApplication.getInstance().exoDownloadManager), downloadTracker = downloadTracker)))
            }
        }).get(EpisodeMovieViewModel::class.java)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.view_video_program_list, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initUIComponent()
    }

    override fun onResume() {
        super.onResume()
        // Picks the id to load: the cached ProgramDto id when useCache is set, otherwise the
        // series id. With useCache off and seriesId 0, no fetch is scheduled here.
        if (useCache) {
            viewModelPrepare(dto.id)
        } else if (seriesId != 0) {
            viewModelPrepare(seriesId)
        }

        // Set after scheduling, so the first resume posted with a 0 ms delay and later resumes
        // wait 500 ms.
        isFirstLoad = false
    }

    private fun viewModelPrepare(id: Int) {
        // Even with zero delay, posting to the main looper runs both requests on the UI thread
        // after the current onResume has returned.
        val delayTime = if (isFirstLoad) 0L else DELAY_TIME
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.fetchMovieSummary(id)
            viewModel.prepareShare(id)
        }, delayTime)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwards every activity result to the view model, which receives the raw request and
        // result codes.
        viewModel.onActivityResult(requestCode, resultCode, data)
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Resets the flag so a later resume of this instance fetches without delay again.
        // Unregistering stops ShareDialogEvent delivery to onEvent.
        isFirstLoad = true
        BusHolder.getBus().unregister(this)
    }

    private fun initUIComponent() {
        // Order matters: initListView creates the lateinit adapter that initHeaderViewIfNeeded and
        // the observers in initViewModel use. Calling them before it would throw
        // UninitializedPropertyAccessException.
        initBottomSheet()
        initListView()
        initHeaderViewIfNeeded()
        initViewModel()
    }

    private fun initListView() {
        initAdapter()

        binding.episodeList.layoutManager = LinearLayoutManager(requireActivity())
        binding.episodeList.adapter = adapter
        binding.episodeList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The rect stays a default Rect unless userVisibleHint is true, yet a ScrollEvent
                // is posted on every scroll either way.
                val rect = Rect()
                if (userVisibleHint) {
                    binding.episodeList.getLocalVisibleRect(rect)
                }
                BusHolder.getBus().post(ScrollEvent(javaClass, rect, binding.episodeList))
            }
        })
    }


    private fun initBottomSheet() {
        // Closing finishes the whole host activity and removes its task, not just this fragment.
        binding.close.setOnClickListener { onHide() }
    }

    private fun initHeaderViewIfNeeded() {
        // Only the cached path can show a header before data arrives. It puts the header at index
        // 0 and the cast at index 1 of episodeSectionItems.
        if (useCache) {
            adapter.clear()
            if (isAudio) {
                episodeSectionItems += EpisodeListAdapter.AudioHeader(dto)
            } else {
                episodeSectionItems += EpisodeListAdapter.Header(dto)
            }
            episodeSectionItems += EpisodeListAdapter.Cast(dto.casts)
            adapter.addItems(episodeSectionItems)
            adapter.notifyDataSetChanged()
            binding.headerTitle.text = dto.title
        } else {
            // Without a cache the title stays blank until the shareData observer fills it.
            binding.headerTitle.text = ""
        }
    }

    private fun onHide() {
        requireActivity().finishAndRemoveTask()
    }

    private fun initAdapter() {
        val listener = object : EpisodeListAdapter.SectionListener {
            override fun onClickVideItem(id: Int, isViewable: Boolean, progress: Float) {
                // Viewable items fetch the full movie and open the player at the given progress.
                // Other items fetch it to show the premium guidance dialog instead.
                if (isViewable) {
                    LiveMovieLogic.get(id, SimpleLogicListener<PickedModel>(this@VideoProgramListBottomSheet)
                            .success {
                                LiveMovieActivity.start(
                                        requireActivity(),
                                        it as PickedLiveMovieModel,
                                        ScreenNameType.MOVIE_SUMMARY,
                                        it.movieSeries?.id ?: 0,
                                        progress
                                )
                            }
                    )
                } else {
                    LiveMovieLogic.get(id, SimpleLogicListener<PickedModel>(this@VideoProgramListBottomSheet)
                            .success {
                                LivePremiumNaviDialogFragment.show(
                                        it as PickedLiveMovieModel,
                                        requireActivity().supportFragmentManager,
                                        LivePremiumNaviDialogFragment.DescriptionType.MOVIE_SERIES,
                                        id
                                )
                            }
                    )
                }
            }

            override fun onClickPerformer(id: Int) {
                UserActivity.start(requireContext(), id, UserFrom.EPISODE_PROGRAM.name)
            }

            override fun onClickPick() {
                val movieId = dto.mainMovie?.id
                val programId = dto.id
                // Example: program 12 with main movie 34 gives NPUrl.web() plus
                // /movie-series/12?movieId=34. Without a main movie the query part is left off.
                var webUrl = "${NPUrl.web()}/movie-series/${programId}"
                if (movieId != null)
                    webUrl+= "?movieId=$movieId"
                // A self user whose comment permission is null is treated as ALLOW.
                val commentPermissionType =
                    SelfLogic.getInstance().self.commentPermission ?: CommentPermissionType.ALLOW
                PickDialog.show(
                    webUrl,
                    requireActivity().supportFragmentManager,
                    UserFrom.FEATURED_VIDEO.name,
                    UserFrom.FEATURED_VIDEO.name,
                    commentPermissionType,
                    object : PickFinishListener {
                        // Both outcomes of the pick dialog are ignored here.
                        override fun onFinished(text: String, shared: Boolean) = Unit
                        override fun onCanceled() = Unit
                    })
            }

            override fun onClickShare() {
                // Uses the shareUrl and title last set by the shareData observer, adds inflow log
                // parameters for the current user and turns a preview url into the production one.
                shareFacade.invoke(
                    requireActivity(), ShareModel(
                        title, webUrl = UrlUtils.addInflowLogParameters(
                            shareUrl,
                            UserModel.convertFromUserEntity(SelfLogic.getInstance().self)
                        ).previewToProductionUrl()
                    )
                )
            }

            override fun onClickMovieThumbnail(id: Int, progress: Float) {
                LiveMovieLogic.get(id, SimpleLogicListener<PickedModel>(this@VideoProgramListBottomSheet)
                        .success {
                            LiveMovieActivity.start(
                                    requireActivity(),
                                    it as PickedLiveMovieModel,
                                    ScreenNameType.MOVIE_SUMMARY,
                                    it.movieSeries?.id ?: 0,
                                    progress
                            )
                        }
                )
            }

            override fun onClickChangeViewContainer() {
                // Only redraws every row; no section data changes here.
                adapter.notifyDataSetChanged()
            }

            // The parameter dto shadows the fragment's ProgramDto, so every dto inside this method
            // is the tapped MovieDto.
            override fun onClickDownload(dto: MovieDto) {

                // Decision path: a viewable movie off Wi-Fi only shows a recommendation and never
                // downloads. A viewable movie on Wi-Fi opens the download confirmation with
                // request code 1019 for a paid user, and premium guidance for an unpaid one. A
                // movie that is not viewable always opens premium guidance.
                if (dto.isViewable) {
                    if (!NetworkUtils.isWifiConnected(context)) {
                        Notice.info(activity, R.string.wifi_recommendation)
                    } else {
                        if (UserLogic.getInstance().isPaidUser) {
                            val model = LiveDownloadableModel.of(dto)
                            DownloadConfirmationDialogFragment.show(this@VideoProgramListBottomSheet, 1019, model, parentFragmentManager)
                        } else {
                            // This lookup is tied to the activity rather than the fragment, and
                            // its empty failure block means a failed lookup shows nothing.
                            LiveMovieLogic.get(dto.id, SimpleLogicListener<PickedModel>(requireActivity())
                                    .success {
                                        LivePremiumNaviDialogFragment.show(
                                                it as PickedLiveMovieModel,
                                                requireActivity().supportFragmentManager,
                                                LivePremiumNaviDialogFragment.DescriptionType.MOVIE_SERIES,
                                                dto.id
                                        )
                                    }
                                    .failure {

                                    }
                            )
                        }
                    }
                } else {
                    LiveMovieLogic.get(dto.id, SimpleLogicListener<PickedModel>(requireActivity())
                            .success {
                                LivePremiumNaviDialogFragment.show(it as PickedLiveMovieModel,
                                        requireActivity().supportFragmentManager,
                                        LivePremiumNaviDialogFragment.DescriptionType.MOVIE_SERIES,
                                        dto.id)
                            }
                    )
                }
            }

            override fun onClickDownloadingMovie() {
                Notice.alert(activity, getString(R.string.now_downloading))
            }

            override fun onClickCancelDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
                // Cancel and delete are only delegated to the view model; the list is not touched
                // directly here.
                viewModel.clickCancelDownload(downloadLiveMovieModel)
            }

            override fun onClickDeleteDownloaded(downloadLiveMovieModel: DownloadLiveMovieModel) {
                viewModel.clickDeleteDownloadedMovie(downloadLiveMovieModel)
            }

        }


        adapter = EpisodeListAdapter(
                requireContext(),
                listener
        )
    }

    @Subscribe
    fun onEvent(event: ShareDialogEvent) {
        // isCreated comes from FragmentBase, and events that arrive before creation are ignored.
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        if (!isCreated) return
        val fragment = ShareDialogFragment.createDialogFragment(event)
        fragment.setStyle(
                DialogFragment.STYLE_NORMAL,
                R.style.LightCommentDialogTheme
        )
        requireActivity()
                .supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(fragment, "share_dialog")
                .commitAllowingStateLoss()
    }

    private fun initViewModel() {
        // Every observer below uses the activity as its lifecycle owner, so it stays active for
        // the activity's lifetime, not just while this fragment's view exists.
        viewModel.onViewCreated()
        viewModel.shouldShowConfirmDialog.observe(requireActivity()) {
            val fragmentManager = requireActivity().supportFragmentManager
            // Passes this fragment and the delete request code so the result can be matched in
            // onActivityResult.
            ConfirmDeleteDownloadedMovieDialogFragment.show(
                    this,
                    RequestCode.REQUEST_CODE_DELETE_DOWNLOADED_MOVIE,
                    it.liveMovieId,
                    fragmentManager
            )
        }
        viewModel.shouldShowCapacityDialog.observe(requireActivity()) {
            // This notice, like the error, already-downloaded and cancel notices, redraws every
            // row afterwards.
            Notice.alert(activity, getString(R.string.live_schedule_not_enough_storage))
            adapter.notifyDataSetChanged()
        }
        viewModel.shouldShowUnknownError.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_download_error))
            adapter.notifyDataSetChanged()
        }
        viewModel.shouldShowAlreadyDownloaded.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_already_downloaded))
            adapter.notifyDataSetChanged()
        }
        viewModel.shouldStartDownload.observe(requireActivity()) {
            if (it != null) {
                // Null values are ignored. Whether the device is on cellular is passed as
                // needConfirmNetwork.
                downloadTracker.toggleDownload(activity as Activity, it, needConfirmNetwork = requireContext().isConnectingCellular())
            }
        }
        viewModel.shouldRemoveDownload.observe(requireActivity()) {
            if (it != null) downloadTracker.removeDownload(it)
        }
        viewModel.shouldCancelDownloaded.observe(requireActivity()) {
            Notice.alert(activity, getString(R.string.live_schedule_cancel_download))
            adapter.notifyDataSetChanged()
        }
        viewModel.addDownloadMovieList.observe(requireActivity()) {
        }
        // pair.first is a movie id and pair.second its download progress. Only the first item of
        // type Episode is searched, and with no such item nothing is redrawn; an unmatched id
        // still triggers a redraw.
        viewModel.updateProgress.observe(requireActivity()) { pair ->
            val episodeSectionItem = episodeSectionItems.filterIsInstance<EpisodeListAdapter.Episode>().firstOrNull()
            if (episodeSectionItem != null) {
                episodeSectionItem.dtos.find { it.movieDto.id == pair.first }?.let {
                    it.downloadProgress = pair.second
                }
                adapter.notifyDataSetChanged()
            }
        }
        viewModel.onSuccessDownload.observe(requireActivity()) {
            adapter.notifyDataSetChanged()
        }
        viewModel.shouldDeleteRow.observe(requireActivity()) {
            adapter.notifyDataSetChanged()
        }
        viewModel.episodesData.observe(requireActivity(), {
            // Loading is hidden on every emission, even a null one, which otherwise leaves the
            // list unchanged.
            binding.loading.visibility = View.GONE

            if (it == null) {
                return@observe
            } else {
                // On the cache path this keeps the header and cast at indexes 0 and 1 and drops
                // older episode sections. Otherwise the header and cast are rebuilt from the
                // fetched data on each emission.
                adapter.clear()
                // 一度読み込んだらそれ以降は読みこまさない
                if (!(episodeSectionItems.isEmpty()) && useCache) {
                    val header = episodeSectionItems[0]
                    val cast = episodeSectionItems[1]
                    episodeSectionItems.clear()
                    episodeSectionItems.add(header)
                    episodeSectionItems.add(cast)
                } else {
                    episodeSectionItems.clear()
                    if (isAudio) {
                        episodeSectionItems += EpisodeListAdapter.AudioHeader(ProgramDto.of(it))
                    } else {
                        episodeSectionItems += EpisodeListAdapter.Header(ProgramDto.of(it))
                    }
                    episodeSectionItems += EpisodeListAdapter.Cast(it.casts)
                }
                (it.movies.find { movieDto ->
                    movieDto.id == it.viewingVideoId
                })?.let { movie ->
                    if (isAudio) {
                        // When viewingVideoId matches one of the movies, that movie gets its own
                        // section before the full list. Example: with three movies and
                        // viewingVideoId equal to the second, the sections are header, cast, movie
                        // two, then all three movies.
                        episodeSectionItems +=
                                EpisodeListAdapter.EpisodeAudio(MovieModel.from(movie, 0))
                    } else {
                        episodeSectionItems +=
                                EpisodeListAdapter.EpisodeMovie(MovieModel.from(movie, 0))
                    }
                }

                val movieList = mutableListOf<MovieModel>()
                it.movies.forEach { dto ->
                    movieList.add(MovieModel.from(dto, 0))
                }
                if (isAudio) {
                    episodeSectionItems += EpisodeListAdapter.AudioEpisode(movieList)
                } else {
                    episodeSectionItems += EpisodeListAdapter.Episode(movieList)
                }
                // After the clear above, the adapter gets exactly the sections built in this pass.
                adapter.addItems(episodeSectionItems)
                adapter.notifyDataSetChanged()
            }
        })

        viewModel.shareData.observe(requireActivity(), { shareDto ->

            if (shareDto == null && useCache){
                // With no share data and a cached program, this falls back to a series url built
                // from the cached id, plus the cached title.
                shareUrl = NPUrl.web()+"/movie-series/${dto.id}"
                title = dto.title
                binding.headerTitle.text = title
            } else if (shareDto == null && dto.id == 0) {
                // With no share data, no cache and program id 0, there is nothing to show, so the
                // activity closes. Null share data with a non-zero id and no cache changes
                // nothing.
                shareUrl = ""
                title = ""
                onHide()
            } else if (shareDto != null) {
                shareUrl = shareDto.link
                // Example: title Show with tags a and b gives the share title "Show a b", while
                // the header shows only Show.
                tags = shareDto.tags.joinToString(" ")
                title = "${shareDto.title} $tags"
                binding.headerTitle.text = shareDto.title
            }
        })
    }

    companion object {
        @JvmStatic
        fun create(dto: ProgramDto,
                   isAudio: Boolean): VideoProgramListBottomSheet {
            // Leaves series_id and use_cache unset, so the fragment reads seriesId 0 and useCache
            // true and works only from dto.
            val fragment = VideoProgramListBottomSheet()
            val bundle = Bundle()
            bundle.putSerializable("program_dto", dto)
            bundle.putBoolean("is_audio", isAudio)
            fragment.arguments = bundle
            return fragment
        }

        @JvmStatic
        fun create(seriesId: Int,
                   dto: ProgramDto,
                   isAudio: Boolean,
                   useCache: Boolean = false): VideoProgramListBottomSheet {
            val fragment = VideoProgramListBottomSheet()
            val bundle = Bundle()
            // Int and Boolean go in as Serializable. getInt and getBoolean still return them
            // because the boxed types match.
            bundle.putSerializable("series_id", seriesId)
            bundle.putSerializable("program_dto", dto)
            bundle.putSerializable("use_cache", useCache)
            bundle.putBoolean("is_audio", isAudio)
            fragment.arguments = bundle
            return fragment
        }
    }
}
