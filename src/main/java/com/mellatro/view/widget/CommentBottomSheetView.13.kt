package com.mellatro.view.widget

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.comm2.onefeed.model.FeedAdModel
import com.mellatro.comm2.onefeed.model.InFeedAdModel
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.model.Analytics
import com.mellatro.model.CommunityDto
import com.mellatro.model.LiveMovieRelationModel
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.TransitionSourceManager
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.auth.AuthorizationOperationType
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.Screen
import com.mellatro.tracking.action.impl.CommentViewTapMoreCommentButton
import com.mellatro.tracking.action.impl.CommentViewTapRelatedTopic
import com.mellatro.ui.controllers.enterprise.comment.reply.CommentReplyActivity
import com.mellatro.ui.controllers.topic.TopicDetailActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.ScrollState
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import javax.inject.Inject

// This excerpt shows part of the class CommentBottomSheetView: the nested listeners that
// relay adapter and scroll events back to the sheet, and a holder for its creation arguments.
// Members used here but declared in other parts of the class:
//   private fun isNewsSummary(): Boolean
//   private fun onOpenJobList(companyAccount: UserModel)
//   private fun handlePickButton(activity: Activity)
//   private fun getPicksNext()
//   private fun getPicksNext(isChangeCommentMode: Boolean)
//   private fun openNewsDetailIfNeeded()
//   private fun sendAdFollowLogIfNeeded()
//   private fun sendAdClickLogIfNeeded()
//   private fun updateScrollState(state: ScrollState)
//   private fun getScrollState(): ScrollState
//   fun showPickLayout()
//   fun hidePickLayout()
//   private fun getReferenceFragment(): CommentBottomSheetView?
//   private fun getRefViewModel(): CommentBottomSheetViewModel?
//   internal fun getRefSharedViewModel(): CommentBottomSheetSharedViewModel?
@AndroidEntryPoint
class CommentBottomSheetView : Hilt_CommentBottomSheetView() {

    @Inject
    lateinit var analytics: Analytics

    private var newsModel: PickedNewsModel? = null
    private var isExpand: Boolean = false
    private var adInfo: String? = null

    private lateinit var binding: ViewCommonBottomSheetBinding
    private lateinit var activity: AppCompatActivity
    private lateinit var commentViewModel: CommentBottomSheetViewModel
    private lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    /**
     * Relays adapter callbacks to the view through a weak reference. Most handlers do nothing once
     * the view is collected; onClickCommentReply and onClickTopic expect it to still be reachable.
     */
    private class WeakNewsSummaryCommentListenerImpl(
        ref: CommentBottomSheetView?,
        private val reference: WeakReference<CommentBottomSheetView>
    ) : CommentBottomSheetAdapter.NewsSummaryCommentListener2 {

        override fun onLoadMore() {
            getReferenceFragment()?.getPicksNext()
        }

        override fun onSelectLoadMore() {
            val fragment = getReferenceFragment() ?: return
            // The flag is set before getPicksNext runs, so anything read during that call sees it
            // as true.
            getRefViewModel()?.showAllRecommendedComments = true
            fragment.getPicksNext()
            getRefSharedViewModel()?.newsModel?.news?.let {
                getRefSharedViewModel()?.sendCommentBottomSheetUILog(CommentViewTapMoreCommentButton(newsId = it))
            }
        }

        override fun onGoBody() {
            val fragment = getReferenceFragment() ?: return
            fragment.sendAdClickLogIfNeeded()
            fragment.openNewsDetailIfNeeded()
        }

        override fun onFollow() {
            val fragment = getReferenceFragment() ?: return
            fragment.sendAdFollowLogIfNeeded()
        }

        override fun onClickReadMore(ctaUrl: String) {
            val fragment = getReferenceFragment() ?: return
            val sharedViewModel = getRefSharedViewModel() ?: return
            val convertUrl = sharedViewModel.convertCtaUrl(ctaUrl)
            sharedViewModel.sendOpenWebPageByCtaLog(Screen.ARTICLE_VIEW.name)

            // Only URLs that the shared view model does not handle internally are opened in
            // SimpleWebActivity. The CTA log is sent either way.
            val isInternalUrl = sharedViewModel.handleReadMoreCtaUrl(convertUrl)
            if (isInternalUrl.not()) {
                SimpleWebActivity.start(fragment.activity, convertUrl, isJumpIntent = false, isSuppressFromPush = false)
            }
        }

        override fun onGoPremium() {
            getRefSharedViewModel()?.postOnOpenPremium()
        }

        override fun onGoFollow() {
            // Returns early so that follow is not forced for a view that is gone.
            getReferenceFragment() ?: return
            getRefSharedViewModel()?.forceFollowBeforeReadingBody()
        }

        override fun onReload() {
            val fragment = getReferenceFragment() ?: return
            // The reload row is swapped for a progress row before the sections are fetched again.
            fragment.commentBottomSheetAdapter.removeReload()
            fragment.commentBottomSheetAdapter.addProgressRowIfNeeded()
            getRefViewModel()?.getPicksSections()
        }

        override fun onUpdateLike(pickViewDto: PickViewDto) {
            getRefSharedViewModel()?.postUpdateLike(pickViewDto)
        }

        override fun onDecideHeaderHeight(height: Int) {
            val viewModel = getRefViewModel() ?: return
            // The cover spans the reported header height plus the view model's own header height.
            // For example, 300 + 56 = 356.
            viewModel.coverHeight = height + viewModel.headerHeight
        }

        override fun onClickJobListButton(companyAccount: UserModel) {
            getRefViewModel()?.sendOnClickJobListButtonEvent(companyAccount)
        }

        override fun onDecideOnBoardLocation(location: IntArray, publisherHeight: Int, goBodyView: View) {
            getReferenceFragment()
        }

        override fun onClickCollapsedMovieSummaryText() {
            val fragment = getReferenceFragment() ?: return
            fragment.binding.commentList.scrollToPosition(0)
        }

        override fun onClickCommunityPick() {
            val fragment = getReferenceFragment() ?: return
            fragment.handlePickButton(fragment.activity)
        }

        override fun onClickViewCommunityNews(news: Int, community: CommunityDto) {
            getRefViewModel()?.getNewsAndPostOpenNewsActivity(news, NewsArguments().apply {
                this.community = community
                from = "trend"
            })
        }

        override fun onClickCommunityNewsNoticeView(news: Int, community: CommunityDto) {
            val fragment = reference.get()
            // If the view has been collected, the check fails and the else branch posts the movie
            // event instead.
            if (fragment?.isNewsSummary() == true) {
                val arguments = NewsArguments().apply {
                    this.community = community
                }
                getRefViewModel()?.sendOpenCommunityDiscussionTrackingEvent(news, community)
                getRefViewModel()?.getNewsAndPostOpenNewsActivity(news, arguments)
            } else {
                getRefSharedViewModel()?.postStartMovieByCommunityComment(Pair(news, community))
            }
        }

        override fun onClickViewOriginalNews(news: Int) {
            val arguments = NewsArguments().apply {
                showPopular = true
                // The original article opens with popular comments sorted by pick.
                from = Locations.NEWS_SUMMARY.name
                orderAll = SortBy.PICKED
            }
            val fragment = reference.get()
            // As above, a collected view falls through to postStartMovieByDefaultComment.
            if (fragment?.isNewsSummary() == true) {
                getRefViewModel()?.sendOpenPublicDiscussionTrackingEvent(news)
                getRefViewModel()?.getNewsAndPostOpenNewsActivity(news, arguments)
            } else {
                getRefSharedViewModel()?.postStartMovieByDefaultComment()
            }
        }

        override fun onClickRelatedMovie(liveMovieModel: LiveMovieRelationModel) {
            getRefViewModel()?.handleMovieTransition(liveMovieModel.liveMovieId)
        }

        override fun onClickCheckAllRecommendMovies() {
            getRefViewModel()?.handleClickCheckAllRecommendMovies()
        }

        override fun onClickPublisherLayoutFollow() {
            val fragment = getReferenceFragment() ?: return
            // adInfo may be null here and is passed on unchanged.
            getRefSharedViewModel()?.sendAdFollowIfNeeded(fragment.adInfo)
        }

        override fun onClickJobOffer(companyAccount: UserModel) {
            val fragment = getReferenceFragment() ?: return
            fragment.onOpenJobList(companyAccount)
        }

        override fun onClickLiveComment() {
            getRefSharedViewModel()?.postShowLiveComment()
        }

        override fun onClickArticleTitle() {
            getRefSharedViewModel()?.postCloseFromModalHeader()
        }

        override fun onClickCommentReply(
            newsId: Int,
            userId: Int,
            userName: String,
            communityId: Int,
            allowedOperations: List<AuthorizationOperationType>,
            commentPermission: CommentPermissionType
        ) {
            // Set before the reply screen is launched, so the source type is COMMENT_VIEW by the
            // time that screen starts.
            TransitionSourceManager.setSourceType(
                TransitionSourceManager.TransitionSourceType.Other(screenName = ScreenNameType.COMMENT_VIEW))

            // allowedOperations is passed as a HashSet, so duplicate operation types collapse and
            // their order is not kept.
            val intent = CommentReplyActivity.intent(
                getReferenceFragment()!!.context,
                newsId,
                userId,
                userName,
                communityId,
                allowedOperations.toHashSet(),
                commentPermission
            )
            getReferenceFragment()!!.activity.startActivity(intent)
        }

        override fun onClickTopic(nameId: String) {
            TransitionSourceManager.setSourceType(
                TransitionSourceManager.TransitionSourceType.Other(screenName = ScreenNameType.COMMENT_VIEW))

            getReferenceFragment()!!.activity.startActivity(
                TopicDetailActivity.intent(getReferenceFragment()!!.activity, nameId, null))
            // The topic screen has already opened at this point; a missing news id skips only the
            // analytics log.
            val newsId = getRefViewModel()?.newsModel?.news ?: return

            MellaTroApplication.getInstance().analytics.apply {
                sendLog(CommentViewTapRelatedTopic(topicName = nameId, newsId = newsId))
            }
        }
    }

    /**
     * WeakReference で CommentBottomSheetView インスタンスを保持する Scroll listener
     */
    private class WeakCommentScrollListener(ref: CommentBottomSheetView) :
        RecyclerView.OnScrollListener() {
        /**
         * The reference is held weakly so the RecyclerView holding this listener does not keep the
         * view alive.
         */
        private val reference = WeakReference(ref)
        private fun getReferenceCommentBottomSheetView() = reference.get()
        private fun getRefViewModel() = getReferenceCommentBottomSheetView()?.commentViewModel

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // The list must use a LinearLayoutManager; the cast runs before the reference is
            // checked.
            val linearManager = recyclerView.layoutManager as LinearLayoutManager
            val fragment = getReferenceCommentBottomSheetView() ?: return

            // 子 View の 70% 位置が表示領域内にあればコメント表示ログを送る
            val childCount = recyclerView.childCount
            for (i in 0 until childCount) {
                val child = recyclerView.getChildAt(i)
                // Comment-view logs are sent only while the sheet is expanded; in the collapsed
                // state scrolling never logs.
                if (fragment.isExpand) {
                    // A child counts as shown when the point 70% down its height lies within the
                    // list. For example, top = -100 and height = 200 give -100 + 140 = 40, which
                    // is inside 0..recyclerView.height.
                    val center = (child.top + (child.height * 0.7f)).toInt()
                    if (center in 0..recyclerView.height) {
                        fragment.let {
                            // The adapter receives the first visible position, not the child index
                            // i, once for each child that qualifies.
                            it.commentBottomSheetAdapter.sendCommentViewShowCommentIfNeeded(linearManager.findFirstVisibleItemPosition())
                        }
                    }
                }
            }

            // 方向を検知しピンヘッダーを表示、非表示
            if (Math.abs(dy) >= 10) {
                // Scrolls of less than 10 px in either direction skip this block, so small jitters
                // leave the pick layout as it is.
                if (dy < 0) {
                    // 上向き
                    if (fragment.getScrollState() != ScrollState.DOWN) {
                        // When the content moves toward the top (dy < 0), the state is recorded as
                        // ScrollState.DOWN. The state is written only when it changes, but
                        // showPickLayout runs on every qualifying event.
                        fragment.updateScrollState(ScrollState.DOWN)
                    }
                    fragment.showPickLayout()
                } else if (dy > 0) {
                    // 下向き
                    if (fragment.getScrollState() != ScrollState.UP) {
                        // When dy > 0, the state is recorded as ScrollState.UP and the pick layout
                        // is hidden.
                        fragment.updateScrollState(ScrollState.UP)
                    }
                    fragment.hidePickLayout()
                }
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            val fragment = getReferenceCommentBottomSheetView() ?: return
            val lm = recyclerView.layoutManager as LinearLayoutManager
            when (newState) {
                RecyclerView.SCROLL_STATE_IDLE -> {
                    // The show-comment log is sent only when scrolling settles, up to the last
                    // visible position.
                    fragment.commentBottomSheetAdapter.sendShowCommentLogIfNeeded(lm.findLastVisibleItemPosition())
                }
            }
        }
    }

    /**
     * CommentBottomSheetView を構築する際に使用する arguments
     */
    class Attribute(
        private val newsArguments: NewsArguments,
        private val newsModel: PickedNewsModel,
        private val forbiddenReason: ForbiddenReasonType,
        private val sharedViewModel: CommentBottomSheetSharedViewModel,
        private val lifecycleOwner: LifecycleOwner,
        private val peekHeight: Int? = null,
        private val halfExpandRatio: Float? = null,
        private val liveMovieModel: PickedLiveMovieModel? = null,
        private val videoAdModel: FeedAdModel? = null,
        private val adModel: InFeedAdModel? = null,
        private val adInfo: String? = null,
        private val isSelectComment: Boolean = false,
        private val additionalNewsLogParam: AdditionalNewsLogParam?,
        private val type: OneFeedFragment.ContentType)
}
