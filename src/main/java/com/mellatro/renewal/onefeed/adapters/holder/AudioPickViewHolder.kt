/*
 * Binds one audio feed item to its row: a blurred backdrop and a thumbnail from the article image,
 * a NewsArticleView pick header, a tap target for the whole module, and a nested vertical list of
 * the article's comments. Every tap goes to the shared OneFeedAdapter.SectionListener with the
 * bound item attached, so the receiver knows which module was tapped. Each call to bind builds a
 * fresh comment adapter and layout manager, so no list state carries over when a recycled holder
 * is bound again.
 */
package com.mellatro.renewal.onefeed.adapters.holder

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.model.ForbiddenReason
import com.mellatro.renewal.onefeed.adapters.NewsCommentListAdapter
import com.mellatro.renewal.onefeed.adapters.OneFeedAdapter
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.util.ImageUtils
import java.util.Date
import kotlinx.android.extensions.LayoutContainer

class AudioPickViewHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {
    fun bind(item: OneFeedAdapter.Audio, listener: OneFeedAdapter.SectionListener) {
        val model = item.model
        val article = item.model.articleWithComment
        // The blurred backdrop is requested with article.image as is, even when it is null or
        // empty; only the smaller thumbnail below falls back to a placeholder.
        containerView.findViewById<ImageView>(R.id.audio_big_thumbnail).let { imageView ->
            ImageUtils.getInstance().loadBlur(
                imageView,
                article.image,
                false,
                300,
                2,
                Priority.HIGH
            )
        }
        // Nullable article fields get fixed defaults so the builder always has values: a missing
        // title becomes an empty string, a missing published date becomes the time of binding, and
        // a missing forbidden reason becomes NONE.
        val pickAttribute = NewsArticleView.Attribute.Builder()
            .newsId(article.newsId)
            .title(article.title ?: "")
            .publisher(article.displayPublisherName())
            .updated(article.published ?: Date())
            .pickCount(article.pickCount)
            .pickerIds(item.model.articleWithComment.pickerIds)
            .isPremium(item.model.articleWithComment.premium)
            .forbiddenReason(item.model.articleWithComment.forbiddenReason ?: ForbiddenReason.NONE)
            .pickClickListener(
                View.OnClickListener { listener.onClickPick(model.articleWithComment.newsId) }
            )
            .build()
        containerView.findViewById<NewsArticleView>(R.id.audio_pick).setParams(pickAttribute)
        containerView.findViewById<ConstraintLayout>(R.id.audio_highlight_container)
            .setOnClickListener { listener.onClickModule(item) }

        // Null and empty image strings both take the placeholder branch, so the bundled dummy news
        // drawable is shown and the string overload of load is never called for them.
        if (article.image.isNullOrEmpty()) {
            containerView.findViewById<ImageView>(R.id.audio_thumbnail).let { imageView ->
                ImageUtils.getInstance().load(
                    imageView,
                    R.drawable.ic_image_news_dummy,
                    false,
                    Priority.HIGH
                )
            }
        } else {
            containerView.findViewById<ImageView>(R.id.audio_thumbnail).let { imageView ->
                ImageUtils.getInstance().load(
                    imageView,
                    article.image
                )
            }
        }

        // Of these callbacks, the comment menu, picker and comment-by-id ones are forwarded; a
        // comment tap by id calls onClickModule with both the item and its article.
        val listListener = object : NewsCommentListAdapter.NewsCommentListListener {
            override fun onClickReadMore(newsId: Int) {}
            override fun onClickComment(comment: FeedCommentModel) {}
            override fun onClickComment(videoId: Int, comment: FeedCommentModel) {}
            override fun onClickCommentMenu(comment: FeedCommentModel) {
                listener.onClickCommentMenu(comment)
            }

            override fun onClickPicker(userId: Int) {
                listener.onClickPicker(userId, item)
            }

            override fun onClickComment(videoId: Int) {
                listener.onClickModule(item, item.model.articleWithComment)
            }
        }

        val listAdapter = NewsCommentListAdapter(containerView.context, listListener)
        listAdapter.clear()
        val items = mutableListOf<NewsCommentListAdapter.Comment>()
        // Each comment is paired with the audio's id rather than the article's newsId, so every
        // row in the list carries the same audio id; two comments give two rows, and no comments
        // give an empty list.
        for (comment in model.articleWithComment.comments) {
            items.add(
                NewsCommentListAdapter.Comment(
                    comment,
                    item.model.audio.id
                )
            )
        }
        listAdapter.addItems(items)
        listAdapter.notifyDataSetChanged()

        // The layout manager and adapter are replaced on every bind, which drops any scroll offset
        // the comment list had for a previous item.
        containerView.findViewById<RecyclerView>(R.id.audio_comment_list).apply {
            layoutManager = LinearLayoutManager(context)
            overScrollMode = RecyclerView.OVER_SCROLL_NEVER
            adapter = listAdapter
        }
    }

}
