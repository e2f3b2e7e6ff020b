/*
 * Shows a bottom sheet that switches between a collapsed bar and an expanded panel through a
 * CommentBottomSheetBehavior on the inflated container, plus a pick button area shown only while
 * collapsed. init first configures the behavior and forces the collapsed state, then wires the
 * pick-area button. Two different buttons report onClickShareToCommunity and the comment header
 * reports onClickLiveComment, all through the listener from setListener. expand and collapse
 * switch visibility immediately, and the behavior callback repeats that switch for collapsed and
 * expanded reports.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.databinding.ViewCommunityMoviePickEmptyBottomSheetBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickedLiveMovieModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityMoviePickEmptyBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_CommunityMoviePickEmptyBottomSheetView(context, attrs, defStyleAttr) {

    interface EventListener {
        fun onClickShareToCommunity()
        fun onClickLiveComment()
    }

    /**
     * Declared before init, so the layout exists when setupBottomSheetBehavior and setupPickLayout
     * run.
     */
    private val binding = ViewCommunityMoviePickEmptyBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    private val bottomSheetBehavior by lazy {
        // Created on first use in init; the cast throws ClassCastException if the container's
        // behavior is not a CommentBottomSheetBehavior.
        BottomSheetBehavior.from(binding.container) as CommentBottomSheetBehavior<ConstraintLayout>
    }
    private var listener: EventListener? = null

    init {
        setupBottomSheetBehavior()
        setupPickLayout()
    }

    private fun setupBottomSheetBehavior() {
        bottomSheetBehavior.apply {
            isHideable = false
            peekHeight = context.resources.getDimensionPixelSize(R.dimen.community_movie_pick_empty_bottom_sheet_peek_height)
            setupCallback(object : CommentBottomSheetBehavior.BottomSheetStateChangeListener {
                override fun onSlide(view: View, offset: Float) {
                    // do nothing
                }

                override fun onDragging(upDragging: Boolean) {
                    // do nothing
                }

                override fun changeBottomSheetState(newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_COLLAPSED -> onCollapsedBottomSheet()
                        BottomSheetBehavior.STATE_EXPANDED -> onExpandedBottomSheet()
                    }
                }
            })
            state = BottomSheetBehavior.STATE_COLLAPSED

            // Applied directly so the collapsed visuals, including the pick area, are in place
            // without waiting for the callback.
            onCollapsedBottomSheet()
        }

        binding.expandedHandleLayout.setOnClickListener {
            collapse()
        }
        // This button and shareToCommunityButton in the pick area send the same
        // onClickShareToCommunity event.
        binding.communityMovieShareButton.setOnClickListener {
            listener?.onClickShareToCommunity()
        }
        binding.collapsedLayout.setOnClickListener {
            expand()
        }
    }

    private fun setupPickLayout() {
        binding.shareToCommunityButton.setOnClickListener {
            listener?.onClickShareToCommunity()
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        // Writes a pixel height into the existing params; changing it in place does not trigger a
        // layout pass, hence requestLayout.
        binding.container.layoutParams.height = maxHeight
        binding.container.requestLayout()
    }

    fun setParams(liveMovieModel: PickedLiveMovieModel?) {
        with(binding.communityMovieShareMoviePickCommentHeader) {
            initView(liveMovieModel)
            // The lambda reads listener at click time, so setting the listener after setParams
            // still works; with a null listener the click does nothing.
            onClickLiveComment = {
                listener?.onClickLiveComment()
            }
        }
    }

    fun setListener(listener: EventListener?) {
        this.listener = listener
    }

    fun expand() {
        bottomSheetBehavior.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_EXPANDED
        }
        onExpandedBottomSheet()
    }

    fun collapse() {
        bottomSheetBehavior.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_COLLAPSED
        }
        onCollapsedBottomSheet()
    }

    /**
     * Only the state changes; the callback handles collapsed and expanded alone, so sections and
     * pick area keep their last visibility.
     */
    fun halfExpand() {
        bottomSheetBehavior.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    fun hide() {
        bottomSheetBehavior.apply {
            // Set before the state so the behavior accepts the hidden state; the other state
            // methods set it back to false.
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun showPickLayout() {
        binding.pickButtonLayout.show()
    }

    /**
     * Public, but every later collapse calls showPickLayout again, so a caller that hides the area
     * must hide it again after each collapse.
     */
    fun hidePickLayout() {
        binding.pickButtonLayout.gone()
    }

    private fun onExpandedBottomSheet() {
        binding.container.setBackgroundResource(R.drawable.bg_modal_news_list)
        binding.expandedHeaderLayout.show()
        binding.expandedContentLayout.show()
        binding.collapsedLayout.gone()
        hidePickLayout()
    }

    private fun onCollapsedBottomSheet() {
        binding.container.setBackgroundResource(R.drawable.bg_radius_12dp_modal_news_list)
        binding.expandedHeaderLayout.gone()
        binding.expandedContentLayout.gone()
        binding.collapsedLayout.show()
        // Ties the pick area to the collapsed state, matching collapsedLayout;
        // onExpandedBottomSheet hides it again.
        showPickLayout()
    }
}
