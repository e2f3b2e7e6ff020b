package com.mellatro.view.widget

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.event.news.CommunityPickEvent
import com.mellatro.event.news.FromAttribute
import com.mellatro.extensions.gone
import com.mellatro.logic.FoundationDataLogic
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.UserModel
import com.mellatro.model.valueobject.common.ScreenNameType
import com.mellatro.model.valueobject.common.UserLevel
import com.mellatro.model.valueobject.log.event.CommentViewTapPickButton
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.tracking.action.impl.CommentViewTapShareToCommunity
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.ViewUtils
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentBottomSheetView : BGCollapseBottomSheetView {
    private lateinit var behavior: CommentBottomSheetBehavior<RelativeLayout>

    lateinit var binding: ViewCommonBottomSheetBinding
    lateinit var commentViewModel: CommentBottomSheetViewModel

    private lateinit var activity: AppCompatActivity

    private var additionalNewsLogParam: AdditionalNewsLogParam? = null
    private var isSelectComment = false
    private var loadingIndicator: Dialog? = null

    var newsModel: PickedNewsModel? = null

    lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null

    private var type: OneFeedFragment.ContentType? = null

    private fun setHalfExpandRatioIfNeeded(halfExpandRatio: Float?) {
        // A null ratio leaves the behavior's current value unchanged.
        halfExpandRatio ?: return
        behavior.halfExpandedRatio = halfExpandRatio
    }

    private fun setPeekHeightIfNeeded(peekHeight: Int?) {
        peekHeight ?: return
        behavior.peekHeight = peekHeight
    }

    private fun initCommunityBanner(communityName: String) {
        if (commentViewModel.newsModel.community != null) {
            binding.communityBannerLayout.gone()
            binding.communityBannerText.text =
                context.getString(R.string.community_banner, communityName)
        } else {
            binding.communityBannerLayout.gone()
        }
    }

    private fun initModalTopHeight() {
        if (isSelectComment) {
            // The height is applied once, on headerLayout's next global layout pass, not
            // immediately.
            ViewUtils.setOnceOnGlobalLayoutListener(binding.headerLayout) {
                expandTopLayout()
            }
        } else {
            ViewUtils.setOnceOnGlobalLayoutListener(binding.headerLayout) {
                collapseTopLayout()
            }
        }
    }

    private fun expandTopLayout() {
        // The layout params are changed in place, so requestLayout is needed for the new height to
        // take effect.
        binding.topLayout.layoutParams.height = getExpandedModalTopHeight().toInt()
        binding.topLayout.requestLayout()
    }

    private fun collapseTopLayout() {
        binding.topLayout.layoutParams.height = getCollapsedModalTopHeight().toInt()
        binding.topLayout.requestLayout()
    }

    private fun initPickButtonLayout() {
        if (commentViewModel.newsModel.isCommunityNews) {
            binding.pickButton.visibility = View.GONE
        }
        // The listener is attached even when the button was hidden for community news.
        binding.pickButton.setOnClickListener {
            if (commentViewModel.hasMyComment()) {
                showContextMenuDialog(CommentBottomSheetContextItems.DialogType.MY_COMMENT)
            } else {
                sharedViewModel?.postHandlePick()
            }

            // The log is sent after the action and skipped when there is no news id. A missing
            // place or theme id is logged as an empty string.
            val newsId = commentViewModel.newsModel.news ?: return@setOnClickListener
            val screenNameType = ScreenNameType.ARTICLE_VIEW.name
            sharedViewModel?.sendCommentBottomSheetUILog(
                CommentViewTapPickButton(
                    newsId,
                    screenNameType,
                    type?.place ?: "",
                    additionalNewsLogParam?.themeId ?: ""
                )
            )
        }
    }

    private fun initPickButton() {
        // コミュニティが有効でない場合は非表示
        if (!SelfLogic.getInstance().hasEnabledCommunities()) {
            // This method only ever hides the button, so it stays hidden if an earlier call hid
            // it.
            binding.shareToCommunityButton.gone()
        }

        if (newsModel?.community != null) {
            // コミュニティの記事
            if (commentViewModel.hasMyComment()) {
                binding.shareToCommunityButtonText.text =
                    activity.resources.getString(R.string.edit_comment_footer_menu)
                binding.communityPickImage.setImageResource(R.drawable.ic_comment_edit_svg)
            } else {
                binding.shareToCommunityButtonText.text =
                    activity.resources.getString(R.string.plus_comment)
                binding.communityPickImage.setImageResource(R.drawable.ic_comment_community_svg)
            }
            binding.shareToCommunityButton
                .background = activity.getDrawable(R.drawable.bg_radius_20dp_pick_bar)
            binding.communityPickImage.setColorFilter(Color.parseColor("#ffffff"))
        } else {
            if (!SelfLogic.getInstance().isEnabledCommunitySubmit) {
                binding.shareToCommunityButton.gone()
            }
            // ユーザーレベルに応じた文言
            val self = UserLogic.getInstance().self
            // A null self or level falls through to the plus_pick label.
            if (self?.level === UserLevel.BEGINNER) {
                binding.pickButtonText.text =
                    context.getString(R.string.pick_button_text_read_after)
            } else {
                binding.pickButtonText.text = context.getString(R.string.plus_pick)
            }
            // Edit mode overrides the level-based label set just above. A pick without comment
            // text gets edit_pick_for_button.
            if (isEditPickMode()) {
                val comment = sharedViewModel?.newsModel?.myComment?.comment
                if (comment == null) {
                    binding.pickButtonText.text =
                        context.getString(R.string.edit_pick_for_button)
                } else {
                    binding.pickButtonText.text =
                        context.getString(R.string.edit_comment_footer_menu)
                }
                binding.pickImage.setImageResource(R.drawable.ic_comment_edit_svg)
            }
            // With communities enabled the pick button is white with dark text and icon. Otherwise
            // it uses the standard bar with white text and icon.
            if (SelfLogic.getInstance().hasEnabledCommunities()) {
                binding.pickButton.setBackgroundResource(R.drawable.bg_radius_20dp_pick_bar_white)
                binding.pickButtonText.setTextColor(Color.parseColor("#222222"))
                binding.pickImage.setColorFilter(Color.parseColor("#222222"))
            } else {
                binding.pickButton.setBackgroundResource(R.drawable.bg_radius_20dp_pick_bar)
                binding.pickButtonText.setTextColor(Color.parseColor("#ffffff"))
                binding.pickImage.setColorFilter(Color.parseColor("#ffffff"))
            }
        }

        binding.shareToCommunityButton.setOnClickListener {
            if (commentViewModel.newsModel.news != null) {
                CommentViewTapShareToCommunity(
                    commentViewModel.newsModel.news!!,
                    commentViewModel.newsModel.isCommunityNews
                )
            }
            // Only community news that already has my comment opens the menu. Everything else goes
            // through handleCommunityPick.
            if (commentViewModel.hasMyComment() && commentViewModel.newsModel.isCommunityNews) {
                // コメント済みのコミュニティ記事
                showContextMenuDialog(CommentBottomSheetContextItems.DialogType.COMMUNITY_MY_COMMENT)
            } else {
                // 共有する
                handleCommunityPick(
                    CommunityPickEvent(
                        activity.javaClass,
                        FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON,
                        commentViewModel.newsModel.community
                    )
                )
            }
        }
    }

    fun handleCommunityPick(communityPickEvent: CommunityPickEvent) {
        var communityEntity = communityPickEvent.community?.toEntity()
        // Nothing happens when the shared view model or its news model is absent, not even the tab
        // dialog.
        val postedPicks = sharedViewModel?.newsModel ?: return
        val selfEntity = FoundationDataLogic.getInstance().loadDataFromCache()
        val submittableTabs = selfEntity?.submittableList(selfEntity.tabs)

        // コミュニティが未指定で投稿可能なタブが1つだけの場合はそれを使う
        if (communityEntity == null && submittableTabs?.size == 1) {
            communityEntity = submittableTabs[0].community
        }
        if (communityEntity == null) {
            showSelectTabDialog(communityPickEvent.fromAttribute, activity)
            return
        }

        // ディスカッションがある場合はそれを表示
        val community = CommunityDto.convertFromEntity(communityEntity)
        val communityDiscussion = postedPicks.getCommunityDiscussion(community)
        // An existing discussion for this community is shown in place of the pick dialog.
        if (communityDiscussion != null) {
            showCommunityNews(communityDiscussion)
            return
        }

        // コメントを作成するモーダルを表示
        val text = binding.shareToCommunityButtonText.text
        // The last argument depends on the label currently on the button. It is false only when
        // that text equals plus_share_group or edit_comment, so changing the labels set in
        // initPickButton changes this choice.
        if (text.equals(context.getString(R.string.plus_share_group)) || text.equals(context.getString(R.string.edit_comment))) {
            showCommunityPickDialog(community, communityPickEvent.fromAttribute, activity, false)
        } else {
            showCommunityPickDialog(community, communityPickEvent.fromAttribute, activity, true)
        }
    }
    companion object {
        private fun onMyItemUpdated(view: CommentBottomSheetView, it: String) {
            view.updateListMyItem(it)
        }

        private fun onMyCommentSaved(sharedViewModel: CommentBottomSheetSharedViewModel, view: CommentBottomSheetView, activity: AppCompatActivity, it: String) {
            view.apply {
                // Read before updateCommunityMyComment runs, so it tells whether a comment existed
                // before this save, not after it.
                val isNewComment = (if (sharedViewModel.newsModel?.myComment == null) {
                true
                } else {
                false
                })
                updateCommunityMyComment(it)
                val result = Intent().apply {
                    putExtra("insert-news", true)
                }
                // The calling screen receives result code 1 with the "insert-news" extra set to
                // true.
                activity.setResult(1, result)
                if (isNewComment) {
                    val community = sharedViewModel.newsModel?.community ?: return@apply
                }
            }
        }

        private fun onPickRemoved(view: CommentBottomSheetView, it: PickViewDto) {
            view.removeListItem(it)
        }

        private fun onPickRemovedFromList(view: CommentBottomSheetView, it: PickViewDto) {
            view.removeListItem(it)
        }

        private fun postBodyChange(sharedViewModel: CommentBottomSheetSharedViewModel, isSuccess: Boolean) {
            sharedViewModel.postHandleChangeBody(isSuccess)
        }

        private fun onShareError(view: CommentBottomSheetView, activity: AppCompatActivity, it: Throwable) {
            view.apply {
                // The indicator is dismissed before the alert so it does not stay on screen over
                // the error.
                loadingIndicator?.dismiss()
                Notice.alert(activity, it)
            }
        }

        private fun onPickUpdated(view: CommentBottomSheetView, it: Pair<PickViewDto, String>) {
            view.updateListItem(it.first, it.second)
        }

        private fun onBodyLogRequested(view: CommentBottomSheetView, it: Unit) {
            view.sendBodyLogIfNeeded()
        }

        private fun onFollowStateReset(view: CommentBottomSheetView, it: UserModel) {
            view.apply {
                // フォローの処理中のDialogを消す
                loadingIndicator?.dismiss()
                // Clears the adapter's follow prompt once the follow request has finished.
                commentBottomSheetAdapter.setNeedToFollow(false)
                // News summaries stop after the follow state is reset. Otherwise the news detail
                // may be opened.
                if (isNewsSummary()) return@apply
                openNewsDetailIfNeeded()
            }
        }
    }
}
