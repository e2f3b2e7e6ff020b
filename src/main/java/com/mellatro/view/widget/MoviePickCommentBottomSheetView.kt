/*
 * Hosts four alternative bottom sheets (comments, empty movie pick, community movie that cannot be
 * shared, empty community pick) in one wrapper and forwards sizing, state and header setup to
 * whichever one is current. changeVisibility picks the sheet, shows only that one and records the
 * choice in displayMode. hide, collapsed, halfExpand, expand, hidePickLayout and
 * initMoviePickHeaderContents read displayMode, so they act on the sheet chosen by the latest
 * changeVisibility. setParams stores the shared view model and current movie, then listens for
 * local movie-pick broadcasts until the view is detached. A matching pick asks the shared view
 * model to refresh the comment sheet.
 */
package com.mellatro.view.widget

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.LifecycleOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.mellatro.R
import com.mellatro.constants.BroadcastMessage
import com.mellatro.databinding.ViewCommentBottomSheetWrapperBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickResultModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.ui.live.MoviePickCommentHeaderView
import dagger.hilt.android.AndroidEntryPoint

/**
 * Wrapper view that owns its four child sheets through the inflated binding and routes every call
 * to one of them by the stored display mode.
 */
@AndroidEntryPoint
class MoviePickCommentBottomSheetView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Hilt_MoviePickCommentBottomSheetView(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent true, so the four sheets become children of this view during
     * construction and are available to every method afterwards.
     */
    private val binding = ViewCommentBottomSheetWrapperBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )
    private var sharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null
    /**
     * Starts as COMMENT, so before the first changeVisibility call all mode-dependent calls go to
     * the comment sheet.
     */
    private var displayMode: DisplayMode = DisplayMode.COMMENT
    private var lifecycleOwner: LifecycleOwner? = null
    private var liveMovieModel: PickedLiveMovieModel? = null
    private var type: OneFeedFragment.ContentType? = null
    /**
     * Immutable bundle of the inputs setParams needs; build it with Builder.
     */
    class Attribute(
        val sharedViewModel: MoviePickCommentBottomSheetSharedViewModel?,
        val lifecycleOwner: LifecycleOwner?,
        val liveMovieModel: PickedLiveMovieModel?,
        val type: OneFeedFragment.ContentType?
    ) {
        /**
         * Each setter returns the builder itself through apply, so calls can be chained before
         * build(); unset fields stay null.
         */
        data class Builder(
            var sharedViewModel: MoviePickCommentBottomSheetSharedViewModel? = null,
            var lifecycleOwner: LifecycleOwner? = null,
            var liveMovieModel: PickedLiveMovieModel? = null,
            var type: OneFeedFragment.ContentType? = null
        ) {
            fun sharedViewModel(sharedViewModel: MoviePickCommentBottomSheetSharedViewModel?) =
                apply { this.sharedViewModel = sharedViewModel }

            /**
             * Takes a non-null owner, unlike the other setters, but build() still yields null if
             * this setter is never called.
             */
            fun lifecycleOwner(lifecycleOwner: LifecycleOwner) =
                apply { this.lifecycleOwner = lifecycleOwner }

            fun liveMovieModel(liveMovieModel: PickedLiveMovieModel?) =
                apply { this.liveMovieModel = liveMovieModel }

            fun type(type: OneFeedFragment.ContentType?) =
                apply { this.type = type }

            fun build() = Attribute(
                sharedViewModel = sharedViewModel,
                lifecycleOwner = lifecycleOwner,
                liveMovieModel = liveMovieModel,
                type = type
            )
        }
    }

    /**
     * Stops listening for movie-pick broadcasts once the view leaves the window, so the receiver
     * no longer references this view.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterReceiver()
    }

    /**
     * Assigns fields in order and returns at the first null among view model, owner and movie.
     * Fields assigned before that point stay set, and no receiver is registered. type may be null
     * without stopping setup.
     */
    fun setParams(params: Attribute) {
        sharedViewModel = params.sharedViewModel ?: return
        lifecycleOwner = params.lifecycleOwner ?: return
        liveMovieModel = params.liveMovieModel ?: return
        type = params.type
        setSharedViewModel(
            sharedViewModel!!,
            lifecycleOwner!!
        )
        registerReceiver()
    }

    private fun setSharedViewModel(
        viewModel: MoviePickCommentBottomSheetSharedViewModel,
        lifecycleOwner: LifecycleOwner
    ) {
        this.sharedViewModel = viewModel
        val appCompatActivity = lifecycleOwner as AppCompatActivity
    }

    /**
     * Reacts to a movie pick made elsewhere in the app. For example, a pick result for movie 5
     * while liveMovieModel.id is 5 refreshes the comment sheet with the result's news. A pick for
     * movie 7 is ignored.
     */
    private val receiverMoviePick = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // Hard cast: the broadcast must carry a PickResultModel under this key, otherwise the
            // cast throws.
            val pickResult = intent.getSerializableExtra("movie-pick-result") as PickResultModel
            val pickMovieId = pickResult.movieId
            // Without a current movie there is nothing to compare against, so the broadcast is
            // dropped.
            val movieId = liveMovieModel?.id ?: return
            // ピックされた映画IDと現在見ている映画IDが一致する場合の処理をする
            if (pickMovieId == movieId) {
                sharedViewModel?.getNewsAndRequestRefreshCommentBottomSheet(pickResult.news)
            }
        }
    }

    /**
     * Uses the app-local broadcast manager with the MOVIEPICK filter, so only in-process senders
     * of that message reach receiverMoviePick.
     */
    private fun registerReceiver() {
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastManager.registerReceiver(
            receiverMoviePick,
            BroadcastMessage.MOVIEPICK.asIntentFilter()
        )
    }

    private fun unRegisterReceiver() {
        val broadcastManager = LocalBroadcastManager.getInstance(context)
        broadcastManager.unregisterReceiver(receiverMoviePick)
    }

    /**
     * Applies the limit to all four sheets regardless of mode, so the height carries over when
     * changeVisibility switches sheets.
     */
    fun setMaxHeight(maxHeight: Int) {
        binding.commentBottomSheet.setMaxHeight(maxHeight)
        binding.emptyBottomSheet.setMaxHeight(maxHeight)
        binding.communityMovieCanNotShareBottomSheet.setMaxHeight(maxHeight)
        binding.communityMoviePickEmptyBottomSheet.setMaxHeight(maxHeight)
    }

    /**
     * Hides only the sheet for the current mode. NONE does nothing because no sheet is shown.
     */
    fun hide() {
        when (displayMode) {
            DisplayMode.COMMENT -> binding.commentBottomSheet.hide()
            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.hide()
            }

            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                binding.communityMovieCanNotShareBottomSheet.hide()
            }
            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.communityMoviePickEmptyBottomSheet.hide()
            }

            else -> Unit
        }
    }

    /**
     * Dispatches on displayMode like hide. The two community sheets expose collapse rather than
     * collapsed.
     */
    fun collapsed(
        hideable: Boolean = true
    ) {
        when (displayMode) {
            DisplayMode.COMMENT -> binding.commentBottomSheet.collapsed()
            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.collapsed()
            }

            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                binding.communityMovieCanNotShareBottomSheet.collapse()
            }
            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.communityMoviePickEmptyBottomSheet.collapse()
            }

            else -> Unit
        }
    }

    fun halfExpand(
        hideable: Boolean = true
    ) {
        when (displayMode) {
            DisplayMode.COMMENT -> binding.commentBottomSheet.halfExpand()
            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.halfExpand()
            }

            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                binding.communityMovieCanNotShareBottomSheet.halfExpand()
            }

            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.communityMoviePickEmptyBottomSheet.halfExpand()
            }

            else -> Unit
        }
    }

    fun expand(
        hideable: Boolean = true
    ) {
        when (displayMode) {
            DisplayMode.COMMENT -> binding.commentBottomSheet.expand()
            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.expand()
            }

            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                binding.communityMovieCanNotShareBottomSheet.expand()
            }

            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.communityMoviePickEmptyBottomSheet.expand()
            }

            else -> Unit
        }
    }

    /**
     * Makes exactly one sheet visible, or none for NONE, and then stores the mode. Storing it last
     * means later dispatching calls target the sheet that was just shown.
     */
    fun changeVisibility(displayMode: DisplayMode) {
        when (displayMode) {
            DisplayMode.COMMENT -> {
                // The isVisible setter sets GONE when false, matching the gone() calls used for
                // the community sheets.
                binding.emptyBottomSheet.isVisible = false
                binding.commentBottomSheet.isVisible = true
                binding.communityMovieCanNotShareBottomSheet.gone()
                binding.communityMoviePickEmptyBottomSheet.gone()
            }

            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.isVisible = true
                binding.commentBottomSheet.isVisible = false
                binding.communityMovieCanNotShareBottomSheet.gone()
                binding.communityMoviePickEmptyBottomSheet.gone()
            }

            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                binding.emptyBottomSheet.gone()
                binding.commentBottomSheet.gone()
                binding.communityMovieCanNotShareBottomSheet.show()
                binding.communityMoviePickEmptyBottomSheet.gone()
            }

            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.gone()
                binding.commentBottomSheet.gone()
                binding.communityMovieCanNotShareBottomSheet.gone()
                binding.communityMoviePickEmptyBottomSheet.show()
            }

            DisplayMode.NONE -> {
                binding.emptyBottomSheet.gone()
                binding.commentBottomSheet.gone()
                binding.communityMovieCanNotShareBottomSheet.gone()
                binding.communityMoviePickEmptyBottomSheet.gone()
            }

        }
        this.displayMode = displayMode
    }

    /**
     * These four setters configure a sheet directly, whatever the current mode, so a sheet can be
     * prepared before changeVisibility shows it.
     */
    fun setEmptyModeParam(params: MoviePickEmptyBottomSheetView.Attribute) {
        binding.emptyBottomSheet.setParams(params)
    }

    fun setCommentModeParam(params: CommentBottomSheetView.Attribute) {
        binding.commentBottomSheet.setParams(params)
    }

    fun setCommunityMovieCanNotShareModeParam(liveMovieModel: PickedLiveMovieModel?) {
        binding.communityMovieCanNotShareBottomSheet.setParams(liveMovieModel)
    }

    fun setCommunityMoviePickEmptyModeParam(liveMovieModel: PickedLiveMovieModel?) {
        binding.communityMoviePickEmptyBottomSheet.setParams(liveMovieModel)
    }

    /**
     * The cannot-share community sheet and NONE have no pick layout to hide, so they fall through
     * to Unit.
     */
    fun hidePickLayout() {
        when (displayMode) {
            DisplayMode.COMMENT -> {
                binding.commentBottomSheet.hidePickLayout()
            }
            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.hidePickLayout()
            }
            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.communityMoviePickEmptyBottomSheet.hidePickLayout()
            }
            else -> Unit
        }
    }

    /**
     * Call after changeVisibility, because the branch is chosen from displayMode. model is used
     * only by the empty-pick header. The other modes just hide a header or install click
     * listeners.
     */
    fun initMoviePickHeaderContents(model: PickedLiveMovieModel?) {
        when (displayMode) {
            DisplayMode.COMMENT -> {
                binding.commentBottomSheet.forceFollowAndReadHeader.gone()
            }
            DisplayMode.MOVIE_PICK_EMPTY -> {
                binding.emptyBottomSheet.findViewById<MoviePickCommentHeaderView>(R.id.emptyMoviePickHeaderContents).apply {
                    initView(model)
                    // The handlers read sharedViewModel at click time. Until setParams has stored
                    // one, the clicks do nothing.
                    onClickLiveComment = {
                        sharedViewModel?.postShowLiveComment()
                    }
                }
            }
            DisplayMode.COMMUNITY_MOVIE_CAN_NOT_SHARE -> {
                binding.communityMovieCanNotShareBottomSheet.setListener(object :
                    CommunityMovieCanNotShareBottomSheetView.EventListener {
                    override fun onClickLiveComment() {
                        sharedViewModel?.postShowLiveComment()
                    }
                })
            }
            DisplayMode.COMMUNITY_MOVIE_PICK_EMPTY -> {
                binding.communityMoviePickEmptyBottomSheet.setListener(object :
                    CommunityMoviePickEmptyBottomSheetView.EventListener {
                    override fun onClickShareToCommunity() {
                        sharedViewModel?.postShowShareToCommunityBottomSheet()
                    }

                    override fun onClickLiveComment() {
                        sharedViewModel?.postShowLiveComment()
                    }
                })
            }
            else -> Unit
        }
    }

    /**
     * Always targets the comment sheet, whatever the current display mode.
     */
    fun sendBodyLogIfNeeded() {
        binding.commentBottomSheet.sendBodyLogIfNeeded()
    }

    /**
     * NONE hides every sheet and turns the dispatching methods into no-ops.
     */
    enum class DisplayMode {
        COMMENT, MOVIE_PICK_EMPTY, COMMUNITY_MOVIE_CAN_NOT_SHARE, COMMUNITY_MOVIE_PICK_EMPTY, NONE
    }
}
