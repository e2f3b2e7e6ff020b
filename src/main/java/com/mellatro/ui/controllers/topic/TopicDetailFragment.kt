/*
 * Runs the topic detail screen: it binds a TopicDetailViewModel to the inflated layout, fills a
 * RecyclerView from the view model's item list, and shows the topic title in the collapsing
 * toolbar only when it is fully collapsed. In onViewCreated it starts one coroutine per event type
 * read from CoroutineBus and hands each event to a collector object that gets this fragment.
 * Dialogs call back through DialogFragment.CallBack, keyed by the dialog id constants. An open log
 * is sent on each view creation and a close log on each onStop.
 */
package com.mellatro.ui.controllers.topic

import android.app.Activity
import android.content.DialogInterface
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.Analytics
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.entity.topic.TopicSummaryEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicDetailCloseEventType
import com.mellatro.model.valueobject.type.TopicDetailMemberOpenEventType
import com.mellatro.model.valueobject.type.TopicDetailShareEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicFollowingProfileUpdateEvent
import com.mellatro.model.valueobject.type.TopicMaxSubscriptionAlertDialogOpenEventType
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.model.valueobject.type.TopicPremiumPlanOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.dialog.DialogFragment
import com.mellatro.ui.controllers.dialog.PromoteAuthorizationDialogFragment2
import com.mellatro.ui.controllers.dialog.TopicPremiumEncourageDialogFragment2
import com.mellatro.ui.controllers.followSnackMessage
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicDetailBinding
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

/**
 * トピック詳細画面
 */
@AndroidEntryPoint
class TopicDetailFragment : Hilt_TopicDetailFragment(R.layout.fragment_topic_detail),
    DialogFragment.CallBack {

    /**
     * Dialog ids passed to setUp come back in the callback; only DIALOG_ID_PREMIUM gets a
     * positive-button action here.
     */
    companion object {
        const val DIALOG_ID_PREMIUM = 100
        const val DIALOG_ID_PROMOTE = 200
        const val DIALOG_ID_STOP_SUBSCRIBE = 300
        const val DIALOG_ID_MAX_SUBSCRIPTION = 400

        const val REQUEST_CODE_TOPIC_DETAIL_POSTED = 2000

        /**
         * Takes no arguments, so the screen's state comes from the view model rather than a
         * Bundle.
         */
        @JvmStatic
        fun newInstance(): TopicDetailFragment = TopicDetailFragment()
    }

    @Inject
    lateinit var environmentManager: EnvironmentManager

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var analytics: Analytics

    @Inject
    @Named("toUserFromTopic")
    lateinit var toUserFromTopic: Router<Pair<Int, String>>

    @Inject
    @Named("topicDetailToPremiumPlan")
    lateinit var topicDetailToPremiumPlan: Router<TopicSummaryEntity>

    /**
     * Each collection of these flows drops the first element it receives, so a value the bus hands
     * over at subscription is not treated as a new event. Every launch in onViewCreated starts a
     * fresh collection, so a re-created view drops its own first element again.
     */
    private val topicSubscribeEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicSubscribeEventType>()

    private val topicEvent = CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicEvent>()

    private val topicDetailCloseEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicDetailCloseEventType>()

    private val postedOpenEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicPostedOpenEventType>()

    private val userProfileOpenEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<UserProfileOpenEventTypeById>()

    private val topicDetailMemberOpenEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicDetailMemberOpenEventType>()

    private val topicPremiumPlanOpenEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicPremiumPlanOpenEventType>()

    private val topicDetailShareEventType =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<TopicDetailShareEventType>()

    private val maxSubscriptionAlertDialogOpenEventType =
        CoroutineBus.bus.asFlow().drop(1)
            .filterIsInstance<TopicMaxSubscriptionAlertDialogOpenEventType>()

    /**
     * Scoped to this fragment, so the same view model outlives view re-creation and is shared with
     * the collectors given this fragment.
     */
    internal val viewModel: TopicDetailViewModel by viewModels()

    /**
     * Assigned in onViewCreated; ActivityResultCallbackFromEditProf reads it, so it must not be
     * touched before the view exists.
     */
    private lateinit var binding: FragmentTopicDetailBinding

    /**
     * Registered at field initialization because registerForActivityResult must be called before
     * the fragment is created, not in a click handler.
     */
    internal val editProfLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallbackFromEditProf()
    )

    /**
     * Releases the subscription made in onViewCreated before the fragment detaches from its
     * activity.
     */
    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    /**
     * ツールバーのタイトルなどのイベントハンドリングはこのメソッドで行う。
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // アクションバーの左にある戻るボタンを押下した場合にアクティビティを終わらせる
        when (item.itemId) {
            // The toolbar's up button finishes the whole activity rather than popping a back
            // stack.
            android.R.id.home -> {
                requireActivity().finish()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Sent once per view creation, while sendCloseLog runs on every onStop, so a stop/start
        // cycle adds a close log without a new open log.
        viewModel.sendOpenLog()

        // The activity is passed as a lambda, so it is looked up only when an error is handled.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        // オプションメニューを有効にする
        setHasOptionsMenu(true)

        // Binds to the view already inflated from the layout given to the constructor instead of
        // inflating a second one.
        binding = FragmentTopicDetailBinding.bind(view)
        binding.viewModel = viewModel

        initCollapsingToolbar(binding)

        // ツールバーの戻るボタンを初期化する
        (activity as? InitToolbarBackButtonListener)?.onInitToolbarBackButton(binding.toolbar, true)

        // Clears the activity title so only the collapsing toolbar's title is shown.
        requireActivity().title = ""

        // verticalOffset runs from 0 when expanded down to -totalScrollRange when collapsed; with
        // a range of 300, an offset of -300 shows the topic title, while -150 or 0 leave the title
        // empty.
        binding.detailAppBar.addOnOffsetChangedListener { appBarLayout, verticalOffset ->

            val collapsingToolbarLayoutTitle = binding.collapsingToolbar

            if (abs(verticalOffset) == appBarLayout.totalScrollRange) { //  Collapsed
                collapsingToolbarLayoutTitle.title = viewModel.topicTitle.get()

            } else if (verticalOffset == 0) { // Expanded
                collapsingToolbarLayoutTitle.title = ""

            } else {
                collapsingToolbarLayoutTitle.title = ""

            }
        }

        // RecyclerViewのアダプタを設定する
        val itemViewTypeProvider = TopicDetailItemViewTypeProvider()
        // The binder receives this fragment so item views can reach it.
        val binder = CollectionItemBinder(itemViewTypeProvider, this)
        binding.recyclerView.adapter = RecyclerViewAdapter(
            viewModel.viewModels,
            itemViewTypeProvider,
            binder
        )

        //region Subscription

        viewLifecycleOwner.lifecycleScope.launch {
            // Launched in the view lifecycle scope, so every collector is cancelled when the view
            // is destroyed and restarted with the next onViewCreated.
            topicSubscribeEventType.collect(CollectTopicSubscribe(this@TopicDetailFragment))
        }
        // endregion

        // region Close
        viewLifecycleOwner.lifecycleScope.launch {
            topicDetailCloseEventType.collect(TopicDetailCloseEventCollector(this@TopicDetailFragment))
        }
        // endregion

        // region PostedWebOpen
        viewLifecycleOwner.lifecycleScope.launch {
            postedOpenEventType.collect(TopicPostedOpenEventCollector(this@TopicDetailFragment))
        }
        // endregion

        // region MaxSubscriptionAlertDialog
        viewLifecycleOwner.lifecycleScope.launch {
            maxSubscriptionAlertDialogOpenEventType.collect(
                TopicMaxSubscriptionAlertCollector(this@TopicDetailFragment)
            )
        }
        // endregion

        // region UserProfileOpen
        viewLifecycleOwner.lifecycleScope.launch {
            userProfileOpenEventType.collect(UserProfileOpenNavigationCollector(this@TopicDetailFragment))
        }
        // endregion

        // region TopicDetailMemberOpen
        viewLifecycleOwner.lifecycleScope.launch {
            topicDetailMemberOpenEventType.collect(TopicDetailMemberNavigationCollector(this@TopicDetailFragment))
        }
        // endregion

        // region TopicPremiumPlanOpen
        viewLifecycleOwner.lifecycleScope.launch {
            topicPremiumPlanOpenEventType.collect(TopicPremiumPlanOpenCollector(this@TopicDetailFragment))
        }
        // endregion


        // region ShareOpen
        viewLifecycleOwner.lifecycleScope.launch {
            topicDetailShareEventType.collect(TopicDetailShareCollector(this@TopicDetailFragment))
        }
        // endregion


        // region TopicEvent
        viewLifecycleOwner.lifecycleScope.launch {
            topicEvent.collect(TopicEventCollector(this@TopicDetailFragment))
        }
        // endregion
    }

    /**
     * Close log is sent before the superclass stops the fragment.
     */
    override fun onStop() {
        viewModel.sendCloseLog()
        super.onStop()
    }

    override fun onPositiveButtonClickListener(
        dialogId: Int,
        dialog: DialogFragment
    ): DialogInterface.OnClickListener {
        // A listener is returned for every dialog id, but it only acts for the premium dialog; for
        // other ids the click does nothing here.
        return DialogInterface.OnClickListener { _, _ ->
            if (dialogId == DIALOG_ID_PREMIUM) {
                viewModel.sendDetailButtonTapLog()
                viewModel.handleTopicDialogPositiveAction()
            }
        }
    }

    /**
     * Returns without showing anything unless the fragment is resumed, so a request made in the
     * background is dropped rather than committing a dialog after state is saved.
     */
    internal fun showPremiumEncourageDialog() {
        if (!isResumed) return

        val title = getString(R.string.encourage_dialog_title)
        val negativeLabel = getString(R.string.dialog_negative)
        val positiveLabel = getString(R.string.see_detail)
        val dialogFragment =
            TopicPremiumEncourageDialogFragment2.newInstance(topicSubscriptionLimit = viewModel.topicSubscriptionLimit)
                .apply {
                    // Registers this fragment as the callback with DIALOG_ID_PREMIUM, so the
                    // positive button routes to onPositiveButtonClickListener.
                    setUp(this, this@TopicDetailFragment, DIALOG_ID_PREMIUM)
                    setTitle(title)
                    setNegativeLabel(negativeLabel)
                    setPositiveLabel(positiveLabel)
                }
        dialogFragment.show()
        // Logged only after show(), so the early return above also skips this log.
        viewModel.sendShowTrialModalLog()
    }

    internal fun showPromoteDialog() {
        if (!isResumed) return
        // Uses the activity's fragment manager, so the dialog belongs to the host activity rather
        // than this fragment; it is also skipped unless the fragment is resumed.
        PromoteAuthorizationDialogFragment2.show(
            requireActivity().supportFragmentManager,
            ScreenNameType.TOPIC_VIEW
        )
    }

    /**
     * CollapsingToolbarの初期化
     */
    //region toolbar process
    private fun initCollapsingToolbar(binding: FragmentTopicDetailBinding) {
        // The pre-draw listener runs before each draw, once sizes are known, and gets both the
        // binding and this fragment.
        binding.collapsingToolbar.viewTreeObserver.addOnPreDrawListener(
            CollapsingToolbarPreDrawListener(binding, this)
        )
    }
    //endregion

    /**
     * プロフィール編集アクティビティの戻り値を受け取り、トピック購読の通知とスナックバー表示を行う
     */
    private inner class ActivityResultCallbackFromEditProf : ActivityResultCallback<ActivityResult> {
        /**
         * Only a RESULT_OK result is handled; a null result or any other code does nothing.
         */
        override fun onActivityResult(result: ActivityResult?) {

            // フォローボタンのスナックバーを表示。
            if (result?.resultCode == Activity.RESULT_OK) {

                // Both extras are required; if either is missing the method returns without
                // sending events or showing the snackbar.
                val nameId = result.data?.getStringExtra("nameId") ?: return
                val snack = result.data?.getStringExtra("snack") ?: return

                // プロフィール更新とトピック購読を通知する
                CoroutineBus.send(TopicFollowingProfileUpdateEvent)
                // The profile update is posted first, then the subscribe event, which this
                // fragment's own topicSubscribeEventType flow receives and passes to
                // CollectTopicSubscribe.
                CoroutineBus.send(TopicSubscribeEventType(nameId))

                // Skipped when the fragment has no activity; otherwise the snackbar is anchored to
                // this screen's root view.
                activity?.run {
                    followSnackMessage(binding.root, snack)
                }
            }
        }
    }

    /**
     * Host activities may implement this to set up the back button; onViewCreated casts with as?,
     * so a host without it is skipped.
     */
    interface InitToolbarBackButtonListener {
        fun onInitToolbarBackButton(toolbar: Toolbar, isShowHome: Boolean)
    }

}
