/*
 * Shows the users who liked a topic post and opens a user's profile when one is chosen. The
 * fragment's view model supplies the list items and the error state, and the item rows come from
 * the view model's viewModels collection. Profile-open events arrive on the shared CoroutineBus
 * and are routed only while the view exists. Error handling is subscribed when the view is created
 * and disposed when it is destroyed, and open and close logs follow onResume and onStop.
 */
package com.mellatro.ui.controllers.topic

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.valueobject.type.UserProfileOpenEventTypeById
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicPostLikedUserListBinding
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import javax.inject.Named
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class TopicPostLikedUserListFragment :
    Hilt_TopicPostLikedUserListFragment(R.layout.fragment_topic_post_liked_user_list) {

    companion object {
        @JvmStatic
        fun newInstance(): TopicPostLikedUserListFragment {
            return TopicPostLikedUserListFragment()
        }
    }

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    @Named("topicPostLikedUserListToUser")
    lateinit var topicPostLikedUserListToUser: Router<Int>

    /**
     * Scoped to the fragment rather than its view, so the list and error state survive a view
     * being rebuilt.
     */
    private val viewModel by viewModels<TopicPostLikedUserListViewModel>()

    /**
     * A cold flow built once per fragment; each collection in onViewCreated starts it afresh,
     * drop(1) discards the first element that collection receives, and only profile-open events
     * pass.
     */
    private val launchUser = CoroutineBus.bus
        .asFlow()
        .drop(1)
        .filterIsInstance<UserProfileOpenEventTypeById>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The activity is supplied lazily through the lambda; this subscription is released by
        // dispose in onDestroyView.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }

        FragmentTopicPostLikedUserListBinding.bind(view)
            .apply {
                this.viewModel = this@TopicPostLikedUserListFragment.viewModel
                recyclerView.adapter = RecyclerViewAdapter(this@TopicPostLikedUserListFragment.viewModel.viewModels,
                    object : ItemViewTypeProvider {
                        // Only one row type is mapped, so any other item in viewModels throws
                        // here; a new item type needs its own branch.
                        override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel) =
                            when (modelCollectionItem) {
                                is TopicUserFollowStatusItemViewModel -> R.layout.list_item_topic_user_follow_status
                                else -> throw IllegalStateException("このレイアウトは想定していない＠TopicPostLikedUserListFragment")
                            }
                    })
            }

        // Tied to the view lifecycle, so collection is cancelled on onDestroyView and restarts
        // with the next view.
        viewLifecycleOwner.lifecycleScope.launch {
            launchUser.collect {
                // Routing needs a Context and starts UI, so it runs on the main thread whatever
                // thread the bus emits on.
                withContext(Dispatchers.Main) {
                    topicPostLikedUserListToUser.route(requireContext(), it.userId)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Sent on every resume, not only the first.
        viewModel.sendOpenLog()
    }

    override fun onStop() {
        // The close log is sent before the superclass stops the fragment.
        viewModel.sendCloseLog()
        super.onStop()
    }

    override fun onDestroyView() {
        apiErrorHandler.dispose()
        super.onDestroyView()
    }
}
