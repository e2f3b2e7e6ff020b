/*
 * Shows a bottom sheet that switches between a collapsed bar and an expanded panel through a
 * CommentBottomSheetBehavior on the inflated container. init configures the behavior once, forces
 * the collapsed state and wires taps so the collapsed bar expands and the expanded handle
 * collapses. expand and collapse set the state and switch visibility right away, and the
 * registered callback repeats that switch when the behavior reports a collapsed or expanded state.
 * Clicks on the comment header reach the caller only through the listener from setListener.
 */
package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.databinding.ViewCommunityMovieCanNotShareBottomSheetBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickedLiveMovieModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommunityMovieCanNotShareBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_CommunityMovieCanNotShareBottomSheetView(context, attrs, defStyleAttr) {

    interface EventListener {
        fun onClickLiveComment()
    }

    /**
     * Declared before init, so the layout is inflated and attached to this view before
     * setupBottomSheetBehavior reads it.
     */
    private val binding = ViewCommunityMovieCanNotShareBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
    private val bottomSheetBehavior by lazy {
        // Created on first use, which is the init call; the cast throws ClassCastException if the
        // container's behavior is not a CommentBottomSheetBehavior.
        BottomSheetBehavior.from(binding.container) as CommentBottomSheetBehavior<ConstraintLayout>
    }
    private var listener: EventListener? = null

    init {
        setupBottomSheetBehavior()
    }

    private fun setupBottomSheetBehavior() {
        bottomSheetBehavior.apply {
            isHideable = false
            peekHeight = context.resources.getDimensionPixelSize(R.dimen.community_movie_can_not_share_bottom_sheet_peek_height)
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

            // Applied directly so the collapsed visuals are in place without waiting for a state
            // report from the callback.
            onCollapsedBottomSheet()
        }

        binding.expandedHandleLayout.setOnClickListener {
            collapse()
        }
        binding.collapsedLayout.setOnClickListener {
            expand()
        }
    }

    fun setMaxHeight(maxHeight: Int) {
        // Writes a pixel height into the existing params object; changing it in place does not
        // trigger a layout pass, hence requestLayout.
        binding.container.layoutParams.height = maxHeight
        binding.container.requestLayout()
    }

    fun setParams(liveMovieModel: PickedLiveMovieModel?) {
        with(binding.moviePickCommentHeader) {
            initView(liveMovieModel)
            // The lambda reads listener at click time, so a listener set after setParams is still
            // used, and a null listener makes the click do nothing.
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
     * Only the state changes here; the callback switches visuals for collapsed and expanded alone,
     * so the sections keep whatever was last applied.
     */
    fun halfExpand() {
        bottomSheetBehavior.apply {
            isHideable = false
            state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    fun hide() {
        bottomSheetBehavior.apply {
            // Set before the state so the behavior accepts the hidden state; every other state
            // method sets it back to false.
            isHideable = true
            state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    private fun onExpandedBottomSheet() {
        binding.container.setBackgroundResource(R.drawable.bg_modal_news_list)
        binding.expandedHeaderLayout.show()
        binding.expandedContentLayout.show()
        binding.collapsedLayout.gone()
    }

    private fun onCollapsedBottomSheet() {
        binding.container.setBackgroundResource(R.drawable.bg_radius_12dp_modal_news_list)
        binding.expandedHeaderLayout.gone()
        binding.expandedContentLayout.gone()
        binding.collapsedLayout.show()
    }
}
