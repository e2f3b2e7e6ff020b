/*
 * Fills one top-news row of a feed list from an OneFeedAdapter.TopNews item. bind first picks one
 * of four header layouts from the model: premium-brand video, premium-brand still image, a header
 * frame sized from the display width, or a header frame at a fixed 375dp. It then binds the
 * headline article into two article views and, when the headline has comments, binds the first
 * comment and its picker profile. attach restarts the brand video only for premium-brand models,
 * and it works on the MovieView that bind configured. No view references are cached; every access
 * goes through containerView.findViewById.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.mellatro.R
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.ForbiddenReason
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.widget.FeedDividerView
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.DisplayUtils
import com.mellatro.util.PixelCalculator

import java.util.Date

import kotlinx.android.extensions.LayoutContainer

class TopNewsViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Header height for a 1.91:1 image spanning the display width
    val nonSlashImageHeight: Int =
        (DisplayUtils.getDisplaySize(containerView.context).x / 1.91).toInt()

    var carouselPosition = 0

    /**
     * For premium-brand items this calls mute and then seekToPlay on the brand video; for any
     * other item it does nothing.
     */
    fun attach(item: OneFeedAdapter.TopNews) {
        if (item.model.isPremiumBrandHead) {
            containerView.findViewById<MovieView>(R.id.premium_brand_video).mute()
            containerView.findViewById<MovieView>(R.id.premium_brand_video).seekToPlay()
        }
    }

    /**
     * Holders are recycled, so each header branch sets the visibility of every header view it
     * shows or hides, which keeps views from the previously bound item from staying visible. The
     * provider line, article views and comment section are bound after the branch, whichever
     * branch runs.
     */
    fun bind(item: OneFeedAdapter.TopNews, listener: OneFeedAdapter.SectionListener, position: Int) {
        // Premium-brand items split on whether topVideo has text: a non-empty URL plays as video
        // here, while null or empty falls to the still-image branch below.
        if (item.model.isPremiumBrandHead && !item.model.topVideo.isNullOrEmpty()) {
            // This attribute is built only to supply moduleId and moduleType to the log parameters
            // below.
            val attribute = FeedItemAttribute.Builder()
                .moduleId(item.model.id)
                .moduleType(item.model.type)
                .contentType(item.contentType)
                .themeId(OneFeedFragment.ContentType.getThemeId(item.contentType))
                .build()
            containerView.findViewById<FrameLayout>(R.id.view_top_header).gone()
            containerView.findViewById<MovieView>(R.id.premium_brand_video).show()
            containerView.findViewById<ConstraintLayout>(R.id.top_news_container).show()
            // The divider is shown only when the item carries no further articles.
            if (item.model.articles.isEmpty()) {
                containerView.findViewById<FeedDividerView>(R.id.top_news_divider).show()
            } else {
                containerView.findViewById<FeedDividerView>(R.id.top_news_divider).gone()
            }
            containerView.findViewById<ConstraintLayout>(R.id.top_vertical_one_news_container)
                .gone()
            containerView.findViewById<KeepAspectRatioImageWithGifAnimView>(R.id.premium_brand_head_image)
                .gone()
            containerView.findViewById<TextView>(R.id.sponsored_title_for_image).gone()
            // If topVideo reads null at this point, bind returns early, and the provider name,
            // article and comment views stay as they were.
            item.model.topVideo?.let {
                // The first argument is position + 1, so adapter position 0 is logged as 1.
                val param = AdditionalNewsLogParam(
                    position + 1,
                    null,
                    item.model.ad?.adId,
                    isSurfaceView = true,
                    moduleId = attribute.moduleId,
                    moduleType = attribute.moduleType,
                    displayLocation = item.contentType.place,
                    themeId = OneFeedFragment.ContentType.getThemeId(item.contentType)
                )
                // A missing topImage is passed as an empty string. The cache key is
                // item.hashCode() as text, so two items with equal hash codes share a key.
                val params = MovieView.Attribute.Builder()
                    .movieUrl(it)
                    .imageUrl(item.model.topImage ?: "")
                    .additionalNewsLogParam(param)
                    .nonAdMovieCacheKey(item.hashCode().toString())
                    .ratio(1.0f)
                    .build()
                containerView.findViewById<MovieView>(R.id.premium_brand_video).setParams(params)
            } ?: return
        } else if (item.model.isPremiumBrandHead && item.model.topVideo.isNullOrEmpty()) {
            // This is a premium brand without a video: the still image and the sponsored title
            // replace the video.
            containerView.findViewById<FrameLayout>(R.id.view_top_header).gone()
            containerView.findViewById<MovieView>(R.id.premium_brand_video).gone()
            containerView.findViewById<ConstraintLayout>(R.id.top_news_container).show()
            if (item.model.articles.isEmpty()) {
                containerView.findViewById<FeedDividerView>(R.id.top_news_divider).show()
            } else {
                containerView.findViewById<FeedDividerView>(R.id.top_news_divider).gone()
            }
            containerView.findViewById<ConstraintLayout>(R.id.top_vertical_one_news_container)
                .gone()
            containerView.findViewById<TextView>(R.id.sponsored_title_for_image).show()
            containerView.findViewById<KeepAspectRatioImageWithGifAnimView>(R.id.premium_brand_head_image)
                .show()
            val params =
                KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                    .imageUrl(item.model.topImage ?: "")
                    .build()
            containerView.findViewById<KeepAspectRatioImageWithGifAnimView>(R.id.premium_brand_head_image)
                .setParams(params)
        } else if (item.model.topImage.isNullOrEmpty()) {
            // This is a non-premium item with no top image: only the vertical single-news
            // container and the header frame are shown.
            containerView.findViewById<FrameLayout>(R.id.view_top_header).gone()
            containerView.findViewById<MovieView>(R.id.premium_brand_video).gone()
            containerView.findViewById<ConstraintLayout>(R.id.top_news_container).gone()
            containerView.findViewById<ConstraintLayout>(R.id.top_vertical_one_news_container)
                .show()
            if (item.model.articles.isEmpty()) {
                containerView.findViewById<FeedDividerView>(R.id.top_vertical_one_news_divider).show()
            } else {
                containerView.findViewById<FeedDividerView>(R.id.top_vertical_one_news_divider)
                    .gone()
            }
            containerView.findViewById<KeepAspectRatioImageWithGifAnimView>(R.id.premium_brand_head_image)
                .gone()
            containerView.findViewById<TextView>(R.id.sponsored_title_for_image).gone()
            // The header height comes from the display width, for example a 1080 px wide display
            // gives 1080 / 1.91 = 565.4, stored as 565 px. The height is set before the frame is
            // shown.
            containerView.findViewById<FrameLayout>(R.id.view_top_header).layoutParams.height =
                nonSlashImageHeight
            containerView.findViewById<FrameLayout>(R.id.view_top_header).show()
        } else {
            // This is a non-premium item with a top image: the top-news container and a header
            // frame of fixed height are shown.
            containerView.findViewById<FrameLayout>(R.id.view_top_header).gone()
            containerView.findViewById<MovieView>(R.id.premium_brand_video).gone()
            containerView.findViewById<ConstraintLayout>(R.id.top_news_container).show()
            if (item.model.articles.isEmpty()) {
                containerView.findViewById<FeedDividerView>(R.id.top_news_divider).show()
            } else {
                containerView.findViewById<FeedDividerView>(R.id.top_news_divider).gone()
            }
            containerView.findViewById<ConstraintLayout>(R.id.top_vertical_one_news_container)
                .gone()
            containerView.findViewById<KeepAspectRatioImageWithGifAnimView>(R.id.premium_brand_head_image)
                .gone()
            containerView.findViewById<TextView>(R.id.sponsored_title_for_image).gone()
            // The fixed 375dp is converted to pixels by PixelCalculator.
            containerView.findViewById<FrameLayout>(R.id.view_top_header).layoutParams.height =
                PixelCalculator.dpToPixel(375)
            containerView.findViewById<FrameLayout>(R.id.view_top_header).show()
        }
        // A null or blank provider name leaves the text empty. Otherwise the text is the prefix
        // string, a space and the name.
        containerView.findViewById<TextView>(R.id.top_news_provider_name).text =
            if (item.model.imageProviderName.isNullOrBlank()) "" else containerView.context.getString(
                R.string.top_news_image_provider_prefix
            ) + " " + item.model.imageProviderName

        // One attribute feeds both top_news_with_comment and top_vertical_one_news. Both views are
        // always bound, and only one is visible, depending on the header branch above. A null
        // published date is shown as the current time, and a null forbiddenReason becomes
        // ForbiddenReason.NONE.
        item.model.topNews.let { topNews ->

            val articleViewAttribute = NewsArticleView.Attribute.Builder()
                .newsId(topNews.newsId)
                .title(topNews.title)
                .isNew(topNews.flash)
                .publisher(topNews.displayPublisherName())
                .updated(topNews.published ?: Date())
                .pickCount(topNews.pickCount)
                .pickerIds(topNews.pickerIds)
                .isPremium(topNews.premium)
                .forbiddenReason(topNews.forbiddenReason ?: ForbiddenReason.NONE)
                .pickClickListener(View.OnClickListener {
                    // The pick button reports only the headline's newsId.
                    listener.onClickPick(topNews.newsId)
                })
                .build()
            containerView.findViewById<NewsArticleView>(R.id.top_news_with_comment)
                .setParams(articleViewAttribute, true)
            // A tap on either container reports the same item and headline to onClickModule.
            containerView.findViewById<ConstraintLayout>(R.id.top_news_container)
                .setOnNotTwiceClickListener {
                    listener.onClickModule(item, topNews)
                }
            containerView.findViewById<NewsArticleView>(R.id.top_vertical_one_news)
                .setParams(articleViewAttribute, true)
            containerView.findViewById<NewsArticleView>(R.id.top_vertical_one_news)
                .setOnNotTwiceClickListener {
                    listener.onClickModule(item, topNews)
                }
        }

        val comments = item.model.topNews.comments
        // With no comments, the profile and comment body are hidden, and nothing else in the
        // comment section is changed.
        if (comments.isNullOrEmpty()) {
            containerView.findViewById<SimpleUserProfileView>(R.id.top_news_profile).gone()
            containerView.findViewById<TextView>(R.id.top_news_comment_body).gone()
        } else {
            // Only the first comment is used. A null displayName becomes an empty string, and a
            // null picked date becomes the current time.
            val profileAttribute = SimpleUserProfileView.Attribute.Builder()
                .displayName(comments.first().picker.displayName ?: "")
                .isPro(comments.first().picker.isPro)
                .publisher(comments.first().picker.displayTitle)
                .updated(comments.first().picked ?: Date())
                .icon(comments.first().picker.userId)
                .build()
            // The menu tap passes the first comment to onClickCommentMenu. It uses a plain click
            // listener, unlike the other taps, which use setOnNotTwiceClickListener.
            containerView.findViewById<FrameLayout>(R.id.top_news_menu_container)
                .setOnClickListener {
                    listener.onClickCommentMenu(comments.first())
                }
            // The second argument is whether SelfLogic reports that the picker's userId is being
            // followed.
            containerView.findViewById<SimpleUserProfileView>(R.id.top_news_profile).setParams(
                profileAttribute,
                SelfLogic.getInstance().isFollowing(comments.first().picker.userId)
            )
            containerView.findViewById<TextView>(R.id.top_news_comment_body).text =
                comments.first().comment
            containerView.findViewById<SimpleUserProfileView>(R.id.top_news_profile).show()
            containerView.findViewById<TextView>(R.id.top_news_comment_body).show()
            // Tapping the highlighted comment passes the first comment, the item and its headline
            // to onClickComment.
            containerView.findViewById<FrameLayout>(R.id.top_news_comment_highlight_container)
                .setOnNotTwiceClickListener {
                    listener.onClickComment(comments.first(), item, item.model.topNews)
                }
            // When a comment is shown, border is hidden, border_for_list is shown and the carousel
            // divider is hidden.
            containerView.findViewById<View>(R.id.border).gone()
            containerView.findViewById<View>(R.id.border_for_list).show()
            containerView.findViewById<FeedDividerView>(R.id.carousel_divider).gone()
        }
    }
}
