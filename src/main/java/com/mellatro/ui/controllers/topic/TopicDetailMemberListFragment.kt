/*
 * Shows a topic's member list in a RecyclerView whose section rows each hold a nested list, and
 * opens a user's profile when a user-open event arrives on the shared coroutine bus. onViewCreated
 * sets up error handling, data binding and the adapters, then starts collecting bus events tied to
 * the view's lifecycle. An open log is sent on each resume and a close log on each stop, and the
 * error-handler subscription is released in onDestroyView.
 */
package com.mellatro.ui.controllers.topic

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicDetailMemberListBinding
import com.mellatro.ui.databinding.ListItemTopicMemberSectionModuleBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class TopicDetailMemberListFragment :
    Hilt_TopicDetailMemberListFragment(R.layout.fragment_topic_detail_member_list) {

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    @Named("topicDetailMemberListToUser")
    lateinit var topicDetailMemberListToUser: Router<Int>

    private val viewModel by viewModels<TopicDetailMemberListViewModel>()

    /**
     * drop(1) skips the first element the bus flow gives each new collector, and filterIsInstance
     * passes only user-open events on.
     */
    private val launchUser: Flow<UserProfileOpenEventTypeById> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<UserProfileOpenEventTypeById>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The subscription made here is released in onDestroyView; the lambda fetches the activity
        // only when it is needed.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        val binding = FragmentTopicDetailMemberListBinding.bind(view)
        binding.viewModel = viewModel

        // This one provider serves both the outer and the nested adapters, so any item that is
        // neither a section module nor a follow-status item throws when its layout is looked up.
        val itemViewTypeProvider = object : ItemViewTypeProvider {
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                return when (modelCollectionItem) {
                    is TopicMemberSectionModuleViewModel -> {
                        R.layout.list_item_topic_member_section_module
                    }
                    is TopicUserFollowStatusItemViewModel -> {
                        R.layout.list_item_topic_user_follow_status
                    }
                    else -> {
                        error("このレイアウトは想定していない＠TopicDetailMemberListFragment")
                    }
                }
            }
        }

        // For each bound section module, the callback finds the binding the row already has and
        // gives its inner RecyclerView a fresh adapter over that section's own items; if no
        // binding is found, nothing is set.
        binding.recyclerView.adapter = RecyclerViewAdapter(viewModel.viewModels, itemViewTypeProvider) { item, view ->
            if (item is TopicMemberSectionModuleViewModel) {
                val itemBinding = DataBindingUtil.findBinding<ListItemTopicMemberSectionModuleBinding>(view)
                itemBinding?.recyclerView?.adapter = RecyclerViewAdapter(item.viewModels, itemViewTypeProvider)
            }
        }
        subscribeViewModel()
    }

    private fun subscribeViewModel() {
        // Collecting in the view lifecycle scope cancels the collection when the view is
        // destroyed, so requireContext runs only while the view exists.
        viewLifecycleOwner.lifecycleScope.launch {
            launchUser.collect { userClickEvent ->
                withContext(Dispatchers.Main) {
                    topicDetailMemberListToUser.route(requireContext(), userClickEvent.userId)
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(): TopicDetailMemberListFragment {
            return TopicDetailMemberListFragment()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so one visit can send several open logs, each paired with the
        // close log sent in onStop.
        viewModel.sendOpenLog()
    }

    override fun onStop() {
        viewModel.sendCloseLog()
        super.onStop()
    }

    override fun onDestroyView() {
        // The handler is disposed before super, while the fragment's view still exists.
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
}
