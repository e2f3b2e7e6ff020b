/*
 * Shows the user's like history in a RecyclerView backed by LikeHistoryViewModel and reacts to
 * events posted on the shared CoroutineBus. When the view is created, it binds the layout, sends
 * the view model's error state to the injected ApiErrorHandler, and starts one collector per event
 * type. Each collector is given this fragment, so it can reach the injected routers and the
 * activity-result launcher. A result from the launched screen carries a news id, a user id and a
 * like flag, which the view model uses to decide whether to drop an item. The error handler is
 * disposed in onDetach.
 */
package com.mellatro.ui.controllers.likehistory

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.dto.legacy.onefeed.FeaturedCommentModuleDto
import com.mellatro.model.valueobject.type.CommentEmailTapEventType
import com.mellatro.model.valueobject.type.CommentUrlTapEventType
import com.mellatro.model.valueobject.type.LaunchNewsSummaryCommentListEvent
import com.mellatro.model.valueobject.type.LaunchNewsSummaryEvent
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentMenuLikeHistoryBinding
import com.mellatro.ui.legacy.CommentTapAction
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.launch

@AndroidEntryPoint
class LikeHistoryFragment : Hilt_LikeHistoryFragment(R.layout.fragment_menu_like_history) {
    /**
     * These keys name the extras read from the result intent in startForNewsSummary.
     */
    companion object {
        const val EXTRA_NEWS_ID = "news_id"
        const val EXTRA_USER_ID = "user_id"
        const val EXTRA_COMMENT_LIKED = "comment_liked"

        @JvmStatic
        fun newInstance(): LikeHistoryFragment = LikeHistoryFragment()
    }

    private val viewModel: LikeHistoryViewModel by viewModels()

    // Each stream skips the first emission of the shared bus and keeps only its own event type
    private val launchNewsSummaryEvent: Flow<LaunchNewsSummaryEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<LaunchNewsSummaryEvent>()
    private val launchNewsSummaryCommentListEvent: Flow<LaunchNewsSummaryCommentListEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<LaunchNewsSummaryCommentListEvent>()
    private val launchUser: Flow<UserProfileOpenEventTypeById> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<UserProfileOpenEventTypeById>()
    private val launchUrl: Flow<CommentUrlTapEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<CommentUrlTapEventType>()
    private val launchMailer: Flow<CommentEmailTapEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<CommentEmailTapEventType>()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var commentTapAction: CommentTapAction

    @Inject
    @Named("toTranslucentNewsSummary")
    lateinit var toTranslucentNewsSummary: Router<FeaturedCommentModuleDto>

    @Inject
    @Named("toTranslucentNewsSummaryModeComment")
    lateinit var toTranslucentNewsSummaryModeComment: Router<FeaturedCommentModuleDto>

    @Inject
    @Named("likeHistoryToUser")
    lateinit var likeHistoryToUser: Router<Int>

    /**
     * Registered in a property initializer, so registration happens while the fragment is being
     * created, as the Activity Result API requires. It is internal, so code elsewhere in the
     * module can launch with it.
     */
    internal val startForNewsSummary =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            val data = result.data ?: return@registerForActivityResult
            if (result.resultCode == Activity.RESULT_OK) {
                // Missing extras default to -1 for the ids and true for the liked flag. For
                // example, an intent holding only news_id=5 becomes removeFromListIfNeeded(5, -1,
                // true), so a result without the flag counts as still liked.
                val newsId = data.getIntExtra(EXTRA_NEWS_ID, -1)
                val userId = data.getIntExtra(EXTRA_USER_ID, -1)
                val isCommentLiked = data.getBooleanExtra(EXTRA_COMMENT_LIKED, true)
                viewModel.removeFromListIfNeeded(newsId, userId, isCommentLiked)
            }
        }

    override fun onDetach() {
        // Pairs with the subscribe call in onViewCreated and runs before super.onDetach.
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is supplied through a lambda rather than captured here; requireActivity
        // throws if the fragment is no longer attached when it is called.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
        val binding = FragmentMenuLikeHistoryBinding.bind(view)
        binding.viewModel = viewModel

        val viewTypeProvider = LikeHistoryItemViewTypeProvider()
        // The adapter renders viewModel.viewModels, and LikeHistoryItemViewTypeProvider picks each
        // row's view type.
        binding.recyclerView.adapter = RecyclerViewAdapter(viewModel.viewModels, viewTypeProvider)

        // Every collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and collection starts again when the view is recreated. Separate launches keep
        // one suspended collect from blocking the others.
        viewLifecycleOwner.lifecycleScope.launch {
            launchUser.collect(LikeHistoryFragmentUserProfileOpenCollector(this@LikeHistoryFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchNewsSummaryEvent.collect(LikeHistoryFragmentNewsSummaryLaunchCollector(this@LikeHistoryFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchNewsSummaryCommentListEvent.collect(
                LikeHistoryFragmentNewsSummaryCommentListLaunchCollector(
                    this@LikeHistoryFragment
                )
            )
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchUrl.collect(LikeHistoryFragmentCommentUrlTapCollector(this@LikeHistoryFragment))
        }

        viewLifecycleOwner.lifecycleScope.launch {
            launchMailer.collect(LikeHistoryFragmentCommentEmailTapCollector(this@LikeHistoryFragment))
        }
    }
}
