package com.mellatro.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.event.news.FromAttribute
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.PickLogic
import com.mellatro.logic.UserLogic
import com.mellatro.model.CommunityDto
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.valueobject.comment.CommentPermissionType
import com.mellatro.ui.community.urlpost.CommunityPickDialogFragment
import com.mellatro.ui.controllers.appCompatAlertDialog
import com.mellatro.ui.movie.RecommendMoviesActivity
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems.DialogType
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.ui.news.data.CommentMenuType
import com.mellatro.util.message.Locations
import com.mellatro.view.activity.news.NewsSummaryPickActivity
import com.mellatro.view.dialog.pick.PickFinishListener
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentBottomSheetView(private val activity: AppCompatActivity) : Hilt_CommentBottomSheetView(activity) {
    lateinit var newsModel: PickedNewsModel
    lateinit var commentViewModel: CommentBottomSheetViewModel
    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private lateinit var contextMenuViewModel: CommentBottomSheetContextMenuViewModel
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    private var loadingIndicator: Dialog? = null
    private var alertDialog: AlertDialog? = null

    lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    private fun showUnableMuteDialog(pickViewDto: PickViewDto, activity: Activity) {
        val title = context.getString(R.string.confirm_title_cannot_mute)
        // The message template takes the commenter's display name as its only format argument.
        val msg = context.getString(R.string.confirm_message_cannot_mute).format(
            pickViewDto.user.displayName
        )
        alertDialog = activity.appCompatAlertDialog(msg, title, R.string.dialog_positive, style = R.style.AlertDialog)
        alertDialog?.show()
    }

    // Positive action of the mute confirmation dialog.
    private fun onMuteConfirmed(dto: PickViewDto, dialog: DialogInterface, which: Int) {
        sharedViewModel?.doMute(dto)
    }

    private fun handlePickButton(activity: Activity) {
        // Editing an existing comment always uses the regular pick dialog, even for community
        // news.
        if (isEditPickMode) {
            showPickDialog(true, Locations.WEB_PAGE.name, activity)
        } else {

            val hasCommunity =
                sharedViewModel?.newsModel?.community != null
            if (hasCommunity) {
                showCommunityPickDialog(sharedViewModel?.newsModel?.community!!, activity)
            } else {
                showPickDialog(false, Locations.WEB_PAGE.name, activity)
            }
        }
    }

    private fun showPickDialog(isEditPickMode: Boolean, from: String, activity: Activity) {
        // The pick activity starts only if canShowPickDialog runs this callback; the post above
        // happens either way.
        sharedViewModel?.postShowPickActivityOrDialog()
        val logic = PickLogic.getInstance()
        logic.canShowPickDialog(
            activity as AppCompatActivity,
            sharedViewModel?.newsModel,
            from
        ) {
            NewsSummaryPickActivity.start(
                activity, sharedViewModel?.newsModel,
                null,
                additionalNewsLogParam?.from,
                "ARTICLE_VIEW",
                additionalNewsLogParam?.themeId,
                isEditPickMode
            )
        }
    }

    /**
     * Passes NONE, so no tap tracking is sent.
     */
    private fun showCommunityPickDialog(community: CommunityDto, activity: Activity, isAllowEmptyPick: Boolean = true) {
        showCommunityPickDialog(community, FromAttribute.NONE, activity, isAllowEmptyPick)
    }

    /**
     * False when there is no shared view model or news, which sends the pick button to the
     * new-pick path.
     */
    private val isEditPickMode: Boolean
        get() = sharedViewModel?.newsModel?.myComment != null

    private fun showCommunityPickDialog(
        community: CommunityDto,
        fromAttribute: FromAttribute,
        activity: Activity,
        isAllowEmptyPick: Boolean = true
    ) {
        // Without a shared view model no pick is posted and no dialog opens.
        val viewModel = sharedViewModel ?: return

        // This post runs before the news and news-id checks, so it still happens when either check
        // below ends the method early.
        sharedViewModel?.postShowPickActivityOrDialog()
        val news = viewModel.newsModel ?: return
        // Empty text when the user has no own comment, or when that comment's text is null.
        val commentText = if (news.myComment != null) news.myComment?.comment ?: "" else ""
        // Tap tracking is sent only for the two footer community buttons; the shorter overload
        // passes NONE, so the pick button never tracks.
        if (fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_BUTTON || fromAttribute == FromAttribute.FOOTER_COMMUNITY_PICK_WITH_POST_BUTTON) {
            viewModel.sendTapGroupShareTracking(fromAttribute, community.id)
        }
        // News outside a community always allows comments; community news uses its own permission.
        val commentPermissionType = if (news.community == null) CommentPermissionType.ALLOW else news.commentPermission
        // A null news id opens no dialog.
        val newsId = news.news ?: return
        // commitAllowingStateLoss lets the dialog be added even after the activity has saved its
        // state.
        val dialog = CommunityPickDialogFragment.Companion.createNewsPickDialogFragment(
            newsId,
            commentText,
            community,
            "community",
            "ARTICLE_VIEW",
            isAllowEmptyPick,
            commentPermissionType
        )
        (activity as AppCompatActivity).supportFragmentManager.beginTransaction()
            .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
            .add(
                dialog,
                "pick_dialog"
            )
            .commitAllowingStateLoss()
        dialog.setOnFinishPickListener(object : PickFinishListener {
            override fun onPickFinishCallback(
                data: Intent?,
                canceled: Boolean
            ) {
                // The pick state is updated before any news activity starts, and this happens
                // whether or not the pick was canceled.
                viewModel.didPickStateUpdate(data)
                viewModel.startNewsActivityIfNeeded(activity, false)
            }
        })
    }

    private fun showContextMenuDialog(dialogType: DialogType) {
        val items = CommentBottomSheetContextItems.normalize(dialogType)
        val dialog = CommentBottomSheetDialogFragment.Companion.newInstance(items)
        dialog.setItemClickListener(CommentBottomSheetContextItems(contextMenuViewModel, dialog))

        dialog.show(activity.supportFragmentManager, "dialog")
    }

    private fun subscribeCommentModalViewModels() {
        // Without a shared view model no observer is registered. Some observers use this captured
        // value; others read the property again when they fire.
        val sharedViewModel: CommentBottomSheetSharedViewModel = this.sharedViewModel ?: return
        val viewModel = commentViewModel
        viewModel.shouldStartReccomendMovieActivity.observe(activity) { RecommendMoviesActivity.start(activity, id) }
        viewModel.shouldShowFooterMenu.observe(activity) { pair ->
            if (pair.first == CommentMenuType.MY_COMMENT) {
                if (commentViewModel.newsModel.isCommunityNews) {
                    showContextMenuDialog(DialogType.COMMUNITY_MY_COMMENT)
                } else {
                    showContextMenuDialog(DialogType.MY_COMMENT)
                }
            } else if (pair.first == CommentMenuType.COMMENT) {
                // For COMMENT the second value must be a PickViewDto, or the cast throws. Menu
                // types other than MY_COMMENT and COMMENT open no menu.
                contextMenuViewModel.setPickView((pair.second as PickViewDto))
                val isGuest = UserLogic.getInstance().isTemporary
                val isAllowedDeleteComment = commentViewModel.newsModel.isAllowedDeleteComment
                 var itemType: CommentBottomSheetContextItems.DialogType
                 // Guest status is checked first, so a guest gets the no-report menu even where
                 // comment deletion is allowed.
                 if(isGuest){
                     itemType = DialogType.COMMENT_TMP_USER_NO_REPORT
                 }else if (isAllowedDeleteComment) {
                         itemType = DialogType.COMMENT_REMOVE
                 } else {
                     itemType = DialogType.COMMENT
                    }
                showContextMenuDialog(itemType)
            }
        }
        viewModel.shouldStartLiveMovieActivity.observe(activity) {
            LiveMovieActivity.start(activity, it, from)
        }

        viewModel.shouldShowCommentRemovingDialog.observe(activity) {
            loadingIndicator = LoadingIndicator.show(activity, R.string.updating)
            loadingIndicator?.show()
        }

        viewModel.commentExpandChanged.observe(activity) {
            commentBottomSheetAdapter.expandComment(it)
        }

        viewModel.onSuccessRemoveComment.observe(activity) {
            viewModel.shouldStartNewsActivityIfNeeded(activity)
        }

        viewModel.removeCommentError.observe(activity) { e ->
            AlertUtil.alert(context, e.localizedMessage)
        }

        viewModel.shouldInitializeAdapter.observe(activity) {
            commentBottomSheetAdapter.init(viewModel.newsModel, viewModel.isArchived)
        }

        viewModel.commentModeChanged.observe(activity) {
            commentBottomSheetAdapter.changeMode(it)
        }

        viewModel.shouldProceedGetPicksNext.observe(activity) {
            commentBottomSheetAdapter.setLoading()
        }

        viewModel.changeCommentModeError.observe(activity) {
            it.printStackTrace()
        }

        viewModel.changedNews.observe(activity) {
            this.sharedViewModel?.pickSectionUpdated(commentViewModel.newsModel)
        }

        viewModel.shouldSetVideoAdContent.observe(activity) {
            this.sharedViewModel?.setVideoAdContent()
        }


        viewModel.pickSectionsData.observe(activity) {
            val shouldLoadNext = it.first
            // Only POPULAR mode notifies the shared view model after each batch; other modes only
            // add items.
            val isFirstCommentLoading = viewModel.mode == CommentMode.POPULAR
            val isAllCommentLoading = viewModel.mode == CommentMode.ALL
            val isExpertCommentLoading = viewModel.mode == CommentMode.EXPERT
            val isFixCommentLoading = viewModel.mode == CommentMode.FIX
            // Paging goes on only while the result asks for more, the news is not archived and the
            // mode is not FIX. The next page is requested before this batch is added to the
            // adapter.
            if (shouldLoadNext && !viewModel.isArchived && !isFixCommentLoading) {
                viewModel.loadPicks(
                    isPaging = true,
                    isInitialLoading = false,
                    isExpertComment = isExpertCommentLoading,
                    isAllComment = isAllCommentLoading
                )
            }

            commentBottomSheetAdapter.addItems(it.second, viewModel.isArchived)

            if (isFirstCommentLoading) {
                this.sharedViewModel?.pickSectionUpdated(viewModel.newsModel)
            }
        }

        viewModel.fetchPickSectionsError.observe(activity) {
            // The load-more row gets a retry that calls rePagenation, and an alert is shown as
            // well.
            commentBottomSheetAdapter.setLoadMoreError {
                commentViewModel.rePagenation()
            }
            AlertUtil.alert(context, it.localizedMessage)
        }

        viewModel.onGetComments.observe(activity) { piaContest ->
            commentBottomSheetAdapter.addPIAContest(piaContest, commentViewModel.newsModel)
            this.sharedViewModel?.pickSectionUpdated(commentViewModel.newsModel)
        }

        viewModel.getCommentError.observe(activity) {
            AlertUtil.alert(context, it.localizedMessage)
        }

        viewModel.shouldOpenNewsActivityFromFragment.observe(activity) {
            viewModel.startNewsActivityIfNeeded(activity, false)
        }

        viewModel.communityCommentDeleted.observe(activity) {
            this.sharedViewModel?.didCommunityCommentDeleted(commentViewModel.newsModel)
        }

        viewModel.deleteCommunityCommentError.observe(activity) {
            AlertUtil.alert(context, it.localizedMessage)
        }

        viewModel.onGetCommunityPopularNews.observe(activity) {
            commentBottomSheetAdapter.addCommunityPopularNews(it)
            this.sharedViewModel?.pickSectionUpdated(commentViewModel.newsModel)
        }

        viewModel.getCommunityPopularNewsError.observe(activity) {
            AlertUtil.alert(context, it.localizedMessage)
        }

        contextMenuViewModel.updateCopyCommentAction.observe(activity) {
            sharedViewModel.onCopyCommentAction()
        }

        contextMenuViewModel.updateMuteAction.observe(activity) {
            sharedViewModel.onMuteAction()
        }

        contextMenuViewModel.updateReportAction.observe(activity) {
            // A followed user's comment shows the cannot-mute dialog instead of reporting. A null
            // following value counts as not following.
            if (contextMenuViewModel.pickView.user.isFollowing.value == true) {
                showUnableMuteDialog(it, activity)
            } else {
                this.sharedViewModel?.onReportAction()
            }
        }

        contextMenuViewModel.updateRemoveCommentAction.observe(activity) {
            this.sharedViewModel?.onRemoveCommentAction()
        }

        contextMenuViewModel.updateRemoveCommunityCommentAction.observe(activity) {
            this.sharedViewModel?.onRemoveCommunityCommentAction()
        }

        contextMenuViewModel.updateSortAction.observe(activity) {
            this.sharedViewModel?.onSortAction()
        }

        contextMenuViewModel.updateEditCommentAction.observe(activity) {
            sharedViewModel.onEditAction()
        }
    }

}
