/*
 * Shows one tab's comment picks as an endlessly scrolling list. newInstance stores the tab
 * position and a PickViewDto in the arguments. onActivityCreated reads them, wires up the
 * RecyclerView and a CommentPickViewModel, and fetches the first page at offset 0. Each
 * commentPickData result becomes adapter rows and sets offset to the page's nextOffset, which
 * later scroll-triggered fetches send. Fetch errors show the application's network error dialog.
 */
package com.mellatro.ui.commentPick

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm2.commentPick.repository.api.CommentPickFetchRepositoryImpl
import com.mellatro.view.fragment.FragmentBase

class CommentPickListFragment : FragmentBase() {

    private lateinit var adapter: CommentPickListAdapter
    private val commentPickItems = mutableListOf<CommentPickListAdapter.CommentPick>()
    lateinit var selectedTabModel: CommentPickTabModel
    lateinit var dto: PickViewDto
    /**
     * Offset sent with the next fetch: 0 for the first page, then replaced by page.nextOffset
     * after every result.
     */
    var offset = 0

    /**
     * Calls onLoadMore at most once per growth of the item count. After firing, it stays in the
     * loading state until itemCount exceeds the last total it recorded, so repeated scroll events
     * don't ask for the same page again.
     */
    abstract inner class EndlessScrollListener(private val linearLayoutManager: LinearLayoutManager) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {
        private var previousTotal = 0
        private val visibleThreshold = 1
        private var firstVisibleItem = 0
        private var visibleItemCount = 0
        private var totalItemCount = 0
        private var loading = true


        override fun onScrolled(recyclerView: androidx.recyclerview.widget.RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)

            visibleItemCount = recyclerView.childCount
            totalItemCount = linearLayoutManager.itemCount
            firstVisibleItem = linearLayoutManager.findFirstVisibleItemPosition()

            if (loading) {
                if (totalItemCount > previousTotal) {
                    loading = false
                    previousTotal = totalItemCount
                }
            }
            // Fires when the items past the visible window are no more than visibleThreshold. For
            // example, with 20 items, 8 visible and the first at 11: 20 - 8 = 12 <= 11 + 1, so it
            // loads.
            if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + visibleThreshold) {
                onLoadMore()
                loading = true
            }
        }

        abstract fun onLoadMore()
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_comment_pick_list_view, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        adapter = CommentPickListAdapter(requireContext())
        // NewInstanceFactory can't pass constructor arguments, so this factory builds the model
        // with its repository itself.
        val factory = object : ViewModelProvider.NewInstanceFactory() {
            @Suppress("UNCHECKED_CAST")
            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM {
                return requireNotNull(modelClass.cast(CommentPickViewModel(CommentPickFetchRepositoryImpl())))
            }
        }
        val model = ViewModelProvider(this, factory).get(CommentPickViewModel::class.java)

        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).layoutManager =
                LinearLayoutManager(requireActivity())
        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).adapter =
                adapter


        requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).addOnScrollListener(object : EndlessScrollListener(requireView().findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.list).layoutManager as LinearLayoutManager) {
            override fun onLoadMore() {
                // offset is 0 until the first result arrives, and stays below 1 if the server
                // returns such a nextOffset, so these scrolls send no request.
                if (offset < 1) {
                    return
                }
                model.fetchItems(dto.news, dto.user.id, selectedTabModel.key, offset, LIMIT)
            }
        })

        // The position indexes the enum in declaration order, the same index the pager uses for
        // tab titles.
        selectedTabModel = CommentPickTabModel.values()[requireArguments().getInt(ARGS_POSITION)]
        dto = requireArguments().getSerializable(DTO_PARAM) as PickViewDto

        model.fetchItems(dto.news, dto.user.id, selectedTabModel.key, offset, LIMIT)

        model.commentPickData.observe(requireActivity(), Observer { pickData ->
            pickData?.also {
                // The list is cleared first, so only the newest page's rows are handed to
                // addItems.
                commentPickItems.clear()
                it.models.forEach { i ->
                    commentPickItems.add(CommentPickListAdapter.CommentPick(i, dto.isInCommunityNews))
                }

                adapter.addItems(commentPickItems)
                adapter.notifyDataSetChanged()
                offset = it.page.nextOffset
            }
        })

        model.fetchError.observe(requireActivity(), Observer {
            MellaTroApplication.getInstance().showNetworkErrorDialog()
        })
    }

    companion object {
        private const val ARGS_POSITION = "position"
        private const val DTO_PARAM = "dto_param"
        private const val LIMIT = 20

        /**
         * Arguments go in a Bundle rather than fields, so they are still present when the system
         * recreates the fragment.
         */
        fun newInstance(position: Int, dto: PickViewDto): CommentPickListFragment {
            val fragment = CommentPickListFragment()
            val args = Bundle()
            args.putInt(ARGS_POSITION, position)
            args.putSerializable(DTO_PARAM, dto)
            fragment.arguments = args
            return fragment
        }
    }
}
