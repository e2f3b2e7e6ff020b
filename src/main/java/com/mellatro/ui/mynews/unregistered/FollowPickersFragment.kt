/*
 * Shows users to follow before a personal timeline is created, acting as the view for
 * FollowPickersViewModel. onViewCreated wires the footer, the retry button and the adapter, then
 * asks the view model to load, and the view model answers through bindData, showError,
 * showProgress and the footer callbacks. Each selection change in the adapter goes to
 * updateFooterStatus with a remote-config limit, and enableFooterButton stores the ids that the
 * footer click later sends, with the keyword ids, to createMyNews. On success goCreatedMynews
 * writes flags and restarts the app.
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
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.inflate
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.TemporaryFollowLogic
import com.mellatro.logic.TimelineLogic
import com.mellatro.logic.Tracking
import com.mellatro.logic.UserLogic
import com.mellatro.service.UserService
import com.mellatro.util.Preferences
import com.mellatro.view.fragment.FragmentBase

class FollowPickersFragment : FragmentBase(), FollowPickersContract.View {

    companion object {
        private const val FOLLOWED_KEYWORDS_KEY = "followed_keywords_key"
        private const val BEFORE_FOLLOWED_USERS = "before_followed_users"

        fun create(followedKeywordIds: IntArray, userIds: IntArray): FollowPickersFragment {
            return FollowPickersFragment().apply {
                val bundle = Bundle()
                bundle.putIntArray(FOLLOWED_KEYWORDS_KEY, followedKeywordIds)
                bundle.putIntArray(BEFORE_FOLLOWED_USERS, userIds)

                arguments = bundle
            }
        }
    }

    /**
     * Keyword ids from the arguments are merged with the following query ids from UserService, and
     * toSet drops duplicates. If the arguments lack the array, the service is not queried and the
     * set is empty.
     */
    private val followedKeywordIds: Set<Int> by lazy {
        val ks = arguments?.getIntArray(FOLLOWED_KEYWORDS_KEY)?.let {
            val ssqIds = UserService.getInstance().getFollowingQueryIds()
            it.plus(ssqIds.toIntArray())
        }
        ks?.toSet() ?: emptySet()
    }
    /**
     * Users already followed before this screen; empty when the argument is missing.
     */
    private val beforeFollowedUserIds: Set<Int> by lazy {
        val ks = arguments?.getIntArray(BEFORE_FOLLOWED_USERS)
        ks?.toSet() ?: emptySet()
    }

    /**
     * This store is owned by the fragment instead of the fragment's own ViewModelStore, so the
     * view model lives only as long as this instance.
     */
    private val pickersViewModelStore = ViewModelStore()

    private val viewModel by lazy {
        // A custom factory is needed because the ViewModel takes this fragment as its view. The
        // store belongs to this fragment instance, so the factory runs once per instance.
        ViewModelProvider(pickersViewModelStore, object : ViewModelProvider.NewInstanceFactory() {
                    override fun <T : ViewModel> create(modelClass: Class<T>): T {
                        val viewModel = FollowPickersViewModel(this@FollowPickersFragment, TimelineLogic.getInstance())
                        return requireNotNull(modelClass.cast(viewModel))
                    }
                })
                .get(FollowPickersViewModel::class.java)
    }
    private val firebaseConfig = MellaTroApplication.getInstance().firebaseRemoteConfig
    /**
     * The limit is read once from remote config at construction, passed to updateFooterStatus and
     * shown as the first remaining count.
     */
    private val followedInfCount = firebaseConfig.followUserInf

    private lateinit var adapter: FollowPickersAdapter
    /**
     * Holds the ids last passed to enableFooterButton, which the footer click sends.
     */
    private var followedUserIds: Set<Int> = emptySet()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return container?.inflate(R.layout.fragment_mynews_follow_pickers, false)
    }

    override fun onDestroy() {
        // Clearing the store ends the view model, which holds this fragment as its view.
        pickersViewModelStore.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        Tracking.sendOpenCreateTimelineUser()

        // フッター
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).setOnClickListener {
            viewModel.createMyNews(followedKeywordIds, followedUserIds)
        }
        // Starts disabled so the footer cannot submit before the presenter enables it.
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).isEnabled = false
        // エラー時のリトライボタン
        requireView().findViewById<TextView>(R.id.reload_button).setOnClickListener {
            // Retry reruns the same load as the first open.
            viewModel.onViewCreated()
        }
        // リスト
        adapter = FollowPickersAdapter(requireContext(), ArrayList(), object : FollowPickersAdapter.RegisterPickerListener {
            // Each change in the adapter's selection lets the presenter choose between enabling
            // and disabling the footer, and then the adapter redraws its follow states.
            override fun onUpdate(followedUserIds: Set<Int>) {
                viewModel.updateFooterStatus(followedUserIds, followedInfCount)
                adapter.updateFollow()
            }
        })
        (requireView().findViewById<RecyclerView>(R.id.list).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
        requireView().findViewById<RecyclerView>(R.id.list).layoutManager = LinearLayoutManager(requireActivity())
        requireView().findViewById<RecyclerView>(R.id.list).setHasFixedSize(true)
        requireView().findViewById<RecyclerView>(R.id.list).adapter = adapter
        // データ読み込み
        viewModel.onViewCreated()
    }

    override fun bindData(followPickerItems: List<FollowPickersAdapter.FollowPickerItemable>) {
        requireView().findViewById<RelativeLayout>(R.id.reload).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).visibility = View.VISIBLE
        // Before any selection the footer shows the full limit as remaining.
        requireView().findViewById<TextView>(R.id.mynews_follow_picker_next_text).text = getString(R.string.mynews_follow_picker_end, getString(R.string.mynews_follow_picker_remain, followedInfCount))

        adapter.clear()
        adapter.addItems(followPickerItems)
        // Preselected users are applied after the new items are added, and the footer is judged
        // against them as if they had been picked.
        if (beforeFollowedUserIds.isNotEmpty()) {
            adapter.setBeforeFollowedUsers(beforeFollowedUserIds)
            viewModel.updateFooterStatus(beforeFollowedUserIds, followedInfCount)
        }
        adapter.notifyDataSetChanged()
    }

    override fun showError() {
        requireView().findViewById<RelativeLayout>(R.id.reload).visibility = View.VISIBLE
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).visibility = View.GONE
        MellaTroApplication.getInstance().showNetworkErrorDialog()
    }

    override fun showProgress() {
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.VISIBLE
    }

    override fun enableFooterButton(userIds: Set<Int>) {
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).isEnabled = true
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).setBackgroundResource(R.drawable.bg_radius_4dp_accent_blue)
        // With an empty argument the footer text drops the remaining-count part.
        requireView().findViewById<TextView>(R.id.mynews_follow_picker_next_text).text = getString(R.string.mynews_follow_picker_end, "")
        this.followedUserIds = userIds
    }

    override fun disableFooterButton(restCount: Int) {
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).isEnabled = false
        requireView().findViewById<FrameLayout>(R.id.mynews_follow_picker_next).setBackgroundResource(R.drawable.bg_radius_4dp_gray_button)
        requireView().findViewById<TextView>(R.id.mynews_follow_picker_next_text).text = getString(R.string.mynews_follow_picker_end, getString(R.string.mynews_follow_picker_remain, restCount))
    }

    /**
     * Hides the loading overlay and raises the level of a temporary user, then writes the timeline
     * flags before the app restart is called.
     */
    override fun goCreatedMynews() {
        requireView().findViewById<FrameLayout>(R.id.loading).visibility = View.GONE
        if (UserLogic.getInstance().isTemporary) {
            SelfLogic.getInstance().updateUserLevel()
        }
        TemporaryFollowLogic.getInstance().setTimelineUsed(requireContext(), true)
        Preferences.setShowForceTimeline(requireContext(), true)
        Preferences.setNeedToCreateMyNewsOverlay(requireContext(), true)
        MellaTroApplication.getInstance().restart()
    }
}
