package com.mellatro.account

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.mellatro.R
import com.mellatro.account.data.AccountSummary
import com.mellatro.account.data.AccountType
import com.mellatro.account.data.CareerType
import com.mellatro.account.data.CmpContentPage
import com.mellatro.account.data.Offer
import com.mellatro.account.data.RowData
import com.mellatro.account.data.Tab
import com.mellatro.app.MellaTroApplication
import com.mellatro.bus.BusHolder
import com.mellatro.bus.ChartYMaxChangeEvent
import com.mellatro.bus.event.common.PickEvent
import com.mellatro.bus.event.common.RemovePickEvent
import com.mellatro.bus.event.profile.ModifySelfEvent
import com.mellatro.bus.event.timeline.ShowCreateAccountDialogEvent
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm.request.ErrorTranslator
import com.mellatro.constants.ExternalIntentRequest
import com.mellatro.constants.RequestCode
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentAccountPageBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.CmpLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.NewsLogic
import com.mellatro.logic.RecruitingLogic
import com.mellatro.logic.SelfPicturesIntentLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.TimelineLogic
import com.mellatro.logic.UserLogic
import com.mellatro.logic.kt.SearchLogic
import com.mellatro.logic.listener.OnScrollDirectionListener
import com.mellatro.model.AccessToken
import com.mellatro.model.GeneralSearchResultModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.model.ProfileModel
import com.mellatro.model.SearchedNewsModel
import com.mellatro.model.UserSummary
import com.mellatro.model.cmp.LeafletDto
import com.mellatro.model.dto.account.ActivityChartRequestDto
import com.mellatro.model.dto.self.ProfileDto
import com.mellatro.model.entity.account.ActivityChartEntity
import com.mellatro.model.entity.account.ActivityEntity
import com.mellatro.model.entity.common.PickedNewsEntity
import com.mellatro.model.entity.self.MyListEntity
import com.mellatro.model.valueobject.account.ActivityDataType
import com.mellatro.model.valueobject.common.ContentType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.model.valueobject.type.AccountPageEvent
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicProfileEventType
import com.mellatro.tracking.action.impl.MypicksSearch
import com.mellatro.tracking.action.impl.MypicksViewOpen
import com.mellatro.tracking.action.impl.OpenActivity
import com.mellatro.tracking.action.impl.OpenRecruitingDetail
import com.mellatro.tracking.action.impl.OpenUserTimeline
import com.mellatro.ui.activity.UserRankDescriptionDialog
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.menu.DownloadMovieListActivity
import com.mellatro.ui.mypicks.MyPicksBottomSheetDialogFragment
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.ui.video.VideoProgramViewModel
import com.mellatro.util.ImeUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.SelectImageUtils
import com.mellatro.util.StorageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.util.message.Locations
import com.mellatro.util.tracking.Register
import com.mellatro.view.activity.ActivityBase
import com.mellatro.view.activity.main.MainActivity
import com.mellatro.view.activity.settings.EditProfileActivity
import com.mellatro.view.activity.settings.ImageSelectProcesses
import com.mellatro.view.activity.user.UserConnectionsActivity
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.dialog.PromoteAuthorizationDialogFragment
import com.mellatro.view.fragment.news.Feed
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.dialog.Notice
import com.mellatro.repository.ProgramRepository
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import org.apache.commons.lang3.StringUtils
import org.greenrobot.eventbus.Subscribe
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.RuntimePermissions

@AndroidEntryPoint
@RuntimePermissions
class AccountPageFragment :
    Hilt_AccountPageFragment(),
    Feed,
    SwipeRefreshLayout.OnRefreshListener {

    companion object {

        /**
         * Delay in milliseconds that onPickEvent waits, through Handler.postDelayed, before it
         * calls refreshRequest.
         */
        private const val DURATION_GET_PICK: Long = 1000

        /**
         * These keys are used for the creation arguments and, apart from the back-to-close flag,
         * again for saved state. The user summary uses the literal key "user-summary" in all three
         * places, so any change to it must be made in newInstance, onSaveInstanceState and
         * initArguments together.
         */
        private const val ARG_FROM = "account_page_from"
        private const val ARG_VIA = "account_page_via"
        private const val ARG_TAB = "account_page_tab"
        private const val ARG_BACK_TO_CLOSE_ACTIVITY = "account_page_back_to_close_activity"

        /**
         * The user summary and the back flag are always stored, while from, via and tab are put
         * only when non-null, so initArguments reads an absent one back as null. via goes through
         * putSerializable and is read back with a safe cast to Int.
         */
        @JvmStatic
        fun newInstance(
            user: UserSummary,
            from: String?,
            via: Int?,
            tab: Tab?,
            backToCloseActivity: Boolean
        ): AccountPageFragment {
            val fragment = AccountPageFragment()
            val args = Bundle()
            args.putSerializable("user-summary", user)
            from?.let {
                args.putString(ARG_FROM, from)
            }
            via?.let {
                args.putSerializable(ARG_VIA, via)
            }
            tab?.let {
                args.putSerializable(ARG_TAB, tab)
            }
            args.putBoolean(ARG_BACK_TO_CLOSE_ACTIVITY, backToCloseActivity)
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    lateinit var timelineLogic: TimelineLogic

    /**
     * Gives the CMP access token (getToken and refresh), the conversion of CMP URLs into URLs that
     * carry the token, and the access checks that decide whether the company tabs stay visible.
     */
    @Inject
    lateinit var cmpLogic: CmpLogic

    @Inject
    lateinit var programRepository: ProgramRepository

    @Inject
    lateinit var errorState: ApiErrorState

    /**
     * All three flows read the same CoroutineBus. drop(1) skips the first element each new
     * collection receives, and filterIsInstance keeps one event type, so each collector in
     * onViewCreated reacts only to its own kind of event. The flows are cold, so every new view
     * starts a new collection.
     */
    private val topicDetailOpenEventType: Flow<TopicDetailOpenEventType> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<TopicDetailOpenEventType>()

    private val topicProfileEventType: Flow<TopicProfileEventType> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<TopicProfileEventType>()

    private val accountPageEvent: Flow<AccountPageEvent> = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<AccountPageEvent>()

    /**
     * Scoped to this fragment. Its fetches return nothing here; the results come back through the
     * public methods of this class.
     */
    private val viewModel: AccountPageViewModel by viewModels()
    /**
     * Built on first access, which is the observe call in onViewCreated. showNews later asks it
     * for movie data, and the result arrives in that observer.
     */
    private val videoProgramViewModel: VideoProgramViewModel by lazy {
        AccountPageVideoProgramViewModelProvider(this, this)()
    }
    /**
     * Null when no tab was given. initUIComponent then hides the header, sets its back button and
     * opens tabs[0]. The value is also passed to the adapter and kept in saved state.
     */
    private var defaultTab: Tab? = null
    /**
     * Null means the plain pick list. Any non-null value, even an empty one, sends onRefresh,
     * loadMore and onUpdateQuery to searchPicks instead of loadPicks.
     */
    private var searchQuery: String? = null
    /**
     * Last item of the most recent pick page. Its next value is the cursor for the following
     * loadPicks, and null makes the next load a refresh from the first page.
     */
    private var lastNewsModel: PickedNewsModel? = null
    /**
     * Offset for the next search page. searchPicks sets it to newsList.size after every success,
     * and 0 marks the first page of a search.
     */
    private var searchIndex: Int = 0
    /**
     * Once true, loadPicks and searchPicks return at once until onRefresh, clearState or
     * onUpdateQuery clear it. The data sources use it to add an empty-state row only after loading
     * has finished with no items.
     */
    private var loadPickComplete: Boolean = false
    /**
     * Guard against overlapping pick or search requests. beforeRequest sets it, and afterRequest
     * and clearState clear it.
     */
    private var loading: Boolean = false

    /**
     * Assigned in initArguments before any other read, and replaced only by reload.
     */
    lateinit var userSummary: UserSummary
    /**
     * Comes from Tab.valuesBy(pageType, isMySelf). initUIComponent uses tabs[0] when no default
     * tab was given, and onMoreOffersClicked checks it for RECRUITS.
     */
    private lateinit var tabs: List<Tab>
    /**
     * Assigned in initUIComponent and onChangeTab. The scroll listener reads it to decide whether
     * to page, and addList and searchPicks redraw only when it is HOME.
     */
    lateinit var activeTab: Tab
    private var profile: ProfileModel? = null
    /**
     * Holds every pick or search page loaded so far. The home data sources turn it into rows, so
     * switching back to HOME shows pages that arrived while another tab was active.
     */
    private var newsList = mutableListOf<PickedNewsModel>()
    private var onScrollListener: OnScrollListener? = null
    private var scrollDirectionListener: OnScrollDirectionListener? = null
    lateinit var adapter: AccountPageAdapter
    /**
     * Replaced as a whole by onGetLeaflet. The company home shows an offer summary only when it is
     * not empty.
     */
    private var offers = mutableListOf<Offer>()
    /**
     * CMP access token set by setToken. openWebPage and checkCompanyPage assert it is non-null,
     * and the company overview and recruits rows appear only once it is set.
     */
    private var token: AccessToken? = null
    private lateinit var pageType: AccountType
    /**
     * Cached connection list. When it is null, selecting a connection fetches it through
     * timelineLogic before opening UserConnectionsActivity.
     */
    var myListEntity: MyListEntity? = null
    /**
     * While it is null, the activity tab shows only the base rows.
     */
    var activityResponse: ActivityEntity? = null
    /**
     * At most one chart per data type, because the type is the key, so a newly fetched chart
     * replaces the older one of the same type.
     */
    var activityHistoricalMap: MutableMap<ActivityDataType,
                                ActivityChartEntity> = mutableMapOf()

    /**
     * Uri returned by accessCamera and handed to handleTakePicture when the camera result arrives.
     * It is kept only in memory.
     */
    private var captureFile: Uri? = null
    private var from: String? = null
    private var via: Int? = null
    internal var binding: FragmentAccountPageBinding by autoCleared()
    /**
     * Read only from the creation arguments, because onSaveInstanceState does not store it.
     * requireArguments throws if the fragment was made without arguments.
     */
    private val backToCloseActivity: Boolean by lazy {
        requireArguments().getBoolean(ARG_BACK_TO_CLOSE_ACTIVITY)
    }

    /**
     * loadActivities does nothing once this is true. Nothing in this class sets it.
     */
    var loadActivitiesComplete = false
    /**
     * True only when from equals UserFrom.CREATE_MY_LIST. It is copied to the adapter in
     * initUIComponent.
     */
    private var isTemporaryFollow: Boolean = false

    /**
     * Optional. While no listener is set, the offset reports and the disableScroll calls are
     * skipped.
     */
    fun setOnScrollListener(listener: OnScrollListener) {
        this.onScrollListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false, because the fragment manager adds the returned root to the
        // container itself.
        binding = FragmentAccountPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val activity = activity
        // A host activity that implements OnScrollDirectionListener gets footer show and hide
        // callbacks from the second scroll listener added in initUIComponent.
        if (activity is OnScrollDirectionListener) {
            scrollDirectionListener = activity
        }

        // Must come before everything below, since the collectors, initUIComponent and the
        // analytics log read userSummary, tabs, pageType and from.
        initArguments(savedInstanceState)

        // Launched in the view lifecycle scope, so the three collections are cancelled when the
        // view is destroyed and start again with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            topicProfileEventType.collect(AccountPageTopicProfileReloadCollector(this@AccountPageFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            topicDetailOpenEventType.collect(AccountPageTopicDetailLaunchCollector(this@AccountPageFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            accountPageEvent.collect(AccountPageLoadResultCollector(this@AccountPageFragment))
        }
        // Answers the movie branch of showNews. A null result shows a network alert. Otherwise the
        // live movie screen opens with the series id, or 0 when the result has no series, and the
        // saved progress.
        videoProgramViewModel.pickedLiveMovieData.observe(
            viewLifecycleOwner
        ) { result: PickedLiveMovieModel? ->
            if (result == null) {
                Notice.alert(requireActivity(), getString(R.string.network_error_bootstrap))
                return@observe
            }
            val movieSeries = result.movieSeries
            LiveMovieActivity.start(
                requireActivity(),
                result,
                ScreenNameType.PICKER,
                movieSeries?.id ?: 0,
                result.progress
            )
        }

        // Started before initUIComponent draws the first rows. baseRows treats missing topics as
        // an empty list, so the rows are drawn even while the topics are still loading.
        viewModel.fetchProfileTopics()
        initUIComponent()
        // Clears the stored chart maxima so this view starts from zero. saveHistoricalYMaxIfNeeded
        // only ever raises them, so without this a larger value from an earlier visit would stay
        // in place.
        clearChartYMaxPrefs()
        // Registered after the adapter exists because the @Subscribe handlers use it.
        // onDestroyView unregisters it.
        BusHolder.getBus().register(this)

        val analytics = MellaTroApplication.getInstance().analytics
        // An empty string is logged when no source was given.
        analytics.sendLog(MypicksViewOpen(from ?: ""))
    }

    /**
     * initArguments prefers these values over the creation arguments when the fragment is
     * recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable("user-summary", userSummary)
        outState.putSerializable(ARG_TAB, defaultTab)
        outState.putString(ARG_FROM, from)
        outState.putSerializable(ARG_VIA, via)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A news screen returns RESULT_FIRST_USER with an updated pick comment. The row at the
        // returned position is replaced, and the position falls back to INVALID_POSITION (-1) when
        // the extra is missing. A DTO of another type fails the safe cast and is skipped.
        if (requestCode == RequestCode.REQUEST_CODE_UPDATE_LIST && resultCode == Activity.RESULT_FIRST_USER && data != null
                    && data.extras?.getSerializable("extra_pick_view_dto") != null) {
            val pickerComment = data.extras?.getSerializable("extra_pick_view_dto") as? PickerCommentModel
            val position = data.getIntExtra("position", INVALID_POSITION)
            pickerComment?.also {
                adapter.updateNewsRow(position, it)
            }
        }

        // Image editing steps. Request code 203 carries the cropped image and goes to the icon
        // listener when process is SELECT_PROFILE_ICON, otherwise to the cover listener. The crop
        // and gallery branches assert that data is non-null. The camera branch also passes
        // captureFile. All three cast the host to ActivityBase, which throws for any other
        // activity.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 203) {
                val loger = if (process == ImageSelectProcesses.SELECT_PROFILE_ICON) iconLogicListener else coverLogicListener
                SelfPicturesIntentLogic.handleCroppedImage(
                    data!!,
                    process,
                    activity as ActivityBase,
                    loger
                )
            } else if (requestCode == ExternalIntentRequest.ACCESS_GALLERY_PICTURES.code()) {
                SelfPicturesIntentLogic.handleSelectGallery(data!!, activity as ActivityBase, process)
            } else if (requestCode == ExternalIntentRequest.TAKE_PICTURE.code()) {
                SelfPicturesIntentLogic.handleTakePicture(
                    activity as ActivityBase,
                    data,
                    process,
                    captureFile
                )
            }
        }
        // Called after both blocks, so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onDestroyView() {
        // Unregistering before the adapter is destroyed keeps bus handlers from reaching a
        // destroyed adapter.
        BusHolder.getBus().unregister(this)
        destroyUIComponents()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // pageType is set in onViewCreated, which always runs before onResume, so a company page
        // reloads its recruiting page on every resume.
        if (pageType == AccountType.COMPANY) {
            adapter.refreshRecruitingPage()
        }
    }

    /**
     * Resets only the paging cursor and keeps searchQuery, so a pull reloads the current search or
     * pick list from its first page. loading is left as it is, so a pull during an in-flight
     * request is dropped by the guard and the spinner stays until that request's afterRequest.
     */
    override fun onRefresh() {
        loadPickComplete = false
        searchIndex = 0
        lastNewsModel = null

        if (searchQuery == null) {
            loadPicks()
        } else {
            searchPicks()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        // Passes the result to the PermissionsDispatcher handler, which runs accessGallery or
        // accessCamera when permission is granted and the OnNeverAskAgain method when it is
        // permanently denied.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    @NeedsPermission(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun accessGallery() {
        // Reached only through accessGalleryWithPermissionCheck in showSelectPictureDialog, once
        // read access is granted.
        StorageUtils.accessGallery(this, ExternalIntentRequest.ACCESS_GALLERY_PICTURES.code())
    }

    @OnNeverAskAgain(Manifest.permission.READ_EXTERNAL_STORAGE)
    fun deniedGalleryPermission() {
        SelectImageUtils.showdeniedGalleryPermission(requireActivity())
    }

    @OnNeverAskAgain(Manifest.permission.CAMERA)
    fun deniedCameraPermission() {
        SelectImageUtils.showDeniedCameraPermission(requireActivity())
    }

    @NeedsPermission(Manifest.permission.CAMERA)
    fun accessCamera() {
        // The returned Uri is kept for the TAKE_PICTURE branch of onActivityResult.
        captureFile = StorageUtils.accessCamera(this, "self", ExternalIntentRequest.TAKE_PICTURE.code())
    }

    @Subscribe
    fun onModifySelfEvent(event: ModifySelfEvent) {
        // Only the viewer's own page reacts. The event is also posted by notifyImageUpdated after
        // a new icon or cover.
        if (!userSummary.isMySelf) {
            return
        }

        adapter.notifyDataSetChanged()
    }

    /**
     * refreshRequest does nothing unless the fragment is resumed.
     */
    @Subscribe
    fun onRemovePickEvent(event: RemovePickEvent) {
        if (!userSummary.isMySelf) {
            return
        }
        refreshRequest()
    }

    @Subscribe
    fun onPickEvent(event: PickEvent) {
        if (!userSummary.isMySelf) {
            return
        }
        // Waits DURATION_GET_PICK (1000 ms) on the main looper before reloading. refreshRequest
        // checks isResumed when it finally runs, not when the event arrives.
        Handler(Looper.getMainLooper()).postDelayed({ refreshRequest() }, DURATION_GET_PICK)
    }

    /**
     * Which image the picker flow is editing. It is set when the icon or cover is tapped, read in
     * onActivityResult, and reset to NONE on cancel or upload failure.
     */
    var process = ImageSelectProcesses.NONE

    private fun initUIComponent() {
        // With no default tab the header is hidden. Its back button closes the activity when
        // backToCloseActivity is true and otherwise targets this fragment.
        if (defaultTab == null) {
            if (backToCloseActivity) {
                binding.header.showBackButton(requireActivity())
            } else {
                binding.header.showBackButton(this)
            }
            binding.header.visibility = View.GONE
        }
        val manager = LinearLayoutManager(activity)
        // The adapter shares this layout manager with the list and receives defaultTab right after
        // it is built.
        adapter = AccountPageAdapter(requireActivity(), manager)
            .apply {
                defaultTab = this@AccountPageFragment.defaultTab
            }
        adapter.isTemporaryFollow = isTemporaryFollow
        // The click carries the news item and its adapter position, and the position later selects
        // the positional TranslucentNewsSummaryActivity start.
        adapter.setNewsClickListener { news: Pair<PickedNewsModel, Int> ->
            showNews(
                news.first, news.second
            )
        }
        adapter.setTabSwitchListener { this.onChangeTab(it) }
        adapter.setShowMoreClickListener { this.onMoreClicked() }
        adapter.isMySelf = this.userSummary.isMySelf
        adapter.isEnterprisePrivate = this.userSummary.enterprisePrivate
        // Search, profile editing, image editing, chart and rank listeners are set only on the
        // viewer's own page.
        if (userSummary.isMySelf) {
            adapter.setSearchListener { this.onUpdateQuery(it) }
            adapter.setEditProfileListener {
                // A temporary user gets the create-account prompt instead of the profile editor.
                if (UserLogic.getInstance().isTemporary) {
                    BusHolder.getBus()
                        .post(ShowCreateAccountDialogEvent(PremiumPlanActivity::class.java,
                            PromoteAuthorizationDialogFragment.Type.SETTINGS, Register.FOLLOW))
                } else {
                    EditProfileActivity.startForResult(activity as Activity, "account", RequestCode.REQUEST_CODE_EDIT_PROFILE)
                }
            }
            // The dialog is shown first and process is set just after. Its choices call back
            // later, so process is already set when a result reaches onActivityResult.
            adapter.setEditProfileImageIconListener {
                if (!UserLogic.getInstance().isTemporary) {
                    showSelectPictureDialog()
                    process = ImageSelectProcesses.SELECT_PROFILE_ICON
                }
            }
            adapter.setEditProfileImageCoverListener {
                if (!UserLogic.getInstance().isTemporary) {
                    showSelectPictureDialog()
                    process = ImageSelectProcesses.SELECT_PROFILE_COVER
                }
            }
            // The callback runs right after the fetch starts (see loadActivitiesHistorical), not
            // when the chart arrives.
            adapter.setHistoricalRewindClickListener { paramDto: ActivityChartRequestDto, callback: () -> Unit ->
                loadActivitiesHistorical(
                    paramDto,
                    callback
                )
            }
            adapter.setHistoricalDayUnitChangedListener { paramDto: ActivityChartRequestDto ->
                clearChartYMaxPrefs()
                loadActivitiesHistorical(paramDto)
            }
            adapter.setpickLevelDialogClickListener {
                UserRankDescriptionDialog.show(parentFragmentManager)
            }
        }
        adapter.setUserConnectionSelectedListener { tab: UserConnectionsActivity.Tab ->
            val myList = this.myListEntity
            if (myList != null) {
                UserConnectionsActivity.start(activity, userSummary, tab, this.myListEntity, "account")
            } else {
                timelineLogic.getMyList(null, AccountPageUserConnectionsOpenListener(this, tab))
            }
        }
        adapter.setUserFooterListener {
            // Opens the footer menu for the page owner in the activity's fragment manager.
            MyPicksBottomSheetDialogFragment.newInstance(userSummary.user,
                    userSummary.name,
                    userSummary.enterprisePrivate,
                    userSummary.isMySelf)
                    .show(requireActivity().supportFragmentManager, "footer_menu_dialog")
        }
        adapter.setOfferSelectedListener { offer -> this.onOfferSelected(offer) }
        adapter.setShowMoreOffersClickListener { this.onMoreOffersClicked() }
        adapter.setPageRequestListener { this.openWebPage(it) }
        adapter.setDisableScrollListener { isDisable ->
            onScrollListener?.disableScroll(isDisable)

            // The swipe spinner offset is changed only while the adapter reports that scroll
            // behaviour is disabled.
            if (adapter.isDisableScrollBehavior()) {
                binding.swipeRefreshWidget.setProgressViewOffset(false, 64, 220 + 44)
            }
        }

        val fragmentActivity = activity
        // Inside MainActivity the list gets 64 dp of bottom padding. Any other host gets none.
        if (fragmentActivity is MainActivity) {
            binding.listview.setPadding(0, 0, 0, PixelCalculator.dpToPixel(64))
        } else {
            binding.listview.setPadding(0, 0, 0, 0)
        }
        binding.listview.layoutManager = manager
        binding.listview.adapter = adapter
        binding.listview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Each scroll reports the offset and the cover height to the optional listener.
            // canScrollVertically with a positive direction is false at the bottom, which starts
            // loadMore on infinite-scroll tabs. Repeated bottom callbacks are dropped by the
            // loading and loadPickComplete guards.
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                onScrollListener?.let {
                    val scrollPosition = binding.listview.computeVerticalScrollOffset()
                    val coverHeight = adapter.coverHeight()
                    it.onScroll(scrollPosition, coverHeight)
                }
                if (!binding.listview.canScrollVertically(200)) {
                    if (activeTab.infiniteScroll) {
                        loadMore()
                    }
                }
            }
        })

        binding.reloadView.apply {
            setOnGoDownloadContents {
                DownloadMovieListActivity.start(
                    requireActivity(),
                    ScreenNameType.MYPICKS_VIEW.name
                )
            }
            setOnClickReload {
                refreshRequest()
            }
        }

        // Added only when the host activity listens for scroll direction.
        scrollDirectionListener?.let {
            binding.listview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                private var prevScrollY: Int = 0
                private var beforeState: Int = 0
                private var dragging: Boolean = false

                // Works only while dragging. diff is the previous offset minus the current one, so
                // with prevScrollY 500 and offset 480, diff is 20 and onScrollDownOnlyFooter runs.
                // With offset 505, diff is -5 and is ignored, but prevScrollY still moves to 505,
                // so movements of 10 px or less per callback never trigger.
                override fun onScrolled(p0: RecyclerView, dx: Int, dy: Int) {
                    if (dragging) {
                        val diff = prevScrollY - binding.listview.computeVerticalScrollOffset()
                        if (Math.abs(diff) > 10) {
                            if (diff > 0) {
                                it.onScrollDownOnlyFooter()
                            } else {
                                it.onScrollUpOnlyFooter()
                            }
                        }
                        prevScrollY = binding.listview.computeVerticalScrollOffset()
                    }
                }

                override fun onScrollStateChanged(p0: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(p0, newState)
                    // State 0 is SCROLL_STATE_IDLE, so the baseline offset is taken only when a
                    // drag starts from rest.
                    if (beforeState == 0 && RecyclerView.SCROLL_STATE_DRAGGING == newState) {
                        prevScrollY = binding.listview.computeVerticalScrollOffset()
                    }
                    dragging = RecyclerView.SCROLL_STATE_DRAGGING == newState
                    beforeState = newState
                }
            })
        }

        // Entry from the footer changes the header title instead of logging an OpenUserTimeline
        // event.
        if (UserFrom.FOOTER.name != from) {
            if (from != null) {
                val analytics = MellaTroApplication.getInstance().analytics
                val logValue = OpenUserTimeline(from ?: "", userSummary.user, via)
                analytics.sendLog(logValue, false)
            } else {
                val analytics = MellaTroApplication.getInstance().analytics
                val logValue = OpenUserTimeline(from, userSummary.user, via)
                analytics.sendLog(logValue, false)
            }
        } else {
            binding.header.setTitle(getString(R.string.my_picks))
        }

        // Draws the chosen tab, or the first tab, at once from whatever data is already present.
        // Later loads redraw it.
        val tab = defaultTab ?: tabs[0]
        activeTab = tab
        refreshDataSource(tab)

        binding.swipeRefreshWidget.apply {
            setColorSchemeResources(R.color.NP_ZEBRA_BLACK)
            setOnRefreshListener(this@AccountPageFragment)
            // Overscrolling past the refresh widget tells an OnScrollDirectionListener host to
            // scroll down.
            setOverScrollListener {
                (activity as? OnScrollDirectionListener)?.onScrollDown()
            }
        }
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        // Saved state, when present, replaces the creation arguments. The cast to UserSummary
        // throws if the summary is absent, and tab and via come back null through the safe casts.
        if (savedInstanceState == null) {
            arguments?.let {
                userSummary = it.getSerializable("user-summary") as UserSummary
                defaultTab = it.getSerializable(ARG_TAB) as? Tab
                from = it.getString(ARG_FROM)
                via = it.getSerializable(ARG_VIA) as? Int
            }
        } else {
            userSummary = savedInstanceState.getSerializable("user-summary") as UserSummary
            defaultTab = savedInstanceState.getSerializable(ARG_TAB) as? Tab
            from = savedInstanceState.getString(ARG_FROM)
            via = savedInstanceState.getSerializable(ARG_VIA) as? Int
        }
        // StringUtils.equals accepts null, so a null from gives false.
        isTemporaryFollow = StringUtils.equals(from, UserFrom.CREATE_MY_LIST.name)

        // Derived after userSummary is known. reload later replaces the summary but leaves
        // pageType and tabs as computed here.
        pageType = AccountType.of(userSummary)
        tabs = Tab.valuesBy(pageType, userSummary.isMySelf)
    }

    private fun destroyUIComponents() {
        adapter.destroy()
    }

    /**
     * Same routing as onRefresh but without resetting the cursor, so it asks for the next page.
     */
    private fun loadMore() {
        if (searchQuery == null) {
            loadPicks()
        } else {
            searchPicks()
        }
    }

    private fun onMoreClicked() {
        // Asks the adapter to select the profile tab that belongs to this page type.
        adapter.selectTab(Tab.profileTab(pageType))
    }

    private fun onMoreOffersClicked() {
        // Does nothing on pages whose tabs lack RECRUITS.
        if (tabs.contains(Tab.RECRUITS)) {
            adapter.selectTab(Tab.RECRUITS)
        }
    }

    private fun openWebPage(url: String) {
        // A news URL in the picks scheme opens in the app by id, and the id is asserted non-null.
        // A CMP URL is rewritten with the token, which must already be set, and any other URL
        // opens unchanged in SimpleWebActivity.
        if (UrlUtils.isPicksSchemeNewsUrl(url)) {
            val newsId = UrlUtils.extractNPSchemeNewsId(url)
            showNews(newsId!!)
            return
        }

        var targetUrl = url
        if (cmpLogic.isCmpUrl(url)) {
            val accessToken = token!!
            targetUrl = cmpLogic.toCmpAccessableUrl(url, accessToken)
        }
        SimpleWebActivity.start(activity, targetUrl, false, false)
    }

    private fun showNews(news: Int) {
        // The fetched item opens with INVALID_POSITION, so showNews uses the non-positional start.
        NewsLogic.getInstance()
            .getNews(news,
                SimpleLogicListener<PickedNewsModel>(this).success { content ->
                    showNews(content, INVALID_POSITION)
                })
    }

    private fun onOfferSelected(offer: Offer) {
        // Offers without a link are ignored. Others are logged and opened with
        // origin=USER_TIMELINE appended, and then pass through openWebPage's CMP handling.
        offer.link?.let { link: String ->
            val parameters = mapOf(
                "from" to "USER_TIMELINE",
                "leafletId" to offer.leafletId.toString(),
                "leafletItemId" to offer.leafletItemId.toString()
            )
            MellaTroApplication.getInstance().analytics
                .sendLog(OpenRecruitingDetail("USER_TIMELINE", offer.leafletId.toString(), offer.leafletItemId.toString(), null),
                    false)
            val url = UrlUtils.addQuery(link, mapOf("origin" to "USER_TIMELINE"))
            openWebPage(url)
        }
    }

    private fun clearChartYMaxPrefs() {
        // Clears the three maxima that saveHistoricalYMaxIfNeeded compares against.
        Preferences.clearViewNewsMaxCount(requireContext())
        Preferences.clearCommentMaxCount(requireContext())
        Preferences.clearReceivedLikeMaxCount(requireContext())
    }

    private fun refreshRequest() {
        // Ignored unless resumed. clearState also drops searchQuery, so a bus-driven refresh
        // returns the page from a search to the plain pick list.
        if (!isResumed) {
            return
        }

        clearState()
        request()
    }

    /**
     * Loads profile, first pick page and activities. The CMP token, and with it the leaflet and
     * tab checks, is fetched only for accounts that have a creatorId.
     */
    fun request() {
        loadProfile()
        loadPicks()
        loadActivities()

        if (userSummary.creatorId != null) {
            getCmpToken()
        }
    }

    private fun beforeRequest(refresh: Boolean) {
        loading = true
        // The full loading view appears only for a first page and only while the swipe spinner is
        // not already showing.
        if (refresh && !binding.swipeRefreshWidget.isRefreshing) {
            binding.loadingView.show()
        }
    }

    /**
     * Always stops the swipe spinner. The loading view is hidden only for a first page, matching
     * beforeRequest.
     */
    fun afterRequest(refresh: Boolean) {
        loading = false
        if (refresh) {
            binding.loadingView.gone()
        }
        binding.swipeRefreshWidget.isRefreshing = false
    }

    private fun loadProfile() {
        // Used only for other users. A null DTO is ignored, while the own profile goes through the
        // view model.
        val listener = SimpleLogicListener<ProfileDto>(this).success { profileDto ->
            profileDto?.let {
                processProfileLoadComplete(it)
            }
        }

        if (userSummary.isMySelf) {
            viewModel.loadProfile()
        } else {
            UserLogic.getInstance().getProfile(userSummary.user, listener)
        }
    }

    /**
     * Asserts the DTO is non-null. A cover path already held is kept over the new one: with an old
     * cover "a" and a new DTO cover "b", "a" remains. On the first load the DTO's cover is used.
     */
    fun processProfileLoadComplete(profileDto: ProfileDto?) {
        val currentProfile = profile
        val cover = currentProfile?.coverPath
        profile = ProfileModel.of(profileDto!!)
        if (cover != null) {
            profile?.coverPath = cover
        }
        refreshDataSource(activeTab)
    }

    private fun loadPicks() {
        // No request while one is running or after the last page.
        if (loading || loadPickComplete) return

        val lastId = lastNewsModel?.next
        // With no cursor, for example after onRefresh, the load counts as a refresh and replaces
        // newsList.
        val refresh = lastId == null
        beforeRequest(refresh)

        viewModel.fetchPickedNewsList(userSummary.user, lastId)
    }

    /**
     * Maps the entities and takes the last item as the next cursor. An empty page gives null,
     * which marks loading complete, so a page of 20 continues while an empty one stops. Only the
     * HOME tab is redrawn or appended, and the reload view is hidden on any page.
     */
    fun addList(refresh: Boolean, items: List<PickedNewsEntity>) {
        val list = items.map { PickedNewsModel.convertFromEntity(it) }
        binding.reloadView.gone()
        lastNewsModel = lastPickedNews(list)
        loadPickComplete = (lastNewsModel == null)

        if (refresh) {
            newsList.clear()
            newsList.addAll(list)
            if (activeTab == Tab.HOME) {
                refreshDataSource(activeTab)
            }
        } else {
            newsList.addAll(list)
            if (activeTab == Tab.HOME) {
                appendDataSource(list)
            }
        }

        afterRequest(refresh)
    }

    private fun loadActivities() {
        // Runs only on the viewer's own page and only until loadActivitiesComplete is set.
        if (!userSummary.isMySelf || loadActivitiesComplete) return

        viewModel.fetchActivities(userSummary.user)
    }

    fun initActivitiesHistorical() {
        // Fetches every chart for the own page. Other pages do nothing.
        if (!userSummary.isMySelf) return

        viewModel.fetchActivityCharts(userSummary.user)
    }

    // 期間を指定して取得
    private fun loadActivitiesHistorical(
        paramDto: ActivityChartRequestDto,
        callback: () -> Unit = {}
    ) {
        // The callback runs as soon as the fetch starts.
        if (!userSummary.isMySelf) return

        viewModel.fetchActivityChart(userSummary.user, paramDto)
        callback()
    }

    /**
     * Only raises a stored maximum. With 30 stored and a chart maximum of 45, 45 is saved and a
     * ChartYMaxChangeEvent is posted; with a chart maximum of 20 nothing happens.
     */
    fun saveHistoricalYMaxIfNeeded(chartEntity: ActivityChartEntity, activityDataType: ActivityDataType) {
        val chartMax = chartEntity.getMaxYInEntries()
        when (activityDataType) {
            ActivityDataType.VIEW_NEWS -> {
                val max = Preferences.getViewNewsMaxCount(context)
                if (max < chartMax) {
                    Preferences.saveViewNewsMaxCount(chartMax, context)
                    BusHolder.getBus().post(ChartYMaxChangeEvent(ActivityDataType.VIEW_NEWS, chartMax))
                }
            }
            ActivityDataType.COMMENT -> {
                val max = Preferences.getCommentMaxCount(context)
                if (max < chartMax) {
                    Preferences.saveCommentMaxCount(chartMax, context)
                    BusHolder.getBus().post(ChartYMaxChangeEvent(ActivityDataType.COMMENT, chartMax))
                }
            }
            ActivityDataType.RECEIVED_LIKE -> {
                val max = Preferences.getReceivedLikeMaxCount(context)
                if (max < chartMax) {
                    Preferences.saveReceivedLikeMaxCount(chartMax, context)
                    BusHolder.getBus().post(ChartYMaxChangeEvent(ActivityDataType.RECEIVED_LIKE, chartMax))
                }
            }
            else -> {
                // MYPICKSでは現在3つのグラフだけ使用
            }
        }
    }

    private fun searchPicks() {
        // Shares the pick guards, so search and plain paging never run at once.
        if (loading || loadPickComplete) return

        val refresh = searchIndex == 0
        beforeRequest(refresh)
        // The search is logged only on its first page and only for a non-empty query.
        if (refresh && !searchQuery.isNullOrEmpty()) {
            MellaTroApplication.getInstance().analytics
                .sendSearchLog(MypicksSearch(searchQuery))
        }

        val query = searchQuery ?: ""
        SearchLogic.searchMyPicks(query, searchIndex,
                listener = SimpleLogicListener<GeneralSearchResultModel>(this)
                .success { generalSearchResultModel ->
                    generalSearchResultModel ?: return@success
                    // Asserts that every result carries news. An empty page ends paging, and
                    // searchIndex becomes the total loaded, so pages of 20 and then 15 give
                    // offsets 20 and then 35.
                    val list = generalSearchResultModel.result
                            .map { it.news!! }
                    loadPickComplete = list.isEmpty()

                    if (refresh) {
                        newsList.clear()
                        newsList.addAll(list)
                        if (activeTab == Tab.HOME) {
                            refreshDataSource(activeTab)
                        }
                    } else {
                        newsList.addAll(list)
                        if (activeTab == Tab.HOME) {
                            appendDataSource(list)
                        }
                    }

                    searchIndex = newsList.size
                    afterRequest(refresh)
                }
                .failure {
                    // On failure the loading flag is cleared so the reload view can retry.
                    afterRequest(refresh)
                    binding.reloadView.show()
                })
    }

    private fun getCmpToken() {
        // On success the token is stored, then the leaflet is loaded and the tab access is
        // checked. On failure a token refresh is tried, which on success stores the token and
        // loads the leaflet but does not run checkCompanyPage.
        cmpLogic.getToken(
                SimpleLogicListener<AccessToken>(this)
                    .failure {
                        refreshToken()
                    }
                    .success { t ->
                        setToken(t)
                        getLeaflet()
                        checkCompanyPage()
                    })
    }

    private fun setToken(token: AccessToken?) {
        // A null token is ignored. A new one triggers a redraw so the company and recruits rows
        // can appear.
        token?.let {
            this.token = it
            refreshDataSource(activeTab)
        }
    }

    private fun getLeaflet() {
        // Only accounts with a creatorId have a leaflet. An unauthorized failure leads to a token
        // refresh.
        val creatorId = userSummary.creatorId
        creatorId?.let {
            RecruitingLogic.retrieveCreatorLeaflet(it,
                    SimpleLogicListener<LeafletDto>(this)
                        .success { result ->
                            onGetLeaflet(result)
                        }
                        .failure { e ->
                            handleCmpAccessError(e)
                        })
        }
    }

    /**
     * Runs only from the getCmpToken success path, after setToken. Each page is checked on its
     * own, and a failure or any result other than true hides that page's tab.
     */
    private fun checkCompanyPage() {
        val profilePage = userSummary.companyProfilePage
        profilePage?.let {
            val contentPage = CmpContentPage(it, token!!)
            cmpLogic.isAccessible(contentPage.pageUrl(),
                    SimpleLogicListener<Boolean>(this)
                        .failure {
                            hideTab(Tab.COMPANY_OVERVIEW)
                        }
                        .success { result ->
                            if (result != true) {
                                hideTab(Tab.COMPANY_OVERVIEW)
                            }
                        })
        }

        val recruitingLeafletPage = userSummary.companyRecruitingLeafletPage
        recruitingLeafletPage?.let {
            val contentPage = CmpContentPage(it, token!!)
            cmpLogic.isAccessible(contentPage.pageUrl(),
                    SimpleLogicListener<Boolean>(this)
                        .failure {
                            hideTab(Tab.RECRUITS)
                        }
                        .success { result ->
                            if (result != true) {
                                hideTab(Tab.RECRUITS)
                            }
                        })
        }
    }

    private fun hideTab(tab: Tab) {
        adapter.hideTab(tab)
    }

    private fun onGetLeaflet(data: LeafletDto?) {
        // Each leaflet item becomes an Offer. The leaflet id, item id and title are asserted
        // non-null, and the result replaces the earlier offers.
        data?.let {
            val items = data.leafletItems.map { item ->
                Offer(data.leafletId!!, item.leafletItemId!!, item.title!!, item.copy2,
                        item.actionUrl)
            }.toMutableList()
            offers = items
            refreshDataSource(activeTab)
        }
    }

    private fun handleCmpAccessError(e: Throwable?) {
        // Only unauthorized errors lead to a token refresh. Other errors are dropped.
        if (e != null && ErrorTranslator.isUnauthorized(e)) {
            refreshToken()
        }
    }

    private fun refreshToken() {
        // Only success is handled. A failed refresh leaves the old token in place.
        cmpLogic.refresh(
                SimpleLogicListener<AccessToken>(this).success { t ->
                    setToken(t)
                    getLeaflet()
                })
    }

    /**
     * Unlike onRefresh, it also clears the loading flag and the search query.
     */
    private fun clearState() {
        loading = false
        loadPickComplete = false
        searchIndex = 0
        searchQuery = null
        lastNewsModel = null
    }

    /**
     * A null query goes back to the plain pick list, and any other value, even an empty one,
     * searches. The keyboard is hidden in both cases.
     */
    private fun onUpdateQuery(query: String?) {
        clearState()
        searchQuery = query
        ImeUtils.hide(view)

        if (searchQuery == null) {
            loadPicks()
        } else {
            searchPicks()
        }
    }

    /**
     * Returns the last element, or null for a null or empty list.
     */
    private fun lastNews(list: List<SearchedNewsModel?>?): SearchedNewsModel? {
        val iterator = list?.listIterator(list.size)
        return if (iterator?.hasPrevious() == true) iterator.previous() else null
    }

    /**
     * Same as lastNews, for pick pages. addList relies on null for an empty page.
     */
    private fun lastPickedNews(list: List<PickedNewsModel>?): PickedNewsModel? {
        val iterator = list?.listIterator(list.size)
        return if (iterator?.hasPrevious() == true) iterator.previous() else null
    }

    private fun showNews(news: PickedNewsModel?, position: Int) {
        // Community news opens with its community. Other news opens sorted by score and shows this
        // user and the popular items.
        news ?: return
        val arguments = NewsArguments()
        if (news.community != null) {
            arguments.community = news.community
            arguments.from = Locations.USER_PAGE.name
        } else {
            arguments.orderAll = SortBy.SCORE
            arguments.orderRecommend = SortBy.SCORE
            arguments.showUser = userSummary.user
            arguments.isShowPopular = true
            arguments.from = Locations.USER_PAGE.name
        }
        val myComment = news.myComment
        val comment = myComment?.comment

        // Opens with the own comment selected when the viewer has a non-empty comment on this
        // item.
        val openType = if (comment.isNullOrEmpty()) CommentModalOpenType.DEFAULT else CommentModalOpenType.SELECT_COMMENT

        news.contentId?.let {
            // Movie content goes to the video view model, whose observer in onViewCreated opens
            // the player, and the summary screen is skipped.
            if (it.type == ContentType.MOVIE) {
                val programId = it.id
                val myComment = news.myComment
                myComment?.comment
                videoProgramViewModel.getPickedLiveMovieModel(requireContext(), programId, 0)
                return
            }
        }

        // A non-negative position uses the start that takes a position. INVALID_POSITION (-1) uses
        // the other.
        if (position >= 0) {
            TranslucentNewsSummaryActivity.start(
                requireActivity(),
                position,
                news,
                arguments,
                openType
            )
        } else {
            TranslucentNewsSummaryActivity.start(
                requireActivity(),
                news,
                arguments,
                openType)
        }
    }

    /**
     * Change tab active.
     */
    private fun onChangeTab(tab: Tab, from: String = "mypick" ) {

        // Only the ACTIVITY tab is logged. The adapter's tab listener never passes from, so the
        // default "mypick" is used.
        when (tab) {
            Tab.ACTIVITY -> {
                MellaTroApplication.getInstance().analytics.sendLog(OpenActivity(from), false)
            }
            else -> {/*no-op*/}
        }

        activeTab = tab
        refreshDataSource(tab)
    }

    /**
     * Rebuilds every row, which is why each data change can simply call this.
     */
    fun refreshDataSource(tab: Tab) {
        adapter.clear()
        adapter.addAll(getDataSource(tab))
        adapter.notifyDataSetChanged()
    }

    private fun getDataSource(tab: Tab): List<RowData> {
        // This when covers every Tab, so a new Tab value needs its own branch here.
        return when (tab) {
            Tab.HOME -> homeDataSource()
            Tab.ACTIVITY -> activitiesDataSource()
            Tab.BASIC_INFO -> basicInfoDataSource()
            Tab.COMPANY_OVERVIEW -> companyOverviewDataSource()
            Tab.RECRUITS -> recruitsDataSource()
        }
    }

    private fun homeDataSource(): List<RowData> {
        // Own general pages get the search row, other general pages the generic home, and company
        // pages the home with offers.
        return when (pageType) {
            AccountType.GENERAL -> if (userSummary.isMySelf) {
                mypicksDataSource()
            } else {
                genericHomeDataSource()
            }
            AccountType.COMPANY -> companyHomeDataSource()
        }
    }

    private fun activitiesDataSource(): List<RowData> {
        val adapterData = baseRows()
        // Without a response only the base rows are shown.
        activityResponse?.let {
            // margin
            adapterData.add(RowData.margin)
            // UserRankView
            it.userRank?.let { userRankEntity -> adapterData.add(RowData.of(userRankEntity)) }
            // margin
            adapterData.add(RowData.margin)
            // ActivitiesSummary
            it.summaries?.let { summaries -> adapterData.add(RowData.asActivitiesSummary(summaries)) }

            // activityHistoricalMap 並び替え
            ActivityDataType.values().forEach { type ->
                val tmpMap = mutableMapOf<ActivityDataType, ActivityChartEntity>()
                // The outer loop follows ActivityDataType.values(), so charts appear in enum order
                // whatever order they entered the map in. Each type yields at most one row, either
                // a chart when it has entries or a no-data row.
                activityHistoricalMap.entries.forEach { obj ->
                    if (obj.key == type) {
                        tmpMap[obj.key] = obj.value
                    }
                }

                // ActivitiesHistoricalのrow
                tmpMap.entries.forEach { obj ->
                    // margin
                    adapterData.add(RowData.margin)
                    if (obj.value.entries.isNotEmpty()) { // データあり
                        adapterData.add(RowData.of(obj.value, obj.key))
                    } else { // データなし
                        adapterData.add(RowData.of(obj.key))
                    }
                }
            }
            // Returns from the method inside let. The list below is the same one, with no rows
            // added.
            return adapterData
        }

        return adapterData
    }

    private fun baseRows(): MutableList<RowData> {
        // Managing topics count as empty until the view model has them.
        val topicList = viewModel.profileTopicsEntity?.managingTopics ?: listOf()
        // The cover row is added only when the profile has a cover path, before the summary and
        // the tab row.
        profile?.coverPath?.let {
            return mutableListOf(
                RowData.asCover(profile ?: ProfileModel()),
                RowData.of(AccountSummary(userSummary, profile, topicList)),
                RowData.of(tabs)
            )
        }
        return mutableListOf(
            RowData.of(AccountSummary(userSummary, profile, topicList)),
            RowData.of(tabs)
        )
    }

    private fun mypicksDataSource(): List<RowData> {
        val adapterData = baseRows()
        // The search row is always present on the own picks page.
        adapterData.add(RowData.search)
        if (newsList.isNotEmpty()) {
            adapterData.add(RowData.margin)
            adapterData.addAll(newsList.map { RowData.of(it) })
        } else if (loadPickComplete) {
            searchQuery?.let {
                adapterData.add(RowData.empty(getString(R.string.user_pick_no_search)))
            } ?: run {
                adapterData.add(RowData.empty(""))
            }
        }

        return adapterData
    }

    private fun genericHomeDataSource(): List<RowData> {
        val adapterData = baseRows()
        profile?.let {
            // The summary row appears only when the profile text is not blank.
            if (!it.profile.isNullOrBlank()) {
                adapterData.add(RowData.margin)
                adapterData.add(RowData.asSummary(it))
            }
        }

        if (newsList.isNotEmpty()) {
            adapterData.add(RowData.margin)
            adapterData.addAll(newsList.map { RowData.of(it) })
        } else if (loadPickComplete) {
            adapterData.add(RowData.empty())
        }

        return adapterData
    }

    private fun companyHomeDataSource(): List<RowData> {
        val adapterData = baseRows()

        profile?.let {
            if (!it.profile.isNullOrBlank()) {
                adapterData.add(RowData.margin)
                adapterData.add(RowData.asSummary(it))
            }
        }

        // Offers appear between the profile summary and the news rows.
        if (offers.isNotEmpty()) {
            adapterData.add(RowData.margin)
            adapterData.add(RowData.offerSummary(offers))
        }

        if (newsList.isNotEmpty()) {
            adapterData.add(RowData.margin)
            adapterData.addAll(newsList.map { RowData.of(it) })
        } else if (loadPickComplete) {
            adapterData.add(RowData.empty())
        }

        return adapterData
    }

    private fun basicInfoDataSource(): List<RowData> {
        val adapterData = baseRows()

        // The profile row needs non-blank profile text. Work and academic histories each add a
        // header and their rows only when not empty.
        profile?.let { profileModel: ProfileModel ->
            if (!profileModel.profile.isNullOrBlank()) {
                adapterData.add(RowData.margin)
                profile?.let {
                    adapterData.add(RowData.of(profileModel))
                }
            }

            if (profileModel.workHistories.isNotEmpty()) {
                adapterData.add(RowData.margin)
                adapterData.add(RowData.iconHeader(CareerType.WORK, profileModel))
                adapterData.addAll(profileModel.workHistories.map { RowData.of(it) })
            }
            if (profileModel.academicHistories.isNotEmpty()) {
                adapterData.add(RowData.margin)
                adapterData.add(RowData.iconHeader(CareerType.ACADEMIC, profileModel))
                adapterData.addAll(profileModel.academicHistories.map { RowData.of(it) })
            }
        }

        // Subscribing topics get a margin on both sides and are shown without a profile too.
        val topicList = viewModel.profileTopicsEntity?.subscribingTopics
        if (!topicList.isNullOrEmpty()) {
            adapterData.add(RowData.margin)
            adapterData.add(RowData.asSubscribingTopics(topicList))
            adapterData.add(RowData.margin)
        }

        return adapterData
    }

    private fun companyOverviewDataSource(): List<RowData> {
        val adapterData = baseRows()
        val page = userSummary.companyProfilePage

        // Needs both the page and the token. Until then only the base rows are shown.
        if (page != null && token != null) {
            adapterData.add(RowData.companyPage(CmpContentPage(page, token!!)))
        }

        return adapterData
    }

    private fun recruitsDataSource(): List<RowData> {
        val adapterData = baseRows()
        val page = userSummary.companyRecruitingLeafletPage

        // Same rule as the company overview, for the recruiting page.
        if (page != null && token != null) {
            adapterData.add(RowData.offerPage(CmpContentPage(page, token!!)))
        }

        return adapterData
    }

    private fun appendDataSource(list: List<PickedNewsModel>) {
        // Inserts after the current rows: with 25 rows and 10 new items, positions 25 to 34 are
        // announced.
        val count = adapter.count()
        adapter.addAll(list.map { RowData.of(it) })
        adapter.notifyItemRangeInserted(count, list.size)
    }

    /**
     * Replaces the summary, refetches the profile and redraws the active tab. pageType and tabs
     * are not recomputed.
     */
    fun reload(summary: UserSummary) {
        this.userSummary = summary
        loadProfile()
        refreshDataSource(activeTab)
    }

    override fun moveTop() {
        // Does nothing unless isCreated() is true.
        if (!isCreated()) {
            return
        }
        binding.listview.scrollToTop()
    }

    override fun onHide() {}

    override fun onShow() {}

    /**
     * Handles the cover upload result. Success refreshes the cover key and announces the update,
     * and failure shows a network error and resets process. Both ignore callbacks when isCreated()
     * is false.
     */
    private val coverLogicListener = object : LogicListener<ByteArray> {
        override fun onSuccess(bytes: ByteArray) {
            if (!isCreated()) {
                return
            }
            UrlUtils.updateSelfCoverKey()
            notifyImageUpdated()
        }

        override fun onFailure(throwable: Throwable, bytes: ByteArray) {
            if (!isCreated()) {
                return
            }
            Notice.networkError(activity)
            process = ImageSelectProcesses.NONE
        }
    }

    /**
     * Same as the cover listener, but refreshes the icon key.
     */
    private val iconLogicListener = object : LogicListener<ByteArray> {
        override fun onSuccess(bytes: ByteArray) {
            if (!isCreated()) {
                return
            }
            UrlUtils.updateSelfIconKey()
            notifyImageUpdated()
        }

        override fun onFailure(throwable: Throwable, bytes: ByteArray) {
            if (!isCreated()) {
                return
            }
            Notice.networkError(activity)
            process = ImageSelectProcesses.NONE
        }
    }

    /**
     * Clears the temporary image files and shows the update notice. The ModifySelfEvent is posted
     * through the list view 250 ms later, which makes onModifySelfEvent redraw the page.
     */
    fun notifyImageUpdated() {
        StorageUtils.clearTempImageFiles(activity)
        binding.listview.postDelayed({
            BusHolder.getBus().post(ModifySelfEvent())
        }, 250)

        Notice.info(activity, R.string.update)
        val processes = ImageSelectProcesses.NONE
    }

    private fun showSelectPictureDialog() {
        // Gallery and camera go through the permission checks first. Cancel resets process, since
        // no result will arrive.
        SelectImageUtils.showSelectPictureDialog(requireActivity(),
            object : SelectImageUtils.SelectPictureListener {
                override fun onOptionSelected(option: SelectImageUtils.SelectPictureCode) {
                    when (option) {
                        SelectImageUtils.SelectPictureCode.SELECT_GALLERY -> {
                            this@AccountPageFragment.accessGalleryWithPermissionCheck()
                        }
                        SelectImageUtils.SelectPictureCode.SELECT_TAKE_PHOTO -> {
                            this@AccountPageFragment.accessCameraWithPermissionCheck()
                        }
                        SelectImageUtils.SelectPictureCode.SELECT_CANCEL -> {
                            process = ImageSelectProcesses.NONE
                        }
            }
        }
        })
    }

    /**
     * Marks a news item with no list position. showNews and onActivityResult use it.
     */
    private val INVALID_POSITION = -1

    /**
     * onScroll receives the list offset and the cover height on every scroll, and disableScroll is
     * forwarded from the adapter's disable-scroll listener.
     */
    interface OnScrollListener {
        fun onScroll(scrollPosition: Int, coverHeight: Int)
        fun disableScroll(isDisable: Boolean)
    }
}
