/*
 * Shows the topic top screen as a list whose rows come from the view model's viewModels
 * collection, with each row's layout chosen by the item's type. Events read from CoroutineBus
 * drive what happens next: a detail event opens the topic detail screen, a posted event opens the
 * post page in a web view for a result, and a subscribing event refreshes the list. The three bus
 * collectors and the error subscription start in onViewCreated and are tied to the view's
 * lifecycle.
 */
package com.mellatro.ui.controllers.topic

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.legacy.NPUrl
import com.mellatro.model.EnvironmentManager
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.TopicDetailOpenEventType
import com.mellatro.model.valueobject.type.TopicPostedOpenEventType
import com.mellatro.model.valueobject.type.TopicSubscribingEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.common.WebViewActivity
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicTopBinding
import com.mellatro.ui.databinding.ListItemTopicSubscribingLastPostBinding
import com.mellatro.ui.valueobject.WebViewTopicType
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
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
class TopicTopFragment : Hilt_TopicTopFragment(R.layout.fragment_topic_top) {
    companion object {
        /**
         * Request code passed to startActivityForResult when the posted-event handler opens the
         * post web view.
         */
        const val REQUEST_CODE_TOPIC_LAST_POST = 2000

        @JvmStatic
        fun newInstance(): TopicTopFragment {
            return TopicTopFragment()
        }
    }

    /**
     * Scoped to the fragment rather than its view, so it outlives a recreated view while the bus
     * collectors are launched again for each new view.
     */
    private val viewModel: TopicTopViewModel by viewModels()

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    lateinit var environmentManager: EnvironmentManager

    /**
     * On each collection the bus flow skips its first value with drop(1), so only values after
     * that one are handled. filterIsInstance then keeps only events of this type. The two flows
     * below work the same way.
     */
    private val topicDetailOpenEventType: Flow<TopicDetailOpenEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    private val topicSubscribingEvent: Flow<TopicSubscribingEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    private val postedOpenEventType: Flow<TopicPostedOpenEventType> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.sendOpenLog()

        // Subscribes the handler to the view model's error state, with the host activity supplied
        // through a lambda. onDestroyView releases this subscription.
        apiErrorHandler.subscribe(viewModel.errorState) {
            requireActivity()
        }

        val binding = FragmentTopicTopBinding.bind(view)
        binding.viewModel = viewModel

        val itemViewTypeProvider = object : ItemViewTypeProvider {
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                // Checks run top to bottom and the first match wins. If any of these types extend
                // one another, the more specific one must stay above. Any item type not listed
                // throws when its row is laid out.
                return when {
                    modelCollectionItem is TopicLeadingCardModuleViewModel -> R.layout.list_item_topic_leading_card_module
                    modelCollectionItem is TopicSubscribingModuleTitleViewModel -> R.layout.list_item_topic_subscribing_module_title
                    modelCollectionItem is TopicModuleTitleViewModel -> R.layout.list_item_topic_module_title
                    modelCollectionItem is TopicSubscribingModuleBottomViewModel -> R.layout.list_item_topic_subscribing_module_bottom
                    modelCollectionItem is TopicSubscribingItemViewModel -> R.layout.list_item_topic_subscribing
                    modelCollectionItem is TopicItemViewModel -> R.layout.list_item_topic
                    modelCollectionItem is TopicSubscribingLastPostViewModel -> R.layout.list_item_topic_subscribing_last_post
                    modelCollectionItem is UserIconsItemViewModel -> R.layout.list_item_face_icon
                    else -> {
                        throw IllegalStateException("このレイアウトは想定していない")
                    }
                }
            }
        }

        // The callback runs for each bound row. Only last-post rows need extra work: their member
        // icon list gets its own adapter over the item's comment user icons.
        binding.recyclerView.adapter = RecyclerViewAdapter(viewModel.viewModels, itemViewTypeProvider) { modelCollectionItem, view ->
            when (modelCollectionItem) {
                is TopicSubscribingLastPostViewModel -> {
                    val binding =
                        DataBindingUtil.findBinding<ListItemTopicSubscribingLastPostBinding>(
                            view
                        )
                    // Reuses the same provider, so every nested icon item must also be one of the
                    // types listed above. If the row view has no data binding, findBinding returns
                    // null and the safe calls skip the assignment.
                    binding?.topicLastPostCardContents?.memberIconRecyclerView?.adapter =
                        RecyclerViewAdapter(
                            modelCollectionItem.commentUserIconViewModels,
                            itemViewTypeProvider
                        )
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            topicDetailOpenEventType.collect { event -> withContext(Dispatchers.Main) {
                // Events that arrive while the fragment is not resumed are dropped, not queued. A
                // paused screen therefore never starts navigation from a stale event.
                if (!isResumed) return@withContext

                requireActivity().startActivity(TopicDetailActivity.intent(requireActivity(), event.nameId, event.postSequenceId, ScreenNameType.TOPIC_LIST_VIEW.name))
            }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Unlike the other two collectors, this one has no resumed check. A subscribing change
            // refreshes the list even while the screen is not in front.
            topicSubscribingEvent.collect { event -> withContext(Dispatchers.Main) {
                viewModel.onRefresh()
            }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            postedOpenEventType.collect { event -> withContext(Dispatchers.Main) {
                if (!isResumed) return@withContext

                val nameId = event.topicPostDetailTransitionEntity.nameId
                val sequenceId = event.topicPostDetailTransitionEntity.sequenceId

                // The page URL is built from the environment and the post's name and sequence IDs.
                // The whole transition entity is also handed to the web view.
                startActivityForResult(
                    WebViewActivity.intent(
                        requireContext(),
                        WebViewTopicType(
                            NPUrl(
                                NPUrl.topicPostUrl(
                                    environmentManager,
                                    nameId,
                                    sequenceId
                                )
                            )
                        ),
                        event.topicPostDetailTransitionEntity,
                        false,
                        ScreenNameType.TOPIC_VIEW.name
                    ), REQUEST_CODE_TOPIC_LAST_POST
                )
            }
            }
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStop() {
        // Sent on every stop, before super.onStop. The matching open log is sent only from
        // onViewCreated.
        viewModel.sendCloseLog()
        super.onStop()
    }

    override fun onDestroyView() {
        // Releases the error subscription made in onViewCreated, so a recreated view subscribes
        // again from scratch.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
}
