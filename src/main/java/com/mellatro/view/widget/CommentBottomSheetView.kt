package com.mellatro.view.widget

import android.app.Dialog
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.extensions.activityContext
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.Analytics
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.type.CommentOperationEvent
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.repository.TopicRepository
import com.mellatro.ui.coroutines.ApiErrorState
import com.mellatro.ui.coroutines.CoroutineBus
import com.mellatro.ui.news.ForceFollowAndReadModalHeaderView
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.filterIsInstance

@AndroidEntryPoint
class CommentBottomSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        Hilt_CommentBottomSheetView(context, attrs, defStyleAttr) {

    @Inject
    lateinit var analytics: Analytics
    private val PICK_LAYOUT_HEIGHT = 78f
    private val PICK_LAYOUT_DURATION_ANIMATION = 200L
    private val MOVIE_MODAL_TOP_HEIGHT = 26f
    private val COMMENT_MODAL_EXPANDED_TOP_HEIGHT = 39f
    private val COMMENT_MODAL_COLLAPSED_TOP_HEIGHT = 18f
    private val COMMENT_MODAL_HEADER_COMMENT_ONE_LINE_HEIGHT = 56f
    private val COVER_COLLAPSED_HEIGHT = 500f
    /**
     * Read only once, by the lazy coverExpandedHeight on first access, so assigning this
     * afterwards does not change that pixel value.
     */
    private var COVER_EXPANDED_HEIGHT: Float = 0.toFloat()
    private val END_OFFSET = -1
    private val activity: AppCompatActivity
    /**
     * The lazy dp-to-pixel values are computed on first use and cached for the life of the view.
     */
    private val pickLayoutHeight: Float by lazy {
        PixelCalculator.dpToPixel(PICK_LAYOUT_HEIGHT)
    }
    private val oneLineHeaderCommentHeight: Float by lazy {
        PixelCalculator.dpToPixel(COMMENT_MODAL_HEADER_COMMENT_ONE_LINE_HEIGHT)
    }
    // movie modal top height
    private val expandedMovieModalTopHeight: Float by lazy {
        PixelCalculator.dpToPixel(MOVIE_MODAL_TOP_HEIGHT)
    }
    private val collapsedModalTopHeight: Float by lazy {
        PixelCalculator.dpToPixel(COMMENT_MODAL_COLLAPSED_TOP_HEIGHT)
    }
    // comment modal top height
    private val expandedModalTopHeight: Float by lazy {
        PixelCalculator.dpToPixel(COMMENT_MODAL_EXPANDED_TOP_HEIGHT)
    }
    private val coverCollapsedHeight: Float by lazy {
        PixelCalculator.dpToPixel(COVER_COLLAPSED_HEIGHT)
    }
    private val coverExpandedHeight: Float by lazy {
        PixelCalculator.dpToPixel(COVER_EXPANDED_HEIGHT)
    }

    /**
     * Defaults to ARTICLE_VIEW whenever no live movie model is set.
     */
    private val from: ScreenNameType
        get() = if (isNewsSummary()) {
            ScreenNameType.ARTICLE_VIEW
        } else ScreenNameType.MOVIE_VIEW

    private var isCommentModePickLayoutShown = true
    private var isCommentModePickLayoutAnimating = false

    internal val binding: ViewCommonBottomSheetBinding
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    private var newsArguments: NewsArguments? = null
    internal var newsModel: PickedNewsModel? = null
    private var liveMovieModel: PickedLiveMovieModel? = null

    internal lateinit var commentViewModel: CommentBottomSheetViewModel

    private var pickSections: PickSectionsDto? = null

    private lateinit var behavior: CommentBottomSheetBehavior<RelativeLayout>

    private var type: OneFeedFragment.ContentType? = null
    private var lifecycleOwner: LifecycleOwner? = null
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var contextMenuViewModel: CommentBottomSheetContextMenuViewModel? = null
    private var videoAdModel: FeedAdModel? = null
    private var adModel: InFeedAdModel? = null
    private var communityName = ""
    private var isSelectComment = false
    private var alertDialog: AlertDialog? = null
    private var loadingIndicator: Dialog? = null
    private var forbiddenReason: ForbiddenReasonType? = null
    private var isModalExpandCloseActionByHeaderTouch = false
    private var adInfo: String? = null
    private var tmpSlideOffset: Float = 0.toFloat()
    private var isExpand = false
    private val lock: Lock = ReentrantLock()

    val commentOperationEvent: Flow<CommentOperationEvent>

    val forceFollowAndReadHeader: ForceFollowAndReadModalHeaderView by lazy {
        binding.forceFollowAndReadHeader
    }

    internal lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    @Inject
    lateinit var errorState: ApiErrorState

    @Inject
    lateinit var topicRepository: TopicRepository

    /**
     * Order matters: binding and activity are assigned before initView() runs, since it may use
     * them. The cast throws if the context does not resolve to an AppCompatActivity.
     */
    init {
        binding = ViewCommonBottomSheetBinding.inflate(LayoutInflater.from(context), this, true)
        activity = context.activityContext() as AppCompatActivity
        // Each collector skips the first value the bus delivers, then receives only
        // CommentOperationEvent items.
        commentOperationEvent = CoroutineBus.bus
                .asFlow()
                .drop(1)
                .filterIsInstance()
        initView()
    }

    private fun isAdMovieOrBrandSeries(): Boolean = videoAdModel != null || adModel != null

    private fun isNewsSummary(): Boolean = liveMovieModel == null

    /**
     * True only when the news model exists and has a community.
     */
    private fun isEnterPrise(): Boolean = newsModel?.community != null

    fun onResume() {
        // commentViewModel is lateinit, so lifecycle calls that arrive before it is assigned are
        // ignored instead of throwing.
        if (::commentViewModel.isInitialized) {
            commentViewModel.onResume()
        }
    }

    fun onPause() {
        if (::commentViewModel.isInitialized) {
            commentViewModel.onPause()
        }
    }

    /**
     * Throws UninitializedPropertyAccessException if read before behavior is assigned.
     */
    val state: Int
        get() = behavior.state

    /**
     * Dismissing here keeps the dialog from outliving the window it was shown over; the image load
     * on face1 is cleared too.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        alertDialog?.dismiss()
        ImageUtils.getInstance().clear(binding.face1)
    }

    fun setMaxHeight(maxHeight: Int) {
        // requestLayout() is needed for the changed height to be measured again.
        binding.bottomSheetComment.layoutParams.height = maxHeight
        binding.bottomSheetComment.requestLayout()
        binding.bottomSheetShadow.show()
    }

    fun setHideable(isHideable: Boolean) {
        behavior.isHideable = isHideable
    }

    fun hide() {
        // isHideable is forced on first, because BottomSheetBehavior does not accept STATE_HIDDEN
        // on a sheet that is not hideable.
        behavior.apply { isHideable = true; state = BottomSheetBehavior.STATE_HIDDEN }
        binding.bottomSheetShadow.gone()
    }

    /**
     * Collapsed is the only state here that shows the shadow; hidden, half-expanded and expanded
     * all hide it.
     */
    fun collapsed(hideable: Boolean = true) {
        behavior.apply { isHideable = hideable; state = BottomSheetBehavior.STATE_COLLAPSED }
        binding.bottomSheetShadow.show()
    }

    fun halfExpand(hideable: Boolean = true) {
        behavior.apply { isHideable = hideable; state = BottomSheetBehavior.STATE_HALF_EXPANDED }
        binding.bottomSheetShadow.gone()
    }

    /**
     * Unlike the other state methods, this one uses commentViewModel, so it throws if called
     * before that is assigned.
     */
    fun expand(hideable: Boolean = true) {
        // The flag is set before the state change and before executeExpandAction() runs.
        commentViewModel.isOpenByCommentMode = true
        behavior.apply { isHideable = hideable; state = BottomSheetBehavior.STATE_EXPANDED }
        binding.bottomSheetShadow.gone()
        executeExpandAction()
    }

}
