package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.comm.dto.CommentPickDetailDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.UserViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.CommentViewTapCommentSortButton
import com.mellatro.ui.commentPick.CommentPickBottomSheetDialogFragment
import com.mellatro.ui.commentPick.CommentPickReasonModifyBottomSheetDialogFragment
import com.mellatro.ui.commentPick.CommentPickedListDialogFragment
import com.mellatro.ui.legacy.utils.HookableLinkMovementMethod
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.ScrollState
import com.mellatro.util.message.Locations
import com.mellatro.view.adapter.news.SectionType
import com.mellatro.view.animation.ViewAnimation
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.concurrent.withLock

@AndroidEntryPoint
class CommentBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CommentBottomSheetView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewCommonBottomSheetBinding
    private lateinit var commentViewModel: CommentBottomSheetViewModel

    private val activity: AppCompatActivity
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var videoAdModel: FeedAdModel? = null
    private var liveMovieModel: PickedLiveMovieModel? = null
    private var newsModel: PickedNewsModel? = null
    private var newsArguments: NewsArguments? = null
    private var type: OneFeedFragment.ContentType? = null
    private var forbiddenReason: ForbiddenReasonType? = null

    private val lock: Lock = ReentrantLock()
    private var isCommentModePickLayoutShown = false
    private var isCommentModePickLayoutAnimating = false
    private val PICK_LAYOUT_DURATION_ANIMATION = 0L

    init {
        // Any other context type throws ClassCastException here. The activity's support fragment
        // manager is what hosts every dialog opened below.
        activity = context as AppCompatActivity
        initBinding()
    }

    // A video ad opens its call-to-action link, or the news it points to when it has no link.
    private fun openNewsDetailIfNeeded() {
        // Both newsModel and newsArguments must be set, even for the ad path, or a tap opens
        // nothing.
        val newsModel = newsModel ?: return
        val newsArguments = newsArguments ?: return

        val ad = videoAdModel
        if (ad != null) {
            // A non-blank ad link wins over the ad's newsId. Because of this check, the ""
            // fallback below is never used.
            if (!ad.callToAction?.link.isNullOrBlank()) {
                val link = ad.callToAction?.link ?: ""
                val sharedViewModel = this.sharedViewModel ?: return
                // When handleNPUrl returns false, the link is opened in a web view instead.
                if (!sharedViewModel.handleNPUrl(link))
                    sharedViewModel.postOnOpenWebView(link)
            } else {
                // An ad with neither a link nor a newsId opens nothing.
                val newsId = ad.callToAction?.newsId ?: return
                val arguments = NewsArguments().apply {
                    setFrom(Locations.OTHER.name)
                    showPopular = true
                    orderAll = SortBy.SCORE
                    orderRecommend = SortBy.SCORE
                }
                TranslucentNewsSummaryActivity.start(
                    this.activity,
                    -1,
                    newsId,
                    arguments,
                    CommentModalOpenType.DEFAULT,
                    ad.adInfo,
                    forbiddenReason
                )
            }
        } else {
            if (!newsModel.callToActionUrl.isNullOrBlank()) {
                val sharedViewModel = this.sharedViewModel ?: return
                val callToActionUrl = newsModel.callToActionUrl ?: return
                if (!sharedViewModel.handleNPUrl(callToActionUrl))
                    sharedViewModel.postOnOpenWebView(callToActionUrl)
            } else {
                TranslucentNewsSummaryActivity.start(
                    activity,
                    newsModel,
                    newsArguments
                )
            }
        }
    }

    /**
     * Ad logs are sent only when a video ad with adInfo is bound.
     */
    private fun sendAdFollowLogIfNeeded() {
        val adInfo = videoAdModel?.adInfo ?: return
        sharedViewModel?.sendAdFollowIfNeeded(adInfo)
    }

    private fun sendAdClickLogIfNeeded() {
        val adInfo = videoAdModel?.adInfo ?: return
        sharedViewModel?.sendAdClick(adInfo)
    }

    /**
     * scrollState is written and read under the same lock. ReentrantLock lets a thread that
     * already holds it take it again.
     */
    private fun updateScrollState(state: ScrollState) {
        lock.withLock {
            commentViewModel.scrollState = state
        }
    }

    private fun getScrollState() = lock.withLock { commentViewModel.scrollState }

    /**
     * This is ignored while a show or hide animation is running, or when the layout is already
     * shown. Both flags change only in the completion callback.
     */
    fun showPickLayout() {
        if (isCommentModePickLayoutAnimating) return
        if (isCommentModePickLayoutShown) return

        isCommentModePickLayoutAnimating = true
        isCommentModePickLayoutAnimating = true
        // Slides the pick layout from its full height offset to 0, into view.
        ViewAnimation.moveView(
            binding.pickButtonLayout,
            getPickLayoutHeight(),
            0f,
            PICK_LAYOUT_DURATION_ANIMATION
        ) {
            isCommentModePickLayoutAnimating = false
            isCommentModePickLayoutShown = true
        }
    }

    fun hidePickLayout() {
        if (isCommentModePickLayoutAnimating) return
        // Hiding does nothing unless the layout is currently shown, so repeated calls are
        // harmless.
        if (isCommentModePickLayoutShown) {
            isCommentModePickLayoutAnimating = true
            // This is the reverse of showPickLayout: it moves from 0 back to the layout height.
            ViewAnimation.moveView(
                binding.pickButtonLayout,
                0f,
                getPickLayoutHeight(),
                PICK_LAYOUT_DURATION_ANIMATION
            ) {
                isCommentModePickLayoutAnimating = false
                isCommentModePickLayoutShown = false
            }
        }
    }

    private class HookableLinkMovementMethodListenerImpl(
        fragment: CommentBottomSheetView
    ) : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        /**
         * Held weakly so the link listener does not keep this view alive. Once the view is
         * collected, clicks do nothing.
         */
        val reference = WeakReference(fragment)
        private val refSharedViewModel: CommentBottomSheetSharedViewModel?
            get() = reference.get()?.sharedViewModel

        override fun onClickUrl(url: String) {
            val sharedViewModel = refSharedViewModel ?: return
            if (!sharedViewModel.handleNPUrl(url))
                sharedViewModel.postOnOpenWebView(url)
        }

        override fun onClickEmail(email: String) {
            refSharedViewModel?.postOnOpenMailer(email)
        }
    }

    private class MovieDescriptionHookableLinkMovementMethodListenerImpl(
        fragment: CommentBottomSheetView
    ) : HookableLinkMovementMethod.HookableLinkMovementMethodListener {
        val reference = WeakReference(fragment)
        private val refSharedViewModel: CommentBottomSheetSharedViewModel?
            get() = reference.get()?.sharedViewModel

        override fun onClickUrl(url: String) {
            val sharedViewModel = refSharedViewModel ?: return
            val commentBottomSheetView = reference.get() ?: return
            // Outside the news summary, a tap is tracked with the live movie id. If no live movie
            // id is set, this returns early and the link is not opened.
            if (!commentBottomSheetView.isNewsSummary()) {
                val id = commentBottomSheetView.liveMovieModel?.id ?: return
                sharedViewModel.sendMovieViewTapLinkTrackingEvent(id, url)
            }
            if (!sharedViewModel.handleNPUrl(url))
                sharedViewModel.postOnOpenWebView(url)
        }

        override fun onClickEmail(email: String) {
            refSharedViewModel?.postOnOpenMailer(email)
        }
    }

    /**
     * Holds the view weakly, so every callback becomes a no-op after the view is gone.
     */
    class WeakNewsSummaryCommentListenerImpl(
        ref: CommentBottomSheetView
    ) : CommentBottomSheetAdapter.NewsSummaryCommentListener2 {
        private val reference: WeakReference<CommentBottomSheetView> =
            WeakReference(ref)

        private fun getReferenceFragment() = reference.get()
        private fun getRefViewModel() = getReferenceFragment()?.commentViewModel
        internal fun getRefSharedViewModel() = getReferenceFragment()?.sharedViewModel

        override fun onSelectUser(dto: UserViewDto) {
            getRefSharedViewModel()?.postOnOpenUserById(dto.id)
        }

        override fun onSelectMedia(user: Int) {
            getRefSharedViewModel()?.postOnOpenUserById(user)
        }

        override fun onSelectReadMoreNoComment(sectionType: SectionType, users: Set<UserViewDto>) {
            getRefSharedViewModel()?.postSelectReadMoreNoComment(sectionType, users)
        }

        override fun onSelectMenu(dto: PickViewDto) {
            getRefViewModel()?.handleCommentMenu(dto)
        }

        override fun onSelectComment(type: SectionType, dto: PickViewDto) {
            getRefViewModel()?.onClickComment(type, dto)
        }

        override fun onUpdateCommentPick(dto: PickViewDto, type: SectionType) {
            val referenceFragment = getReferenceFragment() ?: return

            val f = CommentPickBottomSheetDialogFragment.newInstance(dto, type)
                .also {
                    // commitAllowingStateLoss only schedules the add. It is still accepted after
                    // the activity has saved its state, but the dialog may then be missing after a
                    // restore.
                    referenceFragment.activity.supportFragmentManager.beginTransaction()
                        .add(it, "DIALOG")
                        .commitAllowingStateLoss()
                }

            // The finish listener is attached after the add is scheduled, but before the
            // transaction runs.
            f.setOnFinishCommentPickListener(
                UpdateCommentPickFinishListener(
                    referenceFragment,
                    dto,
                    this
                )
            )
            getRefViewModel()?.sendOpenCommentPickReasonTrackingEvent(type, dto)
        }

        override fun onDeleteCommentPick(dto: PickViewDto, type: SectionType) {
            val referenceFragment = getReferenceFragment() ?: return
            val f =
                CommentPickReasonModifyBottomSheetDialogFragment.newInstance(dto, type)
                    .also {
                        referenceFragment.activity.supportFragmentManager.beginTransaction()
                            .add(it, "DIALOG")
                            .commitAllowingStateLoss()
                    }

            f.setOnFinishCommentPickListener(
                DeleteCommentPickFinishListener(
                    referenceFragment,
                    dto,
                    this
                )
            )
            // The edit dialog is created up front, but it is shown only when the user picks
            // "update" in the modify dialog.
            val createFragment = CommentPickBottomSheetDialogFragment.newInstance(dto, type)
            f.onUpdateCommentPickListener = View.OnClickListener {
                createFragment.show(referenceFragment.activity.supportFragmentManager, "dialog")
                // This listener differs from the one attached to the modify dialog: it is the
                // deleted-pick variant.
                createFragment.setOnFinishCommentPickListener(DeletedCommentPickFinishListener(
                    referenceFragment,
                    dto,
                    this
                ))
                // The modify dialog is dismissed after the edit dialog is shown, so the two
                // replace each other.
                f.dismiss()
                getRefViewModel()?.sendEditCommentPickReasonTrackingEvent(type, dto)
            }
        }

        override fun onClickReason(dto: PickViewDto, reasonDto: CommentPickDetailDto) {
            val referenceFragment = getReferenceFragment() ?: return
            CommentPickedListDialogFragment.newInstance(dto)
                .also {
                    referenceFragment.activity.supportFragmentManager.beginTransaction()
                        .add(it, "DIALOG").commitAllowingStateLoss()
                }

            getRefViewModel()?.sendOpenCommentPickSummaryTrackingEvent(reasonDto, dto)
        }

        override fun onSelectCommentMode(mode: CommentMode) {
            val referenceFragment = getReferenceFragment() ?: return
            // The sort menu opens even without a news id. Only the log below needs one.
            referenceFragment.showCommentOrderMenu(mode)
            val newsId = getRefSharedViewModel()?.newsModel?.news ?: return

            getRefSharedViewModel()?.sendCommentBottomSheetUILog(
                CommentViewTapCommentSortButton(
                    newsId
                )
            )
        }
    }
}
