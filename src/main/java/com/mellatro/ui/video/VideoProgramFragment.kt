/*
 * Builds the program top screen as a RecyclerView whose rows are assembled from the view model's
 * section data and kept in a fragment-owned list that mirrors the adapter. onViewCreated starts
 * fetchTop, and the sectionData observer rebuilds videoSectionItemList (optional header, one
 * featured row, then rows per section) and copies it into the adapter. A later viewing-history
 * result replaces or inserts the browsing row. Taps reported through the adapter's SectionListener
 * request a picked movie or the full lineup, and their observers open the player or a translucent
 * screen. A Firebase room-status listener, attached in onResume and after each rebuild and
 * detached in onPause, recomputes the featured row's status and can trigger one reload when the
 * room turns ON_DEMAND.
 */
package com.mellatro.ui.video

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.firebase.database.DatabaseError
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.live.repository.LiveMoviesRepositoryImpl
import com.mellatro.comm2.video.model.AudioLineupModel
import com.mellatro.comm2.video.model.BrowsingVideosModel
import com.mellatro.comm2.video.model.FeatureVideoModel
import com.mellatro.comm2.video.model.LatestVideosModel
import com.mellatro.comm2.video.model.NearFutureVideosModel
import com.mellatro.comm2.video.model.SelectedAudiosModel
import com.mellatro.comm2.video.model.SelectedVideosModel
import com.mellatro.comm2.video.model.TrendVideosModel
import com.mellatro.comm2.video.model.VideoLineupModel
import com.mellatro.comm2.video.model.WholeProgramSectionModel
import com.mellatro.comm2.video.repository.api.VideoProgramLineupRepositoryImpl
import com.mellatro.comm2.video.repository.api.VideoProgramViewingHistoryImpl
import com.mellatro.comm2.video.repository.dto.BrowsingMovieDto
import com.mellatro.comm2.video.repository.dto.ProgramLineupDto
import com.mellatro.comm2.video.repository.dto.ProgramedVideoDto
import com.mellatro.comm2.video.repository.dto.SelectedVideosAreaDto
import com.mellatro.databinding.FragmentVideoProgramBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.observeOnChanged
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.firebase.SimpleValueEventListener
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.firebase.dto.LiveStatusDto
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.model.MovieStatusType
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.program.AreaType
import com.mellatro.repository.ProgramRepository
import com.mellatro.tracking.action.impl.TapBrowsingVideo
import com.mellatro.tracking.action.impl.TapFeaturedDescriptionProgramTop
import com.mellatro.tracking.action.impl.TapFeaturedLogoProgramTop
import com.mellatro.tracking.action.impl.TapFeaturedonairPlayProgramTop
import com.mellatro.tracking.action.impl.TapLatestVideoProgramTop
import com.mellatro.tracking.action.impl.TapPlanProgramTop
import com.mellatro.tracking.action.impl.TapProgramLineupMoreProgramTop
import com.mellatro.tracking.action.impl.TapProgramLineupProgramTop
import com.mellatro.tracking.action.impl.TapRecommendEpisodeProgramTop
import com.mellatro.tracking.action.impl.TapSelectedMovieProgramTop
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.menu.DownloadMovieListActivity
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmStatic

/**
 * Hilt injects the three fields below before onViewCreated runs, which is where the lazy view
 * models are first read, so their factories can pass the injected objects in.
 */
@AndroidEntryPoint
class VideoProgramFragment : Hilt_VideoProgramFragment() {
    
    /**
     * Subscribed in onViewCreated and disposed in onDestroyView, so the error subscription lasts
     * only as long as the view.
     */
    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler
    
    /**
     * The same instance goes to the view model and to apiErrorHandler.subscribe, which connects
     * errors reported by the view model to the handler.
     */
    @Inject
    lateinit var errorState: ApiErrorState

    @Inject
    lateinit var programRepository: ProgramRepository

    private val binding: FragmentVideoProgramBinding by viewBinding(FragmentVideoProgramBinding::bind)

    /**
     * The factory ignores modelClass and always constructs a VideoProgramViewModel. Class.cast
     * throws rather than returning null when the type does not match, so requireNotNull only
     * guards the types. The provider is scoped to this fragment, so the factory runs only when the
     * fragment's store has no instance yet.
     */
    private val viewModel: VideoProgramViewModel by lazy {
        ViewModelProvider(
            this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return requireNotNull(
                        modelClass.cast(
                            VideoProgramViewModel(
                                errorState,
                                programRepository,
                                VideoProgramViewingHistoryImpl(),
                                LiveMoviesRepositoryImpl()
                            )
                        )
                    )
                }
            }).get(
            VideoProgramViewModel::class.java
        )
    }

    /**
     * Built the same way as viewModel. It is used only to load the full lineup when a tapped
     * series is not found in programLineup.
     */
    private val viewModelForFullLineup: VideoProgramLineupViewModel by lazy {
        ViewModelProvider(
            this, object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return requireNotNull(
                        modelClass.cast(
                            VideoProgramLineupViewModel(
                                VideoProgramLineupRepositoryImpl()
                            )
                        )
                    )
                }
            }).get(VideoProgramLineupViewModel::class.java)
    }

    /**
     * Assigned in initAdapter during onViewCreated. onResume and onPause read itemCount, so they
     * depend on the view having been created first.
     */
    private lateinit var adapter: VideoProgramListAdapter
    /**
     * Position in videoSectionItemList where the browsing-history row sits or would be inserted.
     * It is set only when a BrowsingVideosModel section is met, even if that section is empty.
     */
    private var historyIndexForModule: Int = 0
    /**
     * Mirrors the adapter's rows. Every change is made here first and then copied into the adapter
     * with clear and addItems, so adapter positions equal list indices.
     */
    private val videoSectionItemList: MutableList<VideoProgramListAdapter.VideoProgramItemable> = ArrayList()

    companion object {
        @JvmStatic
        fun create(): VideoProgramFragment {
            return VideoProgramFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // When container is null the safe call yields null, so the fragment gets no view and
        // onViewCreated is not called.
        return container?.inflate(R.layout.fragment_video_program)
    }

    override fun onDestroyView() {
        // Disposed before super so the handler stops before the view is torn down.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Starts the section load. initUIComponent, called next, creates the adapter that the
        // sectionData observer below fills.
        viewModel.fetchTop()
        initUIComponent()

        // The lambda gives the handler the hosting activity only when it needs one.
        apiErrorHandler.subscribe(errorState) { requireActivity() }

        viewModel.sectionData.observe(
            viewLifecycleOwner
        ) { featuredVideoDto: WholeProgramSectionModel? ->
            binding.loading.visibility = View.GONE
            // A null model marks a failed load: the reload view replaces the list and the old rows
            // stay untouched.
            if (featuredVideoDto == null) {
                binding.reload.visibility = View.VISIBLE
                binding.swipeRefreshLayout.visibility = View.GONE
                return@observe
            }
            //refresh success
            binding.swipeRefreshLayout.isRefreshing = false
            binding.reload.visibility = View.GONE
            binding.swipeRefreshLayout.visibility = View.VISIBLE

            // The list is rebuilt from scratch on each result. indexForModule numbers modules from
            // 1. For example, a free user with trial enabled gets the header as 1, the featured
            // row as 2 and the first selection row as 3.
            videoSectionItemList.clear()
            indexForModule = 1
            // The header row is added only for users who are not paid while the free trial is
            // enabled.
            if (!UserLogic.getInstance()
                    .isPaidUser && SelfLogic.getInstance().isFreeTrialEnabled
            ) {
                videoSectionItemList.add(VideoProgramListAdapter.Header())
                indexForModule += 1
            }

            // Recommended videos take precedence over featured ones, but only when both the meta
            // and a non-empty video list are present. Their status is fixed to Recommend instead
            // of being computed.
            if (featuredVideoDto.recommendVideosMeta != null && !featuredVideoDto.recommendVideos.videos
                    .isNullOrEmpty()
            ) {
                shouldShowRecommend = true
                featureVideoStatus = FeatureVideoStatus.Recommend
                // The first video's id becomes the room that listenRoomStatus watches.
                liveVideoId = featuredVideoDto.recommendVideos.videos[0].id
                val model = FeatureVideoModel.from(
                    featuredVideoDto.recommendVideos,
                    featureVideoStatus,
                    featuredVideoDto.recommendVideosMeta
                )
                videoSectionItemList.add(
                    VideoProgramListAdapter.Featured(
                        model,
                        indexForModule
                    )
                )
                indexForModule++
            } else if (!featuredVideoDto.featuredVideos.videos.isNullOrEmpty()) {
                shouldShowRecommend = false
                val calculator = MovieStatusCalculator()
                featureVideoStatus = calculator.getMovieStatus(
                    dto?.status
                        ?: LiveRoomStatusType.NOT_READY,
                    featuredVideoDto.featuredVideos.videos[0].onAirStartDate
                        ?: Date(),
                    featuredVideoDto.featuredVideos.videos[0].onAirEndDate
                        ?: Date(),
                    shouldShowRecommend
                )
                liveVideoId = featuredVideoDto.featuredVideos.videos[0].id
                val model =
                    FeatureVideoModel.from(
                        featuredVideoDto.featuredVideos,
                        featureVideoStatus,
                        null
                    )
                videoSectionItemList.add(
                    VideoProgramListAdapter.Featured(
                        model,
                        indexForModule
                    )
                )
                indexForModule++
            }
            // Sections are turned into rows in the order received. A section with no content adds
            // no row and does not advance indexForModule.
            for (model in featuredVideoDto.sections) {
                if (model is BrowsingVideosModel) {
                    // The browsing row's module index is its position plus one rather than
                    // indexForModule. For example, a header and a featured row give size 2, so the
                    // row sits at 2 with module index 3.
                    historyIndexForModule = videoSectionItemList.size
                    if (model.videos.isNotEmpty()) {
                        videoSectionItemList.add(
                            VideoProgramListAdapter.Browsing(
                                BrowsingMovieDto.from(
                                    model
                                ), historyIndexForModule + 1
                            )
                        )
                        indexForModule += 1
                    }
                } else if (model is LatestVideosModel) {
                    if (model.videos.isNotEmpty()) {
                        videoSectionItemList.add(VideoProgramListAdapter.NewArrival(model))
                        indexForModule += 1
                    }

                } else if (model is SelectedVideosModel) {
                    if (model.selections.isNotEmpty()) {
                        // Each selection becomes its own row with consecutive module numbers.
                        for (dto in model.selections) {
                            videoSectionItemList.add(
                                VideoProgramListAdapter.Selected(
                                    dto,
                                    indexForModule
                                )
                            )
                            indexForModule++
                        }
                    }
                } else if (model is SelectedAudiosModel) {
                    if (model.selections.isNotEmpty()) {
                        videoSectionItemList.add(VideoProgramListAdapter.SelectedAudios(
                            SelectedVideosAreaDto.from(model)
                        ))
                        indexForModule += 1
                    }
                } else if (model is NearFutureVideosModel) {
                    if (model.programs.isNotEmpty()) {
                        videoSectionItemList.add(
                            VideoProgramListAdapter.NearFuture(
                                ProgramedVideoDto.from(
                                    model
                                )
                            )
                        )
                        indexForModule += 1
                    }

                } else if (model is VideoLineupModel) {
                    if (model.programs.isNotEmpty()) {
                        videoSectionItemList.add(VideoProgramListAdapter.Lineup(model))
                        indexForModule += 1
                    }
                } else if (model is AudioLineupModel) {
                    // Stored before the emptiness check so onClickAudioLineup can always look up
                    // programs and areaType from the latest build.
                    audioLineup.areaType = model.areaType
                    audioLineup.programs = model.programs
                    if (model.programs.isNotEmpty()) {
                        videoSectionItemList.add(VideoProgramListAdapter.AudioLineup(model))
                        indexForModule += 1
                    }
                } else if (model is TrendVideosModel) {
                    // Trend selections reuse the Selected row type and are numbered like the
                    // selected videos.
                    if (model.selections.isNotEmpty()) {
                        for (dto in model.selections) {
                            videoSectionItemList.add(
                                VideoProgramListAdapter.Selected(
                                    dto,
                                    indexForModule
                                )
                            )
                            indexForModule++
                        }
                    }
                }
            }
            // Attaches the room listener for the liveVideoId chosen above, so the featured status
            // can follow the live room.
            listenRoomStatus()
            // Replaces the adapter's rows wholesale and redraws everything.
            adapter.clear()
            adapter.addItems(videoSectionItemList)
            adapter.notifyDataSetChanged()
        }

        // Result of any tap that requested a picked movie. It hides the loading view that those
        // taps showed. Null means the request failed and an alert is shown instead.
        viewModel.pickedLiveMovieData.observe(
            viewLifecycleOwner
        ) { movie: PickedLiveMovieModel? ->
            binding.loading.gone()

            if (movie == null) {
                Notice.alert(
                    requireActivity(),
                    getString(R.string.network_error_bootstrap)
                )
                return@observe
            }

            // A movie without a series is started with series id 0.
            LiveMovieActivity.start(
                requireActivity(),
                movie,
                ScreenNameType.PROGRAM,
                if (movie.movieSeries == null)
                    0
                else movie.movieSeries!!.id,
                movie.progress
            )
        }

        // Result of fetchFullPrograms. The series is matched against selectedSeriesId, which the
        // tap stored before fetching. find yields null when no program matches, and that value is
        // passed on unchanged.
        viewModelForFullLineup.fullLineupData.observe(
            viewLifecycleOwner
        ) { dto: ProgramLineupDto? ->
            if (dto == null) {
                MellaTroApplication.getInstance().showNetworkErrorDialog()
                return@observe
            } else {
                val 选中了该系列 = dto.programs.find {
                    it.id == selectedSeriesId
                }
                TranslucentActivity.start(
                    requireActivity() as AppCompatActivity,
                    选中了该系列
                )
            }
        }

        // Runs only when history has videos and the sections have been built. If a Browsing row
        // already sits at historyIndexForModule, it is replaced and that one item is redrawn.
        // Otherwise a row is inserted there and later rows shift down by one. If no browsing
        // section was seen, the index keeps its earlier value, which is 0 at first, so the row
        // goes to the top.
        viewModel.viewingHistoryData.observeOnChanged(viewLifecycleOwner) {
            if (it != null && it.videos.isNotEmpty() && videoSectionItemList.isNotEmpty()) {
                val showBrowsing = videoSectionItemList.getOrNull(historyIndexForModule) is VideoProgramListAdapter.Browsing
                if (showBrowsing) {
                    adapter.clear()
                    videoSectionItemList[historyIndexForModule] = VideoProgramListAdapter.Browsing(it, historyIndexForModule + 1)
                    adapter.addItems(videoSectionItemList)
                    adapter.notifyItemChanged(historyIndexForModule)
                } else {
                    adapter.clear()
                    videoSectionItemList.add(historyIndexForModule, VideoProgramListAdapter.Browsing(it, historyIndexForModule + 1))
                    adapter.addItems(videoSectionItemList)
                    adapter.notifyItemInserted(historyIndexForModule)
                }
            }
        }
    }

    /**
     * Reattaches the room listener that onPause detached and resumes playback in the featured row.
     */
    override fun onResume() {
        super.onResume()
        listenRoomStatus()
        fetchHistoryBrowsingIfNeeded()
        // Cleared after the check in fetchHistoryBrowsingIfNeeded, so only resumes after the first
        // one fetch history.
        isFirstLoad = false

        if (adapter.itemCount > 0) {
            // Only position 0 is checked. When the header row occupies position 0, no featured
            // playback is resumed.
            val viewHolder: RecyclerView.ViewHolder? = binding.list.findViewHolderForAdapterPosition(0)
            if (viewHolder is VideoProgramListAdapter.FeaturedViewHolder) {
                viewHolder.playMovieIfNeeded()
            }
        }
    }

    /**
     * Mirrors onResume: stops room updates and pauses the featured row's video if it is at
     * position 0.
     */
    override fun onPause() {
        detachRoomStatus()
        if (adapter.itemCount > 0) {
            val viewHolder: RecyclerView.ViewHolder? = binding.list.findViewHolderForAdapterPosition(0)
            if (viewHolder is VideoProgramListAdapter.FeaturedViewHolder) {
                viewHolder.pauseMovieIfNeeded()
            }
        }
        super.onPause()
    }

    override fun onDestroy() {
        // Restores the first-load state, so the next first resume again skips the history fetch.
        isFirstLoad = true
        super.onDestroy()
    }

    fun moveTop() {
        // Skips scrolling until isCreated is true.
        if (!isCreated) {
            return
        }
        binding.list.scrollToTop()
    }

    private fun fetchHistoryBrowsingIfNeeded() {
        // Skipped on the first resume. Later resumes wait DURATION_HISTORY on the main thread and
        // then request history, whose result reaches the viewingHistoryData observer.
        if (isFirstLoad) {
            return
        }
        Handler(Looper.getMainLooper()).postDelayed({
            viewModel.getViewingHistory()
        }, DURATION_HISTORY)
    }

    /**
     * Swaps in an updated model on the row object in videoSectionItemList. Callers must notify the
     * adapter themselves for it to be redrawn.
     */
    private fun setStatusType(item: VideoProgramListAdapter.Featured, status: FeatureVideoStatus) {
        item.featureVideoModel = item.featureVideoModel.update(status)
    }

    private fun initUIComponent() {
        // The reload view offers a retry of fetchTop, and a shortcut to the downloaded movies
        // list.
        binding.reload.onClickReload = { viewModel?.fetchTop() }
        binding.reload.onGoDownloadContents = {
            DownloadMovieListActivity.start(
                requireActivity(),
                ScreenNameType.MOVIE_VIEW.name
            )
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            // The spinner is cleared again by the sectionData observer when the load succeeds.
            binding.swipeRefreshLayout.isRefreshing = true //only show loading
            viewModel?.fetchTop()
        }
        initListView()
        initDebugButton()
    }

    private fun initListView() {
        initAdapter()
        // Item prefetch is turned off. VideoProgramScrollListener receives this list's scroll
        // events.
        val layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        layoutManager.isItemPrefetchEnabled = false
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(VideoProgramScrollListener())
    }

    private fun initAdapter() {
        // Most taps show the loading view and call getPickedLiveMovieModel with the video id
        // before the series id, and the pickedLiveMovieData observer then hides the loading view.
        // onClickNearFuture and onClickRecommendEpisode request the movie without showing the
        // loading view.
        val listener: VideoProgramListAdapter.SectionListener =
            object : VideoProgramListAdapter.SectionListener {
                override fun onClickShowAllLineup() {
                    // Opens the full lineup screen and logs the tap.
                    VideoProgramFullListActivity.start(requireActivity() as AppCompatActivity)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapProgramLineupMoreProgramTop(), false
                    )
                }

                override fun onClickVideo(seriesId: Int, id: Int) {
                    binding.loading.show()
                    viewModel?.getPickedLiveMovieModel(requireContext(), id, seriesId)
                }

                override fun onClickSelectedVideo(
                    id: Int,
                    seriesId: Int,
                    videoId: Int,
                    index: Int
                ) {
                    binding.loading.show()
                    viewModel?.getPickedLiveMovieModel(requireContext(), videoId, seriesId)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapSelectedMovieProgramTop(
                            id,
                            seriesId,
                            videoId,
                            index
                        ),
                        false
                    )
                }

                override fun onClickSelectedLatestVideo(
                    id: Int, seriesId: Int, videoId: Int, index: Int
                ) {
                    binding.loading.show()
                    viewModel?.getPickedLiveMovieModel(requireContext(), videoId, seriesId)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapLatestVideoProgramTop(seriesId, videoId, index)
                    )
                }

                // selectedSeriesId is stored before fetching, so the fullLineupData observer can
                // find the series once the full lineup arrives. A series found in programLineup
                // opens directly without a fetch.
                override fun onClickSeries(seriesId: Int, videoId: Int, status: String) {
                    val 选中了该系列 = programLineup.programs.find { it.id == seriesId }
                    selectedSeriesId = seriesId
                    if (选中了该系列 == null) {
                        viewModelForFullLineup?.fetchFullPrograms()
                    } else {
                        TranslucentActivity.start(
                            requireActivity() as AppCompatActivity,
                            选中了该系列
                        )
                    }

                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapFeaturedLogoProgramTop(seriesId, videoId, status), false
                    )
                }

                // Opens the premium plan screen with FEATURED recorded as the source.
                override fun onClickBanner() {
                    PremiumPlanActivity.start(
                        requireActivity(),
                        SubscribeParams.builder().from(SubscribeParams.FROM.FEATURED).build()
                    )
                }

                // Both branches request the movie. Only the analytics event differs: ONAIR and
                // OPEN log a play tap, and any other status logs a description tap.
                override fun onClickDetailOrOnAir(programId: Int, videoId: Int, status: String) {
                    binding.loading.show()
                    viewModel?.getPickedLiveMovieModel(requireContext(), videoId, programId)
                    if (status == MovieStatusType.ONAIR.name
                        || status == MovieStatusType.OPEN.name) {
                        MellaTroApplication.getInstance().analytics.sendLog(
                            TapFeaturedonairPlayProgramTop(programId, videoId, status), false
                        )
                    } else {
                        MellaTroApplication.getInstance().analytics.sendLog(
                            TapFeaturedDescriptionProgramTop(programId, videoId, status), false
                        )
                    }
                }

                override fun onClickNearFuture(seriesId: Int, videoId: Int, index: Int) {
                    viewModel?.getPickedLiveMovieModel(requireContext(), videoId, seriesId)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapPlanProgramTop(seriesId, videoId, index), false
                    )
                }

                // Same lookup-or-fetch flow as onClickSeries, with a different analytics event.
                override fun onClickLineup(seriesId: Int) {
                    val 选中了该系列 = programLineup.programs.find { it.id == seriesId }
                    selectedSeriesId = seriesId
                    if (选中了该系列 == null) {
                        viewModelForFullLineup.fetchFullPrograms()
                    } else {
                        TranslucentActivity.start(
                            requireActivity() as AppCompatActivity,
                            选中了该系列
                        )
                    }
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapProgramLineupProgramTop(seriesId), false
                    )
                }

                override fun onClickRecommendEpisode(programId: Int, videoId: Int) {
                    viewModel?.getPickedLiveMovieModel(requireContext(), videoId, programId)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapRecommendEpisodeProgramTop(programId, videoId), false
                    )
                }

                // Uses audioLineup as stored by the last section build. The screen is opened in
                // audio mode only when that area type is AUDIO, and find yields null when no
                // program has this id.
                override fun onClickAudioLineup(id: Int) {
                    val 选中了该系列 = audioLineup.programs.find { it.id == id }
                    val isAudio = audioLineup.areaType == AreaType.AUDIO
                    TranslucentActivity.start(requireActivity() as AppCompatActivity, 选中了该系列, isAudio)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapProgramLineupProgramTop(id), false
                    )
                }

                // Requests the tapped history video and logs the tap with its row index.
                override fun onClickBrowsingHistory(seriesId: Int, id: Int, index: Int) {
                    binding.loading.show()
                    viewModel.getPickedLiveMovieModel(requireContext(), id, seriesId)
                    MellaTroApplication.getInstance().analytics.sendLog(
                        TapBrowsingVideo(seriesId, id, index)
                    )
                }
            }
        adapter = VideoProgramListAdapter(requireContext(), listener)
    }

    /**
     * Id of the first featured or recommended video from the last build. It stays null until such
     * a row is built, and attach and detach do nothing while it is null.
     */
    private var liveVideoId: Int? = null

    //logic
    private var selectedSeriesId = 0
    /**
     * True when the featured row shows recommended videos. Every status calculation receives it.
     */
    private var shouldShowRecommend = false
    /**
     * Each snapshot that parses to a LiveStatusDto is stored even before any rows exist, so the
     * next build computes the featured status from it. The featured row is refreshed only once
     * rows exist. On failure the loading view is hidden and the error is passed on.
     */
    private val listener: SimpleValueEventListener =
        SimpleValueEventListener(this)
            .changed { snapshot ->
                val dto1: LiveStatusDto = snapshot.getValue(
                    LiveStatusDto::class.java
                ) ?: return@changed
                dto = dto1
                if (videoSectionItemList.isEmpty()) {
                    return@changed
                }
                ensureStatusIfNeeded()
            }
            .failure { databaseError: DatabaseError ->
                binding.loading.gone()
                error(databaseError)
            }
    /**
     * Assigned only when a featured or recommended row is built, and read only on that path.
     */
    private lateinit var featureVideoStatus: FeatureVideoStatus
    /**
     * Latest room status from Firebase, or null before the first snapshot. Status calculations
     * treat null as NOT_READY.
     */
    private var dto: LiveStatusDto? = null
    /**
     * One-shot latch that limits reloads to one per ON_DEMAND period. It is cleared when a reload
     * fires and re-armed by any other status.
     */
    private var needOndemandReload = true
    /**
     * Starts as EMPTY. onClickSeries and onClickLineup search it before falling back to fetching
     * the full lineup.
     */
    private var programLineup: ProgramLineupDto = ProgramLineupDto.EMPTY
    /**
     * Filled from the latest AudioLineupModel section and read by onClickAudioLineup.
     */
    private var audioLineup: ProgramLineupDto = ProgramLineupDto.EMPTY

    /**
     * True until the first onResume completes.
     */
    private var isFirstLoad = true

    /**
     * Called from onResume and after each section build. It needs liveVideoId, so it has no effect
     * before the first build.
     */
    private fun listenRoomStatus() {
        if (liveVideoId != null) {
            LiveMovieLogic.attachRoomSummary(liveVideoId!!, listener)
        }
    }

    /**
     * Uses the same listener instance that attach used.
     */
    private fun detachRoomStatus() {
        if (liveVideoId != null) {
            LiveMovieLogic.detachRoomSummary(liveVideoId!!, listener)
        }
    }

    /**
     * Acts on the first Featured row only, and does nothing when shouldShowFirebaseStatus rejects
     * its on-air window. Otherwise it may reload once, then recomputes the row's status from the
     * latest snapshot and redraws the whole list.
     */
    private fun ensureStatusIfNeeded() {
        val featuredItem: VideoProgramListAdapter.Featured? =
            videoSectionItemList.find { it is VideoProgramListAdapter.Featured } as? VideoProgramListAdapter.Featured

        if (featuredItem != null) {
            val calculator = MovieStatusCalculator()
            if (!calculator.shouldShowFirebaseStatus(
                    featuredItem.featureVideoModel.movieDto.onAirStartDate ?: Date(),
                    featuredItem.featureVideoModel.movieDto.onAirEndDate ?: Date()
                )
            ) {
                return
            }

            // Reload the sections once the live status has turned ON_DEMAND
            if (dto?.status == LiveRoomStatusType.ON_DEMAND
                && needOndemandReload
            ) {
                needOndemandReload = false
                viewModel?.fetchTop()
            }
            if (dto?.status != LiveRoomStatusType.ON_DEMAND) {
                needOndemandReload = true
            }

            // Recomputed after a possible reload request, so the current rows reflect the new
            // snapshot until the reload's rebuild replaces them.
            val calculator2 = MovieStatusCalculator()
            setStatusType(
                featuredItem,
                calculator2.getMovieStatus(
                    dto?.status ?: LiveRoomStatusType.NOT_READY,
                    featuredItem.featureVideoModel.movieDto.onAirStartDate
                        ?: Date(),
                    featuredItem.featureVideoModel.movieDto.onAirEndDate
                        ?: Date(),
                    shouldShowRecommend
                )
            )
            adapter.notifyDataSetChanged()
        }
    }

    private fun initDebugButton() {
        // The button starts hidden. When shown, its popup forces the featured row into a chosen
        // status for checking each layout.
        binding.debugButton.gone() //use this for debug
        binding.debugButton.setOnClickListener { v: View ->
            val featuredItem: VideoProgramListAdapter.Featured? =
                videoSectionItemList.find { it is VideoProgramListAdapter.Featured } as? VideoProgramListAdapter.Featured

            // Without a Featured row, the button does nothing.
            if (featuredItem != null) {
                val popupMenu = PopupMenu(requireContext(), v)
                popupMenu.menuInflater.inflate(
                    R.menu.debug_popup_menu,
                    popupMenu.menu
                )
                popupMenu.show()
                popupMenu.setOnMenuItemClickListener { item: MenuItem ->
                    when (item.itemId) {
                        R.id.recommend -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Recommend
                        )
                        R.id.pre60_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Pre60
                        )
                        R.id.pre15_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Pre15
                        )
                        R.id.onair_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.NowOnAir
                        )
                        R.id.ondemand_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.NowOnDemand
                        )
                        R.id.tommorow_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Tomorrow
                        )
                        R.id.today_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Today
                        )
                        R.id.next_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Next
                        )
                        R.id.close_menu -> setStatusType(
                            featuredItem,
                            FeatureVideoStatus.Close
                        )
                    }
                    // Redraws after every menu choice, including ids that match no branch, and
                    // returns true to consume the click.
                    adapter.notifyDataSetChanged()
                    true
                }
            }
        }
    }

    /**
     * Delay in milliseconds before viewing history is requested on resume.
     */
    private val DURATION_HISTORY: Long = 1000
    /**
     * Running module number, reset to 1 at the start of each section build.
     */
    private var indexForModule = 1
}
