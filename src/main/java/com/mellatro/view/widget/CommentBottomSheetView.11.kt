package com.mellatro.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.text.HtmlCompat
import com.mellatro.R
import com.mellatro.comm.dto.PickViewDto
import com.mellatro.comm.dto.news.picks.CommentMode
import com.mellatro.common.Logger
import com.mellatro.databinding.ViewCommonBottomSheetBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.PickSectionsDto
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.news.CommentBottomSheetDialogFragment
import com.mellatro.ui.news.adapters.CommentBottomSheetAdapter
import com.mellatro.ui.news.adapters.CommentBottomSheetContextItems
import com.mellatro.ui.news.data.CommentBottomSheetContextMenuViewModel
import com.mellatro.util.ImageUtils
import com.mellatro.util.PixelCalculator
import com.mellatro.util.Preferences
import com.mellatro.util.UrlUtils
import com.mellatro.view.adapter.news.SectionType
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the comment bottom sheet. Its lateinit fields (binding, commentViewModel,
 * contextMenuViewModel, commentBottomSheetAdapter) must be assigned before any method below runs,
 * or access throws.
 */
@AndroidEntryPoint
class CommentBottomSheetView(
    private val activity: AppCompatActivity,
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_CommentBottomSheetView(context, attrs) {
    internal lateinit var commentViewModel: CommentBottomSheetViewModel
    private lateinit var contextMenuViewModel: CommentBottomSheetContextMenuViewModel
    internal lateinit var commentBottomSheetAdapter: CommentBottomSheetAdapter
    internal lateinit var binding: ViewCommonBottomSheetBinding

    /**
     * Fills the enterprise comment bar from every pick in every section, flattened in section
     * order. The number of picks picks the layout: 0, 1, 2, 3, or 4 and over.
     */
    private fun setUpCommentBarEnterprise(sections: PickSectionsDto) {
        binding.commentBarBase.gone()
        binding.commentBarBaseEnterprise.show()
        val list = ArrayList<PickViewDto>().apply {
            sections.forEach { section ->
                section.picks.forEach { pick ->
                    add(pick)
                }
            }
        }

        // With no picks only the zero message is shown, and the face views keep whatever
        // visibility they had.
        if (list.size == 0) {
            binding.commentBarDescriptionEnterprise.visibility = View.GONE
            binding.commentBarZeroDescriptionEnterprise.text = activity.getString(R.string.news_summary_other_comments_zero)
            binding.commentBarZeroDescriptionEnterprise.visibility = View.VISIBLE
        } else if (list.size == 0 || list.size >= 4) {
            if (list.isEmpty()) {
                return
            }
            binding.commentBarDescriptionEnterprise.visibility = View.VISIBLE
            binding.face1Enterprise.visibility = View.VISIBLE
            binding.face2Enterprise.visibility = View.VISIBLE
            binding.face3Enterprise.visibility = View.VISIBLE
            binding.face4Enterprise.visibility = View.VISIBLE
            var iconUrl = UrlUtils.convertUserIconUrl(
                    list[0].user.id, false, true, false)
            var headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face1Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            iconUrl = UrlUtils.convertUserIconUrl(
                    list[1].user.id, false, true, false)
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face2Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            iconUrl = UrlUtils.convertUserIconUrl(
                    list[2].user.id, false, true, false)
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face3Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            iconUrl = UrlUtils.convertUserIconUrl(
                    list[3].user.id, false, true, false)
            headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face4Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.d("Glide4対応")
            // The count in the text is the news model's pickCount, not the size of the flattened
            // list, so the two can differ.
            val count = commentViewModel.newsModel.pickCount
            binding.commentBarZeroDescriptionEnterprise.visibility = View.GONE
            binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                activity.getString(
                    R.string.news_summary_other_comments_three_or_more,
                    list[0].user.displayName,
                    list[1].user.displayName,
                    count
                ),
                HtmlCompat.FROM_HTML_MODE_COMPACT
            )
        } else if (list.size != 0 && list.size < 4) {
            // With one to three picks the fourth face is always hidden and the first face is
            // always bound to the first pick.
            binding.commentBarDescriptionEnterprise.visibility = View.VISIBLE
            binding.commentBarZeroDescriptionEnterprise.visibility = View.GONE
            binding.face4Enterprise.visibility = View.GONE
            var iconUrl = UrlUtils.convertUserIconUrl(
                    list[0].user.id, false, true, false)
            var headers = ImageUtils.getInstance().generateHeaders(iconUrl)
            binding.face1Enterprise.bindImageUrl(iconUrl, true, headers = headers)
            Logger.v("画像表示")
            when (list.size) {
                1 -> {
                    binding.face1Enterprise.visibility = View.VISIBLE
                    binding.face2Enterprise.visibility = View.GONE
                    binding.face3Enterprise.visibility = View.GONE
                    binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                        activity.getString(
                            R.string.news_summary_other_comments_one,
                            list[0].user.displayName
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                2 -> {
                    binding.face1Enterprise.visibility = View.VISIBLE
                    binding.face2Enterprise.visibility = View.VISIBLE
                    binding.face3Enterprise.visibility = View.GONE
                    iconUrl = UrlUtils.convertUserIconUrl(
                            list[1].user.id, false, true, false)
                    headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    binding.face2Enterprise.bindImageUrl(iconUrl, true, headers = headers)
                    Logger.v("画像表示")
                    binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                        activity.getString(R.string.news_summary_other_comments_two,
                            list[0].user.displayName, list[1].user.displayName),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
                else -> {
                    binding.face1Enterprise.visibility = View.VISIBLE
                    binding.face2Enterprise.visibility = View.VISIBLE
                    binding.face3Enterprise.visibility = View.VISIBLE
                    binding.commentBarDescriptionEnterprise.visibility = View.VISIBLE
                    binding.commentBarZeroDescriptionEnterprise.visibility = View.GONE
                    iconUrl = UrlUtils.convertUserIconUrl(
                        list[1].user.id, false, true, false)
                    headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    binding.face2Enterprise.bindImageUrl(iconUrl, true, headers = headers)
                    Logger.v("画像表示")
                    iconUrl = UrlUtils.convertUserIconUrl(
                        list[2].user.id, false, true, false)
                    headers = ImageUtils.getInstance().generateHeaders(iconUrl)
                    binding.face3Enterprise.bindImageUrl(iconUrl, true, headers = headers)
                    Logger.v("画像表示")
                    // As in the four-or-more case, the text takes its count from pickCount and not
                    // from the list.
                    val count = commentViewModel.newsModel.pickCount
                    binding.commentBarDescriptionEnterprise.text = HtmlCompat.fromHtml(
                        activity.getString(
                            R.string.news_summary_other_comments_three_or_more,
                            list[0].user.displayName,
                            list[1].user.displayName,
                            count
                        ),
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                }
            }
        }
        // The peek height of 131dp is applied in every branch, including the zero-pick case.
        val peekHeight = PixelCalculator.dpToPixel(131f).toInt()
        setPeekHeightIfNeeded(peekHeight)
    }

    /**
     * Opens the sort-order dialog with items built for the current mode. Item clicks go to
     * contextMenuViewModel.
     */
    private fun showCommentOrderMenu(commentMode: CommentMode) {
        CommentBottomSheetDialogFragment.newInstance(
            CommentBottomSheetContextItems.normalize(
                CommentBottomSheetContextItems.DialogType.COMMENT_ORDER, commentMode)).apply {
            itemClickListener =
                CommentBottomSheetContextItems(contextMenuViewModel, this)
            show(this@CommentBottomSheetView.activity.supportFragmentManager, "dialog")
        }
    }

    /**
     * Starts the next comment fetch for the current mode. With isChangeCommentMode set, the
     * progress row goes into the OTHERS section rather than the adapter's default place.
     */
    private fun getPicksNext(isChangeCommentMode: Boolean = false) {
        // 取得中の場合は何もしません。
        if (commentViewModel.performing) {
            return
        }
        // コメントモードが NONE の場合は空のコメントを挿入して終了します。
        if (commentViewModel.commentMode == CommentMode.NONE) {
            commentBottomSheetAdapter.insertComments(SectionType.OTHERS, emptyList())
            return
        }
        // コメント取得中フラグ
        commentViewModel.performing = true
        // コメントの並び替え無効
        commentBottomSheetAdapter.setEnableChangeCommentMode(false)
        // コメント行単位で Progress 画像を表示
        if (isChangeCommentMode) {
            commentBottomSheetAdapter.addProgressRowIfNeeded(SectionType.OTHERS)
        } else {
            commentBottomSheetAdapter.addProgressRowIfNeeded()
        }
        if (commentViewModel.commentMode == CommentMode.ALL) {
            commentViewModel.getAllComments(isChangeCommentMode)
        } else {
            commentViewModel.getRecommendedComments(isChangeCommentMode)
        }
    }

    /**
     * Needs binding to be set. Each call adds another scroll listener to the list.
     */
    private fun initCommentModalListView() {
        initCommentAdapterIfNeeded()
        // Over Scroll を無効化
        binding.commentList.overScrollMode = View.OVER_SCROLL_NEVER
        // RecyclerView then assumes adapter changes do not alter the list's own size.
        binding.commentList.setHasFixedSize(true)
        binding.commentList.adapter = commentBottomSheetAdapter
        binding.commentList.layoutManager = NoInitScrollLinearLayoutManager(activity)
        binding.commentList.addOnScrollListener(WeakCommentScrollListener(this))
    }

    /**
     * Builds a new adapter on every call, replacing any earlier one. The font size is read from
     * preferences at that moment.
     */
    private fun initCommentAdapterIfNeeded() {
        commentBottomSheetAdapter = CommentBottomSheetAdapter(activity, Preferences.getFontSize(context))
        commentBottomSheetAdapter.setNewsSummaryCommentListener(
            WeakNewsSummaryCommentListenerImpl(this))
        commentBottomSheetAdapter.setLinkClickListener(HookableLinkMovementMethodListenerImpl(this))
        commentBottomSheetAdapter.setMovieDescriptionLinkClickListener(
            MovieDescriptionHookableLinkMovementMethodListenerImpl(this))
    }
}
