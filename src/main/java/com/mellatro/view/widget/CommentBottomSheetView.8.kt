package com.mellatro.view.widget

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import androidx.appcompat.app.AppCompatActivity
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedMovieNewsRowModel
import com.mellatro.model.entity.topic.TopicSectionViewEntity
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.view.adapter.news.SectionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentBottomSheetView(private val activity: AppCompatActivity) : Hilt_CommentBottomSheetView() {

    lateinit var binding: ViewCommonBottomSheetBinding

    lateinit var commentViewModel: CommentBottomSheetViewModel

    private var liveMovieModel: PickedLiveMovieModel? = null
    private var additionalNewsLogParam: AdditionalNewsLogParam? = null

    lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    private var pickSections: PickSectionsDto? = null

    private var loadingIndicator: Dialog? = null

    /**
     * Runs once a delete succeeds. The pick count drops by one whether a specific comment or the
     * user's own comment was removed.
     */
    private fun onCommentDeleted(view: CommentBottomSheetView, viewModel: CommentBottomSheetViewModel, dto: PickViewDto?) {
        view.loadingIndicator?.dismiss()
        view.commentBottomSheetAdapter.decrementPickCount()
        if (dto != null) {
            if (viewModel.newsModel.isCommunityNews) {
                view.commentBottomSheetAdapter.removeCommunityComment(dto)
            } else {
                view.commentBottomSheetAdapter.removeComment(dto)
            }
        } else {
            // no specific comment given: remove the user's own comment
            if (viewModel.newsModel.isCommunityNews) {
                view.commentBottomSheetAdapter.removeCommunityMyComment()
            } else {
                view.commentBottomSheetAdapter.removeMyComment()
            }
            // Posted to the current thread's looper, so the button reset runs after the current
            // message finishes instead of inside this call.
            Handler().post { resetCommunityPickButton(view) }
        }
        val commentViewModel = view.commentViewModel
        // Clears the stored comment before initPickButton, so the pick button is rebuilt as if the
        // user has no comment.
        commentViewModel.newsModel.setMyComment(null)
        view.initPickButton()

        view.commentBottomSheetAdapter.removeSectionsIfNeeded()
        val intent = Intent()
        intent.putExtra("delete-news", true)
        // Tells the launching screen that a comment was deleted, through RESULT_FIRST_USER and the
        // "delete-news" extra.
        view.activity.setResult(Activity.RESULT_FIRST_USER, intent)
    }

    private fun resetCommunityPickButton(view: CommentBottomSheetView) {
        view.binding.shareToCommunityButtonText.text = view.activity.resources.getText(R.string.write_comment)
        view.binding.communityPickImage.setImageResource(R.drawable.ic_comment_community_svg)
        view.binding.communityPickImage.setColorFilter(Color.parseColor("#ffffff"))
    }

    /**
     * Only hides the loading dialog; the error itself is not shown here.
     */
    private fun onSubscribeError(view: CommentBottomSheetView, e: Throwable) {
        view.loadingIndicator?.dismiss()
    }

    private fun initCommentAdapter(view: CommentBottomSheetView, viewModel: CommentBottomSheetViewModel, unit: Unit) {
        // Stops per-item notifications while rows are set up. onPickSectionsLoaded or
        // onPickSectionsError turns them back on with one full refresh.
        view.commentBottomSheetAdapter.setUnNotifyMode()
        val commentMode = view.commentViewModel.currentCommentMode
        val newsModel = view.commentViewModel.newsModel
        val newsArguments = view.commentViewModel.newsArguments
        val liveMovieModel = view.liveMovieModel
        val isAdVideoCall = view.isAdMovieOrBrandSeries()
        val forbiddenReason = viewModel.forbiddenReason
        val trackingId = view.additionalNewsLogParam?.themeId
        val from = view.additionalNewsLogParam?.from
        view.commentBottomSheetAdapter.initAdapter(
            commentMode,
            newsModel,
            newsArguments,
            liveMovieModel,
            isAdVideoCall,
            forbiddenReason,
            trackingId,
            from
        )
    }


    private fun onCommentModeSelected(view: CommentBottomSheetView, mode: CommentMode) {
        view.commentBottomSheetAdapter.commentMode = mode
        // Clears the OTHERS rows before fetching again, so rows from the old mode don't mix with
        // the new ones.
        view.commentBottomSheetAdapter.logicalClearSection(SectionType.OTHERS)
        view.getPicksNext(true)
    }

    private fun onPicksNextRequested(view: CommentBottomSheetView, unit: Unit) {
        view.getPicksNext()
    }

    private fun showError(e: Throwable) {
        MellaTroApplication.getInstance().showErrorDialog(e)
    }

    private fun onRemoveAllItems(view: CommentBottomSheetView, unit: Unit) {
        view.commentBottomSheetAdapter.removeAllItems()
    }


    private fun onAdMovieRequested(view: CommentBottomSheetView, unit: Unit) {
        val viewModel = view.commentViewModel
        val callToAction = viewModel.videoAdModel?.callToAction
        // Nothing is inserted unless a forbidden reason and a live movie model are both present.
        val forbiddenReason = view.commentViewModel.forbiddenReason ?: return
        val newsModel = view.commentViewModel.newsModel
        val model = view.liveMovieModel ?: return
        view.commentBottomSheetAdapter.insertAdMovieTop(PickedMovieNewsRowModel(newsModel, model), callToAction, forbiddenReason)
        // Scrolls to the top so the ad row inserted at position 0 is visible.
        view.binding.commentList.scrollToPosition(0)
    }

    private fun onPickSectionsLoaded(view: CommentBottomSheetView, viewModel: CommentBottomSheetViewModel, moviesAndComments: Pair<*, *>) {
        view.commentBottomSheetAdapter.removeProgress()
        view.commentBottomSheetAdapter.removeReload()

        // Returns early when the first value is null. A non-null value of another type makes this
        // cast throw.
        val picksSections = moviesAndComments.first as PickSectionsDto? ?: return

        view.pickSections = picksSections
        // The comment bar is set up only when the sheet was not opened in comment mode.
        if (!view.commentViewModel.isOpenByCommentMode) {
            view.setUpCommentBar(picksSections)
        }
        run {
            // The news comment row is added for non-community news, or when a user to show was
            // passed in.
            if (view.commentViewModel.newsModel.community == null || view.commentViewModel.newsArguments.showUser != null) {
                view.commentBottomSheetAdapter.insertCommentFromNews()
            }
        }
        view.commentBottomSheetAdapter.insertComments(picksSections)
        view.commentBottomSheetAdapter.removeSectionsIfNeeded()
        val moviesTypeEntity = moviesAndComments.second as TopicSectionViewEntity?
        if (moviesTypeEntity?.topics?.isNotEmpty() == true) {
            view.commentBottomSheetAdapter.insertTopicSection(moviesTypeEntity)
        }
        // no community comments
        if (!picksSections.containsCommunityComments()) {
            view.commentBottomSheetAdapter.insertCommunityNoComments(view.commentViewModel.newsModel)
            view.commentBottomSheetAdapter.insertCommunityNoCommentRowIfNeeded()
        }
        // Non-community news goes on to page more picks; community news loads popular community
        // news instead.
        if (viewModel.newsModel?.community == null) {
            view.getPicksNext()
        } else {
            view.commentViewModel.getCommunityPopularNews()
        }
        // Rows above were added without notifications, so one full refresh shows them all.
        view.commentBottomSheetAdapter.setNotifyMode()
        view.commentBottomSheetAdapter.notifyDataSetChanged()
    }

    private fun onPickSectionsError(view: CommentBottomSheetView, e: Throwable) {
        view.commentBottomSheetAdapter.removeProgress()
        view.commentBottomSheetAdapter.addReloadRowIfNeeded()
        view.commentBottomSheetAdapter.setNotifyMode()
        view.commentBottomSheetAdapter.notifyDataSetChanged()
    }
}
