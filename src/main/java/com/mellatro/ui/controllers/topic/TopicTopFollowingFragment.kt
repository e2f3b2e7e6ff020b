/*
 * Shows the "following" tab of the topic top screen, binding TopicTopFollowingViewModel to a
 * RecyclerView and logging an impression on every resume. Two collectors on the shared
 * CoroutineBus react to app-wide events. Post and detail events open a web view or
 * TopicDetailActivity, but only while this fragment is resumed. Subscribe events refresh the view
 * model. The API error subscription made in onViewCreated is disposed in onDestroyView, so the two
 * calls must stay paired.
 */
package com.mellatro.ui.controllers.topic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.legacy.NPUrl
import com.mellatro.model.Analytics
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.valueobject.log.event.TopicsFooterOpen
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicEvent
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribeEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicTopFollowingBinding
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class TopicTopFollowingFragment :
    Hilt_TopicTopFollowingFragment(R.layout.fragment_topic_top_following) {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler
    @Inject
    lateinit var environmentManager: EnvironmentManager
    @Inject
    lateinit var analytics: Analytics

    private val viewModel: TopicTopFollowingViewModel by viewModels()

    /**
     * drop(1) discards the first element each new collector receives, then only TopicEvent values
     * pass through.
     */
    private val topicEvent = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<TopicEvent>()

    /**
     * A separate flow from topicEvent, so subscribe events get their own drop(1) and filter and
     * are handled whether or not the fragment is resumed.
     */
    private val topicSubscribeEventType = CoroutineBus.bus.asFlow()
        .drop(1)
        .filterIsInstance<TopicSubscribeEventType>()

    /**
     * Set in onViewCreated, so moveTop relies on the view having been created first.
     */
    private var binding by autoCleared<FragmentTopicTopFollowingBinding>()

    companion object {

        @JvmStatic
        fun create(): TopicTopFollowingFragment = TopicTopFollowingFragment()
    }

    /**
     * Runs on every resume, including a return from an activity this fragment started, so each
     * return sends another impression log with the FOLLOWING screen id.
     */
    override fun onResume() {
        super.onResume()
        // インプレッションログ
        analytics.sendLog(TopicsFooterOpen(TopicTopTabPagerAdapter.TopicTopTabType.FOLLOWING.screenId))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is passed as a lambda, so it is looked up only when an error is actually
        // handled.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        binding = FragmentTopicTopFollowingBinding.bind(view).apply {
            this.viewModel = this@TopicTopFollowingFragment.viewModel
        }
        binding.recyclerView.apply {
            // Reuses the tab fragment's shared helper to configure item view types for the view
            // model's list.
            TopicTopTabFragment.itemViewTypeHandler(this, viewModel.viewModels)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            topicEvent.collect {
                // Events that arrive while the fragment is not resumed are dropped, not queued, so
                // a hidden tab never starts an activity. A TopicEvent subtype other than the two
                // below throws IllegalArgumentException, which ends this collector.
                if (isResumed) {
                    when (it) {
                        is TopicPostedOpenEventType -> {
                            // Moves to the main thread before starting the activity, whatever
                            // dispatcher the bus emits on.
                            withContext(Dispatchers.Main) {
                                requireActivity().startActivity(
                                    WebViewActivity.intent(
                                        requireContext(),
                                        WebViewTopicType(
                                            NPUrl(
                                                NPUrl.topicPostUrl(
                                                    environmentManager,
                                                    it.topicPostDetailTransitionEntity.nameId,
                                                    it.topicPostDetailTransitionEntity.sequenceId
                                                )
                                            )
                                        ),
                                        it.topicPostDetailTransitionEntity
                                    )
                                )
                            }
                        }
                        is TopicDetailOpenEventType -> {
                            // Opens the detail screen using only the topic's nameId; the null
                            // argument leaves the intent's remaining parameter unset.
                            withContext(Dispatchers.Main) {
                                requireActivity().startActivity(
                                    TopicDetailActivity.intent(
                                        requireContext(),
                                        it.nameId,
                                        null
                                    )
                                )
                            }
                        }
                        else -> throw IllegalArgumentException()
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            topicSubscribeEventType.collect {
                withContext(Dispatchers.Main) {
                    // Reloads the list after every subscribe event, so a follow made elsewhere
                    // shows up in this tab.
                    viewModel.onRefresh()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Disposed before super.onDestroyView, so the error subscription ends while the view is
        // still attached.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }

    fun moveTop() {
        // Position 0 is the first item, so the list scrolls back to its top.
        binding.recyclerView.smoothScrollToPosition(0)
    }
}
