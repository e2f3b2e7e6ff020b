/*
 * Shows archive news items in a list and opens an article when a matching event arrives on the
 * shared CoroutineBus. The view model's item view models feed a RecyclerViewAdapter, which picks
 * the big-image layout for featured items and the small-image layout for all others. The view
 * model's error state is passed to ApiErrorHandler from onViewCreated until onDetach disposes it.
 * Bus events are collected only while the fragment's view exists.
 */
package com.mellatro.ui.controllers.enterprise.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.mellatro.model.entity.common.ArticleEntity
import com.mellatro.model.valueobject.type.LaunchArticleFromCategoryDetailEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentEnterpriseArchiveCategorizedNewsListBinding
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class ArchiveCategorizedNewsListFragment : Hilt_ArchiveCategorizedNewsListFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): ArchiveCategorizedNewsListFragment {
            return ArchiveCategorizedNewsListFragment()
        }
    }

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    @Inject
    @Named("toArticle")
    lateinit var toArticle: Router<ArticleEntity>

    private val viewModel: ArchiveCategorizedNewsListViewModel by viewModels()
    /**
     * drop(1) discards the first value the bus flow delivers to this collector, and only
     * LaunchArticleFromCategoryDetailEvent values pass after that.
     */
    private val communityArchiveArticleDetailEvent: Flow<LaunchArticleFromCategoryDetailEvent> =
        CoroutineBus.bus.asFlow().drop(1).filterIsInstance<LaunchArticleFromCategoryDetailEvent>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is given as a lambda, so requireActivity() runs only when the handler
        // invokes it, not at subscription time.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
    }

    override fun onDetach() {
        // Disposing here releases the subscription made in onViewCreated before the fragment
        // leaves its activity.
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        val binding = DataBindingUtil.inflate<FragmentEnterpriseArchiveCategorizedNewsListBinding>(
            inflater,
            R.layout.fragment_enterprise_archive_categorized_news_list,
            container,
            false
        )
        binding.viewModel = viewModel
        binding.recyclerView.adapter = RecyclerViewAdapter(viewModel.viewModels, object : ItemViewTypeProvider {
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                // Anything that is not a featured item falls through to the small-image layout,
                // including unknown types.
                return when (modelCollectionItem) {
                    is ArchiveFeaturedItemViewModel -> R.layout.list_item_enterprise_archive_news_categorized_image_big
                    is ArchiveCategoryItemViewModel -> R.layout.list_item_enterprise_archive_news_categorized_image_small
                    else -> R.layout.list_item_enterprise_archive_news_categorized_image_small
                }
            }
        })

        // The view lifecycle scope cancels this collection when the view is destroyed, so routing
        // never runs against a dead view.
        viewLifecycleOwner.lifecycleScope.launch {
            communityArchiveArticleDetailEvent.collect { event ->
                withContext(Dispatchers.Main) {
                    // requireContext() throws if the fragment is not attached at this point.
                    toArticle.route(requireContext(), event.articleEntity)
                }
            }
        }

        return binding.root
    }
}
