/*
 * Shows a community's archive as a vertical list of module rows (featured, category, all
 * categories), each hosting its own nested horizontal list built from that module's child view
 * models. The fragment receives its CommunityEntity as a Bundle argument set in newInstance and
 * binds its layout to EnterpriseArchiveViewModel. One ItemViewTypeProvider maps every item view
 * model type to a layout for both the outer and the nested adapters. Navigation is event-driven:
 * three flows filter CoroutineBus by event type and are collected on the view lifecycle to open
 * the categorized list, an article or the movie download list. API errors from the view model go
 * through ApiErrorHandler, which is subscribed in onViewCreated and disposed in onDetach.
 */
package com.mellatro.ui.controllers.enterprise.archive

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.PagerSnapHelper
import com.mellatro.model.Analytics
import com.mellatro.model.entity.common.ArticleEntity
import com.mellatro.model.entity.enterprise.CommunityEntity
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.log.event.EnterpriseArchiveViewOpen
import com.mellatro.model.valueobject.type.DownloadMovieEvent
import com.mellatro.model.valueobject.type.EnterpriseCategoryDetail
import com.mellatro.model.valueobject.type.LaunchArticleEvent
import com.mellatro.ui.R
import com.mellatro.ui.controllers.Router
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.coroutines.ApiErrorHandler
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentEnterpriseArchiveCommunityBinding
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveAllCategoriesModuleBinding
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveCategoryModuleBinding
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveFeaturedBinding
import com.mellatro.ui.databinding.ListItemEnterpriseArchiveFeaturedModuleBinding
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
class EnterpriseArchiveFragment : Hilt_EnterpriseArchiveFragment() {

    @Inject
    @Named("toArticle")
    lateinit var toArticle: Router<ArticleEntity>

    /**
     * This route result is passed to startActivity, whereas the result of toArticle.route is not
     * used.
     */
    @Inject
    @Named("toDownloadMovie")
    lateinit var toDownloadMovieList: Router<Unit>

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var apiErrorHandler: ApiErrorHandler

    private val viewModel: EnterpriseArchiveViewModel by viewModels()

    /**
     * Makes the open-view log fire only on the first onResume of this instance, so returning from
     * an article does not resend it; the flag is not saved, so a recreated fragment starts at true
     * again.
     */
    private var sendLogIfNeeded = true

    companion object {

        @JvmStatic
        fun newInstance(community: CommunityEntity): EnterpriseArchiveFragment {
            return EnterpriseArchiveFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("communityEntity", community)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The activity is supplied lazily through the lambda; the subscription lasts until dispose
        // in onDetach.
        apiErrorHandler.subscribe(viewModel.errorState) { requireActivity() }
    }

    override fun onResume() {
        super.onResume()

        if (sendLogIfNeeded) {
            // The non-null cast requires the fragment to have been built through newInstance; a
            // null organizationId is logged as 0.
            val communityEntity = arguments?.getSerializable("communityEntity") as CommunityEntity
            analytics.sendLog(EnterpriseArchiveViewOpen(communityEntity.organizationId ?: 0))
            sendLogIfNeeded = false
        }
    }

    override fun onDetach() {
        apiErrorHandler.dispose()
        super.onDetach()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FragmentEnterpriseArchiveCommunityBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_enterprise_archive_community, container, false)
        binding.viewModel = viewModel

        // An item type missing from this mapping throws IllegalArgumentException when bound, so
        // each new item view model class must be added here.
        val itemViewTypeProvider = object : ItemViewTypeProvider {
            override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int {
                return when (modelCollectionItem) {
                    is ArchiveFeaturedModuleViewModel -> R.layout.list_item_enterprise_archive_featured_module
                    is ArchiveCategoryModuleViewModel -> R.layout.list_item_enterprise_archive_category_module
                    is ArchiveAllCategoriesModuleViewModel -> R.layout.list_item_enterprise_archive_all_categories_module
                    is ArchiveFeaturedItemViewModel -> R.layout.list_item_enterprise_archive_featured
                    is ArchiveCategoryItemViewModel -> R.layout.list_item_enterprise_archive_category
                    is ArchiveAllCategoriesItemViewModel -> R.layout.list_item_enterprise_archive_all_categories
                    else -> throw IllegalArgumentException()
                }
            }
        }

        // The trailing lambda is called with each bound item and its view; it attaches the nested
        // adapter for whichever module the row holds.
        binding.recyclerView.adapter = RecyclerViewAdapter(viewModel.viewModels, itemViewTypeProvider) { modelCollectionItem, view ->
            when (modelCollectionItem) {
                is ArchiveFeaturedModuleViewModel -> {
                    val featuredBinding: ListItemEnterpriseArchiveFeaturedModuleBinding? = DataBindingUtil.findBinding(view)

                    // PagerSnapHelper.attachToRecyclerView sets the fling listener and throws if
                    // one is already set, so a recycled row that already has a snap helper is
                    // skipped.
                    if (featuredBinding?.featuredArticleRecyclerView?.onFlingListener == null) {
                        val snapHelper = PagerSnapHelper()
                        snapHelper.attachToRecyclerView(featuredBinding?.featuredArticleRecyclerView)
                    }
                    featuredBinding?.featuredArticleRecyclerView?.adapter =
                            RecyclerViewAdapter(modelCollectionItem.viewModels, itemViewTypeProvider) { collectionItem, subView ->
                                val featuredModuleTexelBinding: ListItemEnterpriseArchiveFeaturedBinding? = DataBindingUtil.findBinding(subView)
                                // Converts dp to pixels: on a density of 3, start padding is 48 px
                                // and end padding 72 px.
                                val density = requireContext().resources.displayMetrics.density
                                val paddingStart = density * 16
                                val paddingEnd = density * 24

                                // With a single featured card the padding is symmetric and the
                                // card spans the full width with no margins; otherwise the end
                                // padding is the larger 24 dp. The padding is reapplied to the
                                // parent list each time a nested item binds.
                                if (viewModel.isSingleFeatured.get() == true) {
                                    featuredBinding?.featuredArticleRecyclerView?.setPadding(paddingStart.toInt(), 0, paddingStart.toInt(), paddingStart.toInt())

                                    val cardParams = ViewGroup.MarginLayoutParams(
                                            ViewGroup.LayoutParams.MATCH_PARENT,
                                            ViewGroup.LayoutParams.WRAP_CONTENT)
                                    cardParams.setMargins(0, 0, 0, 0)

                                    featuredModuleTexelBinding?.container?.layoutParams = cardParams
                                } else {
                                    featuredBinding?.featuredArticleRecyclerView?.setPadding(paddingStart.toInt(), 0, paddingEnd.toInt(), paddingStart.toInt())
                                }
                            }
                }
                is ArchiveCategoryModuleViewModel -> {
                    val categoryBinding: ListItemEnterpriseArchiveCategoryModuleBinding? = DataBindingUtil.findBinding(view)
                    // An empty map leaves the row without an adapter; a non-empty map must contain
                    // categoryId, or the non-null assertion throws.
                    if (modelCollectionItem.viewModelsMap.isNotEmpty()) {
                        categoryBinding?.recyclerView?.adapter =
                                RecyclerViewAdapter(modelCollectionItem.viewModelsMap[modelCollectionItem.categoryId]!!, itemViewTypeProvider)
                    }
                }
                is ArchiveAllCategoriesModuleViewModel -> {
                    val allCategoriesBinding: ListItemEnterpriseArchiveAllCategoriesModuleBinding? = DataBindingUtil.findBinding(view)
                    allCategoriesBinding?.recyclerView?.adapter =
                            RecyclerViewAdapter(modelCollectionItem.viewModels, itemViewTypeProvider)
                }
                else -> {
                }
            }
        }

        // Each collector runs in the view lifecycle scope, so it is cancelled when the view is
        // destroyed and started again when a new view is created.
        viewLifecycleOwner.lifecycleScope.launch {
            enterpriseCategoryDetailEvent.collect {
                // The activity or router calls are switched onto the main thread.
                withContext(Dispatchers.Main) {
                    requireActivity().startActivity(ArchiveCategorizedNewsListActivity.intent(requireActivity(), it.communityEntity, it.categoryId, ScreenNameType.ENTERPRISE_ARCHIVE_VIEW))
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            communityArchiveArticleDetailEvent.collect {
                withContext(Dispatchers.Main) {
                    toArticle.route(requireContext(), it.articleEntity)
                }
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            communityArchiveDownloadMovieListEvent.collect {
                withContext(Dispatchers.Main) {
                    requireActivity().startActivity(toDownloadMovieList.route(requireContext(), Unit))
                }
            }
        }

        return binding.root
    }

    /**
     * These property initializers run during construction, so the flows exist before onCreateView
     * collects them even though they are declared below it. drop(1) skips the first value each
     * collection receives from the bus, and filterIsInstance lets only this event type through.
     */
    private val enterpriseCategoryDetailEvent = CoroutineBus.bus
            .asFlow()
            .drop(1)
            .filterIsInstance<EnterpriseCategoryDetail>()

    /**
     * Built the same way as the flow above; it triggers the movie download list.
     */
    private val communityArchiveDownloadMovieListEvent = CoroutineBus.bus
            .asFlow()
            .drop(1)
            .filterIsInstance<DownloadMovieEvent>()

    /**
     * Built the same way as the flows above; each emitted event carries the article that is handed
     * to toArticle.
     */
    private val communityArchiveArticleDetailEvent = CoroutineBus.bus
            .asFlow()
            .drop(1)
            .filterIsInstance<LaunchArticleEvent>()
}
