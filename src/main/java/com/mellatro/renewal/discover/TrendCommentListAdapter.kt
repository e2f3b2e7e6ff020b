/*
 * A RecyclerView adapter that shows a comment ranking list made of title rows, ranked comment rows
 * and a read-more row. Each item's view type is the ordinal of the first Type entry whose isMine
 * accepts it. onCreateViewHolder turns that ordinal back into a Type to inflate the matching
 * binding, and onBindViewHolder casts the holder and item to the matching pair. Clicks on
 * comments, articles and read-more are passed to the CommentRankingListListener, and comment and
 * article taps also send an analytics log. addItems, addItem and clear change the backing list
 * without notifying, so callers must notify the adapter themselves.
 */
package com.mellatro.renewal.discover

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.comm2.onefeed.model.FeedCommentRankingModel
import com.mellatro.databinding.RowDiscoveryCommentRankingContentsBinding
import com.mellatro.databinding.RowDiscoveryReadMoreBinding
import com.mellatro.databinding.RowDiscoveryTitleBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.renewal.onefeed.OneFeedFragment
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.tracking.action.impl.ThemeViewTapTrendComment
import java.text.Normalizer
import java.util.Date
import org.apache.commons.lang3.StringUtils

class TrendCommentListAdapter(
    val contents: List<CommentRankingItemable>,
    private val trendWordListener: CommentRankingListListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // The ordinal of each entry is used as the RecyclerView view type.
    enum class Type {
        /**
         * isMine checks run in declaration order and the first match decides the view type, so an
         * item class must be claimed by exactly one entry.
         */
        TITLE {
            override fun isMine(section: CommentRankingItemable) = section is Title
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return TitleViewHolder(binding)
            }
        },
        RANKING {
            override fun isMine(section: CommentRankingItemable) = section is CommentRanking
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding =
                    RowDiscoveryCommentRankingContentsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return RankingViewHolder(binding)
            }
        },
        READ_MORE {
            override fun isMine(section: CommentRankingItemable) = section is ReadMore
            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                val binding = RowDiscoveryReadMoreBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return ReadMoreViewHolder(parent.context, binding)
            }
        };

        companion object {
            /**
             * Both lookups throw instead of falling back. of fails for an ordinal with no entry,
             * such as 3 here. getViewType fails for a CommentRankingItemable that is not a Title,
             * CommentRanking or ReadMore.
             */
            fun of(ordinal: Int) = values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
            fun getViewType(section: CommentRankingItemable) =
                values().firstOrNull { it.isMine(section) }?.ordinal ?: throw Exception("unknown type")
        }

        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        abstract fun isMine(section: CommentRankingItemable): Boolean
    }

    class TitleViewHolder(private val binding: com.mellatro.databinding.RowDiscoveryTitleBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: Title) {
            binding.discoveryHeaderIcon.setImageResource(R.drawable.ic_comments_discussion)
            binding.discoveryTitle.text = item.title
        }
    }

    class RankingViewHolder(private val binding: com.mellatro.databinding.RowDiscoveryCommentRankingContentsBinding) :
        RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: CommentRanking, rankingListener: CommentRankingListListener) {
            // The comment text and profile header are filled only when the inflated layout
            // provides a comment view. Otherwise only the article part of the row is bound.
            if (binding.comment != null) {
                binding.comment.text = item.commentRanking.comment.comment
                val attr = SimpleUserProfileView.Attribute.Builder()
                    .displayName(item.commentRanking.comment.picker.displayName)
                    .icon(item.commentRanking.comment.picker.userId)
                    .publisher(item.commentRanking.comment.picker.displayTitle)
                    .updated(item.commentRanking.comment.picked ?: Date())
                    .proBadge(item.commentRanking.comment.picker.badges.firstOrNull()?.imageUrl ?: "")
                    .build()
                // The follow state is read again on every bind, so a rebound row reflects the
                // latest follow status.
                val following = SelfLogic.getInstance().isFollowing(item.commentRanking.comment.picker.userId)
                binding.discoverCommentRankingProfile.setParams(attr, following)
            }
            // Titles are trimmed, and a null title stays null. They are then normalized to NFC, so
            // a base letter followed by a combining accent becomes one precomposed character.
            binding.newsTitleText.text = StringUtils.trim(item.commentRanking.article.title)
                ?.let { Normalizer.normalize(it, Normalizer.Form.NFC) }
            binding.publisherTitle.text = item.commentRanking.article.publisherName
            // Click handlers are replaced on every bind, so a recycled row always reports its
            // current item. The listener runs before the log, which carries the news id, the tap
            // target and the item's position.
            binding.commentContainer.setOnNotTwiceClickListener {
                rankingListener.onClickComment(item.commentRanking.comment, item.commentRanking.article)

                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapTrendComment(
                        item.commentRanking.article.newsId,
                        "comment",
                        item.position
                    )
                )
            }
            binding.newsContainer.setOnNotTwiceClickListener {
                rankingListener.onClickArticle(item.commentRanking.article)
                MellaTroApplication.getInstance().analytics.sendLog(
                    ThemeViewTapTrendComment(
                        item.commentRanking.article.newsId,
                        "article",
                        item.position
                    )
                )
            }
            // A missing article image is passed on as an empty URL.
            val newsImageViewAttr = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(item.commentRanking.article.image ?: "")
                .isRoundedCorner(false)
                .build()
            binding.newsImage.setParams(newsImageViewAttr)
            // Both branches are needed because holders are recycled. Without show, a divider
            // hidden for one item would stay hidden for the next.
            if (item.deleteBottomDivider) {
                binding.dividerBottom.gone()
            } else {
                binding.dividerBottom.show()
            }
        }
    }

    class ReadMoreViewHolder(
        private val context: Context,
        private val binding: RowDiscoveryReadMoreBinding
    ) : RecyclerView.ViewHolder(binding.getRoot()) {
        fun bind(item: ReadMore, rankingListener: CommentRankingListListener) {
            binding.discoveryReadMoreTitle.text =
                context.getString(R.string.discovery_comment_ranking_read_more)
            binding.discoveryReadMoreContainer.setOnNotTwiceClickListener {
                rankingListener.onClickReadMore()
            }
        }
    }

    interface CommentRankingItemable

    /**
     * Declared before init because initializers run in order, so addItem in init needs this list
     * to exist already. Later changes to contents do not reach it.
     */
    private val items: MutableList<CommentRankingItemable> = mutableListOf()

    init {
        contents.forEach {
            addItem(it)
        }
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val target = items[position]
        // The type is recomputed from the item, which gives the same value getItemViewType
        // returned for this position as long as items has not changed in between.
        val targetType = Type.getViewType(target).let { Type.of(it) }
        when (targetType) {
            Type.TITLE -> (holder as TitleViewHolder).bind(target as Title)
            Type.RANKING -> (holder as RankingViewHolder).bind(target as CommentRanking, trendWordListener)
            Type.READ_MORE -> (holder as ReadMoreViewHolder).bind(target as ReadMore, trendWordListener)
        }
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])

    class Title(val title: String) : CommentRankingItemable
    class CommentRanking(
        val commentRanking: FeedCommentRankingModel,
        val contentType: OneFeedFragment.ContentType,
        val position: Int,
        val deleteBottomDivider: Boolean
    ) : CommentRankingItemable

    class ReadMore : CommentRankingItemable

    /**
     * Appends only; the RecyclerView sees the new rows after the caller notifies the adapter.
     */
    fun addItems(addItems: List<CommentRankingItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: CommentRankingItemable) {
        items.add(addItem)
    }

    /**
     * Empties the list without notifying, so the caller must notify before the next layout pass.
     */
    fun clear() {
        items.clear()
    }

    interface CommentRankingListListener {
        fun onClickComment(comment: FeedCommentModel, article: FeedArticleModel)
        fun onClickArticle(article: FeedArticleModel)
        fun onClickReadMore()
    }
}
