/*
 * Shows the detail screen of a picked live movie: a thumbnail, an on-air countdown, a list of
 * schedules, archived episodes and downloads, and a bottom sheet that holds comments or
 * community-pick prompts. onViewCreated first restores model, meta, status and news from arguments
 * or saved state. It then sets up the activity-scoped view models and the UI, and last builds a
 * LiveSchedulePresenter that holds this fragment as its LiveScheduleView. Adapter taps are
 * forwarded to the presenter or to the shared view models, and the LiveScheduleView overrides
 * update the adapter or show notices. Download, delete and tab-selection dialogs return through
 * onActivityResult, matched on the request codes 1, 2 and 100.
 */
package com.mellatro.live

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.LiveMovieMetaDto
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.comm2.follow.repository.FollowRepositoryImpl
import com.mellatro.comm2.follow.repository.UsersFollowRepositoryImpl
import com.mellatro.comm2.movieSeries.repository.MovieSeriesRepositoryImpl
import com.mellatro.comm2.news.repository.NewsRepositoryImpl
import com.mellatro.comm2.self.repository.MuteRepositoryImpl
import com.mellatro.comm2.video.repository.dto.ProgramDto
import com.mellatro.common.Logger
import com.mellatro.constants.RequestCode
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentLiveScheduleBinding
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.format
import com.mellatro.extensions.gone
import com.mellatro.extensions.isConnectingCellular
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.extensions.show
import com.mellatro.live.presenter.LiveSchedulePresenter
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.ArchivedLiveMoviesModel
import com.mellatro.model.CommunityDto
import com.mellatro.model.LiveDownloadableModel
import com.mellatro.model.LiveMovieSchedulesModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.ShareModel
import com.mellatro.model.UserModel
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.entity.enterprise.TabEntity
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.realm.model.DownloadLiveMovieModel
import com.mellatro.tracking.action.impl.MovieViewTapCloseButton
import com.mellatro.tracking.action.impl.MovieViewTapPerformer
import com.mellatro.tracking.action.impl.MovieViewTapProgram
import com.mellatro.tracking.action.impl.MovieViewTapRelationEpisode
import com.mellatro.tracking.action.impl.MovieViewTapRelationEpisodeDownloadButton
import com.mellatro.tracking.action.impl.MovieViewTapShareButton
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.community.pick.SelectTabDialogFragment
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.ui.video.TranslucentActivity
import com.mellatro.util.DateTimeUtils
import com.mellatro.util.NetworkUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import com.mellatro.util.exo.impl.NpDownloadTrackerImpl
import com.mellatro.view.activity.main.Footer
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.dialog.pick.PickFinishListener
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.CommentBottomSheetSharedViewModel
import com.mellatro.view.widget.CommentBottomSheetSharedViewModelFactory
import com.mellatro.view.widget.CommentBottomSheetView
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModel
import com.mellatro.view.widget.MoviePickCommentBottomSheetSharedViewModelFactory
import com.mellatro.view.widget.MoviePickCommentBottomSheetView
import com.mellatro.view.widget.MoviePickCommentBottomSheetView.DisplayMode
import com.mellatro.view.widget.MoviePickEmptyBottomSheetView
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import org.threeten.bp.format.TextStyle

/**
 * Hilt injects analytics through the generated base class. adapter and presenter are lateinit and
 * only assigned in onViewCreated, so the LiveScheduleView overrides that touch them depend on that
 * setup having finished.
 */
@AndroidEntryPoint
class LiveScheduleFragment : Hilt_LiveScheduleFragment(), LiveScheduleView {

    /**
     * The KEY_ constants are bundle keys shared by newInstance and onSaveInstanceState. The two
     * REQUEST_CODE_ values are passed to the download and delete confirmation dialogs and matched
     * again in onActivityResult.
     */
    companion object {
        private const val KEY_MODEL = "model"
        private const val KEY_META = "meta"
        private const val KEY_STATUS = "status"
        private const val KEY_FROM = "from"
        private const val KEY_ARGS = "args"
        private const val KEY_PICKEDNEWS = "pickednews"
        private const val KEY_ADDITIONAL_PARAM = "additionalParam"
        private const val REQUEST_CODE_MOVIE_DOWNLOAD = 1
        private const val REQUEST_CODE_DELETE_DOWNLOADED_MOVIE = 2

        /**
         * Serializes every input into the fragment arguments so initArguments can read them back
         * after the system recreates the fragment. Nullable extras are stored as null. The default
         * status NOT_READY makes initUIComponents choose LiveScheduleAdapter.
         */
        fun newInstance(
                model: PickedLiveMovieModel,
                meta: LiveMovieMetaDto,
                from: ScreenNameType,
                movieStatus: MovieStatus = MovieStatus.NOT_READY,
                newsModel: PickedNewsModel? = null,
                newsArguments: NewsArguments? = null,
                additionalNewsLogParam: AdditionalNewsLogParam? = null
        ): LiveScheduleFragment {
            return LiveScheduleFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(KEY_MODEL, model)
                    putSerializable(KEY_STATUS, movieStatus)
                    putSerializable(KEY_META, meta)
                    putSerializable(KEY_FROM, from)
                    putSerializable(KEY_PICKEDNEWS, newsModel)
                    putSerializable(KEY_ARGS, newsArguments)
                    putSerializable(KEY_ADDITIONAL_PARAM, additionalNewsLogParam)
                }
            }.also {
                // Also assigns movieStatus directly, so the lateinit field holds a value before
                // onViewCreated. initArguments then overwrites it with the same value from the
                // bundle.
                it.movieStatus = movieStatus
            }
        }

        /**
         * Height in dp. toolBarHeight converts it to pixels on first access.
         */
        private const val TOOL_BAR_HEIGHT = 48.0F
    }

    @Inject
    lateinit var analytics: Analytics

    /**
     * Assigned in onCreateView. It is held through autoCleared(this) and not as a plain field.
     */
    private var binding: FragmentLiveScheduleBinding by autoCleared(this)
    private lateinit var adapter: MovieScheduleAdapter
    private lateinit var presenter: LiveSchedulePresenter
    private lateinit var model: PickedLiveMovieModel
    private lateinit var meta: LiveMovieMetaDto
    private lateinit var movieStatus: MovieStatus
    private  var news: PickedNewsModel? = null
    private  var newsArguments: NewsArguments? = null
    private  var additionalNewsLogParam: AdditionalNewsLogParam? = null
    /**
     * Read from model on every access, so after a restore it follows the restored model. It is the
     * movie id sent with every MovieView analytics log in this class.
     */
    private val liveMovieId get() = model.id
    private lateinit var callbackManager: CallbackManager

    /**
     * Both share helpers are created lazily, on the first share. shareFacade wraps the Twitter
     * helper.
     */
    private val twitterFacade: TwitterShareLogic by lazy { TwitterShareLogic() }
    private val shareFacade: ShareLogic by lazy { ShareLogic(twitterFacade) }
    private val toolBarHeight: Float by lazy { PixelCalculator.dpToPixel(TOOL_BAR_HEIGHT) }
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var moviePickSharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null
    /**
     * Created on first access, which happens in onViewCreated when it is passed to the presenter,
     * so requireActivity already has an activity to return. It uses the application context and
     * the app-wide exo download manager.
     */
    private val downloadTracker: NpDownloadTrackerImpl by lazy {
        NpDownloadTrackerImpl(
                requireActivity().applicationContext,
                MellaTroApplication.getInstance().exoDownloadManager
        )
    }
    /**
     * Paging cursor: the liveMovieId of the last archived movie shown so far. It stays null until
     * the first non-empty page and is passed to loadMoreArchivedMovies.
     */
    private var lastMovieId: Int? = null
    private var inputMethodManager: InputMethodManager? = null

    /**
     * Read only from arguments, not from saved state. It is null when the key is missing or holds
     * another type, and it is used as a screen-name label in the community pick dialog.
     */
    private val from: ScreenNameType? by lazy {
        arguments?.getSerializable(KEY_FROM) as? ScreenNameType
    }
    /**
     * Archived movie ids in the order they arrived. The list only exists to compute the 1-based
     * position sent with episode-tap and download-tap logs.
     */
    private var archivedMovieIdList = ArrayList<Int>()

    /**
     * Scoped to this fragment through ViewModelProvider(this), unlike the comment-sheet and
     * movie-pick view models, which are scoped to the activity.
     */
    private val contextMenuViewModel: CommentBottomSheetContextMenuViewModel by lazy {
        ViewModelProvider(this).get(CommentBottomSheetContextMenuViewModel::class.java)
    }

    /**
     * Inflates the layout without attaching it and stores the binding before returning its root.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = FragmentLiveScheduleBinding.inflate(inflater, container, false).also { binding = it }.root

    /**
     * Order matters here. initArguments must run first, because the view-model and UI setup read
     * model, news and movieStatus. presenter is created last, and the adapter lambdas only read it
     * when they are tapped, which happens after this method returns.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        callbackManager = CallbackManager.Factory.create()
        initArguments(savedInstanceState)
        initContextMenuViewModel()
        initMoviePickViewModel()
        initUIComponents()
        // Shadows the view parameter so that the presenter receives the fragment itself as its
        // LiveScheduleView.
        val view = this
        val logic = DownloadMovieModelLogic(requireContext())
        val observer =
                DownloadManagerProgressObserver2(MellaTroApplication.getInstance().exoDownloadManager)
        presenter = LiveSchedulePresenter(
                view, model, UserLogic.getInstance(), logic, observer, downloadTracker = downloadTracker
        )
        // Starts the presenter with the restored model.
        presenter.onViewCreated(model)
    }

    /**
     * Writes model, meta and status so that, when the fragment is recreated, initArguments takes
     * its savedInstanceState branch.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(KEY_MODEL, model)
        outState.putSerializable(KEY_META, meta)
        outState.putSerializable(KEY_STATUS, movieStatus)
    }

    /**
     * With no saved state it reads the arguments; otherwise it reads the saved bundle. A cast such
     * as as PickedLiveMovieModel throws if the key is missing, because null cannot be cast to a
     * non-null type. If arguments are null, the lateinit fields stay unset and the first read
     * throws UninitializedPropertyAccessException.
     */
    private fun initArguments(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) {
            arguments?.let {
                model = it.getSerializable(KEY_MODEL) as PickedLiveMovieModel
                movieStatus = it.getSerializable(KEY_STATUS) as MovieStatus
                meta = it.getSerializable(KEY_META) as LiveMovieMetaDto
                news = it.getSerializable(KEY_PICKEDNEWS) as PickedNewsModel?
                newsArguments = it.getSerializable(KEY_ARGS) as NewsArguments?
            }
        } else {
            model = savedInstanceState.getSerializable(KEY_MODEL) as PickedLiveMovieModel
            movieStatus = savedInstanceState.getSerializable(KEY_STATUS) as MovieStatus
            meta = savedInstanceState.getSerializable(KEY_META) as LiveMovieMetaDto
            news = savedInstanceState.getSerializable(KEY_PICKEDNEWS) as PickedNewsModel?
            newsArguments = savedInstanceState.getSerializable(KEY_ARGS) as NewsArguments?
        }
    }

    /**
     * Builds the header, the list with its adapter callbacks and the bottom sheet. The display
     * mode is chosen last, after the adapter is attached.
     */
    private fun initUIComponents() {
        inputMethodManager =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

        // The movie-pick sheet is visible only when the stored one-feed preference is on.
        if (Preferences.getShouldShowOneFeed(requireContext())) {
            binding.moviePickCommentBottomSheet.show()
        } else {
            binding.moviePickCommentBottomSheet.gone()
        }

        // A null image URL is passed as an empty string.
        BindingConversions.bindImageUrl(binding.thumbnail, model.imageUrl ?: "")
        Logger.v("画像表示")

        // Besides returning the countdown text, createOnAirLastTime may recolor
        // scheduleDetailContainer when the start is less than an hour away.
        binding.scheduleDateText.text = createOnAirLastTime(model)

        // Enterprise movies never show the share button. Their header wrap is shown only when a
        // news item exists that allows deletion. With no news, the visibility set by the layout is
        // kept. Other movies show share, and a tap opens the context menu when news exists, or a
        // plain URL share otherwise.
        if (model.isEnterpriseMovie) {
            news?.let {
                if (it.isAllowedDeleteNews) {
                    binding.shareDeleteWrap.show()
                    binding.videoHeaderShare.gone()
                    binding.videoHeaderDelete.show()
                } else {
                    binding.shareDeleteWrap.gone()
                }
            }
        } else {
            binding.shareDeleteWrap.show()
            binding.videoHeaderShare.show()
            binding.videoHeaderDelete.gone()
            binding.videoHeaderShare.setOnClickListener {
                if (null != news) {
                    handleShareClick()
                } else {
                    handleUrlShare()
                }
            }
        }

        // The listener is attached in every case but does something only when the news allows
        // deletion. Deletion still has to pass the confirmation dialog.
        binding.videoHeaderDelete.setOnClickListener {
            news?.let {
                if (it.isAllowedDeleteNews) {
                    handleDeleteNews(requireActivity())
                }
            }
        }

        // Navigates back first and then logs the close tap.
        binding.videoHeaderClose.setOnClickListener {
            onBackPressed()
            val analytics = MellaTroApplication.getInstance().analytics
            analytics.sendLog(MovieViewTapCloseButton(liveMovieId))
        }

        // Runs once after the first layout, when the heights are known. It caps the sheet so it
        // cannot grow over the thumbnail. Example: a 1600 px container with a 600 px thumbnail
        // gives a 1000 px maximum.
        ViewUtils.setOnceOnGlobalLayoutListener(binding.thumbnailParent) {
            val maxHeight = binding.scheduleContainer.height - binding.thumbnailParent.getHeight()
            binding.moviePickCommentBottomSheet.setMaxHeight(maxHeight)
        }

        binding.list.overScrollMode = View.OVER_SCROLL_NEVER
        binding.list.layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        // Scrolling down (dy > 0) hides the sheet and its pick layout, and scrolling up collapses
        // it. Callbacks with both deltas at zero are ignored, so they do not change the sheet.
        binding.list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                if (dx != 0 || dy != 0) {
                    if (dy > 0) {
                        binding.moviePickCommentBottomSheet.hide()
                        binding.moviePickCommentBottomSheet.hidePickLayout()
                    } else {
                        binding.moviePickCommentBottomSheet.collapsed()
                    }
                }
            }
        })
        // The adapter type follows the status. The when covers both MovieStatus values, so any new
        // value would need a branch here.
        adapter = when (movieStatus) {
            MovieStatus.ON_DEMAND -> OndemandScheduleAdapter(requireContext())
            MovieStatus.NOT_READY -> LiveScheduleAdapter(requireContext())
        }
        adapter.init(model)
        // Null users are ignored. Otherwise the user screen opens and a performer-tap log is sent.
        adapter.setUserClickCallback { userModel ->
            userModel?.let {
                UserActivity.start(this, it, UserFrom.LIVE.name)
                val analytics = MellaTroApplication.getInstance().analytics
                analytics.sendLog(MovieViewTapPerformer(liveMovieId, it.user))
            }
        }
        // The logged index is 1-based: the first archived movie gives 1. An id missing from
        // archivedMovieIdList gives indexOf -1, so it is logged as 0.
        adapter.setArchivedMovieClickCallback { archivedMovie ->
            presenter.clickArchiveMovies(archivedMovie, movieStatus)
            val index = archivedMovieIdList.indexOf(archivedMovie.liveMovieId) + 1
            val analytics = MellaTroApplication.getInstance().analytics
            analytics.sendLog(MovieViewTapRelationEpisode(liveMovieId, archivedMovie.liveMovieId, index))
        }

        // Uses the same 1-based index rule as episode taps, so a download tapped on the third
        // archived row logs 3.
        adapter.setDownloadMovieCallback { archivedMovie ->
            presenter.clickDownload(archivedMovie)
            val index = archivedMovieIdList.indexOf(archivedMovie.liveMovieId) + 1
            val analytics = MellaTroApplication.getInstance().analytics
            analytics.sendLog(MovieViewTapRelationEpisodeDownloadButton(liveMovieId, archivedMovie.liveMovieId, index))
        }

        adapter.setScheduleMovieClickCallback { movieId ->
            presenter.clickScheduleMovie(movieId, movieStatus)
        }

        // Passes null until the first archived page has arrived.
        adapter.setOnLoadMoreCallback {
            presenter.loadMoreArchivedMovies(lastMovieId)
        }

        adapter.setOnClickDownloadCallback { downloadMovieModel ->
            presenter.clickDownloadedMovie(downloadMovieModel, movieStatus)
        }

        adapter.setDeleteDownloadMovieClickCallback { downloadMovieModel ->
            presenter.clickDeleteDownloadedMovie(downloadMovieModel)
        }

        adapter.setCancelDownloadMovieClickCallback { downloadMovieModel ->
            presenter.clickCancelDownload(downloadMovieModel)
        }

        adapter.setOnClickNowDownloadingCallback { downloadMovieModel ->
            presenter.clickDownloadingMovie(downloadMovieModel)
        }

        // Asks the movie-pick view model to load the program. The result comes back through the
        // shouldStartProgramBottomSheet observer set up in initMoviePickViewModel.
        adapter.setOnClickProgramCallback { movieId ->
            // Movie Pick 関連
            moviePickSharedViewModel?.getProgramAndRequestStartProgramBottomSheet(movieId, model.id)
        }

        // URL and e-mail taps in list text go to the inner listener, which needs sharedViewModel.
        adapter.setLinkClickListener(HookableLinkMovementMethodListenerImpl())
        binding.list.adapter = adapter

        // Chooses and fills the sheet mode first, then collapses it.
        initCommentModalUIComponents()
        initCommentModalBottomSheetIfNeeded()
    }

    /**
     * A confirmation dialog guards the deletion. Only ok deletes, through the shared comment view
     * model, and nothing happens if that view model was never created. cancel does nothing.
     */
    private fun handleDeleteNews(activity: Activity) {
        Notice.confirm(
                activity,
                -1,
                R.string.confirm_delete_news,
                object : Notice.ConfirmCallback {
                    override fun ok() {
                        sharedViewModel?.deleteNews()
                    }

                    override fun cancel() {
                    }
                }
        )
    }

    /**
     * Uses the decor view's window token, so it hides the keyboard whichever view has focus.
     */
    private fun hideKeyboard() {
        inputMethodManager?.hideSoftInputFromWindow(requireActivity().window.decorView.windowToken, 0)
    }

    /**
     * Returns early if the fragment is not created or if the comment view model has no news. When
     * deletion is allowed it shows the remove/share context menu, whose choices come back through
     * initContextMenuViewModel. Otherwise it shares the URL directly.
     */
    private fun handleShareClick() {
        if (!isCreated()) {
            return
        }
        hideKeyboard()
        val model = sharedViewModel?.newsModel ?: return
        contextMenuViewModel.setNews(model)
        if (model.isAllowedDeleteNews) {
            CommentBottomSheetDialogFragment.newInstance(
                    CommentBottomSheetContextItems.normalize(
                            CommentBottomSheetContextItems.DialogType.COMMUNITY_MOVIE_REMOVE_SHARE
                    )
            ).also { dialog ->
                dialog.setItemClickListener(CommentBottomSheetContextItems(contextMenuViewModel, dialog))
                dialog.show(requireActivity().supportFragmentManager, "dialog")
            }
        } else {
            handleUrlShare()
        }
    }

    /**
     * Adds inflow log parameters for the current user to meta.link, converts the result with
     * previewToProductionUrl, and joins the tags with spaces. For example, tags a and b become "a
     * b". A null title becomes an empty string. A share-tap log is sent after the share is
     * started.
     */
    private fun handleUrlShare() {
        val activity = requireActivity()
        val title = model.title ?: ""
        val url = UrlUtils.addInflowLogParameters(
                meta.link,
                UserModel.convertFromUserEntity(SelfLogic.getInstance().self)
        )
        val productionUrl = url.previewToProductionUrl()
        val hashTags = meta.tags.joinToString(" ")
        shareFacade.invoke(activity, ShareModel(title, productionUrl, hashTags))
        val analytics = MellaTroApplication.getInstance().analytics
        analytics.sendLog(MovieViewTapShareButton(liveMovieId))
    }

    /**
     * Both observers use the activity as lifecycle owner, so they stay active for the activity's
     * lifetime. They route the context-menu choices back to URL share and delete.
     */
    private fun initContextMenuViewModel() {
        contextMenuViewModel.updateShareUrlAction.observe(requireActivity()) {
            handleUrlShare()
        }

        contextMenuViewModel.updateDeleteNewsAction.observe(requireActivity()) {
            handleDeleteNews(
                    requireActivity()
            )
        }
    }

    /**
     * The movie-pick view model is scoped to the activity and built from news and movie-series
     * repositories. When the fragment has no activity, the method returns before configuring the
     * sheet or any observers.
     */
    private fun initMoviePickViewModel() {

        val factory =
                MoviePickCommentBottomSheetSharedViewModelFactory(
                        NewsRepositoryImpl(),
                        MovieSeriesRepositoryImpl()
                )
        activity?.run {
            moviePickSharedViewModel = ViewModelProvider(
                    this,
                    factory
            ).get(MoviePickCommentBottomSheetSharedViewModel::class.java)
        }
        val moviePickSharedViewModel = moviePickSharedViewModel ?: return

        val builder = MoviePickCommentBottomSheetView.Attribute.Builder()
                .sharedViewModel(moviePickSharedViewModel)
                .liveMovieModel(model)
                .lifecycleOwner(requireActivity())

        binding.moviePickCommentBottomSheet.setParams(builder.build())

        // A picked movie opened without news loads its news by newsId. The reply arrives on
        // shouldRefreshCommentBottomSheet.
        if (model.isMoviePicked && null == news) {
            moviePickSharedViewModel.getNewsAndRequestRefreshCommentBottomSheet(model.newsId)
        }

        // Stores the delivered news and arguments, then rebuilds the comment view model and the
        // comment sheet from them.
        moviePickSharedViewModel.shouldRefreshCommentBottomSheet.observe(requireActivity()) {
            news = it.first
            newsArguments = it.second

            initCommentModalViewModel()
            initCommentBottomSheet()
        }

        // Converts the payload to a ProgramDto, opens it in TranslucentActivity with the
        // audio-only flag, and logs the program id.
        moviePickSharedViewModel.shouldStartProgramBottomSheet.observe(requireActivity()) {
            val onlyAudio = it.onlyAudio
            val programModel = ProgramDto.of(it)
            TranslucentActivity.start(
                    requireActivity() as AppCompatActivity,
                    programModel,
                    onlyAudio
            )
            val analytics = MellaTroApplication.getInstance().analytics
            analytics.sendLog(MovieViewTapProgram(liveMovieId, programModel.id))
        }

        // Unlike the other observers here, this one is bound to viewLifecycleOwner, so it stops
        // when the view is destroyed. It starts the community pick flow.
        moviePickSharedViewModel.shouldShowShareToCommunityBottomSheet
                .observe(viewLifecycleOwner) { shareToCommunity() }
    }

    /**
     * Without news it returns and leaves sharedViewModel as it was, which is null on the first
     * run. The view model is stored in the activity. If one of this class already exists there,
     * ViewModelProvider returns that instance and this factory goes unused.
     */
    private fun initCommentModalViewModel() {
        val notNullNews = news ?: return

        val factory = CommentBottomSheetSharedViewModelFactory(
                requireContext(),
                notNullNews,
                notNullNews.forbiddenReason,
                null,
                false,
                NewsRepositoryImpl(),
                MuteRepositoryImpl(),
                FollowRepositoryImpl(),
                UsersFollowRepositoryImpl(),
                OriginalArticleBrowsingHistoryRepositoryImpl(),
                LinkLogic.getInstance(),
                SelfLogic.getInstance(),
                analytics
        )

        activity?.run {
            sharedViewModel = ViewModelProvider(
                    this,
                    factory
            ).get(CommentBottomSheetSharedViewModel::class.java)
        }
    }

    /**
     * Builds the sheet for the mode chosen by getMoviePickCommentBottomSheetViewDisplayMode. Any
     * other DisplayMode value leaves the sheet untouched.
     */
    private fun initCommentModalUIComponents() {
        when (getMoviePickCommentBottomSheetViewDisplayMode()) {
            DisplayMode.COMMENT -> {
                initCommentModalViewModel()
                initCommentBottomSheet()
            }

            DisplayMode.MOVIE_PICK_EMPTY -> {
                initEmptyCommentBottomSheet()
            }

            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                initCommunityMovieCanNotShareBottomSheet()
            }

            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                initCommunityMoviePickEmptyBottomSheet()
            }

            DisplayMode.NONE -> {
                hideMoviePickCommentBottomSheet()
            }

            else -> Unit
        }
    }

    /**
     * Without a comment view model the sheet keeps its current mode. The comment sheet uses the
     * same 161 dp peek height as the empty sheet.
     */
    private fun initCommentBottomSheet() {
        val notNullSharedViewModel = sharedViewModel ?: return

        binding.moviePickCommentBottomSheet.changeVisibility(DisplayMode.COMMENT)

        val builder = CommentBottomSheetView.Attribute.Builder()
                .newsArguments(newsArguments)
                .newsModel(news)
                .additionalNewsLogParam(additionalNewsLogParam)
                .forbiddenReason(news?.forbiddenReason)
                .sharedViewModel(notNullSharedViewModel)
                .lifecycleOwner(requireActivity())
                .peekHeight(PixelCalculator.dpToPixel(161.0F).toInt())
                .liveMovieModel(model)

        binding.moviePickCommentBottomSheet.setCommentModeParam(builder.build())
        binding.moviePickCommentBottomSheet.initMoviePickHeaderContents(model)
    }

    /**
     * The empty mode needs no view model, only the movie for its header.
     */
    private fun initEmptyCommentBottomSheet() {
        binding.moviePickCommentBottomSheet.changeVisibility(DisplayMode.MOVIE_PICK_EMPTY)

        val builder = MoviePickEmptyBottomSheetView.Attribute.Builder()
                .lifecycleOwner(requireActivity())
                .peekHeight(PixelCalculator.dpToPixel(161.0F).toInt())
                .liveMovieModel(model)

        binding.moviePickCommentBottomSheet.setEmptyModeParam(builder.build())
        binding.moviePickCommentBottomSheet.initMoviePickHeaderContents(model)
    }

    /**
     * Only collapses the sheet. The mode was already set by initCommentModalUIComponents.
     */
    private fun initCommentModalBottomSheetIfNeeded() {
        binding.moviePickCommentBottomSheet.collapsed()
    }

    private fun initCommunityMovieCanNotShareBottomSheet() {
        binding.moviePickCommentBottomSheet.changeVisibility(DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE)
        binding.moviePickCommentBottomSheet.setCommunityMovieCanNotShareModeParam(model)
        binding.moviePickCommentBottomSheet.initMoviePickHeaderContents(model)
    }

    private fun initCommunityMoviePickEmptyBottomSheet() {
        binding.moviePickCommentBottomSheet.changeVisibility(DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY)
        binding.moviePickCommentBottomSheet.setCommunityMoviePickEmptyModeParam(model)
        binding.moviePickCommentBottomSheet.initMoviePickHeaderContents(model)
    }

    /**
     * NONE is the mode used when the user cannot post to any community.
     */
    private fun hideMoviePickCommentBottomSheet() {
        binding.moviePickCommentBottomSheet.changeVisibility(DisplayMode.NONE)
    }

    /**
     * 企業向けムービーでMovie pick済みでない場合:
     * ログインユーザーが「コミュニティ投稿機能」を利用できなければ「NONE」
     * 他の組織でシェア済みの場合は「COMMUNITY_MOVIE_CAN_NOT_SHARE」
     * 上記以外は「COMMUNITY_MOVIE_PICK_EMPTY」
     * 企業向けでないムービーでMovie pick済みでない場合は「MOVIE_PICK_EMPTY」
     * Movie pick済みの場合は「COMMENT」
     */
    private fun getMoviePickCommentBottomSheetViewDisplayMode(): DisplayMode =
            if (model.isEnterpriseMovie) {
                // The COMMENT result does not depend on the SelfLogic checks below. Those checks
                // run only for enterprise movies that have not been picked yet.
                if (!model.isMoviePicked) {
                    // Missing community access and disabled community submission both give NONE.
                    // sharedByAnotherOrganization is checked only after both of those pass.
                    if (!SelfLogic.getInstance().hasEnabledCommunities()) {
                        DisplayMode.NONE
                    } else if (!SelfLogic.getInstance().isEnabledCommunitySubmit) {
                        DisplayMode.NONE
                    } else if (model.sharedByAnotherOrganization) {
                        DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE
                    } else {
                        // org に所属していて、コミュニティ投稿の設定がオンになっている組織があれば表示する
                        DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY
                    }
                } else {
                    DisplayMode.COMMENT
                }
            } else {
                if (!model.isMoviePicked) {
                    DisplayMode.MOVIE_PICK_EMPTY
                } else {
                    DisplayMode.COMMENT
                }
            }

    /**
     * A null model or start date falls back to the current time. It fills the detail string with
     * month, day, a short weekday name in the default locale, and the hour and minute passed
     * through format(2).
     */
    private fun createScheduleDate(model: PickedLiveMovieModel?): String {
        val date = model?.onAirStartDate ?: Date()
        val localDateTime = DateTimeUtils.getLocalDateTime(date)
        return getString(
                R.string.live_schedule_detail,
                localDateTime.monthValue,
                localDateTime.dayOfMonth,
                localDateTime.dayOfWeek.getDisplayName(TextStyle.SHORT, Locale.getDefault()),
                localDateTime.hour.format(2),
                localDateTime.minute.format(2)
        )
    }

    /**
     * Uses the same fallback to the current time as createScheduleDate but fills only the hour and
     * minute.
     */
    private fun createScheduleTime(model: PickedLiveMovieModel?): String {
        val date = model?.onAirStartDate ?: Date()
        val localDateTime = DateTimeUtils.getLocalDateTime(date)
        return getString(
                R.string.live_schedule_time,
                localDateTime.hour.format(2),
                localDateTime.minute.format(2)
        )
    }

    /**
     * Chooses the countdown text from whole hours until the start; the division truncates toward
     * zero. Examples: 90 minutes gives 1, so the today or tomorrow text, depending on dateDiff. 30
     * hours gives the tomorrow text only when dateDiff is 1. 60 hours gives the date text.
     */
    private fun createOnAirLastTime(model: PickedLiveMovieModel?): String {
        val onAirDayDiff = DateTimeUtils.dateDiff(
                Date(),
                model?.onAirStartDate ?: Date()
        )
        val diffMillis: Long = (model?.onAirStartDate
                ?: Date()).time - Date().time
        // A start 30 minutes in the past gives -1800000 ms, which truncates to 0 hours and falls
        // into the minutes branch.
        val hours = (diffMillis / (60 * 60 * 1000)).toInt()
        return when (hours) {
            in 1..23 -> {
                if (onAirDayDiff == 0) {
                    getString(
                            R.string.live_schedule_onair_today,
                            createScheduleTime(model)
                    )
                } else {
                    getString(
                            R.string.live_schedule_onair_tomorrow,
                            createScheduleTime(model)
                    )
                }
            }
            in 24..48 -> {
                if (onAirDayDiff == 1) {
                    getString(
                            R.string.live_schedule_onair_tomorrow,
                            createScheduleTime(model)
                    )
                } else {
                    getString(
                            R.string.live_schedule_onair_over_two_days_after,
                            createScheduleDate(model)
                    )
                }
            }
            in 49..1000 -> {
                getString(
                        R.string.live_schedule_onair_over_two_days_after,
                        createScheduleDate(model)
                )
            }
            else -> {
                // Reached for anything under one hour, for past starts and for more than 1000
                // hours. Example: 40 minutes is more than 15 and gives dark gray, 10 minutes gives
                // the soon color, and a negative count is shown as 0. Only this branch changes the
                // background.
                val minutes = (diffMillis / (60 * 1000)).toInt()
                if (minutes > 15) {
                    binding.scheduleDetailContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.VideoProgramScheduleDarkGray
                            )
                    )
                } else {
                    binding.scheduleDetailContainer.setBackgroundColor(
                            ContextCompat.getColor(
                                    requireContext(),
                                    R.color.VideoProgramScheduleSoon
                            )
                    )
                }
                getString(
                        R.string.live_schedule_onair_last_minutes,
                        if (minutes > 0) minutes else 0
                )
            }
        }
    }

    /**
     * When other screens sit below this one in the task, the activity handles back. When this is
     * the task root, the main screen opens on the program footer tab. super.onBackPressed runs in
     * both cases.
     */
    override fun onBackPressed() {
        if (!requireActivity().isTaskRoot) {
            requireActivity().onBackPressed()
        } else {
            MainActivity.start(requireContext(), Footer.PROGRAM)
        }
        super.onBackPressed()
    }

    /**
     * Only RESULT_OK with data is handled. Code 100 is the one given to SelectTabDialogFragment in
     * showSelectTabDialog. A missing extra makes the non-null casts throw.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && data != null) {
            when (requestCode) {
                REQUEST_CODE_MOVIE_DOWNLOAD -> {
                    val downloadableMovieModel =
                            data.getSerializableExtra("downloadableMovieModel") as LiveDownloadableModel
                    presenter.startDownload(downloadableMovieModel, movieStatus)
                }

                REQUEST_CODE_DELETE_DOWNLOADED_MOVIE -> {
                    val model =
                            data.getSerializableExtra("deleteDownloadedMovieModel") as DownloadLiveMovieModel
                    presenter.deleteDownloadedMovie(model)
                }
                100 -> {
                    val result = data.getSerializableExtra("community-tab-select-result")
                    handleCommunityPick(result as CommunityPickEvent)
                }
            }
        }
        // Every result, including ones ignored above, is also forwarded to the Facebook
        // CallbackManager.
        callbackManager.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Entry point for other components; it only forwards to the presenter.
     */
    fun clickQualityDownload(pickedLiveMovieModel: PickedLiveMovieModel) {
        presenter.clickQualityDownload(pickedLiveMovieModel)
    }

    /**
     * Lifecycle calls are forwarded to the presenter after super, which keeps it in step with the
     * fragment.
     */
    override fun onResume() {
        super.onResume()
        presenter.onResume()
    }

    override fun onPause() {
        super.onPause()
        presenter.onPause()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.onDestroy()
    }

    override fun refreshDownloadMovieList(downloadMovieModelList: List<DownloadLiveMovieModel>) {
        adapter.refreshDownloadedMovies(downloadMovieModelList)
    }

    override fun addDownloadMovieList(
            downloadMovieModelList: List<DownloadLiveMovieModel>,
            scrollPosition: Int
    ) {
        // Adds the rows first and then scrolls to the position chosen by the presenter.
        adapter.addDownloadMovieList(downloadMovieModelList)
        binding.list.scrollToPosition(scrollPosition)
    }

    /**
     * Sets needConfirmNetwork when the device is on a cellular connection. The cast to Activity
     * throws if the fragment is detached.
     */
    override fun shouldStartDownload(downloadableModel: LiveDownloadableModel) {
        downloadTracker.toggleDownload(
                activity as Activity,
                downloadableModel,
                needConfirmNetwork = requireContext().isConnectingCellular()
        )
    }

    override fun shouldRemoveDownload(downloadLiveMovieModel: DownloadLiveMovieModel) {
        downloadTracker.removeDownload(downloadLiveMovieModel)
    }

    override fun onSuccessDownload(downloadedMovieModel: DownloadLiveMovieModel) {
        adapter.replaceDownloadMovie(downloadedMovieModel)
    }

    /**
     * The alert is shown only while isCreated holds, so nothing appears after the fragment is
     * gone.
     */
    override fun showAlreadyDownloaded() {
        if (isCreated) {
            Notice.alert(
                    requireActivity(),
                    getString(R.string.live_schedule_already_downloaded)
            )
        }
    }

    override fun deleteDownloadMovie(downloadMovieModel: DownloadLiveMovieModel) {
        if (isCreated) {
            adapter.deleteDownloadedMovie(downloadMovieModel.liveMovieId)
        }
    }

    override fun onSuccessPickedModel(pickedModel: PickedLiveMovieModel) {
        if (isCreated) {
            LiveMovieActivity.start(
                    requireActivity(),
                    pickedModel,
                    ScreenNameType.MOVIE_VIEW
            )
        }
    }

    /**
     * Removes the failed row before telling the user that storage is short.
     */
    override fun showCapacityNotEnough(downloadMovieModel: DownloadLiveMovieModel) {
        if (isCreated) {
            adapter.deleteDownloadedMovie(downloadMovieModel.liveMovieId)
            Notice.alert(
                    requireActivity(),
                    getString(R.string.live_schedule_not_enough_storage)
            )
        }
    }

    /**
     * An empty page changes nothing. Because lastMovieId is unchanged, the next load-more request
     * repeats the same cursor. Each id is appended so the tap logs can compute positions.
     */
    override fun showArchivedLiveMovies(archivedLiveMoviesModel: ArchivedLiveMoviesModel) {
        if (archivedLiveMoviesModel.movies.isNotEmpty()) {
            lastMovieId = archivedLiveMoviesModel.movies.last().liveMovieId
            adapter.addArchivedMovies(archivedLiveMoviesModel)
            for (movie in archivedLiveMoviesModel.movies) {
                archivedMovieIdList.add(movie.liveMovieId)
            }
        }
    }

    override fun showLiveMovieSchedules(schedulesModel: LiveMovieSchedulesModel) {
        adapter.addSchedules(schedulesModel)
    }

    /**
     * On Wi-Fi it shows the confirmation dialog, whose OK returns through onActivityResult with
     * code 1 to presenter.startDownload. On any other network it only shows a Wi-Fi recommendation
     * and starts no download.
     */
    override fun showDownloadConfirmation(downloadableModel: LiveDownloadableModel) {
        if (isCreated().not()) {
            return
        }
        if (NetworkUtils.isWifiConnected(requireContext())) {
            DownloadConfirmationDialogFragment.show(
                    this,
                    REQUEST_CODE_MOVIE_DOWNLOAD,
                    downloadableModel,
                    parentFragmentManager
            )
        } else {
            Notice.info(activity, R.string.wifi_recommendation)
        }
    }

    /**
     * As with the other failure callbacks, the row is removed before the alert.
     */
    override fun showUnknownError(downloadMovieModel: DownloadLiveMovieModel) {
        if (isCreated) {
            adapter.deleteDownloadedMovie(downloadMovieModel.liveMovieId)
            Notice.alert(
                    requireActivity(),
                    getString(R.string.live_schedule_download_error)
            )
        }
    }

    override fun cancelDownload(downloadMovieModel: DownloadLiveMovieModel) {
        if (isCreated) {
            adapter.deleteDownloadedMovie(downloadMovieModel.liveMovieId)
            Notice.alert(
                    requireActivity(),
                    getString(R.string.live_schedule_cancel_download)
            )
        }
    }

    /**
     * Shows the premium guide with the download description for the current movie.
     */
    override fun showPremiumGuide() {
        val type = LivePremiumNaviDialogFragment.DescriptionType.DOWNLOAD
        LivePremiumNaviDialogFragment.show(model, parentFragmentManager, type)
    }

    /**
     * getProgressBar can return null, and in that case the update is skipped.
     */
    override fun updateProgress(liveMovieId: Int, currentProgress: Int) {
        adapter.getProgressBar(liveMovieId)?.let {
            it.progress = currentProgress
        }
    }

    /**
     * The dialog's answer returns through onActivityResult with code 2 and then reaches
     * presenter.deleteDownloadedMovie.
     */
    override fun showConfirmDeleteMovie(downloadMovieModel: DownloadLiveMovieModel) {
        val liveMovieId = downloadMovieModel.liveMovieId
        ConfirmDeleteDownloadedMovieDialogFragment.show(
                this, REQUEST_CODE_DELETE_DOWNLOADED_MOVIE, liveMovieId, parentFragmentManager
        )
    }

    /**
     * Looks for the fragment tagged with the status name in the activity's manager. changeHls is
     * called only if that fragment exists and is an OndemandMovieFragment.
     */
    override fun notifyDeleteDownloadMovie() {
        if (isCreated) {
            val supportFragmentManager = requireActivity().supportFragmentManager

            (supportFragmentManager.findFragmentByTag(movieStatus.name) as? OndemandMovieFragment)?.changeHls()
        }
    }

    override fun showNowDownloading(downloadLiveMovieMode: DownloadLiveMovieModel) {
        if (isCreated) {
            Notice.alert(
                    requireActivity(),
                    getString(R.string.now_downloading)
            )
        }
    }

    /**
     * The adapter receives the currently playing download, which may be null.
     */
    override fun setCurrentDownloadMovie(downloadMovieModel: DownloadLiveMovieModel?) {
        adapter.setPlayingDownloadedMovie(downloadMovieModel)
    }

    /**
     * Link taps do nothing until the comment view model exists. handleNPUrl reports whether it
     * opened a web view itself. The generic web view is posted only when it did not, and the
     * tracking event is sent in both cases.
     */
    private inner class HookableLinkMovementMethodListenerImpl :
            HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        override fun onClickUrl(url: String) {
            val theSharedViewModel = sharedViewModel ?: return

            val isOpenedWebView = theSharedViewModel.handleNPUrl(url)
            theSharedViewModel.sendMovieViewTapLinkTrackingEvent(liveMovieId, url)
            if (!isOpenedWebView) {
                theSharedViewModel.postOnOpenWebView(url)
            }
        }

        override fun onClickEmail(email: String) {
            sharedViewModel?.postOnOpenMailer(email)
        }
    }

    /**
     * The starting community comes from the event. When exactly one submittable tab exists, that
     * tab replaces the event's community. With no community left, the tab dialog opens; its choice
     * returns with code 100 and comes back here. The cached foundation data is dereferenced with
     * !!, so an empty cache throws.
     */
    private fun handleCommunityPick(communityPickEvent: CommunityPickEvent) {
        var selectedDefaultTab: CommunityEntity? = communityPickEvent.community?.toEntity()
        // For a picked movie, a community that already discusses the news opens that discussion
        // instead of a new pick. Without news on the comment view model it returns. Example: an
        // event with no community and two tabs opens the tab dialog, and one tab goes straight to
        // that tab.
        if (model.isMoviePicked) {
            val newsModel = sharedViewModel?.newsModel ?: return
            val selfEntity =
                    FoundationDataLogic.getInstance().loadDataFromCache()!!
            val availableTab: List<TabEntity> = selfEntity.submittableList(selfEntity.tabs)
            if (availableTab.size == 1) {
                selectedDefaultTab = availableTab[0].community
            }
            if (selectedDefaultTab == null) {
                val fromAttribute = communityPickEvent.fromAttribute
                showSelectTabDialog(fromAttribute, requireActivity())
            } else {
                val community = CommunityDto.convertFromEntity(selectedDefaultTab)
                val communityDiscussion =
                        newsModel.getCommunityDiscussion(community)

                if (communityDiscussion != null) {
                    openLiveMoveActivityByCommunityNews(
                            communityDiscussion.community,
                            communityDiscussion.newsId
                    )
                } else {
                    val fromAttribute = communityPickEvent.fromAttribute
                    showCommunityPickDialog(
                            community,
                            fromAttribute,
                            requireActivity()
                    )
                }
            }
        } else {
            // Unpicked movies have no discussions to reuse, so a resolved community always leads
            // to the pick dialog.
            val selfEntity =
                    FoundationDataLogic.getInstance().loadDataFromCache()!!
            val availableTab: List<TabEntity> = selfEntity.submittableList(selfEntity.tabs)
            if (availableTab.size == 1) {
                selectedDefaultTab = availableTab[0].community
            }
            if (selectedDefaultTab == null) {
                val fromAttribute = communityPickEvent.fromAttribute
                showSelectTabDialog(fromAttribute, requireActivity())
            } else {
                val fromAttribute = communityPickEvent.fromAttribute
                showCommunityPickDialog(
                        CommunityDto.convertFromEntity(selectedDefaultTab),
                        fromAttribute,
                        requireActivity()
                )
            }
        }
    }

    /**
     * For picked movies it prefills the user's own comment, except when the footer pick button
     * started the flow. News without a community is treated as allowing comments. If the news body
     * is null it returns and no dialog is shown. Unpicked movies always get an empty comment with
     * comments allowed.
     */
    private fun showCommunityPickDialog(
            community: CommunityDto,
            fromAttribute: FromAttribute,
            activity: Activity
    ) {
        // Local copy of model, read by both branches below.
        val model = model

        val dialogFragment: CommunityPickDialogFragment = if (model.isMoviePicked) {
            val newsModel = sharedViewModel?.newsModel ?: return
            val myComment = newsModel.myComment
            val comment = if (myComment != null
                    && fromAttribute != FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON
            ) {
                myComment.comment
            } else {
                ""
            }

            // Only the two footer pick attributes send the group-share tracking event.
            if (fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON
                    || fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON
            ) {
                sharedViewModel?.sendTapGroupShareTracking(fromAttribute, community.id)
            }

            var commentPermission = newsModel.commentPermission

            // コミュニティがない News の場合は、コメント可能な設定にする
            if (newsModel.community == null) {
                commentPermission = CommentPermissionType.ALLOW
            }

            newsModel.news?.let {
                CommunityPickDialogFragment.createNewsPickDialogFragment(
                        it,
                        comment,
                        community,
                        from?.name,
                        ScreenNameType.ARTICLE_VIEW.name,
                        fromAttribute == FromAttribute.NONE,
                        commentPermission,
                        model.id
                )
            } ?: return
        } else {
            if (fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON
                    || fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON
            ) {
                sharedViewModel?.sendTapGroupShareTracking(fromAttribute, community.id)
            }
            CommunityPickDialogFragment.createMoviePickDialogFragment(
                    "",
                    community,
                    from?.name,
                    ScreenNameType.ARTICLE_VIEW.name,
                    fromAttribute == FromAttribute.NONE,
                    CommentPermissionType.ALLOW,
                    model.id
            )
        }
        (activity as AppCompatActivity).supportFragmentManager
                .beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .add(dialogFragment, "pick_dialog")
                .commitAllowingStateLoss()
        // The dialog is added with commitAllowingStateLoss, so adding it after the state was saved
        // does not throw. When the pick finishes, the comment is posted, the activity returns
        // RESULT_FIRST_USER with delete-news set to true, and the activity finishes.
        dialogFragment.setOnFinishPickListener(
                object : PickFinishListener {
                    override fun onFinished(text: String, shared: Boolean) {
                        sharedViewModel?.postInsertMyComment(text)
                        val result = Intent()
                        result.putExtra("delete-news", true)
                        activity.setResult(Activity.RESULT_FIRST_USER, result)
                        activity.finish()
                    }

                    override fun onCanceled() {
                    }
                }
        )
    }

    /**
     * Opens the movie on its community news item with the comment modal set to SELECT_COMMENT,
     * using REQUEST_CODE_LIVE_ROOM as the request code.
     */
    private fun openLiveMoveActivityByCommunityNews(
            community: CommunityDto,
            communityNewsId: Int
    ) {
        val args = NewsArguments()
        args.community = community
        val activity: Activity = requireActivity()

        LiveMovieActivity.start(
                activity,
                model,
                CommentModalOpenType.SELECT_COMMENT,
                communityNewsId,
                args,
                RequestCode.REQUEST_CODE_LIVE_ROOM,
                ScreenNameType.MOVIE_VIEW
        )
    }

    /**
     * Both branches pass request code 100, which onActivityResult sends back to
     * handleCommunityPick. The picked branch also passes the communities that already discuss the
     * news. isMoviePicked is true there, so isNeedDownloadSelectQuality is false in that branch.
     * If the comment view model or its news is missing, it returns without a dialog.
     */
    private fun showSelectTabDialog(fromAttribute: FromAttribute, activity: Activity) {
        if (model.isMoviePicked) {
            val theSharedViewModel = sharedViewModel ?: return
            val newsModel = theSharedViewModel.newsModel ?: return
            val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()!!

            val availableTabs = selfEntity.submittableList(selfEntity.tabs).toTypedArray()
            val discussedCommunityList =
                    newsModel.communityDiscussions.map { it.community }.toTypedArray()
            val isNeedDownloadSelectQuality = model.isEnterpriseMovie && !model.isMoviePicked

            SelectTabDialogFragment.createDialogFragment(
                    this,
                    availableTabs,
                    discussedCommunityList,
                    fromAttribute,
                    isNeedDownloadSelectQuality,
                    100
            )
                    .show((activity as AppCompatActivity).supportFragmentManager, "select_tab")
        } else {
            // Unpicked movies pass no discussed communities. isNeedDownloadSelectQuality here is
            // true only for enterprise movies.
            val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()!!
            val availableTabs = selfEntity.submittableList(selfEntity.tabs).toTypedArray()
            val isNeedDownloadSelectQuality = model.isEnterpriseMovie && !model.isMoviePicked
            SelectTabDialogFragment.createDialogFragment(
                    this,
                    availableTabs,
                    emptyArray(),
                    fromAttribute,
                    isNeedDownloadSelectQuality,
                    100
            )
                    .show((activity as AppCompatActivity).supportFragmentManager, "select_tab")
        }
    }

    /**
     * Builds an event as if the footer pick button had been tapped, with no community. The
     * community then comes from the single-tab rule or from the tab dialog.
     */
    private fun shareToCommunity() {
        handleCommunityPick(CommunityPickEvent(
                LiveScheduleFragment::class.java,
                FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON,
                null
        ))
    }
}
