/*
 * Shows recommended keywords as wrapping chips in a list, with a footer "next" button that stays
 * disabled until enough keywords are selected. The fragment is the View for
 * FollowKeywordsViewModel. onViewCreated starts a load, which calls back showProgress and then
 * either bindData or showError. Each selection change in the adapter goes to updateFooterStatus,
 * which calls enableFooterButton or disableFooterButton. Only enableFooterButton stores the
 * selected ids, and the next button passes them with the user ids from the arguments to
 * FollowPickersActivity.
 */
package com.mellatro.ui.mynews.unregistered

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.inflate
import com.mellatro.logic.Tracking
import com.mellatro.logic.TimelineLogic
import com.mellatro.view.fragment.FragmentBase

class FollowKeywordsFragment : FragmentBase(), FollowKeywordsContract.View {

    /**
     * Both values are read once, when the fragment is constructed, so a config change later does
     * not alter this screen's threshold.
     */
    private val firebaseConfig = MellaTroApplication.getInstance().firebaseRemoteConfig
    private val followedInfCount = firebaseConfig.followKeywordInf // 登録すべきキーワードの総数
    private var followedKeywordIds = setOf<Int>() // 現在フォロー中のキーワードの集合

    /**
     * Set by create; an empty array is used when the arguments or the key are absent.
     */
    private val userIds: IntArray by lazy {
        arguments?.getIntArray(BEFORE_FOLLOWED_USERS) ?: IntArray(0)
    }
    /**
     * Sent to tracking when the view is created; falls back to an empty string when absent.
     */
    private val from: String by lazy {
        arguments?.getString(FROM) ?: ""
    }

    /**
     * The custom factory hands this fragment to the ViewModel as its view, which the default
     * no-argument factory cannot do. The store belongs to this fragment instance only, so a
     * recreated fragment gets its own ViewModel.
     */
    private val keywordsViewModelStore = ViewModelStore()
    /**
     * Lazy, so the view model is built on first use, either in onViewCreated or in a later
     * callback, and then reused from the store.
     */
    private val viewModel: FollowKeywordsViewModel by lazy {
        ViewModelProvider(keywordsViewModelStore, object : ViewModelProvider.NewInstanceFactory() {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // cast throws for any requested class other than FollowKeywordsViewModel, so this
                // factory serves only that one type.
                return requireNotNull(modelClass.cast(FollowKeywordsViewModel(
                        this@FollowKeywordsFragment,
                        TimelineLogic.getInstance()
                )))
            }
        })[FollowKeywordsViewModel::class.java]
    }
    /**
     * Assigned in onViewCreated; bindData and the selection listener both depend on that having
     * run.
     */
    private lateinit var adapter: FollowKeywordsAdapter

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the store clears the view model, which cancels its viewModelScope.
        keywordsViewModelStore.clear()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Returns null when no container is given.
        return container?.inflate(R.layout.fragment_mynews_follow_keywords)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Tracking.sendOpenCreateTimelineQuery(from)

        // Sends followedKeywordIds, which only enableFooterButton updates, so it carries the last
        // selection that met the threshold.
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).setOnClickListener {
            FollowPickersActivity.start(
                requireContext(),
                followedKeywordIds,
                userIds
            )
        }

        // Starts disabled; it becomes enabled only when updateFooterStatus finds no keywords left
        // to pick.
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).isEnabled = false
        // Reload repeats the whole load, including the progress indicator.
        requireView().findViewById<TextView>(R.id.reload_button).setOnClickListener { viewModel.onViewCreated() }

        adapter = FollowKeywordsAdapter(requireContext(),
                ArrayList(),
                object : FollowKeywordsAdapter.RegisterKeywordListener {
                    // The parameter shadows the field: the adapter's current selection goes to the
                    // view model, which chooses the footer state, and only then is the adapter
                    // refreshed.
                    override fun onUpdate(followedKeywordIds: Set<Int>) {
                        viewModel.updateFooterStatus(followedKeywordIds, followedInfCount)
                        adapter.updateFollow()
                    }
                })

        val layoutManager = FlexboxLayoutManager(requireContext())
        layoutManager.flexDirection = FlexDirection.ROW
        layoutManager.flexWrap = FlexWrap.WRAP
        layoutManager.justifyContent = JustifyContent.FLEX_START
        layoutManager.alignItems = AlignItems.STRETCH

        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = layoutManager
        (requireView().findViewById<RecyclerView>(R.id.list).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter

        // First load; the result returns through bindData or showError.
        viewModel.onViewCreated()
    }

    /**
     * Hides the reload and loading views and shows the footer. Its text always uses the full
     * threshold; for example, a threshold of 3 puts 3 in the remaining-count text.
     */
    override fun bindData(followKeywordItems: List<FollowKeywordsAdapter.FollowKeywordItemable>) {
        requireView().findViewById<RelativeLayout>(R.id.reload).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE

        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.mynews_follow_keyword_next_text).text = getString(
                R.string.mynews_follow_keyword_next,
                getString(
                        R.string.mynews_follow_keyword_remain,
                        followedInfCount
                )
        )

        // Replaces all rows, so a reload does not append duplicates; the full refresh matches that
        // whole-list change.
        adapter.clear()
        adapter.addItems(followKeywordItems)
        adapter.notifyDataSetChanged()
    }

    /**
     * Hides the footer so the user cannot go on, and shows the reload view.
     */
    override fun showError() {
        requireView().findViewById<RelativeLayout>(R.id.reload).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE

        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).visibility = View.GONE

        MellaTroApplication.getInstance().showNetworkErrorDialog() // 通信エラーの場合はダイアログを表示する
    }

    override fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    /**
     * Fills the remaining-count slot with an empty string, since nothing is left to pick.
     */
    override fun enableFooterButton(keywordIds: Set<Int>) {
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).isEnabled = true
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).setBackgroundResource(R.drawable.bg_radius_4dp_accent_blue)
        requireView().findViewById<TextView>(R.id.mynews_follow_keyword_next_text).text = getString(R.string.mynews_follow_keyword_next, "")
        followedKeywordIds = keywordIds
    }

    /**
     * Greys the button and shows how many more keywords are needed.
     */
    override fun disableFooterButton(restCount: Int) {
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).isEnabled = false
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_keyword_next).setBackgroundResource(R.drawable.bg_radius_4dp_gray_button)
        requireView().findViewById<TextView>(R.id.mynews_follow_keyword_next_text).text = getString(
                R.string.mynews_follow_keyword_next,
                getString(
                        R.string.mynews_follow_keyword_remain,
                        restCount
                )
        )
    }

    companion object {
        private const val BEFORE_FOLLOWED_USERS = "before_followed_users"
        private const val FROM = "from"

        /**
         * Builds the fragment with its arguments in a Bundle, so the values survive the fragment
         * being recreated.
         */
        fun create(userIds: IntArray, from: String): FollowKeywordsFragment {
            return FollowKeywordsFragment().also {
                it.arguments = Bundle().apply {
                    putIntArray(BEFORE_FOLLOWED_USERS, userIds)
                    putString(FROM, from)
                }
            }
        }
    }
}
