/*
 * Renders one browsing-history row for a NewsPickModuleModel as a NewsArticleView and sends taps
 * to the listener. Pick taps are reported by news id. Row taps go to the news or movie callback,
 * depending on whether the article carries video data.
 */
package com.mellatro.ui.library.browsingHistory

import com.mellatro.R
import com.mellatro.comm2.onefeed.model.NewsPickModuleModel
import com.mellatro.databinding.RowBrowsingHistoryBinding
import com.mellatro.extensions.gone
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.xwray.groupie.databinding.BindableItem
import java.util.Date

@Suppress("DEPRECATION")
class BrowsingHistoryItem(
    private val item: NewsPickModuleModel,
    private val index: Int,
    private val listener: OnItemClickListener
) : BindableItem<RowBrowsingHistoryBinding>() {

    /**
     * Implemented by the list owner. position is the adapter position given to bind, not the index
     * field.
     */
    interface OnItemClickListener {
        fun onClickNewsItem(item: NewsPickModuleModel, position: Int)
        fun onClickMovieItem(item: NewsPickModuleModel, position: Int)
        fun onClickPick(newsId: Int)
    }

    override fun bind(viewBinding: RowBrowsingHistoryBinding, position: Int) {
        val article = item.articleWithComment

        // Null fields get fallbacks: an empty title and thumbnail, the current time for the
        // published date, and ForbiddenReasonType.NONE.
        val attr =
            NewsArticleView.Attribute.Builder()
                .newsId(article.newsId)
                .title(article.title ?: "")
                .isSponsored(article.sponsorName != null)
                .publisher(article.displayPublisherName())
                .shouldHideDate(article.shouldHideDate())
                .updated(article.published ?: Date())
                .pickCount(article.pickCount)
                .thumbnail(article.image ?: "")
                .isPremium(article.premium)
                .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
                .pickerIds(article.pickerIds)
                .useReadLogic(false)
                .pickClickListener { listener.onClickPick(article.newsId) }
                .build()

        // An article counts as news only when it has neither a video id nor a non-empty video URL.
        // For example, videoId null with videoUrl "" is news, while any non-empty videoUrl makes
        // it a movie row.
        val isNews = article.videoId == null && article.videoUrl.isNullOrEmpty()
        viewBinding.importantNews.setParams(attr,
            true,
            isNews
        )
        // Both dividers are hidden on every bind, so recycled rows never show them.
        viewBinding.headerDivider.gone()

        if (isNews) {
            viewBinding.importantNews.setOnClickListener {
                listener.onClickNewsItem(item, position)
            }
        } else {
            viewBinding.importantNews.setOnClickListener {
                listener.onClickMovieItem(item, position)
            }
        }
        viewBinding.adDivider.gone()
    }

    override fun getLayout(): Int {
        return R.layout.row_browsing_history
    }
}
