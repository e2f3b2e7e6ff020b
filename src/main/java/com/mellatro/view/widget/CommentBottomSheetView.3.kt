package com.mellatro.view.widget

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.mellatro.R
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.extensions.observeOnChanged
import com.mellatro.live.LiveMovieActivity
import com.mellatro.model.valueobject.newsfeed.CommentModalOpenType
import com.mellatro.ui.form.FormActivity
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.view.activity.web.SimpleWebActivity
import com.mellatro.view.fragment.news.NewsArguments
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommentBottomSheetView : Hilt_CommentBottomSheetView {

    /**
     * The context must be an AppCompatActivity itself. A wrapped context such as a
     * ContextThemeWrapper fails this cast with ClassCastException while the view is being
     * constructed.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity

    private var sharedViewModel: CommentBottomSheetSharedViewModel? = null
    private var loadingIndicator: Dialog? = null
    @Inject internal lateinit var commentViewModel: CommentBottomSheetViewModel
    @Inject internal lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    /**
     * Each call adds a new set of observers and removes none, so calling it twice for one owner
     * makes every event run twice.
     */
    private fun setSharedViewModel(actSharedVm: CommentBottomSheetSharedViewModel, lifecycleOwner: LifecycleOwner) {
        this.sharedViewModel = actSharedVm
        // The owner must be the activity, not a fragment, or this cast throws. Because it is the
        // same object, the later observers bound to activity share this lifecycle and are removed
        // when it is destroyed.
        val activity = lifecycleOwner as AppCompatActivity

        actSharedVm.shouldUpdatePickButton.observe(lifecycleOwner) { needUpdate ->
            if (needUpdate) {
                initPickButton()
            }
        }
        actSharedVm.shouldFinishActivity.observe(lifecycleOwner) {
            activity.finish()
            // The transition override has to come after finish() to apply to this exit.
            activity.overridePendingTransition(R.anim.spread, R.anim.spread_out)
        }
        // Only a non-empty url is passed on. A null or empty url selects the overload that takes
        // isNPUrl.
        actSharedVm.shouldHandleUrlShareButton.observe(lifecycleOwner) { (url, isNPUrl, from) ->
            if (url.isNullOrEmpty()) {
                onClickCopyUrl(isNPUrl, from)
            } else {
                onClickCopyUrl(url, from)
            }
        }
        // Same null-or-empty fallback as the copy action.
        actSharedVm.shouldHandleOpenBrowserButton.observe(lifecycleOwner) { (url, isNPUrl, from) ->
            if (url.isNullOrEmpty()) {
                onClickOpenBrowser(isNPUrl, from)
            } else {
                onClickOpenBrowser(url, from)
            }
        }
        // Same null-or-empty fallback as the copy action.
        actSharedVm.shouldHandleShareViaButton.observe(lifecycleOwner) { (url, isNPUrl, from) ->
            if (url.isNullOrEmpty()) {
                onClickShareVia(isNPUrl, from)
            } else {
                onClickShareVia(url, from)
            }
        }
        actSharedVm.shouldHandleOpenUserById.observe(lifecycleOwner) { onOpenUserById(it) }
        actSharedVm.shouldHandleOpenUser.observe(lifecycleOwner) { onOpenUser(it) }
        // type is read each time an event arrives, not once when the observer is registered.
        actSharedVm.shouldHandleOpenWebView.observe(lifecycleOwner) { (url, params) -> onOpenWebView(url, activity, actSharedVm.type, params) }
        actSharedVm.shouldHandleOpenMailer.observe(lifecycleOwner) { onOpenMailer(it, activity) }
        actSharedVm.shouldHandleSelectReadMoreNoComment.observe(lifecycleOwner) { (sectionType, parties) -> onOpenNoCommentUsers(sectionType, parties, activity) }
        actSharedVm.shouldHandleUpdateCommentPick.observe(lifecycleOwner) { onUpdateCommentPick(it) }
        actSharedVm.shouldHandleOpenPremium.observe(lifecycleOwner) { onOpenPremium(activity) }
        actSharedVm.shouldHandleUpdateLike.observeOnChanged(lifecycleOwner) { onUpdateLike(it) }
        actSharedVm.shouldOpenNewsActivity.observe(lifecycleOwner) {
            // Movie items must carry a contentId. A null one throws here rather than falling back
            // to the summary screen.
            if (it.first.isContentTypeMovie) commentViewModel.handleMovieTransition(it.first.contentId!!.id)
            else TranslucentNewsSummaryActivity.start(activity, it.first, it.second, CommentModalOpenType.SELECT_COMMENT)
        }
        actSharedVm.shouldHandleChangeNpNews.observeOnChanged(lifecycleOwner) { actSharedVm.handleChangeNPNews(it) }
        // The fragment path below also writes isRestartRequest, so whichever event arrives last
        // decides the value.
        actSharedVm.shouldHandleChangeBody.observeOnChanged(lifecycleOwner) { actSharedVm.isRestartRequest = it }
        actSharedVm.shouldHandlePick.observe(lifecycleOwner) { handlePickButton(activity) }
        actSharedVm.shouldStartSummaryActivityFromReadMore.observeOnChanged(activity) {
            val args: NewsArguments = NewsArguments.builder()
                .orderAll(SortBy.PICKED)
                .showPopular(true)
                .from("summary")
                .openBodyDirectly(it.second)
                .build()
            TranslucentNewsSummaryActivity.start(activity, it.first, args)
        }
        actSharedVm.shouldStartLiveMovieActivityFromComment.observe(activity) { LiveMovieActivity.start(activity, it, from) }
        actSharedVm.shouldStartSummaryActivityFromComment.observe(activity) {
            // Same rule as above: a movie without a contentId throws.
            if (it.isContentTypeMovie) commentViewModel.handleMovieTransition(it.contentId!!.id)
            else TranslucentNewsSummaryActivity.start(activity, it, NewsArguments.builder().orderAll(SortBy.PICKED).showPopular(true).build())
        }
        actSharedVm.shouldOpenUserFromComment.observe(activity) { actSharedVm.postOnOpenUser(it) }

        actSharedVm.shouldOpenCmpUrl.observe(activity) { SimpleWebActivity.start(activity, it, commentViewModel.newsModel, false, false) }
        actSharedVm.shouldOpenSimpleWebUrl.observe(activity) { SimpleWebActivity.start(activity, it, false, false) }
        actSharedVm.shouldOpenForm.observe(activity) { FormActivity.start(activity, it) }

        actSharedVm.shouldSetNeedToFollow.observe(activity) { commentBottomSheetAdapter.needToFollow = it }
        actSharedVm.shouldShowFollowingDialog.observe(activity) {
            // The dialog is kept in loadingIndicator so that either the success or the error
            // callback below can dismiss it.
            loadingIndicator = LoadingIndicator.show(activity, R.string.following)
            loadingIndicator?.show()
        }
        actSharedVm.onSuccessForceFollowBeforeReadingBody.observe(activity) { user ->
            commentViewModel.onSuccessForceFollowBeforeReadingBody(user) {
                loadingIndicator?.dismiss()
            }
        }
        actSharedVm.shouldHandleChangeBodyFromFragment.observe(activity) {
            actSharedVm.isRestartRequest = it
        }
        actSharedVm.shouldHandleExecutedMute.observe(activity) { dto ->
            commentBottomSheetAdapter.notifyItemRemovedOnPosition(commentViewModel.deletedPairs)
        }
        actSharedVm.shouldUpdateSummaryListItem.observe(activity) {
            commentBottomSheetAdapter.updateSummaryListItem(it)
        }
        actSharedVm.shouldUpdateSummaryMyListItem.observe(activity) {
            commentBottomSheetAdapter.updateSummaryMyListItem(it)
        }
        actSharedVm.shouldInsertMyComment.observe(activity) { comment ->
            commentViewModel.insertMyComment(comment, actSharedVm.type, activity)
        }
        actSharedVm.shouldRemoveSummaryListItem.observe(activity) {
            commentBottomSheetAdapter.removeSummaryListItem(it)
        }
        actSharedVm.forceFollowBeforeReadingBodyError.observe(activity) { error ->
            commentViewModel.forceFollowBeforeReadingBodyError(error, activity, reloadCallback) {
                loadingIndicator?.dismiss()
            }
        }
        actSharedVm.shouldHandleCommentBottomSheetCollapsed.observe(activity) {
            localBroadCast.send(EventPostTransitionCommentList(commentViewModel.dto, it))
        }
    }
}
