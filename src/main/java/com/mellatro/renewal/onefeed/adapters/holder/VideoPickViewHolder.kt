/*
 * Binds one video-pick row: an optional section header, ad dividers, an article summary, an inline
 * video player and a list of picker comments. bind fills every view from the VideoPick model and
 * routes taps to the SectionListener. Most handlers branch on whether the model carries an ad: ad
 * taps report the player's current position and jump the video to its end, while non-ad taps go to
 * module or comment handlers. attach acts only on the player that bind configured.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowVideoPickBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.MoviePickCommentTransitionParam
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter.Comment
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter.NewsCommentListListener
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.SectionListener
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter.VideoPick
import com.mellatro.renewal.onefeed.widget.FeedDividerView
import com.mellatro.renewal.onefeed.widget.FeedModuleSectionHeaderView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import java.util.Date

class VideoPickViewHolder(
    private val context: Context,
    val binding: RowVideoPickBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        item: VideoPick,
        listener: SectionListener,
        position: Int,
        isFeed: Boolean,
        categoryId: String?
    ) {
        // The header shows only when sectionInfo exists; a missing subtitle or caption becomes an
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

        // The player is muted on every bind, before it receives new parameters.
        binding.movieBigThumbnailContainer.mute()
        val isAd = item.model.ad != null
        if (isAd) {
            // TOP shows only the top divider and BOTTOM only the bottom one. A null notation shows
            // the bottom divider and leaves the top divider in its earlier state. Any other string
            // changes neither divider.
            when (item.model.ad!!.notationPosition) {
                "TOP" -> {
                    binding.adMovieTopDivider.show()
                    binding.adMovieDivider.gone()
                }

                "BOTTOM" -> {
                    binding.adMovieDivider.show()
                    binding.adMovieTopDivider.gone()
                }

                null -> {
                    binding.adMovieDivider.show()
                }
            }
        } else {
            // A non-ad row hides only the bottom divider; the top divider is not touched here.
            binding.adMovieDivider.gone()
        }

        val articleWithComment = item.model.articleWithComment
        // Ads always hide the date. A missing publish date falls back to the current time, a
        // missing forbidden reason becomes NONE, and any non-null sponsorName marks the article
        // sponsored.
        val attribute = NewsArticleView.Attribute.Builder()
            .newsId(articleWithComment.newsId)
            .title(articleWithComment.title)
            .isSponsored(articleWithComment.sponsorName != null)
            .publisher(articleWithComment.displayPublisherName())
            .shouldHideDate(isAd || articleWithComment.shouldHideDate())
            .updated(articleWithComment.published ?: Date())
            .pickCount(articleWithComment.pickCount)
            .pickerIds(item.model.articleWithComment.pickerIds)
            .isPremium(item.model.articleWithComment.premium)
            .forbiddenReason(item.model.articleWithComment.forbiddenReason ?: ForbiddenReasonType.NONE)
            .pickClickListener {
                listener.onClickPick(articleWithComment.newsId)
            }
            .build()
        binding.moviePick.setParams(attribute)
        // The tap passes the player's current position to the listener; an ad then seeks to the
        // end and transitions, while a non-ad only pauses.
        binding.movieHighlightContainer.setOnClickListener {
            listener.onClickAdMoviePick(item, binding.movieBigThumbnailContainer.currentPosition)
            if (isAd) {
                binding.movieBigThumbnailContainer.seekToEndAndTransition()
            } else {
                binding.movieBigThumbnailContainer.pause()
            }
        }

        val movie = item.model.video
        // Both ratio parts are converted to Float first so the division keeps fractions: 16 and 9
        // give about 1.78. A zero height yields Infinity rather than an exception.
        val ratio = item.model.widthRatio.toFloat() / item.model.heightRatio.toFloat()
        // The logged position is 1-based, so adapter position 0 is logged as 1. The fourth value
        // is true only when the ad's adInfo is non-empty, and a null categoryId is logged as an
        // empty string.
        val p = AdditionalNewsLogParam(
            position + 1,
            null,
            item.model.ad?.adId,
            !item.model.ad?.adInfo.isNullOrEmpty(),
            item.model.id,
            item.model.type,
            "",
            item.contentType.place,
            categoryId.orEmpty()
        )
        // The cache key is derived from the item's hash and the unique id from the model's hash.
        // Auto-play is off only when the ad's moviePlayMode.isStop is true, so a row with no ad or
        // no play mode auto-plays.
        binding.movieBigThumbnailContainer.setParams(
            MovieView.Attribute.Builder()
                .movieId(movie.id)
                .newsId(item.model.articleWithComment.newsId)
                .additionalNewsLogParam(p)
                .movieUrl(movie.videoUrl)
                .imageUrl(movie.imageUrl ?: "")
                .nonAdMovieCacheKey("${item.hashCode()}")
                .adInfo(item.model.ad?.adInfo)
                .contentType(item.contentType)
                .uniqueId(item.model.hashCode().toString())
                .playerClickListener { position ->
                    if (isAd) {
                        // This position is the player's value passed to the click lambda, not the
                        // row position given to bind.
                        listener.onClickAdMoviePick(item, position)
                    } else {
                        listener.onClickModule(item)
                    }
                }
                .ratio(ratio)
                .needAutoPlayWhenSetMovieUrl(item.model.ad?.moviePlayMode?.isStop != true)
                .build()
        )

        // comment
        val commentListAdapter = NewsCommentListAdapter(context, object : NewsCommentListListener {
            override fun onClickComment(comment: FeedCommentModel) {
                // no-op
            }

            // For ads, the transition parameter captures the playback position before the player
            // seeks to its end; non-ad rows forward the comment together with the item and the
            // article.
            override fun onClickComment(videoId: Int, comment: FeedCommentModel) {
                if (isAd) {
                    val commentParam = MoviePickCommentTransitionParam(
                        movieId = videoId,
                        newsId = comment.newsId,
                        publisherId = item.model.articleWithComment.publisherId,
                        userId = comment.picker.userId,
                        itemable = item,
                        paramProgress = binding.movieBigThumbnailContainer.currentPosition
                    )
                    listener.onClickAdMoviePickComment(commentParam)
                    binding.movieBigThumbnailContainer.seekToEndAndTransition()
                } else {
                    listener.onClickComment(comment, item, articleWithComment)
                }
            }

            // This overload receives only a video id and mirrors the highlight tap for ads,
            // without pausing non-ad video.
            override fun onClickComment(videoId: Int) {
                if (isAd) {
                    listener.onClickAdMoviePick(item, binding.movieBigThumbnailContainer.currentPosition)
                    binding.movieBigThumbnailContainer.seekToEndAndTransition()
                } else {
                    listener.onClickModule(item, articleWithComment)
                }
            }

            override fun onClickCommentMenu(comment: FeedCommentModel) {
                listener.onClickCommentMenu(comment)
            }

            override fun onClickPicker(userId: Int) {
                listener.onClickPicker(userId, item)
            }

            override fun onClickReadMore(newsId: Int) {
                // no op
            }
        })
        // A fresh adapter is created on each bind. Each comment is wrapped with the row's video id
        // as liveMovieId.
        commentListAdapter.clear()
        commentListAdapter.addItems(item.model.articleWithComment.comments.map {
            Comment(
                comment = it,
                liveMovieId = item.model.video.id
            )
        })

        commentListAdapter.notifyDataSetChanged()
        // The layout manager and adapter are replaced on every bind.
        binding.movieCommentList.run {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = commentListAdapter
        }

        // The 12dp divider is applied only outside the feed; inside the feed, the divider keeps
        // whatever parameters it already had.
        if (!isFeed) {
            binding.feedDivider.setParams(
                FeedDividerView.Attribute.Builder()
                    .heightDp(12)
                    .build()
            )
        }
    }

    /**
     * The item argument is unused here; attach mutes the player and then calls seekToPlay.
     */
    fun attach(item: VideoPick) {
        binding.movieBigThumbnailContainer.mute()
        binding.movieBigThumbnailContainer.seekToPlay()
    }
}
