package com.mellatro.view.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.from
import com.mellatro.extensions.findAttachFragment
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.model.CommunityDiscussionDto
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.tracking.action.impl.ArticleViewShowCommentModal
import com.mellatro.tracking.action.impl.CommentViewClose
import com.mellatro.tracking.action.impl.CommentViewOpen
import com.mellatro.ui.community.pick.SelectTabDialogFragment
import com.mellatro.ui.news.NewsSummaryBottomSheet
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentBottomSheetView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : Hilt_CommentBottomSheetView(context, attrs, defStyleAttr) {

    private lateinit var binding: ViewCommonBottomSheetBinding
    private lateinit var behavior: CommentBottomSheetBehavior<RelativeLayout>

    private lateinit var commentViewModel: CommentBottomSheetViewModel
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    private var newsArguments: NewsArguments? = null
    private var newsModel: PickedNewsModel? = null
    private var liveMovieModel: PickedLiveMovieModel? = null

    // 記事モーダル全開時or閉じの時にtypeからアクションかヘッダタッチアクションかを判別する
    // @see updateCommentHeaderWhenExpand, updateCommentHeaderWhenCollapsed
    private var isModalExpandCloseActionByHeaderTouch: Boolean = false
    private var isExpand: Boolean = false

    private var tmpSlideOffset: Float = 0f

    private fun showSelectTabDialog(fromAttribute: FromAttribute, activity: Activity) {
        // Uses the shared view model's news model, not the field, and shows nothing if either is
        // missing.
        val sharedViewModel = sharedViewModel ?: return
        val newsModel = sharedViewModel.newsModel ?: return

        // タブ選択肢データ
        val tabList = FoundationDataLogic.getInstance().loadDataFromCache()?.run {
            this.submittableList(this.tabs)
        }
        val tabs = tabList?.toTypedArray()

        val communities: Array<CommunityDto> = newsModel.communityDiscussions.map { discussion ->
            discussion.community
        }.toTypedArray()
        // True only for an enterprise movie not yet picked; with no live movie model it is false.
        val isForFixOrPick = liveMovieModel?.isEnterpriseMovie == true && liveMovieModel?.isMoviePicked != true

        // The dialog needs a host fragment; without one nothing is shown.
        val fragment = this.findAttachFragment()
            ?: return

        SelectTabDialogFragment.createDialogFragment(
            fragment,
            tabs!!,
            communities,
            fromAttribute,
            isForFixOrPick,
            100
        ).show((activity as AppCompatActivity).supportFragmentManager, "select_tab")
    }

    private fun showCommunityNews(communityDiscussionDto: CommunityDiscussionDto) {
        val newsArguments = NewsArguments().apply {
            community = communityDiscussionDto.community
        }
        sharedViewModel?.getNewsAndPostOpenNewsActivity(communityDiscussionDto.newsId, newsArguments)
    }

    private fun initView() {
        // The behavior must be assigned before the header listeners can read it.
        initBottomSheet()
        initUI()
    }

    private fun executeExpandAction() {
        isExpand = true
        showPickLayout()

        updateCommentHeaderWhenExpand()
        commentViewModel.onShow()

        // onShow has already run; only the logging is skipped when there is no news id.
        val newsId = newsModel?.news ?: return

        sharedViewModel?.sendCommentBottomSheetUILog(
            ArticleViewShowCommentModal(
                newsId = newsId,
                type = NewsSummaryBottomSheet.CommentModalState.FULL.name,
                isTimelineNews = newsModel?.isCommunityNews ?: false
            )
        )
        // newsArgumentsがある場合のみ送信
        newsArguments?.let {
            sharedViewModel?.sendCommentBottomSheetUILog(
                CommentViewOpen(
                    from = it.from,
                    newsId = newsId,
                    isTimelineNews = newsModel?.isCommunityNews ?: false
                )
            )
        }
    }

    private fun initBottomSheet() {
        // The sheet's layout params must carry a CommentBottomSheetBehavior, or this cast throws.
        this.behavior = (BottomSheetBehavior.from(binding.bottomSheetComment) as CommentBottomSheetBehavior<RelativeLayout>)
        behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        behavior.setupCallback(
            object : CommentBottomSheetBehavior.BottomSheetStateChangeListener {
                override fun changeBottomSheetState(state: Int) {
                    // Only collapsed and expanded are handled; dragging, settling and hidden
                    // states are ignored here.
                    when (state) {
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            isExpand = false
                            updateCommentHeaderWhenCollapsed()

                            showPickLayout()

                            // Returns from changeBottomSheetState, so with no news id the header
                            // and pick layout still update but no logs are sent and
                            // postHandleCommentBottomSheetCollapsed is not called.
                            val newsId = newsModel?.news ?: return
                            sharedViewModel?.let {
                                it.sendCommentBottomSheetUILog(
                                    ArticleViewShowCommentModal(
                                        newsId = newsId,
                                        type = NewsSummaryBottomSheet.CommentModalState.SMALL.name,
                                        isTimelineNews = newsModel?.isCommunityNews ?: false
                                    )
                                )

                                it.sendCommentBottomSheetUILog(
                                    CommentViewClose(
                                        newsId = newsId,
                                        isTimelineNews = newsModel?.isCommunityNews ?: false
                                    )
                                )

                                it.postHandleCommentBottomSheetCollapsed()
                            }
                        }
                        BottomSheetBehavior.STATE_EXPANDED -> {
                            executeExpandAction()
                        }
                    }
                }

                override fun onDragging(upDragging: Boolean) {
                    // Dragging makes the sheet hideable so it can be swiped fully down; the pick
                    // layout stays hidden until a state or slide restores it.
                    behavior.isHideable = true
                    hidePickLayout()
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                    // A slide offset of -1 means the sheet was fully hidden, so the pick layout
                    // comes back as soon as it moves from there.
                    if (tmpSlideOffset != 0f && tmpSlideOffset == -1f) {
                        showPickLayout()
                    }
                    tmpSlideOffset = slideOffset
                }
            }
        )
    }

    private fun initUI() {
        binding.headerLayout.setOnClickListener {
            // Any state other than expanded, including dragging or settling, is treated as a
            // request to expand.
            if (behavior.state == BottomSheetBehavior.STATE_EXPANDED) {
                handleBottomSheetStateByHeaderTouch(false)
            } else {
                handleBottomSheetStateByHeaderTouch(true)
            }
        }

        binding.topCloseWrap.setOnNotTwiceClickListener {
            // Collapses through the header-touch path first, then reports the close.
            handleBottomSheetStateByHeaderTouch(false)
            sharedViewModel?.postCloseFromModalHeader()
        }

        binding.topShare.setOnNotTwiceClickListener {
            sharedViewModel?.postShareFromModalHeader()
        }


        // The close and share buttons are only shown for the news summary.
        if (!isNewsSummary()) {
            binding.topCloseWrap.gone()
            binding.topClose.gone()
            binding.topShare.gone()
        }
    }

    /**
     * 記事Modal全開時のヘッダの共通の表示処理.
     *
     * @see isModalExpandCloseActionByHeaderTouch
     * @see handleCommentHeaderExpandCollapse
     */
    private fun updateCommentHeaderWhenExpand() {
        // Only a drag or programmatic change reaches here with the flag false; a header touch has
        // already updated the header and posted.
        if (!isModalExpandCloseActionByHeaderTouch) {
            handleCommentHeaderExpandCollapse(true)
            sharedViewModel?.postOnExpandCollapse(true)
        }

        // 毎回falseに戻す
        isModalExpandCloseActionByHeaderTouch = false
    }

    /**
     * 記事Modal全閉時のヘッダの共通の表示処理.
     *
     * @see isModalExpandCloseActionByHeaderTouch
     * @see handleCommentHeaderExpandCollapse
     */
    private fun updateCommentHeaderWhenCollapsed() {
        if (!isModalExpandCloseActionByHeaderTouch) {
            handleCommentHeaderExpandCollapse(false)
            sharedViewModel?.postOnExpandCollapse(false)
        }

        // 毎回falseに戻す
        isModalExpandCloseActionByHeaderTouch = false
    }

    private fun handleBottomSheetStateByHeaderTouch(isExpand: Boolean) {
        // Set before the state change below, so the resulting STATE_EXPANDED or STATE_COLLAPSED
        // callback sees it, skips the repeated header update and post, and clears it again.
        isModalExpandCloseActionByHeaderTouch = true
        sharedViewModel?.postOnExpandCollapse(isExpand)
        // The header is updated here at once instead of in the state callback, which skips it for
        // header touches.
        handleCommentHeaderExpandCollapse(isExpand)

        if (isExpand) {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }
}
