/*
 * Binds one OneFeedAdapter.TopNews2 row: an optional section header, the top image and one article
 * built from model.topNews. Taps go to OneFeedAdapter.SectionListener. The two nested holders each
 * set one text: a title from FlexibleTitleListAdapter.TopNewsTitle, and a provider name from
 * FlexibleTitleListAdapter.ImagePoivider.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import androidx.recyclerview.widget.RecyclerView
import com.mellatro.databinding.ColProviderNameBinding
import com.mellatro.databinding.ColTopNewsTitleBinding
import com.mellatro.databinding.RowTopNews2Binding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.FlexibleTitleListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import java.util.Date

/**
 * Binds the top news of the important news module: the section header, the top image and the top
 * article.
 */
class TopNews2ViewHolder(
    private val binding: RowTopNews2Binding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OneFeedAdapter.TopNews2, listener: OneFeedAdapter.SectionListener, position: Int) {
        val model = item.model
        // A null sectionInfo hides the header; a missing subtitle or caption becomes empty.
        model.sectionInfo?.let {
            // Shown before filling, since a recycled holder may have hidden it for an item without
            // sectionInfo.
            binding.importantNewsHeader.show()
            binding.importantNewsHeader.setParams(FeedModuleSectionHeaderView.Attribute(it.title, it.subTitle ?: "", it.caption ?: ""))
        } ?: binding.importantNewsHeader.gone()

        // A null topImage is passed as an empty string.
        binding.importantTopNewsImage.setParams(
            KeepAspectRatioImageWithGifAnimView.Attribute.Builder().imageUrl(model.topImage ?: "").build()
        )

        val article = model.topNews
        // Null title and image become empty strings, a null published date shows the current time,
        // and a null forbiddenReason becomes NONE. A non-null sponsorName marks the article as
        // sponsored.
        val articleParams = NewsArticleView.Attribute.Builder()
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
            .pickClickListener { listener.onClickPick(article.newsId) }
            .build()
        binding.importantTopNews.setParams(articleParams, false, true)

        // The tap reports this item, its top article, null and the position given to bind. That
        // position is captured here, so if rows shift without a rebind the listener gets the old
        // value.
        binding.importantTopNewsContainer.setOnNotTwiceClickListener {
            listener.onClickModule(item, article, null, position)
        }
    }

    class TitleViewHolder(private val binding: ColTopNewsTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FlexibleTitleListAdapter.TopNewsTitle) {
            binding.title.text = item.title
        }
    }

    class ImageProviderViewHolder(private val binding: ColProviderNameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: FlexibleTitleListAdapter.ImagePoivider) {
            binding.provider.text = item.provider
        }
    }
}
