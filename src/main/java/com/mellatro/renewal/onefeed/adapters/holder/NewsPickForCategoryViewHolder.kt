/*
 * Binds one category news pick row: sets dividers from list position and ad notation, chooses an
 * ad or article image for the big thumbnail, and builds one NewsArticleView attribute for either
 * the big or the small article view. It also fills a nested comment list. Every click is forwarded
 * to the SectionListener given to bind. Each bind creates a new comment adapter and layout
 * manager, so only view visibility carries over between binds of a recycled holder.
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
import com.mellatro.databinding.RowCategoryNewsBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.BindingConversions
import java.util.Date

class NewsPickForCategoryViewHolder(private val context: Context, private val binding: RowCategoryNewsBinding) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Names are compared with the model's imageSize string; any value other than "SMALL" gives the
     * big layout.
     */
    enum class ImageType {
        BIG, SMALL
    }

    fun bind(item: OneFeedAdapter.CategoryNewsPick, listener: OneFeedAdapter.SectionListener, position: Int) {
        val isSponsored = item.model.articleWithComment.sponsorName != null
        val isImageSizeSmall = item.model.imageSize == ImageType.SMALL.name
        // True when there is no video URL, not when the image is missing; only the small view
        // receives it.
        val isNoImageFeed = item.model.articleWithComment.videoUrl.isNullOrEmpty()
        val hasAd = item.model.ad != null

        // divider表示設定
        if (position == 0) {
            // Only the first row shows the top divider; every row shows the footer divider.
            binding.divider.show()
            binding.footerDivider.show()
        } else {
            binding.divider.gone()
            binding.footerDivider.show()
        }

        if (hasAd) {
            // With an ad, a null notationPosition is handled like "TOP". Any other value leaves
            // both ad dividers as the recycled view last had them.
            if (item.model.ad?.notationPosition != null) {
                if (item.model.ad?.notationPosition == "TOP") {
                    binding.adDivider.gone()
                    binding.adTopDivider.show()
                } else if (item.model.ad?.notationPosition == "BOTTOM") {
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
        // 画像表示設定
        if (hasAd && !item.model.ad?.imageUrl.isNullOrBlank() && !isImageSizeSmall) {
            BindingConversions.bindImageUrl(binding.newsBigThumbnail, item.model.ad?.imageUrl ?: "", priority = Priority.HIGH)
            Logger.d("Glide4\u5bfe\u5fdc")
        } else {
            setNormalArticleImage(article, isImageSizeSmall)
        }

        // articleのimageUrl設定
        val thumbnailUrl = if (hasAd && !item.model.ad?.imageUrl.isNullOrBlank()) item.model.ad?.imageUrl ?: "" else article.image

        val highLight = NewsArticleView.Attribute.Builder()
            .newsId(article.newsId)
            .title(article.title)
            .isNew(false)
            .isSponsored(isSponsored)
            .publisher(article.displayPublisherName())
            .updated(article.published ?: Date())
            .shouldHideDate(hasAd || article.shouldHideDate()) // 広告の日時表示は消す
            .pickCount(article.pickCount)
            .thumbnail(thumbnailUrl ?: "")
            .pickerIds(article.pickerIds)
            .isPremium(article.premium)
            .forbiddenReason(article.forbiddenReason ?: ForbiddenReasonType.NONE)
            .pickClickListener(View.OnClickListener { listener.onClickPick(article.newsId) })
            .build()

        // The small layout hides the big thumbnail even when setNormalArticleImage has just shown
        // it.
        if (isImageSizeSmall) {
            binding.newsBigThumbnail.gone()
            binding.news.gone()
            binding.newsForSmall.show()
            binding.newsForSmall.setParams(highLight, true, isNoImageFeed)
        } else {
            binding.newsBigThumbnail.show()
            binding.news.show()
            binding.newsForSmall.gone()
            binding.news.setParams(highLight)
        }

        // Click
        binding.newsHighlightContainer.setOnNotTwiceClickListener {
            listener.onClickModule(item, article)
        }

        // Comment
        val adapter = NewsCommentListAdapter(context, object : NewsCommentListAdapter.NewsCommentListListener {
            override fun onClickComment(comment: FeedCommentModel) {
                listener.onClickComment(comment, item, item.model.articleWithComment)
            }

            override fun onClickCommentMenu(comment: FeedCommentModel) {
                listener.onClickCommentMenu(comment)
            }

            override fun onClickComment(videoId: Int, comment: FeedCommentModel) {
            }

            override fun onClickComment(videoId: Int) {
            }

            override fun onClickPicker(userId: Int) {
            }

            override fun onClickReadMore(newsId: Int) {
            }
        })

        val comments = item.model.articleWithComment.comments
        val list = mutableListOf<NewsCommentListAdapter.Comment>()
        comments.forEach { c -> list.add(NewsCommentListAdapter.Comment(c)) }

        adapter.clear()
        adapter.addItems(list)
        adapter.notifyDataSetChanged()

        // Assigning a new LinearLayoutManager and adapter on every bind drops the previous row's
        // comment state.
        binding.newsCommentList.apply {
            layoutManager = LinearLayoutManager(binding.newsCommentList.context)
            overScrollMode = View.OVER_SCROLL_NEVER
            this.adapter = adapter
        }
    }

    /**
     * Shows the big thumbnail only in the big layout and only when the article has an image. It
     * hides the thumbnail when the image is null or empty, but still binds the URL, passing an
     * empty string for null, with a placeholder drawable.
     */
    private fun setNormalArticleImage(article: FeedArticleModel, isImageSizeSmall: Boolean) {
        if (article.image.isNullOrEmpty()) {
            binding.newsBigThumbnail.gone()
        } else {
            if (!isImageSizeSmall) {
                binding.newsBigThumbnail.show()
            }
        }
        val placeHolder = ResourcesCompat.getDrawable(binding.newsBigThumbnail.resources, R.drawable.bg_rect_white_100arpha, null)
        BindingConversions.bindImageUrl(binding.newsBigThumbnail, article.image ?: "", priority = Priority.HIGH, placeHolder = placeHolder)
        Logger.d("Glide4\u5bfe\u5fdc")
    }
}
