/*
 * Shows a paged list of featured articles. On view creation it asks FeaturedViewModel for the
 * first page. Each result from articlesData is wrapped and appended to the adapter, and the last
 * article's next value is kept as the cursor. EndlessScrollListener calls onLoadMore when the list
 * nears its end, which requests the page for that cursor unless it is null or empty. A null result
 * shows the network error dialog instead of adding rows.
 */
package com.mellatro.ui.featured

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isGone
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.featured.repository.api.FeaturedArticlesRepository
import com.mellatro.comm2.featured.repository.api.FeaturedSectionsRepository
import com.mellatro.comm2.featured.repository.api.FeaturedTopRepositoryImpl
import com.mellatro.comm2.featured.repository.api.OriginalArticleBrowsingHistoryRepositoryImpl
import com.mellatro.databinding.FragmentFeaturedArticleListBinding
import com.mellatro.logic.LinkLogic
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.view.fragment.FragmentBase

class FeaturedArticleListFragment : FragmentBase() {

    private var binding by autoCleared<FragmentFeaturedArticleListBinding>()
    private lateinit var adapter: FeaturedArticleListAdapter
    /**
     * Paging cursor for the next request; it is taken from the last article of the latest page, so
     * an empty page leaves it unchanged.
     */
    private var next: String? = null

    /**
     * ViewModelProvider hands back the instance already stored for this fragment when one exists.
     * The factory only runs the first time, building FeaturedViewModel with its repositories and
     * the fragment's context.
     */
    private val viewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.NewInstanceFactory() {
                override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                    return requireNotNull(
                        modelClass.cast(
                            FeaturedViewModel(
                                requireContext(),
                                OriginalArticleBrowsingHistoryRepositoryImpl(),
                                FeaturedTopRepositoryImpl(),
                                FeaturedArticlesRepository(),
                                FeaturedSectionsRepository(),
                                LinkLogic.getInstance()
                            )
                        )
                    )
                }
            }
        ).get(FeaturedViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeaturedArticleListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.header.showBackButton(requireActivity())
        // next is reset to null here, so this requests the first page.
        next = null
        viewModel.getArticles(next)
        adapter = FeaturedArticleListAdapter(requireContext())
        binding.list.layoutManager = LinearLayoutManager(requireActivity())
        binding.list.adapter = adapter
        binding.list.addOnScrollListener(object :
            EndlessScrollListener(binding.list.layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                // Without a cursor there is nothing more to fetch. The listener still sets its
                // loading flag, so no further call is made until the item count grows.
                if (next.isNullOrEmpty()) return
                viewModel.getArticles(next!!)
            }
        })

        viewModel.articlesData.observe(viewLifecycleOwner) { articles ->
            binding.loading.isGone = true

            // A null value counts as a failed load: the spinner is already hidden, nothing is
            // appended and next is kept.
            if (articles == null) {
                MellaTroApplication.getInstance().showNetworkErrorDialog()
                return@observe
            }
            val addItems = mutableListOf<FeaturedArticleListAdapter.FeaturedArticleItemable>()
            articles.forEach {
                addItems.add(FeaturedArticleListAdapter.FeaturedArticle(it))
                next = it.next
            }
            // addItems does not notify, so this call is what makes the appended rows appear and
            // lets the scroll listener see the larger item count.
            adapter.addItems(addItems)
            adapter.notifyDataSetChanged()
        }
    }

    /**
     * Calls onLoadMore once the last loaded items come near the screen. It then waits until the
     * adapter reports more items than after the previous load before it may fire again.
     */
    abstract inner class EndlessScrollListener(private val mLinearLayoutManager: LinearLayoutManager) :
        RecyclerView.OnScrollListener() {

        private var previousTotal = 0 // The total number of items in the dataset after the last load
        private var loading = true // True if we are still waiting for the last set of data to load.
        private val visibleThreshold = 1 // 読み込みを始めるしきい値
        private var firstVisibleItem = 0
        private var visibleItemCount = 0
        private var totalItemCount = 0

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            visibleItemCount = recyclerView.childCount
            totalItemCount = mLinearLayoutManager.itemCount
            firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition()

            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }
            // Fires when the items beyond the visible ones fit within the threshold. With 20
            // items, 5 children visible and first visible position 14, 20 - 5 = 15 <= 14 + 1, so
            // onLoadMore runs.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                onLoadMore()
                loading = true
            }
        }

        abstract fun onLoadMore()
    }

    companion object {
        @JvmStatic
        fun create(): FeaturedArticleListFragment {
            return FeaturedArticleListFragment()
        }
    }
}
