/*
 * Shows a bottom sheet for an empty pick list, with a pick button that opens the pick screen for
 * the current movie. Construction inflates the binding and wires the sheet's behavior and state
 * callback. The host must then call setParams so the button, half-expand ratio and peek height are
 * applied. State changes swap between the collapsed and expanded headers and backgrounds. Two
 * flags let only one pick-layout slide animation run at a time.
 */
package com.mellatro.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.R
import com.mellatro.databinding.ViewMoviePickEmptyBottomSheetBinding
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieSharedViewModel
import com.mellatro.logic.PickLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.util.PixelCalculator
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import com.mellatro.view.animation.ViewAnimation
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base so the view can take injection; the sheet's behavior is set up
 * in the init block.
 */
@AndroidEntryPoint
class MoviePickEmptyBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : Hilt_MoviePickEmptyBottomSheetView(context, attrs, defStyleAttr) {

    /**
     * Immutable set of options passed to setParams; any null field means that setting is left
     * unchanged.
     */
    class Attribute(
        val lifecycleOwner: LifecycleOwner?,
        val peekHeight: Int?,
        val halfExpandRatio: Float?,
        val liveMovieModel: PickedLiveMovieModel?,
        val sharedViewModel: LiveMovieSharedViewModel?
    ) {
        data class Builder(
            var lifecycleOwner: LifecycleOwner? = null,
            var peekHeight: Int? = null,
            var halfExpandRatio: Float? = null,
            var liveMovieModel: PickedLiveMovieModel? = null,
            var sharedViewModel: LiveMovieSharedViewModel? = null
        ) {
            /**
             * Unlike the other setters, this one takes a non-null owner, though build still
             * accepts a builder left at null.
             */
            fun lifecycleOwner(lifecycleOwner: LifecycleOwner) = apply {
                this.lifecycleOwner = lifecycleOwner
            }

            fun peekHeight(peekHeight: Int?) = apply {
                this.peekHeight = peekHeight
            }

            fun halfExpandRatio(halfExpandRatio: Float?) = apply {
                this.halfExpandRatio = halfExpandRatio
            }

            fun liveMovieModel(liveMovieModel: PickedLiveMovieModel?) = apply {
                this.liveMovieModel = liveMovieModel
            }

            fun sharedViewModel(sharedViewModel: LiveMovieSharedViewModel?) = apply {
                this.sharedViewModel = sharedViewModel
            }

            fun build() = Attribute(
                lifecycleOwner,
                peekHeight,
                halfExpandRatio,
                liveMovieModel,
                sharedViewModel
            )
        }
    }

    private val binding =
        ViewMoviePickEmptyBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The `as` cast throws if the resolved activity is not an AppCompatActivity, so this view can
     * only be inflated inside one.
     */
    private val activity = activityContext(context) as AppCompatActivity
    private var isExpand: Boolean = false
    /**
     * Set in initBottomSheet during init; all the public state methods rely on it being set
     * already.
     */
    private lateinit var behavior: CommentBottomSheetBehavior<ConstraintLayout>
    /**
     * Last offset seen by onSlide, kept so the next slide event can compare against it.
     */
    private var tmpSlideOffset = 0f

    private fun initViewModel() {
    }

    fun setMaxHeight(maxHeight: Int) {
        // Setting the height alone does not resize the sheet; requestLayout makes the new height
        // take effect.
        binding.bottomSheetEmpty.layoutParams.height = maxHeight
        binding.bottomSheetEmpty.requestLayout()
    }

    fun setHideable(isHideable: Boolean) {
        behavior.isHideable = isHideable
    }

    fun hide() {
        // The hidden state needs a hideable behavior, so hideable is switched on first.
        behavior.isHideable = true
        behavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    fun collapsed(hideable: Boolean = true) {
        behavior.isHideable = hideable
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
    }

    fun halfExpand(hideable: Boolean = true) {
        behavior.isHideable = hideable
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // Unlike collapsed, the half-expanded and expanded states clear the collapsed cover right
        // away.
        binding.coverViewWhenCollapsed.alpha = 0f
    }

    fun expand(hideable: Boolean = true) {
        behavior.isHideable = hideable
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        binding.coverViewWhenCollapsed.alpha = 0f
    }

    // embed時はbuilderのlifecycleOwnerが必須
    private var lifecycleOwner: LifecycleOwner? = null
    private var liveMovieModel: PickedLiveMovieModel? = null
    private var sharedViewModel: LiveMovieSharedViewModel? = null

    fun setParams(params: Attribute) {
        // If the owner or movie model is null, the method returns before its own assignment, so
        // the earlier value stays. A null model after a valid owner still stores the owner but
        // skips the click listener, ratio and peek height.
        lifecycleOwner = params.lifecycleOwner ?: return
        liveMovieModel = params.liveMovieModel ?: return
        sharedViewModel = params.sharedViewModel

        initPickButtonLayout()
        setHalfExpandRatioIfNeeded(params.halfExpandRatio)
        setPeekHeightIfNeeded(params.peekHeight)
    }

    private fun setHalfExpandRatioIfNeeded(halfExpandRatio: Float?) {
        halfExpandRatio ?: return
        behavior.halfExpandedRatio = halfExpandRatio
    }

    private fun setPeekHeightIfNeeded(peekHeight: Int?) {
        peekHeight ?: return
        behavior.peekHeight = peekHeight
    }

    private fun initPickButtonLayout() {
        binding.emptyPickButtonLayout.setOnClickListener {
            handlePickButton(activity)
        }
    }

    /**
     * Properties declared below this block, such as the animation flags and durations, are only
     * assigned after it runs, in declaration order.
     */
    init {
        initView(context, attrs, defStyleAttr)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyle: Int) {
        initBottomSheet()
    }

    private fun initBottomSheet() {
        // BottomSheetBehavior.from throws if the sheet's layout params carry no behavior. The cast
        // also needs the layout to declare CommentBottomSheetBehavior.
        behavior =
            (BottomSheetBehavior.from(
                binding.bottomSheetEmpty
            ) as CommentBottomSheetBehavior<ConstraintLayout>).apply {
                // The sheet starts collapsed, matching the default false of isExpand.
                state = BottomSheetBehavior.STATE_COLLAPSED

                setupCallback(object : CommentBottomSheetBehavior.BottomSheetStateChangeListener {
                    override fun changeBottomSheetState(state: Int) {
                        when (state) {
                            BottomSheetBehavior.STATE_EXPANDED -> {
                                isExpand = true

                                // スライドの表示を戻す
                                showPickLayout()

                                // viewの表示を戻す
                                updateCommentHeaderWhenExpand()
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                isExpand = false

                                // view表示更新
                                updateCommentHeaderWhenCollapsed()

                                // スライドの表示更新
                                showPickLayout()
                            }
                        }
                    }

                    override fun onDragging(upDragging: Boolean) {
                        // Once the user drags, the sheet can no longer be swiped away until a
                        // state method turns hideable back on.
                        behavior.isHideable = false
                    }

                    override fun onSlide(view: View, offset: Float) {
                        // 前回のoffsetが0の時は何もしない
                        if (tmpSlideOffset != 0f) {
                            // Bottom sheet slide offsets run from -1 when hidden, through 0 when
                            // collapsed, to 1 when expanded. A previous offset of exactly -1 means
                            // the sheet is leaving the hidden state, so the pick layout is brought
                            // back. For example, a previous offset of 0.4 instead clears the
                            // cover.
                            if (tmpSlideOffset == -1f) {
                                showPickLayout()
                            } else {
                                binding.coverViewWhenCollapsed.alpha = 0f
                            }
                        }

                        tmpSlideOffset = offset
                    }
                })
            }
    }

    /**
     * Short fade length in milliseconds, used for both header crossfades.
     */
    private val DURATION_ANIMATION = 50L

    private fun updateCommentHeaderWhenExpand() {
        // normal comment header
        ViewAnimation.fadeOut(
            context,
            binding.emptyHeader,
            0L,
            DURATION_ANIMATION
        ) {
            binding.emptyHeader.gone()
            binding.emptyHeader.clearAnimation()
        }

        // expand comment header
        ViewAnimation.fadeIn(
            context,
            binding.expandHeader,
            0L,
            DURATION_ANIMATION
        ) {
            binding.expandHeader.show()
        }

        binding.bottomSheetEmpty.background =
            ContextCompat.getDrawable(context, R.drawable.bg_modal_news_list)

        binding.drawerImageEmpty.setImageResource(R.drawable.ic_handle_expand)
    }

    private fun updateCommentHeaderWhenCollapsed() {
        binding.bottomSheetEmpty.background =
            ContextCompat.getDrawable(context, R.drawable.bg_radius_12dp_modal_news_list)

        // expand comment header
        ViewAnimation.fadeOut(
            context,
            binding.expandHeader,
            0L,
            DURATION_ANIMATION
        ) {
            binding.expandHeader.gone()
            binding.expandHeader.clearAnimation()
        }

        // normal comment header
        ViewAnimation.fadeIn(
            context,
            binding.emptyHeader,
            0L,
            DURATION_ANIMATION
        ) {
            binding.emptyHeader.show()
        }

        ViewAnimation.fadeIn(
            context,
            binding.coverViewWhenCollapsed,
            0L,
            DURATION_ANIMATION
        ) {
            binding.coverViewWhenCollapsed.show()
        }
        // Alpha is set to 1 straight after the fade starts, so the cover is fully opaque while the
        // fade runs.
        binding.coverViewWhenCollapsed.alpha = 1f

        binding.drawerImageEmpty.setImageResource(R.drawable.ic_handle_collapse)
    }

    private fun handlePickButton(activity: Activity) {
        // Always opens in create mode (isEdit false) and reports the web page location name as the
        // source.
        showPickDialog(false, Locations.WEB_PAGE.name, activity)
    }

    private fun showPickDialog(
        isEdit: Boolean,
        from: String,
        activity: Activity
    ) {
        // The shared view model is told before the movie id is checked, so it still hears of the
        // tap when no model is set.
        sharedViewModel?.postShowPickActivity()
        val movieId = liveMovieModel?.id ?: return
        // The pick screen opens only when PickLogic calls back; the extra arguments are passed as
        // null.
        PickLogic.getInstance().canShowPickDialog(activity as AppCompatActivity, null, from) {
            NewsSummaryPickActivity.start(activity, movieId, null, from, null, isEdit)
        }
    }

    private var isCommentModePickLayoutAnimating = false
    /**
     * Starts true, so showPickLayout does nothing until hidePickLayout has run to its end.
     */
    private var isCommentModePickLayoutShown = true

    private fun showPickLayout() {
        // Any call made while an animation is running is dropped, not queued.
        if (isCommentModePickLayoutAnimating || isCommentModePickLayoutShown) {
            return
        }

        isCommentModePickLayoutAnimating = true

        // Moves the button layout from pickLayoutHeight to 0; the flags only change when the move
        // completes.
        ViewAnimation.moveView(binding.emptyPickButtonLayout, pickLayoutHeight, 0f, PICK_LAYOUT_DURATION_ANIMATION) {
            isCommentModePickLayoutAnimating = false
            isCommentModePickLayoutShown = true
        }
    }

    fun hidePickLayout() {
        if (isCommentModePickLayoutAnimating || !isCommentModePickLayoutShown) {
            return
        }

        isCommentModePickLayoutAnimating = true

        // The reverse move, from 0 to pickLayoutHeight, after which the layout counts as hidden.
        ViewAnimation.moveView(binding.emptyPickButtonLayout, 0f, pickLayoutHeight, PICK_LAYOUT_DURATION_ANIMATION) {
            isCommentModePickLayoutAnimating = false
            isCommentModePickLayoutShown = false
        }
    }

    private val PICK_LAYOUT_HEIGHT = 78f
    /**
     * Converts 78 dp to pixels on first use, so the conversion runs when the first slide animation
     * starts.
     */
    private val pickLayoutHeight: Float by lazy { PixelCalculator.dpToPixel(PICK_LAYOUT_HEIGHT) }
    private val PICK_LAYOUT_DURATION_ANIMATION = 200L

}
