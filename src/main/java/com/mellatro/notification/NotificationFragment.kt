/*
 * Shows the user's notification feed in a pull-to-refresh list and sends taps on its rows to news,
 * user, watch and topic screens. Data comes from NotificationLogic.getNotifications. A call with
 * no bounds replaces the adapter contents and marks the feed read. A call with a date, or a date
 * plus reply sequence, appends another page. Each resume asks for the unread status and then lets
 * onShow decide whether to reload, so the status field is shared state that gates reloads, moveTop
 * and saved state. Cast header wiring is attached on resume and removed on pause.
 */
package com.mellatro.notification

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.github.ksoichiro.android.observablescrollview.ScrollState
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mellatro.R
import com.mellatro.bus.event.notification.NotificationStatusUpdateEvent
import com.mellatro.comm.dto.EventStreamStatusDto
import com.mellatro.comm.dto.EventStreamSubsetDto
import com.mellatro.comm.dto.QueryDto
import com.mellatro.comm.dto.QueryNotificationDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.constants.KeywordFrom
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.FragmentNotificationBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.postEvent
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.legacy.NPUrl
import com.mellatro.logic.LinkLogic
import com.mellatro.logic.NotificationLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.listener.OnScrollDirectionListener
import com.mellatro.model.Analytics
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.tracking.action.impl.OpenNotification
import com.mellatro.tracking.action.impl.OpenUserNotification
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.util.ChromeCastFunctions
import com.mellatro.util.Preferences
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.activity.user.UserActivity
import com.mellatro.view.activity.watch.WatchActivity
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import com.mellatro.model.valueobject.log.braze.OpenUserNotification as BrazeOpenUserNotification
import com.mellatro.ui.coroutines.CoroutineBus
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch
import kotlin.math.abs

/**
 * Acts as its own refresh listener, so pulling the swipe layout reloads the first page through
 * onRefresh.
 */
@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment(), SwipeRefreshLayout.OnRefreshListener {
    // region VIEW COMPONENTS
    private var binding: FragmentNotificationBinding by autoCleared()
    // endregion

    // region FIELDS & VIEW MODEL
    private val viewModel: NotificationViewModel by viewModels()
    /**
     * drop(1) discards the first value the bus flow emits, and filterIsInstance passes on only
     * events of the declared type.
     */
    private val postedOpenEventType: Flow<TopicPostedOpenEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()
    /**
     * Built the same way as the posted-open flow. Both flows are collected in viewLifecycleOwner
     * scope, so collection ends with the view.
     */
    private val detailOpenEventType: Flow<TopicDetailOpenEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()
    // endregion

    // region ADAPTERS
    private lateinit var adapter: NotificationAdapter
    // endregion

    // region LOGICS
    @Inject
    lateinit var analytics: Analytics
    // endregion

    // region MESSAGES
    private lateinit var castFunctions: ChromeCastFunctions
    // endregion

    @Inject
    lateinit var environmentManager: EnvironmentManager

    // region EXTRA FIELDS
    private var isInitUiComponents: Boolean = false
    /**
     * Latest unread status from checkUnreadStatus, or the one restored from saved state. Its
     * hasUnread() decides whether onShow and moveTop reload. While it is null, neither of them
     * treats the feed as unread.
     */
    private var status: EventStreamStatusDto? = null
    // endregion

    // region FRAGMENT OVERRIDE METHODS
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = FragmentNotificationBinding.inflate(inflater, container, false).apply {
        // Stored before the root is returned, so onViewCreated and the listeners can reach the
        // views through the binding.
        this@NotificationFragment.binding = this
    }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent on every view creation, including when the view is recreated.
        analytics.sendLog(OpenNotification())
        // Runs before initUIComponents so a restored status is already in place when the list is
        // set up.
        initArguments(savedInstanceState)
        initUIComponents()
        // Each collector gets the fragment itself and runs in its own coroutine, so one stream
        // never waits on the other.
        viewLifecycleOwner.lifecycleScope.launch {
            postedOpenEventType.collect(TopicPostedOpenCollector(this@NotificationFragment))
        }
        viewLifecycleOwner.lifecycleScope.launch {
            detailOpenEventType.collect(TopicDetailOpenCollector(this@NotificationFragment))
        }
    }

    override fun onResume() {
        super.onResume()
        // onShow reads the status field as it stands when called. The check above changes that
        // field only inside its success callback.
        checkUnreadStatus()
        onShow()
        // If construction at initUIComponents failed, castFunctions was never assigned and
        // touching it throws. That exception is caught here with any cast error and recorded
        // instead of crashing the resume.
        try {
            castFunctions.handleHeaderMediaRouteButton()
            castFunctions.setOnCastSessionManager()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Undoes setOnCastSessionManager from onResume, and its failures are recorded the same
            // way.
            castFunctions.removeCastSessionManager()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    override fun onDestroyView() {
        // The adapter is cleared while the binding is still attached, before the superclass tears
        // down the view.
        destroyUIComponents()
        super.onDestroyView()
    }
    // endregion

    // region SWIPE LAYOUT LISTENER METHODS
    override fun onRefresh() {
        // No bounds are passed, so the result takes the first-page branch: replace the list, clear
        // unread and scroll to top.
        getNotifications()
    }
    // endregion

    // region OUTER ACTIONS FROM ACTIVITY & FRAGMENT ADAPTER
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The saved flag and status are read back by initArguments when the fragment is recreated.
        outState.putBoolean(KEY_INIT_UI_COMPONENTS, isInitUiComponents)
        outState.putSerializable(KEY_STATUS, status)
    }

    fun onShow() {
        // Reloads when the adapter is empty or the status reports unread items. For example, with
        // 5 rows and status null, hasUnread() gives null, which is not true, so it returns without
        // loading.
        if (adapter.itemCount != 0 && status?.hasUnread() != true) {
            return
        }
        getNotifications()
    }

    /**
     * With unread items it fetches the first page, which scrolls to top once it arrives. Otherwise
     * it only scrolls the current list.
     */
    fun moveTop() {
        if (status?.hasUnread() == true) {
            getNotifications()
        } else {
            binding.listview?.scrollToTop()
        }
    }

    fun onUpdateScroll(scrollState: ScrollState) {
        // Only a host activity that implements OnScrollDirectionListener receives footer scroll
        // signals, and STOP is ignored.
        val listener = (activity as? OnScrollDirectionListener) ?: return
        when (scrollState) {
            ScrollState.UP -> listener.onScrollUpOnlyFooter()
            ScrollState.DOWN -> listener.onScrollDownOnlyFooter()
            ScrollState.STOP -> {
            }
        }
    }
    // endregion

    // region INIT & DESTROY UI COMPONENTS
    private fun initArguments(savedInstanceState: Bundle?) {
        // A null bundle on first creation leaves the defaults untouched.
        savedInstanceState?.apply {
            isInitUiComponents = getBoolean(KEY_INIT_UI_COMPONENTS, false)
            status = getSerializable(KEY_STATUS) as? EventStreamStatusDto
        }
    }

    private fun initUIComponents() {
        // The header is hidden when the one-feed preference is set, and it is still used below for
        // cast setup.
        if (Preferences.getShouldShowOneFeed(requireContext())) {
            binding.topHeader.gone()
        }
        // Makes the next head-shown callback a no-op, so the first display of the head does not
        // clear the unread count.
        isInitUiComponents = true

        binding.listview.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            layoutManager = NoInitScrollLinearLayoutManager(requireContext())
            // The same adapter instance is set on the list and kept in the fragment field so other
            // methods can reach it.
            adapter = NotificationAdapter(requireContext(), analytics).apply {

                this@NotificationFragment.adapter = this
                // A null date means there is nothing more to page, so the progress row is removed.
                // Otherwise the next page is requested starting from that date.
                setLoadMoreListener { date ->
                    if (isCreated) {
                        when (date == null) {
                            true -> this@NotificationFragment.adapter.removeProgress()
                            else -> getNotifications(date)
                        }
                    }
                }
                // Every adapter callback checks isCreated first, so taps that arrive after the
                // view is gone do nothing.
                setTopicClickListener { url ->
                    if (isCreated) {
                        handleMessageLink(url)
                    }
                }
                setReplyClickListener { newsId, pickerId, replySeq, fromLike ->
                    if (isCreated) {
                        // A null fromLike is treated as false.
                        gotoReply(newsId, pickerId, replySeq, fromLike == true)
                    }
                }
                setPickClickListener { newsId, pickerId ->
                    if (isCreated) {
                        // Both ids are force-unwrapped, so a null from the adapter throws here.
                        gotoNews(newsId!!, pickerId!!)
                    }
                }
                // Passes two bounds, so the result is inserted into the list rather than replacing
                // it.
                setLoadMoreInnerListener { created, replySeq ->
                    if (isCreated) {
                        getNotifications(created, replySeq)
                    }
                }
                setUserClickListener { userId ->
                    if (isCreated) {
                        gotoUser(userId)
                    }
                }
                setNewsClickListener { newsId, fromLike ->
                    if (isCreated) {
                        gotoNews(newsId, fromLike)
                    }
                }
                setQueryClickListener { query, isUnread ->
                    if (isCreated) {
                        gotoWatch(query, isUnread)
                    }
                }
                setMessageClickListener { url ->
                    if (isCreated) {
                        gotoMessageLink(url)
                    }
                }
                // The first call after setup only clears the flag. Later calls zero the held
                // unread count and post a fresh status whose unread count is zero.
                setShowHeadListener {
                    if (isCreated) {
                        if (isInitUiComponents) {
                            isInitUiComponents = false
                        } else {
                            status?.apply { unreadCount = 0 }
                            postEvent(NotificationStatusUpdateEvent(EventStreamStatusDto().apply {
                                unreadCount = 0
                            }))
                        }
                    }
                }

            }

            // The listener reaches the fragment through a weak reference and turns scroll deltas
            // into footer direction signals.
            addOnScrollListener(WeakScrollListener(this@NotificationFragment))
        }

        binding.swipeRefreshWidget.apply {
            setColorSchemeResources(R.color.NP_ZEBRA_BLACK)
            setOnRefreshListener(this@NotificationFragment)
            // Over-scrolling the refresh layout asks the host activity to treat it as a downward
            // scroll, when the activity implements the listener.
            setOverScrollListener {
                (activity as? OnScrollDirectionListener)?.onScrollDown()
            }
        }

        // Stays visible until the first success or failure callback hides it.
        binding.loading.show()

        try {
            // If this throws, castFunctions stays unassigned, and the guarded calls in onResume
            // and onPause record the resulting exception.
            castFunctions = ChromeCastFunctions(
                requireContext(),
                binding.topHeader.mediaRouteButton,
                binding.topHeader
            )
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        binding.topHeader.apply {
            initTopHeaderListener(this)
        }
    }

    private fun destroyUIComponents() {
        // Runs from onDestroyView, before the superclass destroys the view.
        adapter.clear()
    }

    private fun sendLog() {
        analytics.sendLog(OpenUserNotification())
        // The unread count is null when no status is held.
        analytics.sendBrazeLog(BrazeOpenUserNotification(status?.unreadCount))
    }
    // endregion

    // region CONNECTION WITH BACKEND
    private fun getNotifications(from: Long? = null, to: Long? = null) {
        // Both callbacks go through a SimpleLogicListener built with this fragment, and the bounds
        // are passed on so the success handler can tell a first page from a later page.
        NotificationLogic.getNotifications(from, to, SimpleLogicListener<EventStreamSubsetDto>(this)
            .success { result ->
                handleSuccessNotification(result, from, to)
            }
            .failure { result ->
                handleErrorNotification(result)
            }
        )
    }

    private fun handleSuccessNotification(result: EventStreamSubsetDto?, from: Long? = null, to: Long? = null) {
        binding.loading.gone()
        binding.swipeRefreshWidget.isRefreshing = false
        // Both bounds null means a first page. For example, onRefresh passes (null, null) and goes
        // through init, while load-more with a date goes through insert.
        when (from == null && to == null) {
            true -> {
                NotificationLogic.progressToState()
                adapter.init(result)
                binding.empty.apply {
                    // The empty view appears only for a result with zero models. A null result or
                    // null models list hides it.
                    if (result?.models?.size == 0) {
                        show()
                    } else {
                        gone()
                    }
                }
                // The held status is zeroed and posted. If no status check has succeeded yet, the
                // event carries null.
                status?.apply { unreadCount = 0 }
                postEvent(NotificationStatusUpdateEvent(status))
                // Reports the adapter's head score as read progress, then resets the list
                // position.
                syncProgress()
                binding.listview.scrollToTop()
            }
            else -> adapter.insert(result)
        }
    }

    private fun handleErrorNotification(result: Throwable) {
        binding.loading.gone()
        binding.swipeRefreshWidget.isRefreshing = false
        // Hides both loading indicators before handing the throwable to the shared error
        // extension.
        error(result)
    }

    private fun checkUnreadStatus() {
        NotificationLogic.checkNotificationStatus(
            SimpleLogicListener<EventStreamStatusDto>(this)
                .success { result ->
                    result ?: return@success
                    // A null result returns early and keeps the old status. Otherwise the status,
                    // the logs and the stored progress are all updated from the same result.
                    status = result
                    sendLog()
                    result.progress?.also {
                        NotificationLogic.progress = it
                    }
                }
        )
    }
    // endregion

    // region ACTIONS

    private fun gotoUser(userId: Int?) {
        userId ?: return
        // A null user id ends the method without opening anything.
        UserActivity.start(this, userId, UserFrom.NOTIFICATION_VIEW.name)
    }

    /**
     * Opens the article focused on the picker's comments, sorted by picks.
     */
    private fun gotoNews(newsId: Int, userId: Int) {
        NewsSummaryActivity.start(
            this, newsId, userId,
            NewsArguments.builder().apply {
                showPopular(true)
                from(Locations.NOTIFICATION_VIEW.name)
                showUser(userId)
                orderAll(SortBy.PICKED)
                touchedComment(true)
            }.build()
        )
    }

    /**
     * When fromLike is set, the article opens focused on the current user's own pick. Otherwise no
     * user is targeted.
     */
    private fun gotoNews(newsId: Int?, fromLike: Boolean) {
        newsId ?: return
        val arguments = NewsArguments.builder().apply {
            showPopular(true)
            from(Locations.NOTIFICATION_VIEW.name)
            orderAll(SortBy.PICKED)
            touchedComment(true)
        }

        if (fromLike) {
            val selfId = SelfLogic.getInstance().selfId
            arguments.showUser(selfId)
            NewsSummaryActivity.start(this, newsId, selfId, arguments.build())
        } else {
            NewsSummaryActivity.start(this, newsId, arguments.build())
        }
    }

    private fun gotoReply(newsId: Int?, pickerId: Int?, seq: Int?, fromLike: Boolean) {
        newsId ?: return
        val arguments = NewsArguments.builder().apply {
            showPopular(true)
            from(Locations.NOTIFICATION_VIEW.name)
            orderAll(SortBy.PICKED)
            touchedComment(true)
            pickerId(pickerId)
            replySeq(seq)
        }

        // Only the reply path records the transition source, and it does so before the activity
        // starts.
        TransitionSourceManager.sourceType = TransitionSourceManager.TransitionSourceType.NotificationView
        if (fromLike) {
            val selfId = SelfLogic.getInstance().selfId
            arguments.showUser(selfId)
            NewsSummaryActivity.start(this, newsId, selfId, arguments.build())
        } else {
            NewsSummaryActivity.start(this, newsId, arguments.build())
        }
    }

    private fun gotoWatch(item: QueryNotificationDto?, isUnread: Boolean) {
        item ?: return
        // Positions and readAt apply only to unread items. For example, unread with 3 news and 2
        // comments gives readAt, 3 and 2 and the NEWS tab. The same item marked read gives null, 0
        // and 0, yet the tab is still chosen from the counts.
        val readAt: Date? = if (isUnread) item.readAt else null
        val newsPos = if (isUnread && item.unreadNewsCount != null) item.unreadNewsCount!! else 0
        val commentPos = if (isUnread && item.unreadCommentCount != null) item.unreadCommentCount!! else 0
        when {
            (item.unreadNewsCount ?: 0) > 0 ->
                WatchActivity.start(this, readAt, QueryDto.of(item.queryId, item.name), newsPos, commentPos,
                    WatchActivity.Tab.NEWS, KeywordFrom.NOTIFICATION_VIEW.name)
            (item.unreadCommentCount ?: 0) > 0 ->
                WatchActivity.start(this, readAt, QueryDto.of(item.queryId, item.name), newsPos, commentPos,
                    WatchActivity.Tab.COMMENT, KeywordFrom.NOTIFICATION_VIEW.name)
            else ->
                WatchActivity.start(this, readAt, QueryDto.of(item.queryId, item.name), newsPos, commentPos,
                    KeywordFrom.NOTIFICATION_VIEW.name)
        }
    }

    /**
     * Null links and paths that are not topic paths are ignored. Topic paths go to the view model
     * with the ids their type carries.
     */
    private fun handleMessageLink(link: String?) {
        link ?: return
        NPUrl(link).apply {
            when (pathType) {
                is NPUrl.PathType.TopicPostPath -> {
                    viewModel.topicTransition(pathType.nameId,
                        pathType.seqId)
                }
                is NPUrl.PathType.TopicPostDetailPath -> {
                    // A detail path passes only the name id.
                    viewModel.topicTransition(pathType.nameId)
                }
                is NPUrl.PathType.TopicPostCommentsPath -> {
                    viewModel.topicTransition(pathType.nameId,
                        pathType.seqId)
                }
                is NPUrl.PathType.TopicPostCommentPath -> {
                    // A single-comment path passes the post and comment sequence ids as separate
                    // arguments.
                    viewModel.topicTransition(pathType.nameId,
                        pathType.postSeqId,
                        pathType.commentSeqId)
                }
                else -> {}
            }
        }
    }

    fun gotoMessageLink(link: String?) {
        link ?: return
        val fragment = this
        // Links that LinkLogic does not handle are opened with a generic ACTION_VIEW intent.
        if (!LinkLogic.getInstance()
                .handleNPUrl(context, link, NotificationLinkDetectListener(requireActivity(), fragment, link))) {
            val intent = Intent(Intent.ACTION_VIEW).setData(Uri.parse(link))
            startActivity(intent)
        }
    }
    // endregion

    // region PROGRESS
    private fun syncProgress() {
        // The result is ignored in both cases, so a failed sync leaves the screen unchanged.
        NotificationLogic.updateNotificationStatus(
            adapter.findHeadScore(),
            SimpleLogicListener<EventStreamStatusDto>(this)
                .failure { }
                .success { }
        )
    }
    // endregion

    companion object {

        // region CONSTANTS
        private const val KEY_INIT_UI_COMPONENTS = "init_ui_components"
        /**
         * Bundle keys shared by onSaveInstanceState and initArguments.
         */
        private const val KEY_STATUS = "status"
        // endregion

        @JvmStatic
        fun newInstance(): NotificationFragment = NotificationFragment()
    }

    // region CUSTOM CLASS
    inner class WeakScrollListener(ref: NotificationFragment) : RecyclerView.OnScrollListener() {
        /**
         * Holding the fragment weakly means the listener itself does not keep the fragment
         * reachable.
         */
        private var reference: WeakReference<NotificationFragment> = WeakReference(ref)

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            reference.get()?.apply {
                // Ignore small scroll deltas
                if (abs(dy) < 10) return
                when {
                    dy < 0 -> onUpdateScroll(ScrollState.DOWN)
                    else -> onUpdateScroll(ScrollState.UP)
                }
            }
        }
    }
    // endregion

}
