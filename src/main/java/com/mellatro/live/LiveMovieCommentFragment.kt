/*
 * Shows the comments of one live movie in a reversed RecyclerView and fills it from Firebase
 * database listeners reached through LiveMovieLogic. Each full load starts in
 * getCurrentMovieMessages. It clears the adapter, fetches the muted users, then picks a path by
 * room status: a live room loads once and attaches child listeners for new, changed and removed
 * messages, while an on-demand room loads messages at a playback time. Comments that arrive while
 * the list is scrolled away are counted, and past a threshold a fading button offers a jump to the
 * newest one. Listener references are kept so they can be detached with the key they were attached
 * under, and bus events arrive only between onResume and onPause.
 */
package com.mellatro.live

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.facebook.CallbackManager
import com.google.firebase.database.ChildEventListener
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.databinding.FragmentLiveMovieCommentBinding
import com.mellatro.event.live.LiveCommentFetchEndEvent
import com.mellatro.event.live.LiveCommentFetchStartEvent
import com.mellatro.event.live.LiveCommentRefreshEvent
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.isTopShown
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.firebase.SimpleChildEventListener
import com.mellatro.firebase.SimpleValueEventListener
import com.mellatro.firebase.dto.LiveMessageDto
import com.mellatro.firebase.dto.LiveRoomStatusType
import com.mellatro.logic.LiveCommentLikeLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.LogicListener
import com.mellatro.logic.MuteLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.UserLogic
import com.mellatro.model.Analytics
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.UserModel
import com.mellatro.model.list.UserList
import com.mellatro.ui.controllers.viewBinding
import com.mellatro.ui.live.CommentUserDetailMenuBottomSheet
import com.mellatro.util.HookableLinkMovementMethodListenerImpl
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlin.concurrent.withLock
import org.greenrobot.eventbus.Subscribe

@AndroidEntryPoint
class LiveMovieCommentFragment : Hilt_LiveMovieCommentFragment() {

    /**
     * Binds the layout inflated in onCreateView; several asynchronous callbacks below check
     * isCreated() before they touch the views or the adapter.
     */
    private val binding: FragmentLiveMovieCommentBinding by viewBinding(
        FragmentLiveMovieCommentBinding::bind
    )

    @Inject
    lateinit var analytics: Analytics

    private lateinit var adapter: MovieCommentAdapter
    private var model: PickedLiveMovieModel? = null

    /**
     * Read from arguments in onViewCreated; it picks the load path in getCurrentMovieMessages and
     * is passed on to the adapter.
     */
    private lateinit var liveRoomStatusType: LiveRoomStatusType

    /**
     * Holds the first value of the pair from adapter.init; the new-message listener is attached
     * and later detached with this key, so it must still be the key in use when detach runs.
     */
    private var messageStartAtKey: String? = null

    private var callbackManager: CallbackManager? = null
    /**
     * Start point for getNewMessages, taken from the second value of an adapter pair; each full
     * reload resets it to null.
     */
    private var messageStartAt: Long? = null
    /**
     * Counts comments that arrived while the list was away from the top; it returns to zero on
     * every scroll to top, on showing the button and on a button click.
     */
    private var newCommentBufferingCount = 0
    /**
     * Users whose comments the adapter filters out; replaced on every full reload and extended by
     * a mute result.
     */
    private var mutedList: UserList = UserList()
    /**
     * Serialises only the batch callback in getNewMessages.
     */
    private val lock = ReentrantLock()
    private var newMessageListener: ChildEventListener? = null
    private var changeMessageListener: ChildEventListener? = null
    /**
     * With the next flag, a show or hide request made while a fade is running is dropped, not
     * queued.
     */
    private var isNewCommentButtonShown: Boolean = false
    private var isNewCommentFadeAnimating: Boolean = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // newInstance always puts this argument, and the non-null cast depends on it.
        liveRoomStatusType =
            arguments?.getSerializable(KEY_LIVE_ROOM_STATUS) as LiveRoomStatusType

        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        }
        callbackManager = CallbackManager.Factory.create()
        // initArguments must run before initUIComponents, because initListView reads the model
        // through getLiveMovieId() and starts the first load.
        initArguments(savedInstanceState)
        initUIComponents()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return container?.inflate(R.layout.fragment_live_movie_comment)
    }

    override fun onPause() {
        // Unregistering here pairs with the register in onResume, so refresh events reach this
        // fragment only while it is resumed.
        BusHolder.getBus().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BusHolder.getBus().register(this)
    }

    @Subscribe
    fun onReceiveLiveCommentRefreshEvent(event: LiveCommentRefreshEvent) {
        // A refresh reloads the whole list at the playback position the event carries.
        getCurrentMovieMessages(event.movieCurrentPosition)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only the model is saved; the room status is read again from arguments, which the
        // framework keeps.
        outState.putSerializable(KEY_MODEL, model)
    }

    override fun onDestroyView() {
        // Clears the adapter's data and detaches the message listeners along with the view.
        adapter.clear()
        LiveMovieLogic.detachNewMessages(getLiveMovieId(), messageStartAtKey, newMessageListener)
        LiveMovieLogic.detachChangeMessage(getLiveMovieId(), changeMessageListener)
        super.onDestroyView()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_MUTED -> {
                // The bottom sheet returns the muted user under this extra; adding it to mutedList
                // filters later comments, while removeMutedComments drops the ones already shown.
                val user = data?.getSerializableExtra("mute_result") as UserModel
                mutedList.add(user)
                adapter.removeMutedComments(user)
            }
        }
    }

    private fun initArguments(savedInstanceState: Bundle?) {
        // Saved state wins over arguments, so a recreated fragment keeps the model written in
        // onSaveInstanceState.
        if (savedInstanceState == null) {
            if (arguments != null) {
                model = arguments?.getSerializable(KEY_MODEL) as? PickedLiveMovieModel
            }
        } else {
            model = savedInstanceState.getSerializable(KEY_MODEL) as? PickedLiveMovieModel
        }
    }

    private fun initUIComponents() {
        initListView()
        initNewCommentButton()
    }

    private fun initListView() {
        binding.list.apply {
            val ctx = requireContext()
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            // With reverseLayout, adapter position 0 sits at the bottom edge of the list.
            layoutManager = NoInitScrollLinearLayoutManager(ctx).apply { reverseLayout = true }
            val simpleDividerItemDecoration =
                androidx.recyclerview.widget.DividerItemDecoration(
                    ctx,
                    androidx.recyclerview.widget.DividerItemDecoration.VERTICAL
                )
            // If the drawable cannot be loaded, the decoration keeps its default divider.
            ContextCompat.getDrawable(ctx, R.drawable.live_comment_divider)
                ?.let { drawable -> simpleDividerItemDecoration.setDrawable(drawable) }
            addItemDecoration(simpleDividerItemDecoration)
            this@LiveMovieCommentFragment.adapter = MovieCommentAdapter(
                ctx,
                getLiveMovieId(),
                liveRoomStatusType,
                analytics
            ).apply {
                setUserClickListener {
                    getUser(it)
                }
                // A null key from the adapter ends loading, as loadMore returns at once.
                setLoadMoreListener {
                    loadMore(it)
                }
                setOndemandLikeClickListener {
                    if (isCreated()) {
                        CommentNoticeDialogFragment.show(
                            requireActivity().supportFragmentManager,
                            CommentNoticeDialogFragment.ActionType.LIKE,
                            model?.liveMovieType
                        )
                    }
                }
                setLinkClickListener(HookableLinkMovementMethodListenerImpl(this@LiveMovieCommentFragment))
            }.also {
                // Passing true to swapAdapter removes and recycles any views from a previous
                // adapter.
                swapAdapter(it, true)
            }
        }
        // The first load runs at position 0, which getCurrentMovie turns into the movie's start
        // time.
        getCurrentMovieMessages()
    }

    private fun initNewCommentButton() {
        binding.newCommentBtn.hide()
        // A click hides the button, jumps to the newest comment and clears the buffered count, so
        // the threshold counts again from zero.
        binding.newCommentBtn.setOnClickListener {
            hideNewCommentButton()
            binding.list.scrollToTop()
            newCommentBufferingCount = 0
        }
    }

    /**
     * Each batch moves messageStartAt forward to the adapter's returned value, so the next call
     * continues from there. The adapter's callback adds the batch size to the buffer; with the top
     * visible the list scrolls, otherwise the button appears once the buffer exceeds the
     * threshold, for example batches of 3 and 3 reach 6 > 5.
     */
    fun getNewMessages(currentPosition: Long = 0) {
        LiveMovieLogic.getMessages(
            getLiveMovieId(),
            messageStartAt,
            getCurrentMovie(currentPosition),
            SimpleValueEventListener(this).changed {
                lock.withLock {
                    if (isCreated()) {
                        val pair = adapter.addNewComments(
                            it,
                            mutedList
                        ) {
                            newCommentBufferingCount += it
                            if (binding.list.isTopShown()) {
                                newCommentBufferingCount = 0
                                binding.list.scrollToTop()
                            } else if (newCommentBufferingCount > COMMENT_BUFFERING_THRESHOLD) {
                                newCommentBufferingCount = 0
                                showNewCommentButton()
                            }
                        }
                        pair?.apply { messageStartAt = second }
                    }
                }
            }
        )
    }

    fun getCurrentMovieMessages(currentPosition: Long = 0) {
        // This path always posts the start event, but the matching end event is posted only from
        // the on-demand callback.
        BusHolder.getBus().post(LiveCommentFetchStartEvent())
        hideNewCommentButton()
        adapter.clear()
        messageStartAt = null
        newCommentBufferingCount = 0
        binding.progress.show()
        // The muted list is fetched before any messages so the first batch is already filtered;
        // success and failure take the same path, using the returned list or an empty one.
        MuteLogic.getInstance().muted(object : LogicListener<UserList> {
            override fun onSuccess(result: UserList?) {
                mutedList = result ?: UserList()
                // OPEN, ONAIR and CLOSE share the live path; any other status starts no load and
                // leaves the progress view showing.
                when (liveRoomStatusType) {
                    LiveRoomStatusType.OPEN -> getMessages(mutedList)
                    LiveRoomStatusType.ONAIR -> getMessages(mutedList)
                    LiveRoomStatusType.CLOSE -> getMessages(mutedList)
                    LiveRoomStatusType.ON_DEMAND -> getMessagesOndemand(mutedList, currentPosition)
                    else -> {}
                }
            }

            override fun onFailure(e: Throwable, result: UserList?) {
                mutedList = result ?: UserList()
                when (liveRoomStatusType) {
                    LiveRoomStatusType.OPEN -> getMessages(mutedList)
                    LiveRoomStatusType.ONAIR -> getMessages(mutedList)
                    LiveRoomStatusType.CLOSE -> getMessages(mutedList)
                    LiveRoomStatusType.ON_DEMAND -> getMessagesOndemand(mutedList, currentPosition)
                    else -> {}
                }
            }
        }, true)
    }

    /**
     * Fetches once at the absolute time from getCurrentMovie and attaches no listeners, so the
     * list stays fixed until the next refresh event.
     */
    private fun getMessagesOndemand(mutedUserList: UserList, currentPosition: Long) {
        LiveMovieLogic.getMessages(
            getLiveMovieId(),
            getCurrentMovie(currentPosition),
            SimpleValueEventListener(this).changed {
                binding.progress.gone()
                // adapter.init replaces the list contents; the pair's second value becomes the
                // start point that getNewMessages reads.
                val pair = adapter.init(it, mutedUserList)
                messageStartAt = pair?.second
                BusHolder.getBus().post(LiveCommentFetchEndEvent())
            }
        )
    }

    private fun getMessages(mutedUserList: UserList) {
        LiveMovieLogic.getMessages(getLiveMovieId(), SimpleValueEventListener(this).changed {
            binding.progress.gone()
            val pair = adapter.init(it, mutedUserList)
            // The listeners of an earlier load are detached under the key they were attached with.
            LiveMovieLogic.detachNewMessages(getLiveMovieId(), messageStartAtKey, newMessageListener)
            LiveMovieLogic.detachChangeMessage(getLiveMovieId(), changeMessageListener)
            // If the adapter returns no pair, the key is null, and the listeners are attached with
            // a null key.
            messageStartAtKey = pair?.first
            attachNewsMessageListener(messageStartAtKey)
            attachListChangeMessageListener()

            // Each delivery computes liked comment ids from the snapshot and replaces the stored
            // set for this movie as a whole.
            LiveMovieLogic.getLikedComments(getLiveMovieId(), SimpleValueEventListener(this).changed {
                val likedCommentIds = adapter.analyzeLikedComments(it)
                LiveCommentLikeLogic.replace(requireContext(), getLiveMovieId(), likedCommentIds)
            })
        })
    }

    private fun attachNewsMessageListener(messageStartAtKey: String?) {
        newMessageListener = SimpleChildEventListener(this)
            .added { dataSnapshot, _ ->
                val isAtTop = binding.list.isTopShown()
                adapter.addNewComment(
                    dataSnapshot,
                    mutedList
                ) { success, count ->
                    newCommentBufferingCount += count
                    // Because success with count > 0 always scrolls, the buffer only grows toward
                    // the threshold on the other results. Example: not at top, counter at 5, one
                    // comment added without success gives 6 > 5 and shows the button.
                    when {
                        (success && count > 0) || isAtTop -> {
                            newCommentBufferingCount = 0
                            binding.list.scrollToTop()
                        }
                        newCommentBufferingCount > COMMENT_BUFFERING_THRESHOLD -> {
                            newCommentBufferingCount = 0
                            showNewCommentButton()
                        }
                    }
                }
            }
        LiveMovieLogic.attachNewMessages(getLiveMovieId(), messageStartAtKey, newMessageListener)
    }

    private fun attachListChangeMessageListener() {
        changeMessageListener = SimpleChildEventListener(this)
            .changed { snapshot, _ ->
                adapter.changeComment(snapshot)
            }
            .removed { snapshot ->
                adapter.removeComment(snapshot)
            }
        // The change listener takes no start key, so edits and deletions of any message in the
        // room reach the adapter.
        LiveMovieLogic.attachChangeMessages(getLiveMovieId(), changeMessageListener)
    }

    private fun getCurrentMovie(currentPosition: Long = 0): Long {
        // currentPosition is added to epoch milliseconds, so it must be in milliseconds. Example:
        // start 1,000,000 and position 30,000 give 1,030,000; with no model, the current time is
        // used instead.
        val startDate = model?.movieStartDate ?: Date()
        return startDate.time + currentPosition
    }

    private fun showNewCommentButton() {
        // A show request is ignored while any fade runs or when the button is already up; the
        // flags change only when the fade ends.
        if (isNewCommentFadeAnimating || isNewCommentButtonShown) {
            return
        }

        isNewCommentFadeAnimating = true
        ViewAnimation.fadeIn(context, binding.newCommentBtn) {
            // The flags and isEnabled are updated only if the view still exists when the fade
            // completes.
            if (isCreated()) {
                isNewCommentFadeAnimating = false
                isNewCommentButtonShown = true
                binding.newCommentBtn.isEnabled = true
            }
        }
    }

    private fun hideNewCommentButton() {
        // Hiding is ignored during a fade or when the button is already hidden, so repeated
        // reloads do not restart the fade-out.
        if (isNewCommentFadeAnimating || !isNewCommentButtonShown) {
            return
        }

        isNewCommentFadeAnimating = true
        ViewAnimation.fadeOut(
            context,
            binding.newCommentBtn,
            0L,
            DURATION_PREMIUM_OVERLAY_ANIMATION
        ) {
            if (isCreated()) {
                isNewCommentFadeAnimating = false
                isNewCommentButtonShown = false
                binding.newCommentBtn.isEnabled = false
            }
        }
    }

    private fun loadMore(olderThanKey: String?) {
        // A null key means there is nothing older to fetch.
        olderThanKey ?: return
        LiveMovieLogic.loadMoreMessages(
            getLiveMovieId(),
            olderThanKey,
            SimpleValueEventListener(this).changed {
                // Older pages are filtered with the current muted list, the same as live comments.
                adapter.addOldComments(it, mutedList)
            })
    }

    /**
     * Loads the comment author's profile and opens the user menu with REQUEST_CODE_MUTED, whose
     * result comes back through onActivityResult.
     */
    private fun getUser(dto: LiveMessageDto) {
        UserLogic.getInstance()
            .getUser(
                dto.createdUserId,
                SimpleLogicListener<UserModel>(this).success {
                    // A null user or a destroyed view skips the sheet without any message.
                    if (it != null && isCreated()) {
                        CommentUserDetailMenuBottomSheet.newInstance(
                            this,
                            REQUEST_CODE_MUTED,
                            it
                        )
                            .show(parentFragmentManager, "user")
                    }
                })
    }

    private fun getLiveMovieId(): Int {
        // Every Firebase path here is keyed by this id, and a fixed fallback is used when no model
        // is set.
        return model?.id ?: 1
    }

    companion object {
        private const val KEY_MODEL = "model"
        private const val REQUEST_CODE_MUTED = 1024
        private const val KEY_LIVE_ROOM_STATUS = "key_live_room_status"
        private const val DURATION_PREMIUM_OVERLAY_ANIMATION = 800L
        private const val COMMENT_BUFFERING_THRESHOLD = 5

        /**
         * The model may be null, but the status is required, since onViewCreated casts it as
         * non-null.
         */
        fun newInstance(
            model: PickedLiveMovieModel?,
            liveRoomStatusType: LiveRoomStatusType
        ): LiveMovieCommentFragment {
            return LiveMovieCommentFragment().apply {
                val args = Bundle().apply {
                    putSerializable(KEY_MODEL, model)
                    putSerializable(KEY_LIVE_ROOM_STATUS, liveRoomStatusType)
                }
                arguments = args
            }
        }
    }
}
