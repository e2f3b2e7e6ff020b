/*
 * Binds one vertical top-news row by turning the article model into a NewsArticleView attribute
 * for a single article view. A missing title or thumbnail becomes an empty string, and a missing
 * forbidden reason becomes NONE. A missing publish date becomes the current time. Pick taps and
 * whole-row taps go to the SectionListener.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.RowTopNewsVertical2Binding
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import java.util.Date

class TopNewsVertical2ViewHolder(
    private val binding: RowTopNewsVertical2Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        item: OneFeedAdapter.TopNewsVertical2,
        listener: OneFeedAdapter.SectionListener,
        position: Int
    ) {
        val articleModel = item.articleModel
        // An article counts as sponsored only when sponsorName is non-null, so an empty sponsor
        // name still marks it sponsored.
        val articleParams = NewsArticleView.Attribute.Builder()
            .newsId(articleModel.newsId)
            .title(articleModel.title ?: "")
            .isSponsored(articleModel.sponsorName != null)
            .publisher(articleModel.displayPublisherName())
            .shouldHideDate(articleModel.shouldHideDate())
            .updated(articleModel.published ?: Date())
            .pickCount(articleModel.pickCount)
            .thumbnail(articleModel.image ?: "")
            .isPremium(articleModel.premium)
            .forbiddenReason(
                articleModel.forbiddenReason ?: ForbiddenReasonType.NONE
            )
            .pickerIds(articleModel.pickerIds)
            .pickClickListener {
                listener.onClickPick(articleModel.newsId)
            }.build()

        // The third argument is true only when videoId is null and videoUrl is null or empty. For
        // example, a null videoId with videoUrl "" gives true.
        binding.importantTopNews.setParams(
            articleParams,
            true,
            item.articleModel.videoId == null && item.articleModel.videoUrl.isNullOrEmpty()
        )

        // The position reported on a click is the item's index plus two, so index 0 is reported as
        // 2.
        val itemPosition = (item.index + 2)
        binding.importantTopNews.setOnNotTwiceClickListener {
            listener.onClickModule(item, item.articleModel, null, itemPosition)
        }
    }
}
