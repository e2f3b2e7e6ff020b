/*
 * Sets up the nested RecyclerView adapters inside topic detail list rows once each row's data
 * binding exists. It is invoked with each collection item view model and its row view. Both topic
 * detail item types get a member icon adapter. The top item also gets a moderator pager: each page
 * has its own inner adapter, a viewable log listener reports to the fragment's view model, and a
 * page control appears when there is more than one page. Other item types are ignored.
 */
package com.mellatro.ui.controllers.topic

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.databinding.ListItemTopicDetailBinding
import com.mellatro.ui.databinding.ListItemTopicDetailTopBinding
import com.mellatro.ui.databinding.ListItemTopicUsersBinding
import com.mellatro.ui.views.extensions.bindViewableLogListenerOfPager
import com.mellatro.ui.views.recyclerview.common.ItemViewTypeProvider
import com.mellatro.ui.views.recyclerview.common.RecyclerViewAdapter

class CollectionItemBinder(
    private val itemViewTypeProvider: ItemViewTypeProvider,
    private val fragment: TopicDetailFragment
) : (CollectionItemViewModel, ViewGroup) -> Unit {
    /**
     * findBinding yields null when the view carries no binding, so every assignment below is
     * null-safe and is skipped in that case.
     */
    override fun invoke(modelCollectionItem: CollectionItemViewModel, view: ViewGroup) {
        if (modelCollectionItem is TopicDetailItemViewModel) {
            val binding: ListItemTopicDetailBinding? = DataBindingUtil.findBinding(view)
            binding?.topicPostCardContents?.memberIconRecyclerView?.adapter = RecyclerViewAdapter(
                modelCollectionItem.commentUserIconViewModels,
                itemViewTypeProvider
            )
        } else if (modelCollectionItem is TopicDetailItemTopViewModel) {
            val binding: ListItemTopicDetailTopBinding? = DataBindingUtil.findBinding(view)
            binding?.memberIconRecyclerView?.adapter = RecyclerViewAdapter(
                modelCollectionItem.memberIconViewModels,
                itemViewTypeProvider
            )
            // The trailing lambda binds each moderator page; its item is cast to
            // TopicModeratorsModuleViewModel, so any other item type throws here.
            binding?.topicModeratorRecyclerView?.adapter = RecyclerViewAdapter(
                modelCollectionItem.moderatorViewModels,
                itemViewTypeProvider
            ) { moderatorItem, nestView ->
                val moderatorBinding: ListItemTopicUsersBinding? =
                    DataBindingUtil.findBinding(nestView)
                moderatorBinding?.topicModeratorRecyclerView?.adapter = RecyclerViewAdapter(
                    (moderatorItem as TopicModeratorsModuleViewModel).viewModels,
                    itemViewTypeProvider
                )
            }
            // The pager reports zero-based positions and the log receives them one-based; for
            // example, the first page is logged as 1.
            binding?.topicModeratorRecyclerView?.bindViewableLogListenerOfPager { position ->
                fragment.viewModel.sendViewableModeratorLog(position + 1)
            }
            // The page control is attached only with two or more moderator pages, so a single page
            // shows none.
            if (modelCollectionItem.moderatorViewModels.size > 1) {
                binding?.topicDetailPageControlView?.attachTo(binding.topicModeratorRecyclerView)
            }
        }
    }
}
