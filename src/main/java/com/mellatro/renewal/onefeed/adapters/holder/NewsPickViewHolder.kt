/*
 * Binds one news-pick row of the feed. It sets the visibility of the section header and the
 * dividers, loads an ad image or the article image into the big thumbnail, and shows a job-offer
 * block for recruitment articles. It then fills either the big or the small article view,
 * depending on the model's image size. Taps on the article, the pick button, comments, read-more
 * and pickers go to the SectionListener along with the bound item. Each bind builds a new
 * NewsCommentListAdapter for the nested comment list.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowNewsPickBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.FeedArticleType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.FeedDividerView
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.BindingConversions
import java.util.Date

class NewsPickViewHolder(
    private val context: Context,
    private val binding: RowNewsPickBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Only SMALL's name is ever compared, against the model's imageSize string, so any other
     * value, including null, selects the big layout.
     */
    enum class ImageType {
        BIG,
        SMALL
    }

    /**
     * position only decides whether the top divider shows, which is on row 0 alone. isFeed false
     * sets a 12dp feed divider, and deleteThumbnailIfNeeded reaches only the small article view.
     */
    fun bind(
        item: OneFeedAdapter.NewsPick,
        listener: OneFeedAdapter.SectionListener,
        isFeed: Boolean,
        position: Int,
        deleteThumbnailIfNeeded: Boolean
    ) {
        // A null sectionInfo hides the header. A missing subtitle or caption is passed on as an
        // empty string.
        if (item.model.sectionInfo != null) {
            binding.sectionHeader.show()
            binding.sectionHeader.setParams(
                FeedModuleSectionHeaderView.Attribute(
                    item.model.sectionInfo!!.title,
                    item.model.sectionInfo?.subTitle ?: "",
                    item.model.sectionInfo?.caption ?: ""
                )
            )
        } else {
            binding.sectionHeader.gone()
        }
        if (position == 0) {
            binding.divider.show()
        } else {
            binding.divider.gone()
        }

        // AD
        val hasAd = (item.model.ad != null)
        // True here means the small layout. This one flag chooses both which image is loaded and
        // which article view is shown below.
        val imageType = item.model.imageSize == ImageType.SMALL.name
        // A null notation position gets the same dividers as TOP. Any other non-null value than
        // TOP or BOTTOM leaves both ad dividers as they were.
        if (hasAd) {
            if (item.model.ad!!.notationPosition != null) {
                if (item.model.ad!!.notationPosition == "TOP") {
                    binding.adDivider.gone()
                    binding.adTopDivider.show()
                } else if (item.model.ad!!.notationPosition == "BOTTOM") {
                    binding.adDivider.show()
                    binding.adTopDivider.gone()
                }
            } else {
                binding.adDivider.gone()
                binding.adTopDivider.show()
            }

        } else {
            binding.adTopDivider.gone()
            binding.adDivider.gone()
        }

        val article = item.model.articleWithComment
        // 広告画像があれば大きい画像として表示し、なければ記事の画像を表示する
        val thumbnailUrl = { ->
            if (hasAd && !(item.model.ad?.imageUrl.isNullOrBlank()) && !imageType) {
                val adImageUrl = item.model.ad?.imageUrl

                // バナー付き記事の大きい画像
                BindingConversions.bindImageUrl(
                    binding.newsBigThumbnail,
                    adImageUrl!!,
                    priority = Priority.HIGH,
                )

                Logger.v("画像表示")
            } else {
                setNormalArticleImage(article, imageType)
            }
        }
        thumbnailUrl()
        // 採用面接通知
        if (article.type == FeedArticleType.RECRUITMENT.name.toUpperCase()) {
            if (!article.recruitmentSummary.isNullOrEmpty()) {
                binding.jobOffer.show()
                binding.jobOffer.initView(item.model.articleWithComment)
                binding.jobOffer.onClickJobOffer = {
                    listener.onClickJobOffer(it)
                }
            } else {
                binding.jobOffer.gone()
            }
        } else {
            binding.jobOffer.gone()
        }
        // The date is hidden for every ad row or when the article asks for it, and a missing
        // publish date falls back to the current time. For ad rows, a non-blank ad image wins over
        // the article image. For example, an ad with a blank imageUrl and an article image "a.jpg"
        // passes "a.jpg", and a null result becomes an empty string.
        val attr = NewsArticleView.Attribute.Builder()
            .newsId(article.newsId)
            .title(article.title)
            .isNew(false)
            .isSponsored(article.sponsorName != null)
            .publisher(article.displayPublisherName())
            .shouldHideDate(hasAd || article.shouldHideDate())
            .updated(article.published ?: Date())
            .pickCount(article.pickCount)
            .thumbnail(
                when {
                    hasAd -> {
                        // 広告時のサムネイル
                        // ヘッダーの画像が優先。なければ記事のサムネイル
                        if (item.model.ad?.imageUrl.isNullOrBlank()) article.image
                        else item.model.ad?.imageUrl
                    }
                    else -> {
                        // 通常時のサムネイル
                        article.image
                    }
                } ?: ""
            )
            .pickerIds(item.model.articleWithComment.pickerIds)
            .isPremium(item.model.articleWithComment.premium)
            .forbiddenReason(item.model.articleWithComment.forbiddenReason ?: ForbiddenReasonType.NONE)
            .pickClickListener { listener.onClickPick(article.newsId) }
            .build()
        // The small layout hides both the big thumbnail and the big article view. Its last
        // argument is true when the article has no video URL.
        if (imageType) {
            binding.newsBigThumbnail.gone()
            binding.news.gone()
            binding.newsForSmall.show()
            binding.newsForSmall.setParams(attr, deleteThumbnailIfNeeded, article.videoUrl.isNullOrEmpty())
        } else {
            binding.newsBigThumbnail.show()
            binding.news.show()
            binding.newsForSmall.gone()
            binding.news.setParams(attr, true)
        }

        binding.newsHighlightContainer.setOnNotTwiceClickListener {
            listener.onClickModule(item, article)
        }

        // The two onClickComment overloads that take a videoId do nothing, so only the
        // comment-only overload reaches the section listener.
        val commentListener = object : NewsCommentListAdapter.NewsCommentListListener {

            override fun onClickComment(videoId: Int) {}

            override fun onClickComment(videoId: Int, comment: FeedCommentModel) {}

            override fun onClickComment(comment: FeedCommentModel) {
                listener.onClickComment(comment, item, null)
            }

            override fun onClickCommentMenu(comment: FeedCommentModel) {
                listener.onClickCommentMenu(comment)
            }

            override fun onClickReadMore(newsId: Int) {
                listener.onClickReadMore(newsId, item, item.model.articleWithComment)
            }

            override fun onClickPicker(userId: Int) {
                listener.onClickPicker(userId, item)
            }
        }

        // Each article comment becomes one row, in the article's order. An article with no
        // comments gives an empty nested list.
        val adapter = NewsCommentListAdapter(context, commentListener)
        val items = ArrayList<NewsCommentListAdapter.Comment>()
        article.comments.forEach {
            items.add(NewsCommentListAdapter.Comment(it))
        }
        adapter.clear()
        adapter.addItems(items)
        adapter.notifyDataSetChanged()

        // The layout manager and the adapter are replaced on every bind.
        binding.newsCommentList.run {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            this.adapter = adapter
        }

        // When isFeed is true, the feed divider's parameters are not touched here.
        if (!isFeed) {
            val attr = FeedDividerView.Attribute.Builder()
                .heightDp(12)
                .build()
            binding.feedDivider.setParams(attr)
        }

    }

    /**
     * A missing or empty article image hides the big thumbnail, and the big layout shows it
     * otherwise. In the small layout with an image, visibility is left for bind to set. The load
     * still runs with an empty URL when the image is null, and the placeholder drawable is shown
     * meanwhile.
     */
    private fun setNormalArticleImage(article: FeedArticleModel, isSmallImageType: Boolean) {
        if (article.image.isNullOrEmpty()) {
            binding.newsBigThumbnail.gone()
        } else if (isSmallImageType.not()) {
            binding.newsBigThumbnail.show()
        }
        val placeholder =
            ResourcesCompat.getDrawable(binding.newsBigThumbnail.resources, R.drawable.bg_rect_white_100arpha, null)
        BindingConversions.bindImageUrl(
            binding.newsBigThumbnail,
            article.image ?: "",
            priority = Priority.HIGH,
            placeHolder = placeholder,
        )

        Logger.v("画像表示")
    }
}
