/*
 * Hosts a tabbed ViewPager2 with a discover page and a following page, and routes actions to
 * whichever page is showing. onCreateView inflates the binding, then onViewCreated builds the
 * pager, links the tab strip to it and picks the first tab from the user's stored topicInitialTab
 * setting. While the view exists, each discover event taken from the shared CoroutineBus switches
 * the pager to the discover tab. The companion supplies the item-to-layout mapping and adapter
 * setup that list screens use to bind topic rows and their nested member icon rows.
 */
package com.mellatro.ui.controllers.topic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.MarginPageTransformer
import com.google.android.material.tabs.TabLayoutMediator
import com.mellatro.model.Analytics
import com.mellatro.model.SelfLogicInterface
import com.mellatro.model.valueobject.type.TopicDiscoverEventType
import com.mellatro.ui.R
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.controllers.common.viewmodel.CollectionItemViewModel
import com.mellatro.ui.controllers.news.NewsFeedDividerItemViewModel
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.databinding.FragmentTopicTopTabBinding
import com.mellatro.ui.databinding.ListItemTopicsTopDiscoverBinding
import com.mellatro.ui.databinding.ListItemTopicsTopFollowingBinding
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter
import com.mellatro.ui.views.pager.TopicTopTabPagerAdapter.TopicTopTabType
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
class TopicTopTabFragment : Hilt_TopicTopTabFragment() {

    /**
     * Assigned in onCreateView; every other member that touches the pager reads it, so they must
     * run after that call.
     */
    private var binding: FragmentTopicTopTabBinding by autoCleared(this)

    /**
     * Set only in initViewPager; calling moveTop before onViewCreated throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewPagerAdapter: TopicTopTabPagerAdapter

    /**
     * The first value the bus flow yields is skipped, and only TopicDiscoverEventType values pass
     * through; each one that arrives is handled in onViewCreated.
     */
    private val topicDiscoverEventType: Flow<TopicDiscoverEventType> = CoroutineBus
            .bus
            .asFlow()
            .drop(1)
            .filterIsInstance()

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var selfLogic: SelfLogicInterface

    /**
     * Passes a scroll-to-top request to the page that is currently showing.
     */
    fun moveTop() {
        // The state adapter tags each page fragment with "f" and its item id. A page not created
        // yet, or a fragment of another type, matches no branch and does nothing.
        when (val fragment = childFragmentManager.findFragmentByTag(
            "f" + viewPagerAdapter.getItemId(binding.pager.currentItem)
        )) {
            is TopicTopDiscoverFragment -> fragment.moveTop()
            is TopicTopFollowingFragment -> fragment.moveTop()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentTopicTopTabBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewPager()

        // Collecting in the view lifecycle scope stops the collection when the view is destroyed,
        // so toDiscoverTab never runs against a binding that no longer exists.
        viewLifecycleOwner.lifecycleScope.launch {
            topicDiscoverEventType.collect {
                // Changing the pager's page is a view operation, so it is done on the main
                // dispatcher.
                withContext(Dispatchers.Main) {
                    toDiscoverTab()
                }
            }
        }
    }

    private fun initViewPager() {
        viewPagerAdapter = TopicTopTabPagerAdapter(this)
        binding.apply {
            pager.adapter = viewPagerAdapter
            // Setting the limit to the page count keeps every page created, so page fragments stay
            // in the child fragment manager when another tab is shown.
            pager.offscreenPageLimit = viewPagerAdapter.itemCount
            pager.setPageTransformer(
                MarginPageTransformer(
                    resources.getDimensionPixelSize(R.dimen.margin_s_m)
                )
            )
        }
        // Each tab's label is looked up by its position, so the tab order follows the
        // TopicTopTabType indexes.
        TabLayoutMediator(binding.tabLayout, binding.pager) { tab, position ->
            tab.text = getText(TopicTopTabType.getByIndex(position).resId)
        }.attach()

        // The initial tab is chosen from the topicInitialTab property
        when {
            // The setting is matched without regard to case, e.g. "following_posts" gives
            // FOLLOWING_POSTS and opens the following tab; DISCOVER_TOPICS falls to the else
            // branch.
            InitTabSelect.toEnum(selfLogic.propertyEntity.topicInitialTab) == InitTabSelect.FOLLOWING_POSTS -> {
                binding.pager.currentItem = TopicTopTabType.FOLLOWING.index
            }
            else -> {
                // Not smooth: the pager has no pages laid out yet to scroll through.
                binding.pager.setCurrentItem(TopicTopTabType.DISCOVER.index, false)
            }
        }
    }

    /**
     * Used by the bus collector; internal, so other classes in the module can also switch tabs.
     */
    internal fun toDiscoverTab() {
        binding.pager.currentItem = TopicTopTabType.DISCOVER.index
    }

    enum class InitTabSelect(val value: String) {
        FOLLOWING_POSTS("FOLLOWING_POSTS"),
        DISCOVER_TOPICS("DISCOVER_TOPICS");

        companion object {
            @JvmStatic
            fun toEnum(value: String) = values().first { it.value.equals(value, true) }
        }
    }

    companion object {
        /**
         * Maps each row view model to its layout by its runtime type. The same provider serves the
         * outer topic lists and the nested icon lists, which is why UserIconsItemViewModel is
         * included. Any other type throws IllegalArgumentException.
         */
        val itemViewTypeProvider: ItemViewTypeProvider =
            object : ItemViewTypeProvider {
                override fun getLayoutRes(modelCollectionItem: CollectionItemViewModel): Int =
                    when (modelCollectionItem) {
                        is TopicDiscoverItemViewModel -> R.layout.list_item_topics_top_discover
                        is TopicFollowingItemViewModel -> R.layout.list_item_topics_top_following
                        is TopicsSubscribeExplanationItemViewModel -> R.layout.list_item_topics_subscribe_explanation
                        is UserIconsItemViewModel -> R.layout.list_item_face_icon_20
                        is NewsFeedDividerItemViewModel -> R.layout.list_item_divider
                        else -> throw IllegalArgumentException()
                    }
            }

        @JvmStatic
        fun newInstance(): TopicTopTabFragment {
            return TopicTopTabFragment()
        }

        /**
         * Gives the list an adapter over viewModels. When a row is bound, a discover or following
         * row also gets a new adapter for its member icon list, built from that item's
         * usersIconViewModels.
         */
        fun itemViewTypeHandler(
            recyclerView: RecyclerView,
            viewModels: ObservableArrayList<CollectionItemViewModel>
        ) {
            recyclerView.adapter =
                RecyclerViewAdapter(viewModels, itemViewTypeProvider) { item, itemView ->
                    if (item is TopicDiscoverItemViewModel) {
                        // If the row view has no data binding of the expected type, the row is
                        // left without an icon adapter and binding continues.
                        val binding = DataBindingUtil.findBinding<ListItemTopicsTopDiscoverBinding>(itemView)
                            ?: return@RecyclerViewAdapter
                        binding.memberIconRecyclerView.adapter = RecyclerViewAdapter(
                            item.usersIconViewModels,
                            itemViewTypeProvider
                        )
                    } else if (item is TopicFollowingItemViewModel) {
                        val binding = DataBindingUtil.findBinding<ListItemTopicsTopFollowingBinding>(itemView)
                            ?: return@RecyclerViewAdapter
                        binding.memberIconRecyclerView.adapter = RecyclerViewAdapter(
                            item.usersIconViewModels,
                            itemViewTypeProvider
                        )
                    }
                }
        }
    }
}
