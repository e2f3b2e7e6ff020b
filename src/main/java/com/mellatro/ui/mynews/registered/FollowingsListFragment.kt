/*
 * Shows one tab of followed items in a RecyclerView, choosing the tab from the "position" argument
 * written by newInstance. A ViewModel kept in a store owned by this fragment is built with the
 * fragment as its view, starts each load and calls back into bindData, bindMoreData, the empty
 * views and showProgress. Adapter clicks are passed straight to the ViewModel together with a
 * context or activity. Only on the USER tab does a scroll listener request further pages, which
 * bindMoreData appends to the list. onDestroy clears the store, ending the ViewModel.
 */
package com.mellatro.ui.mynews.registered

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.comm.dto.QueryDto
import com.mellatro.extensions.inflate
import com.mellatro.logic.TimelineLogic
import com.mellatro.model.Analytics
import com.mellatro.model.UserModel

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_mynews_following_list.*

@AndroidEntryPoint
class FollowingsListFragment : Hilt_FollowingsListFragment(),  FollowingsListContract.View {

    @Inject lateinit var analytics: Analytics
    @Inject lateinit var timelineLogic: TimelineLogic

    // The factory reads the injected timelineLogic and analytics, so this must not be touched
    // before injection. The store belongs to this fragment instance only, so the factory runs
    // only on the first get and a recreated fragment gets its own ViewModel.
    private val followingsViewModelStore = ViewModelStore()
    internal val viewModel: FollowingsListViewModel by lazy {
        ViewModelProvider(followingsViewModelStore, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Only FollowingsListViewModel is ever requested by the get call below, so the
                // cast to T holds.
                return FollowingsListViewModel(
                        this@FollowingsListFragment,
                        timelineLogic,
                        analytics
                ).let(modelClass::cast) ?: throw IllegalArgumentException("Required value was null.")
            }
        }).get(FollowingsListViewModel::class.java)
    }
    private lateinit var adapter: FollowingsAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store calls onCleared on the ViewModel it holds. This store is a plain
        // field rather than the fragment's own store, so nothing else would clear it.
        followingsViewModelStore.clear()
    }

    companion object {
        private const val ARGS_POSITION = "position"

        /**
         * The position is stored in the arguments bundle under "position". Every reader of it
         * falls back to 0 when the arguments or the key are missing, then maps the number through
         * FollowingListTabModel.of.
         */
        @JvmStatic fun newInstance(position: Int): FollowingsListFragment {
            return FollowingsListFragment().apply {
                val bundle = Bundle()
                bundle.putInt(ARGS_POSITION, position)
                arguments = bundle
            }
        }
    } 

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // When container is null no view is created, and the fragment then does not call
        // onViewCreated.
        return container?.inflate(R.layout.fragment_mynews_following_list)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Reload repeats the initial load for the same tab as the call below.
        reload_button.setOnClickListener {
            viewModel.onViewCreated(FollowingListTabModel.of(arguments?.getInt(ARGS_POSITION, 0) ?: 0))
        }
        // The adapter starts empty and is filled by bindData. The keyword-follow callback hands
        // the adapter itself to the ViewModel along with the row's holder.
        adapter = FollowingsAdapter(requireContext(), mutableListOf(), object : FollowingsAdapter.FollowingsListener {
            override fun onClickUserItem(user: UserModel?) {
                viewModel.clickUserItem(user, requireContext())
            }

            override fun onClickKeywordItem(query: QueryDto?) {
                viewModel.clickKeywordItem(query, activity)
            }

            override fun onClickKeywordFollow(position: Int, view: FollowingsAdapter.FollowingKeywordViewHolder, query: QueryDto?) {
                viewModel.clickKeywordFollow(position, view, query, adapter, requireContext())
            }

            override fun onUpdateQueryButton(button: Button, context: Context, isSelected: Boolean) {
                viewModel.updateQueryButton(button, context, isSelected)
            }

        })
        list.layoutManager = LinearLayoutManager(requireActivity())
        list.adapter = adapter
        viewModel.onViewCreated(FollowingListTabModel.of(arguments?.getInt(ARGS_POSITION, 0) ?: 0))
        // The tab is resolved again here only to decide whether the list paginates.
        val model = FollowingListTabModel.of(arguments?.getInt(ARGS_POSITION, 0) ?: 0)
        if (model == FollowingListTabModel.USER) {
            // The layout manager was set just above, so this cast holds.
            list.addOnScrollListener(object: EndlessScrollListener(list.layoutManager as LinearLayoutManager) {
                override fun onLoadMore(currentPage: Int) {
                    viewModel.loadMore(currentPage)
                }
            })
        }
    }

    // Replaces every item and switches from the loading, reload or empty state to the list.
    override fun bindData(followingItems: List<FollowingsAdapter.FollowingsItemable>) {
        reload_button.visibility = View.GONE
        loading.visibility = View.GONE
        empty_container.visibility = View.GONE
        list_container.visibility = View.VISIBLE
        adapter.clear()
        adapter.addItems(followingItems)
        adapter.notifyDataSetChanged()
    }

    // Appends a page without changing visibility; notifyDataSetChanged redraws the whole list.
    override fun bindMoreData(followingItems: List<FollowingsAdapter.FollowingsItemable>) {
        for (item in followingItems) {
            adapter.addItem(item)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showEmptyPickerView() {
        reload_button.visibility = View.GONE
        loading.visibility = View.GONE
        list_container.visibility = View.GONE
        empty_container.visibility = View.VISIBLE
        empty_text.text = context?.getString(R.string.mynews_following_picker_empty)
        empty_img.setImageDrawable(context?.getDrawable(R.drawable.ic_empty_picker_list))
    }

    override fun showEmptyKeywordView() {
        reload_button.visibility = View.GONE
        loading.visibility = View.GONE
        list_container.visibility = View.GONE
        empty_container.visibility = View.VISIBLE
        empty_text.text = context?.getString(R.string.mynews_following_keyword_empty)
        empty_img.setImageDrawable(context?.getDrawable(R.drawable.ic_empty_keyword_list))
    }

    override fun showProgress() {
        loading.visibility = View.GONE
    }

    // Inside this class, loading means the boolean field, not the fragment's loading view.
    abstract inner class EndlessScrollListener(private val mLinearLayoutManager: LinearLayoutManager) : RecyclerView.OnScrollListener() {
        private var previousTotal = 0 // The total number of items in the dataset after the last load
        private var loading = true // True if we are still waiting for the last set of data to load.
        private val visibleThreshold = 1 // The minimum amount of items to have below your current scroll position before loading more.
        private var firstVisibleItem: Int = 0
        private var visibleItemCount: Int = 0
        private var totalItemCount: Int = 0

        private var currentPage = 1

        /**
         * Example: the flag starts true and previousTotal starts at 0. On the first scroll with 20
         * items, 20 > 0 clears the flag and sets previousTotal to 20. With 5 children on screen
         * and item 14 first visible, 20 - 5 = 15 <= 14 + 1, so page 2 is requested and the flag is
         * set again. No further request is made until the item count grows past 20.
         */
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
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                // End has been reached
                currentPage += 1
                onLoadMore(currentPage)
                loading = true
            }
        }

        abstract fun onLoadMore(currentPage: Int)
    }

    // Public entry that runs the same load as view creation for this fragment's tab.
    fun reload() {
        viewModel.onViewCreated(FollowingListTabModel.of(arguments?.getInt(ARGS_POSITION, 0) ?: 0))
    }

}
