/*
 * Binds a category movie pick row from item.model.articleWithComment: an article header in
 * NewsArticleView, a video in MovieView with its log parameters, and a nested list of the
 * article's comments. Taps on the highlight area, the player and the comments go to the
 * SectionListener, mostly as onClickModule, and the highlight tap also pauses the player. Whether
 * model.ad is present hides the date, goes into the log parameters and can stop autoplay. attach,
 * called apart from bind, mutes the player and then calls seekToPlay.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowCategoryMoviePickBinding
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import java.util.Date

class MoviePickForCategoryViewHolder(private val context: Context, private val binding: RowCategoryMoviePickBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(item: OneFeedAdapter.CategoryMoviePick, listener: OneFeedAdapter.SectionListener, categoryId: String?) {
        // isAd comes from the article's sponsor name and only marks the header as sponsored; hasAd
        // comes from the separate ad object and drives date hiding, logging and autoplay.
        val isAd = item.model.articleWithComment.sponsorName != null
        val hasAd = item.model.ad != null
        item.model.articleWithComment.let { articleWithComment ->
            binding.moviePick.setParams(NewsArticleView.Attribute.Builder()
                    .newsId(articleWithComment.newsId)
                    .title(articleWithComment.title)
                    .isSponsored(isAd)
                    .publisher(articleWithComment.displayPublisherName())
                    // 広告があるときは日付を表示しない
                    .shouldHideDate(hasAd || articleWithComment.shouldHideDate())
                    .updated(articleWithComment.published ?: Date())
                    .pickCount(articleWithComment.pickCount)
                    .pickerIds(item.model.articleWithComment.pickerIds)
                    .isPremium(item.model.articleWithComment.premium)
                    .forbiddenReason(item.model.articleWithComment.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickClickListener {
                        listener.onClickPick(articleWithComment.newsId)
                    }
                    .build())
            // A tap here both opens the module through the listener and pauses the big player.
            binding.movieHighlightContainer.setOnClickListener {
                listener.onClickModule(item, articleWithComment)
                binding.movieBigThumbnailContainer.pause()
            }

            val movieUrl = articleWithComment.videoUrl ?: ""

            // Width over height when both are positive, e.g. 16 and 9 give about 1.78; a missing
            // or zero side falls back to the fixed 1.91.
            val ratioW = articleWithComment.videoRatio?.width?.toFloat() ?: 0f
            val ratioH = articleWithComment.videoRatio?.height?.toFloat() ?: 0f
            val ratio = if (ratioW > 0 && ratioH > 0) {
                ratioW / ratioH
            } else {
                1.91f
            }

            // A categoryId passed by the caller wins; with null, the theme id for the item's
            // content type is used.
            val movieCategoryId = categoryId ?: OneFeedFragment.ContentType.getThemeId(item.contentType)
            // Autoplay stays on unless an ad exists and its moviePlayMode.isStop is true; a null
            // ad, a null mode or false all autoplay. The non-ad cache key follows the item's own
            // hashCode, so items that hash equal share it.
            binding.movieBigThumbnailContainer.setParams(MovieView.Attribute.Builder()
                    .movieId(item.model.articleWithComment.videoId)
                    .newsId(item.model.articleWithComment.newsId)
                    .additionalNewsLogParam(
                            AdditionalNewsLogParam(
                                    1,
                                    null,
                                    null,
                                    hasAd,
                                    null,
                                    null,
                                    "",
                                    item.contentType.place,
                                    movieCategoryId
                            )
                    )
                    .movieUrl(movieUrl)
                    .imageUrl(articleWithComment.image ?: "")
                    .nonAdMovieCacheKey(item.hashCode().toString())
                    .playerClickListener {
                        // The player tap opens the module the same way as the highlight area but
                        // does not pause.
                        listener.onClickModule(item, articleWithComment)
                    }
                    .contentType(item.contentType)
                    .ratio(ratio)
                    .needAutoPlayWhenSetMovieUrl(item.model.ad?.moviePlayMode?.isStop != true)
                    .build())

            // A new adapter is made on every bind; comment taps carrying a comment go to
            // onClickComment, taps with only a news id open the module, menu taps pass through,
            // and picker, bare-comment and read-more taps do nothing.
            val commentAdapter = NewsCommentListAdapter(
                    context,
                    object : NewsCommentListAdapter.NewsCommentListListener {
                        override fun onClickComment(newsId: Int, comment: FeedCommentModel) {
                            listener.onClickComment(comment, item, articleWithComment)
                        }

                        override fun onClickComment(newsId: Int) {
                            listener.onClickModule(item, articleWithComment)
                        }

                        override fun onClickCommentMenu(comment: FeedCommentModel) {
                            listener.onClickCommentMenu(comment)
                        }

                        override fun onClickPicker(id: Int) {}
                        override fun onClickComment(comment: FeedCommentModel) {}

                        override fun onClickReadMore(newsId: Int) {}
                    })

            val comments = mutableListOf<NewsCommentListAdapter.Comment>()
            item.model.articleWithComment.comments.forEach {
                // Each comment is wrapped with the video id, or 0 when the article has none.
                comments.add(NewsCommentListAdapter.Comment(it, articleWithComment.videoId ?: 0))
            }
            commentAdapter.clear()
            commentAdapter.addItems(comments)
            commentAdapter.notifyDataSetChanged()
            // Layout manager and adapter are set again on each bind, replacing those from the
            // previously bound item.
            binding.movieCommentList.layoutManager = LinearLayoutManager(binding.movieCommentList.context)
            binding.movieCommentList.overScrollMode = View.OVER_SCROLL_NEVER
            binding.movieCommentList.adapter = commentAdapter
        }
    }

    fun attach() {
        binding.movieBigThumbnailContainer.mute()
        binding.movieBigThumbnailContainer.seekToPlay()
    }
}
