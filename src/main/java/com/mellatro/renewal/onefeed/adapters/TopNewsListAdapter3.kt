/*
 * Shows a list of top news articles in a RecyclerView, one row per article with the article card
 * and its first comment. Items sit in one mutable list that addItems, addItem and clear change
 * without any notify call, so refreshing the view is left to the caller. The Type enum turns each
 * item into a view type (its ordinal) for getItemViewType and onCreateViewHolder, and
 * onBindViewHolder maps it back to pick the holder cast. Every click in a row is passed to the
 * TopNewsListener, and getLogAttributeAtPosition builds log data from one item plus a module-level
 * attribute.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowTopNewsCarousel2Binding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.BindingConversions
import java.util.Date

class TopNewsListAdapter3(
    context: Context,
    val position: Int,
    private val listener: TopNewsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Marker for list items; each implementation needs a Type constant whose isMine accepts it, or
     * getViewType throws.
     */
    interface TopNewsItemable

    /**
     * The ordinal of each constant is the RecyclerView view type, so a new row kind needs a
     * constant with both isMine and inflate.
     */
    enum class Type {
        TOP_NEWS {
            override fun isMine(section: TopNewsItemable): Boolean = section is TopNews

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder =
                TopNews2ViewHolder(parent.context, RowTopNewsCarousel2Binding.inflate(LayoutInflater.from(parent.context), parent, false))
        };

        companion object {
            /**
             * Takes the first constant whose isMine accepts the item; with only TOP_NEWS, a
             * TopNews gives 0 and any other item throws "unknown type".
             */
            fun getViewType(section: TopNewsItemable): Int = (values().find { it.isMine(section) }
                ?: throw Exception("unknown type")).ordinal

            /**
             * Reverse of getViewType: ordinal 0 gives TOP_NEWS, and any other value throws.
             */
            fun of(ordinal: Int): Type = (values().find { it.ordinal == ordinal } ?: throw Exception("unknown type"))
        }

        abstract fun isMine(section: TopNewsItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
    }


    interface TopNewsListener {
        fun onClickModule(article: FeedArticleModel)
        fun onClickPicker(pickerId: Int)
        fun onClickPick(newsId: Int)
        fun onClickComment(commentModel: FeedCommentModel, article: FeedArticleModel)
        fun onClickCommentMenu(commentModel: FeedCommentModel)
    }

    class TopNews(val article: FeedArticleModel) : TopNewsItemable


    /**
     * List order is the adapter position order used by every lookup below.
     */
    private var items: MutableList<TopNewsItemable> = mutableListOf()

// lifecycle

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        Type.of(viewType).inflate(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The type is worked out again from the item rather than from holder.itemViewType, so the
        // casts rely on the holder having been created for that same item type.
        when (val type = Type.of(Type.getViewType(item))) {
            Type.TOP_NEWS -> (holder as TopNews2ViewHolder).bind(item as TopNews, listener, position)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int = Type.getViewType(items[position])


    // public


    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        // Positions outside the list fall through to an empty attribute at the end.
        if (position in 0 until items.size) {
            when (items[position]) {
                emptyList<TopNewsItemable>() -> {
                    return FeedItemAttribute.Builder()
                        .build()
                }
                else -> {
                    // Assumes every item is a TopNews; any other item type throws
                    // ClassCastException here.
                    val value = items[position] as TopNews


                    // Module id, type, content type and theme come from the passed attribute,
                    // while news id and premium come from the article; sponsored is true only when
                    // adInfo is non-null and non-empty, and send type is always HORIZONTAL_CHAIN.
                    return FeedItemAttribute.Builder()
                        .moduleId(attribute.moduleId)
                        .moduleType(attribute.moduleType)
                        .newsIds(value.article.newsId)
                        .premium(value.article.premium)
                        .sponsored(attribute.adInfo?.isNotEmpty()
                            ?: false)
                        .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                        .contentType(attribute.contentType)
                        .themeId(attribute.themeId)
                        .build()
                }
            }

        }

        return FeedItemAttribute.Builder().build()
    }

    fun addItems(addItems: List<TopNewsItemable>) {
        this.items.addAll(addItems)
    }

    fun addItem(addItem: TopNewsItemable) {
        this.items.add(addItem)
    }

    fun clear() {
        this.items.clear()
    }


    // view holder
    class TopNews2ViewHolder(private val context: Context, private val binding: RowTopNewsCarousel2Binding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: TopNews, listListener: TopNewsListener, position: Int) {

            // image load
            val thumbDrawable = ResourcesCompat.getDrawable(binding.topNewsCoverImage.resources, R.drawable.ic_image_news_dummy, null)

            // A null image URL is passed as an empty string, and the dummy news drawable is the
            // placeholder.
            BindingConversions.bindImageUrl(binding.topNewsCoverImage, item.article.image ?: "", placeHolder = thumbDrawable)

            Logger.d("Glide4対応")


            // Holders are recycled, so this branch must undo everything the other branch sets:
            // hide profile and menu, drop the comment click listener and grey the text, or a
            // previous row's comment state would remain.
            if (item.article.comments == null || item.article.comments.isEmpty()) {

                binding.topNewsProfile.gone()
                binding.topNewsMenuContainer.gone()
                binding.commentBody.text = context.getString(R.string.comment_empty)
                binding.topNewsCarouselCommentContainer.setOnClickListener(null)
                binding.topNewsCarouselCommentContainer.isClickable = false
                binding.commentBody.setTextColor(Color.parseColor("#666666"))
            } else {

                // Shown again because a recycled holder may have been hidden by the empty-comment
                // branch.
                binding.topNewsProfile.show()
                binding.topNewsMenuContainer.show()
                binding.commentBody.setTextColor(Color.parseColor("#222222"))

                // Only the first comment is displayed; a null display name becomes "", a missing
                // badge gives an empty badge URL, and a null picked date becomes the current time.
                val attribute = SimpleUserProfileView.Attribute.Builder()
                    .displayName(item.article.comments.first().picker.displayName ?: "")
                    .proBadge(item.article.comments.first().picker.badges.firstOrNull()?.imageUrl
                        ?: "")
                    .publisher(item.article.comments.first().picker.displayTitle)
                    .updated(item.article.comments.first().picked ?: Date())
                    .icon(item.article.comments.first().picker.userId)
                    .build()
                binding.topNewsMenuContainer.setOnClickListener {
                    listListener.onClickCommentMenu(item.article.comments.first())
                }
                // Follow state is read from SelfLogic.instance for the first comment's picker.
                binding.topNewsProfile.setParams(attribute, SelfLogic.instance.isFollowing(item.article.comments.first().picker.userId))



                binding.commentBody.text = item.article.comments.first().comment
                // Listeners are set again on each bind so they capture this row's item and not a
                // recycled one.
                binding.topNewsCarouselCommentContainer.setOnNotTwiceClickListener {
                    listListener.onClickComment(item.article.comments.first(), item.article)
                }
            }

            // Sponsored is set whenever sponsorName is non-null; a null published date becomes the
            // current time and a null forbiddenReason becomes NONE.
            val attribute = NewsArticleView.Attribute.Builder()
                .newsId(item.article.newsId)
                .title(item.article.title)
                .isNew(item.article.flash)
                .isSponsored(item.article.sponsorName != null)
                .publisher(item.article.displayPublisherName())
                .shouldHideDate(item.article.shouldHideDate())
                .updated(item.article.published ?: Date())
                .pickCount(item.article.pickCount)
                .thumbnail(item.article.image ?: "")
                .pickerIds(item.article.pickerIds)
                .isPremium(item.article.premium)
                .forbiddenReason(item.article.forbiddenReason ?: ForbiddenReasonType.NONE)
                .pickClickListener {
                    listListener.onClickPick(item.article.newsId)
                }
                .build()

            binding.topNews.setParams(attribute)

            // A click anywhere on the article container reports the whole article to
            // onClickModule.
            binding.topNewsContainer.setOnNotTwiceClickListener {
                listListener.onClickModule(item.article)
            }


        }


    }
}
