/*
 * Binds one important-news row at a given position in its module. The ArticleModel of the
 * ImportantNews item becomes a NewsArticleView attribute. The row's dividers depend on the index
 * and on whether the article carries an ad. A tap reports the item with a one-based position to
 * the section listener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowImportantNewsPickListBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import java.util.Date

class ImportantNewsViewHolder(private val binding: RowImportantNewsPickListBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: OneFeedAdapter.ImportantNews,
        listener: OneFeedAdapter.SectionListener,
        index: Int,
        feedModulePosition: Int
    ) {
        val article = item.articleModel
        val isAd = article.ad != null
        // The ad's image wins over the article image. If there is no ad, or the ad has no
        // imageUrl, article.image is used, and an empty string if both are null.
        val image = article.ad?.imageUrl ?: article.image
        val thumbnail = image ?: ""
        val newsAttr = NewsArticleView.Attribute.Builder()
            .newsId(article.newsId)
            .title(article.title ?: "")
            .isSponsored(article.sponsorName != null)
            .publisher(article.displayPublisherName())
            .shouldHideDate(article.shouldHideDate())
            .updated(article.published ?: Date())
            .pickCount(article.pickCount)
            .thumbnail(thumbnail)
            .isPremium(article.premium)
            .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
            .pickerIds(article.pickerIds)
            .pickClickListener { listener.onClickPick(article.newsId) }
            .build()
        // The third argument is true only when the article has neither a videoId nor a non-empty
        // videoUrl.
        binding.importantNews.setParams(
            newsAttr,
            true,
            item.articleModel.videoId == null && item.articleModel.videoUrl.isNullOrEmpty(),
        )
        // Both branches set visibility, so a recycled holder never keeps the divider state of an
        // earlier row; only the first row shows it.
        if (index == 0) {
            binding.headerDivider.show()
        } else {
            binding.headerDivider.gone()
        }
        // Tap position is one-based: index 0 reports 1.
        val tapIndex = index + 1
        binding.importantNews.setOnNotTwiceClickListener {
            listener.onClickModule(
                item as OneFeedAdapter.FeedItemable,
                item.articleModel,
                null,
                tapIndex,
                feedModulePosition
            )
        }
        // adDivider shows exactly when article.ad is non-null, and both branches set it for the
        // same recycling reason.
        if (isAd) {
            binding.adDivider.show()
        } else {
            binding.adDivider.gone()
        }
    }
}
