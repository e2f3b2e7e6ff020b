package com.mellatro.view.widget

import android.app.Dialog
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.NewsListDto
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.comm.dto.news.picks.PageableCollection
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.dto.report.ReportParamDto
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentCopyButton
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentIncidentButton
import com.mellatro.model.valueobject.log.event.CommentViewTapCommentMuteButton
import com.mellatro.ui.controllers.report.ReportActivity
import com.mellatro.ui.news.TranslucentNewsSummaryActivity
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.util.message.Locations
import com.mellatro.view.adapter.news.SectionType
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.dialog.Notice

import dagger.hilt.android.AndroidEntryPoint
import kotlin.Pair
import kotlin.Unit

@AndroidEntryPoint
class CommentBottomSheetView : Hilt_CommentBottomSheetView {

    private val activity: AppCompatActivity

    lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    lateinit var commentViewModel: CommentBottomSheetViewModel

    private var loadingIndicator: Dialog? = null

    private val END_OFFSET: Int

    // Handlers for the comment sheet's view-model subscriptions: pages, errors and menu actions.
    companion object {

        private fun handleCommentError(
            view: CommentBottomSheetView,
            it: Throwable
        ) {
            // Mode switching and the performing flag are released on failure too, otherwise the
            // sheet would refuse every later load.
            view.commentBottomSheetAdapter.setEnableChangeCommentMode(true)
            MellaTroApplication.getInstance().showErrorDialog(it)
            view.commentViewModel.performing = false
            view.commentBottomSheetAdapter.removeProgress()
        }

        private fun handleCommentPage(
            view: CommentBottomSheetView,
            it: Pair<Boolean, PageableCollection>
        ) {
            val initialPage = it.first
            val page = it.second
            val adapter = view.commentBottomSheetAdapter
            adapter.setEnableChangeCommentMode(true)
            // The offset is advanced before the adapter is touched, because the end check below
            // reads it.
            view.commentViewModel.offset = page.page.nextOffset
            view.commentBottomSheetAdapter.insertComments(SectionType.OTHERS, page.models)
            // The first page replaces the lazy placeholder of the OTHERS section; later pages only
            // drop the trailing progress row.
            if (initialPage) {
                adapter.removeProgress(SectionType.OTHERS)
                adapter.clearLazySection(SectionType.OTHERS)
            } else {
                adapter.removeProgress()
            }
            // When the next offset equals END_OFFSET, no further page is left in the current mode;
            // otherwise a progress row is kept so scrolling can request the next page.
            if (view.commentViewModel.offset == view.END_OFFSET.toLong()) {
                // The load-more button is offered at most once per view model, and only in
                // RECOMMEND mode; the flag records whether the adapter actually showed it.
                if (view.commentViewModel.commentMode == CommentMode.RECOMMEND && !view.commentViewModel.showedLoadMoreButton) {
                    view.commentViewModel.showedLoadMoreButton = adapter.showLoadMoreIfNeeded()
                    view.commentBottomSheetAdapter.showNoCommentsLabelIfNeeded()
                }
                if (view.commentViewModel.commentMode == CommentMode.ALL) {
                    adapter.setFinishedLoading()
                } else if (view.commentViewModel.commentMode == CommentMode.RECOMMEND) {
                    if (view.commentViewModel.showAllRecommendedComments) {
                        adapter.setFinishedLoading()
                    } else if (view.commentViewModel.showedLoadMoreButton) {
                        // With the load-more button on screen, the offset goes back to 0 so that
                        // the next request starts over from the first page.
                        view.commentViewModel.offset = 0
                    } else {
                        // The offset is pinned to END_OFFSET so that later scroll events treat the
                        // list as complete.
                        view.commentViewModel.offset = view.END_OFFSET.toLong()
                        adapter.setFinishedLoading()
                    }
                }
            } else {
                adapter.addProgressRowIfNeeded()
            }
            // This is cleared last so that a new page request cannot start while this page is
            // still being applied.
            view.commentViewModel.performing = false
        }

        private fun handleCommunityCommentRemoval(
            view: CommentBottomSheetView,
            event: Unit
        ) {
            val adapter = view.commentBottomSheetAdapter
            val viewModel = view.commentViewModel
            adapter.removeCommunityComment(viewModel.menuSelectedPickViewDto)
        }

        private fun onCommentModeChanged(view: CommentBottomSheetView, mode: CommentMode) {
            // Modes other than RECOMMEND and ALL are ignored.
            if (mode == CommentMode.RECOMMEND) {
                view.commentViewModel.onClickFooterRecommend()
            } else if (mode == CommentMode.ALL) {
                view.commentViewModel.onClickFooterTimeOrder()
            }
        }

        /** ニュースへ遷移 **/
        private fun handleNewsTransition(
            data: CommentBottomSheetViewModel,
            view: CommentBottomSheetView,
            it: Pair<PickedNewsModel, NewsArguments>
        ) {
            // Movie content is expected to carry a contentId; a null one throws here instead of
            // falling back to the summary screen.
            if (data.newsModel.isContentTypeMovie()) {
                val id = data.newsModel.contentId!!.id
                view.commentViewModel.handleMovieTransition(id)
            } else {
                TranslucentNewsSummaryActivity.start(view.activity, it.first, it.second)
            }
        }

        private fun handleAlertError(
            view: CommentBottomSheetView,
            it: Throwable
        ) {
            Notice.alert(view.activity, it)
        }

        private fun handlePopularNews(view: CommentBottomSheetView, it: NewsListDto) {
            val adapter = view.commentBottomSheetAdapter
            adapter.insertCommunityPopularNews(it)
        }

        private fun handleLoadError(
            view: CommentBottomSheetView,
            it: Throwable
        ) {
            view.loadingIndicator?.dismiss()
            // A permission error shows its own message and suppresses the generic error dialog.
            if (!view.showPermissionErrorMessageIfNeed(it)) {
                MellaTroApplication.getInstance().showErrorDialog(it)
            }
        }

        private fun onCopyClicked(
            view: CommentBottomSheetView,
            sharedViewModel: CommentBottomSheetSharedViewModel,
            pickViewDto: PickViewDto
        ) {
            view.onClickCopyComment(pickViewDto)
            // The copy has already run at this point; only the log event is skipped when the news
            // is null.
            val newsId = view.commentViewModel.newsModel.news ?: return
            val commentUserId = pickViewDto.user.id
            val communityNews = view.commentViewModel.newsModel.isCommunityNews
            sharedViewModel.sendCommentBottomSheetUILog(CommentViewTapCommentCopyButton(newsId, commentUserId, communityNews))
        }

        private fun onMuteClicked(
            view: CommentBottomSheetView,
            sharedViewModel: CommentBottomSheetSharedViewModel,
            pickViewDto: PickViewDto
        ) {
            view.onClickMute(pickViewDto, view.activity)
            val commentUserId = pickViewDto.user.id
            val communityNews = view.commentViewModel.newsModel.isCommunityNews
            sharedViewModel.sendCommentBottomSheetUILog(CommentViewTapCommentMuteButton(commentUserId, communityNews))
        }

        private fun onReportClicked(
            viewModel: CommentBottomSheetContextMenuViewModel,
            view: CommentBottomSheetView,
            pickViewDto: PickViewDto
        ) {
            val commentUserId = pickViewDto.user.id
            // A missing news model counts as non-community, and the community id and name below
            // are then passed as null.
            val communityNews = viewModel.newsModel?.isCommunityNews ?: false
            CommentViewTapCommentIncidentButton(commentUserId, communityNews)
            val param = ReportParamDto(
                pickViewDto.news,
                null,
                pickViewDto.user.id,
                pickViewDto.user.displayName,
                pickViewDto.version,
                viewModel.newsModel?.community?.id,
                viewModel.newsModel?.community?.name,
                null
            )
            val intent = ReportActivity.intent(view.activity, param)
            view.activity.startActivity(intent)
        }

        private fun onDeleteClicked(view: CommentBottomSheetView, event: Unit) {
            view.showDeletePickConfirm()
        }

        private fun onDeleteCommunityClicked(view: CommentBottomSheetView, isMine: Boolean) {
            view.showDeleteCommunityCommentConfirm(isMine)
        }

        private fun onEditClicked(
            view: CommentBottomSheetView,
            sharedViewModel: CommentBottomSheetSharedViewModel,
            event: Unit
        ) {
            view.onClickEditComment(Locations.WEB_PAGE.name, sharedViewModel, view.activity)
        }
    }
}
