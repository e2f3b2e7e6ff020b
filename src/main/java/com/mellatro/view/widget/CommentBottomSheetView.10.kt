package com.mellatro.view.widget

import android.text.TextUtils
import android.widget.LinearLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.core.widget.TextViewCompat
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.common.Logger
import com.mellatro.common.model.enums.HttpErrorType
import com.mellatro.common.model.exception.HttpErrorTypeException
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.extensions.findAttachFragment
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickSectionsDto
import com.mellatro.model.PickedNewsModel
import com.mellatro.model.PickerCommentModel
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.UrlUtils
import com.mellatro.util.ViewUtils
import com.mellatro.view.dialog.AlertDialogFragment
import com.mellatro.view.widget.dialog.Notice
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommentBottomSheetView : LinearLayout {
    @Inject
    lateinit var commentViewModel: CommentBottomSheetViewModel

    /**
     * The view must be inflated with an AppCompatActivity context. Any other context makes this
     * cast throw while the view is being constructed.
     */
    private val activity: AppCompatActivity = context as AppCompatActivity

    @Inject
    lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter

    private var newsModel: PickedNewsModel? = null
    lateinit var binding: ViewCommonBottomSheetBinding

    /**
     * Returns true only for an HttpErrorTypeException with a forbidden status code, after showing
     * the permission dialog. Any other throwable returns false and shows nothing, so the caller
     * can fall back to its own handling.
     */
    private fun showPermissionErrorMessageIfNeed(throwable: Throwable): Boolean {
        if (throwable is HttpErrorTypeException) {
            val errorType = throwable.getHttpErrorType()
            if (errorType is HttpErrorType.ErrorStatusCode && errorType.isForbidden()) {
                val builder = AlertDialogFragment.Builder(activity)
                builder.setMessage(R.string.operation_permission_error_for_b)
                builder.showPositiveButton(R.string.ok)
                builder.setTargetFragment(findAttachFragment())
                builder.show(activity.supportFragmentManager, "operation_permission_error_for_b")
                return true
            }
        }
        return false
    }

    private fun updateListMyItem(description: String?) {
        // A null description means there is nothing to show, so the list is left untouched.
        if (description == null) return
        val dto = commentViewModel.createMyPickViewDto(description) ?: return
        val myComment = newsModel?.myComment
        val isCommunityNews = newsModel?.isCommunityNews ?: false
        // Without an existing own comment the row is inserted; otherwise the existing row is
        // updated in place.
        if (myComment == null) {
            commentBottomSheetAdapter.notifyInsertMyComment(dto, isCommunityNews)
        } else {
            commentBottomSheetAdapter.notifyMyItemChanged(dto, isCommunityNews)
        }
    }

    private fun insertMyComment(description: String?): PickerCommentModel? {
        if (description == null) return null
        val dto = commentViewModel.createMyPickViewDto(description) ?: return null
        val myComment = newsModel?.myComment
        // The pick count grows only for the first own comment; editing an existing comment leaves
        // the count unchanged.
        if (myComment == null) {
            commentBottomSheetAdapter.incrementPickCount()
        }
        val commentModel = commentViewModel.createMyComment(dto) ?: return null
        newsModel?.myComment = commentModel
        commentBottomSheetAdapter.notifyInsertMyComment(dto, newsModel?.community != null)
        return commentModel
    }

    private fun updateCommunityMyComment(description: String?) {
        val dto = commentViewModel.createMyPickViewDto(description) ?: return
        val myComment = newsModel?.myComment
        if (myComment == null) {
            commentBottomSheetAdapter.incrementPickCount()
        }
        val commentModel = commentViewModel.createMyComment(dto)
        newsModel?.myComment = commentModel
        val comment = newsModel?.myComment
        val isCommunityNews = newsModel?.isCommunityNews ?: false
        if (comment == null) {
            commentBottomSheetAdapter.notifyInsertMyComment(dto, isCommunityNews)
        } else {
            commentBottomSheetAdapter.notifyMyItemChanged(dto, isCommunityNews)
        }
    }

    private fun updateListItem(commentInfo: PickViewDto?, content: String?) {
        commentInfo ?: return
        commentBottomSheetAdapter.notifyItemChanged(commentInfo, content)
    }

    private fun removeListItem(commentInfo: PickViewDto?) {
        commentInfo ?: return
        commentBottomSheetAdapter.removeComment(commentInfo)
    }

    private fun showDeletePickConfirm() {
        Notice.delete(
            activity,
            activity.getString(R.string.pick_delete_title),
            activity.getString(R.string.my_pick_delete_message),
            object : Notice.ConfirmCallback {
                // The selected item is read when the user confirms, not when the dialog opens, so
                // it reflects menuSelectedPickViewDto at that moment.
                override fun ok() = removeComment(commentViewModel.menuSelectedPickViewDto)
                override fun cancel() = Unit
            }
        )
    }

    private fun removeComment(commentInfo: PickViewDto?) {
        commentViewModel.removeComment(commentInfo)
    }

    /**
     * @param isMine 自分のコメントか否か
     */
    private fun showDeleteCommunityCommentConfirm(isMine: Boolean = true) {
        Notice.delete(
            activity,
            activity.resources.getString(R.string.comment_delete_title),
            activity.resources.getString(R.string.comment_delete_message),
            object : Notice.ConfirmCallback {
                override fun ok() {
                    if (isMine) {
                        removeComment(commentViewModel.menuSelectedPickViewDto)
                    } else {
                        commentViewModel.removeComment(commentViewModel.menuSelectedPickViewDto)
                    }
                }

                override fun cancel() {
                    Unit
                }
            }
        )
    }

    private fun setUpCommentBar(sections: PickSectionsDto) {
        // Community news uses the enterprise comment bar, and the regular bar setup below is
        // skipped entirely.
        if (newsModel?.community != null) {
            setUpCommentBarEnterprise(sections)
        } else {
            show(binding.modalHeaderBorder)
            show(binding.commentBarBase)
            gone(binding.commentBarBaseEnterprise)

            val pickViewDtoList = ArrayList<PickViewDto>()
            // All sections are flattened into one list so that only the total number of picks
            // decides which bar layout is shown.
            for (section in sections) {
                for (dto in section.picks) {
                    pickViewDtoList.add(dto)
                }
            }
            // 表示部分
            when {
                // 何も無い場合
                pickViewDtoList.size == 0 -> setCommentBarZeroDescription()
                pickViewDtoList.isEmpty() -> return
                else -> {
                    show(binding.commentBarDescription)
                    show(binding.face1)
                    val userPickModel = newsModel?.topComments?.first()
                    // A top comment without text is shown the same way as having no comments.
                    if (userPickModel?.comment != null) {
                        // 画像を表示する
                        val url = UrlUtils.convertUserIconUrl(userPickModel.user, false, true, false)
                        val header = ImageUtils.getInstance().generateHeaders(url)
                        val face1 = binding.face1
                        BindingConversions.bindImageUrl(
                            face1,
                            url,
                            true,
                            header = header
                        )
                        Logger.v("画像表示")

                        // The count comes from the view model's news model, not from the newsModel
                        // field of this view.
                        val commentCount = commentViewModel.newsModel.commentCount
                        binding.commentCountText.text = activity.getString(
                            R.string.news_summary_comment_count,
                            commentCount
                        )
                        gone(binding.commentBarZeroDescription)
                        // 改行を除去する
                        val labelComment = userPickModel.comment.replace("\n", "")
                        binding.commentBarDescription.setText(labelComment)

                        // The limit is the full length of the comment after newline removal, so
                        // setAndMore gets the whole text rather than a fixed cutoff.
                        val commentBarCharCountLimit = labelComment.length

                        // lineCount is only valid after the TextView has been laid out, so the
                        // line count is read in a one-shot global layout listener rather than
                        // right after setText.
                        ViewUtils.setOnceOnGlobalLayoutListener(binding.commentBarDescription) {
                            when (binding.commentBarDescription.lineCount) {
                                1 -> {
                                    com.mellatro.ui.views.extensions.ViewUtils.setAndMore(
                                        binding.commentBarDescription,
                                        commentBarCharCountLimit,
                                        context
                                    )
                                    // 1行の場合
                                    ViewUtils.setOnceOnGlobalLayoutListener(binding.commentBarDescription) {
                                        if (binding.commentBarDescription.lineCount == 1) {
                                            setPeekHeightIfNeeded(PixelCalculator.dpToPixel(151F).toInt())
                                            binding.commentBarBase.layoutParams.height =
                                                getOneLineHeaderCommentHeight().toInt()
                                            binding.commentBarBase.requestLayout()
                                            show(binding.spaceForOneLine)
                                        }
                                    }
                                }
                                2 -> {
                                    com.mellatro.ui.views.extensions.ViewUtils.setAndMore(
                                        binding.commentBarDescription,
                                        commentBarCharCountLimit,
                                        context
                                    )
                                }
                                else -> {
                                    com.mellatro.ui.views.extensions.ViewUtils.setMultilineEllipsizeAndMore(
                                        binding.commentBarDescription,
                                        TextViewCompat.getMaxLines(binding.commentBarDescription),
                                        TextUtils.TruncateAt.END,
                                        context
                                    )
                                }
                            }
                        }
                    } else {
                        // Same zero-comment layout as an empty pick list.
                        setCommentBarZeroDescription()
                    }
                }
            }
        }
    }

    /**
     * Hides the face and description, shows the zero-comment text, and fixes the bar at 40dp with
     * a smaller peek height than the one-line case (131dp vs 151dp).
     */
    private fun setCommentBarZeroDescription() {
        gone(binding.face1)
        gone(binding.commentBarDescription)
        show(binding.commentBarZeroDescription)
        binding.commentBarZeroDescription.text =
            activity.getString(R.string.news_summary_other_comments_zero_two)
        setPeekHeightIfNeeded(PixelCalculator.dpToPixel(131F).toInt())
        binding.commentBarBase.layoutParams.height = PixelCalculator.dpToPixel(40)
        binding.commentBarBase.requestLayout()
        show(binding.bottomSheetShadow)
    }
}
