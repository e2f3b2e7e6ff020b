/*
 * Shows a horizontal list of articles in a RecyclerView, each paired with its first comment, and
 * sends every tap back to an OriginalListListener. Callers fill the private item list through
 * addItems, addItem and clear, which do not notify the RecyclerView, so the caller must notify it
 * afterwards. The Type enum maps each item to a view type ordinal and back, and creates the
 * matching holder. OriginalViewHolder.bind chooses a cover image or a video player, fills the
 * comment and article views and wires the clicks. getLogAttributeAtPosition builds a log record
 * for one article out of the module data the caller passes in.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.databinding.RowOriginalBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import java.util.Date

class OriginalListAdapter(
    context: Context,
    val position: Int,
    private val originalListListener: OriginalListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Marker interface for list entries; only Original implements it, and only Original is claimed
     * by a view type.
     */
    interface OriginalItemable {
    }

    /**
     * Receives every click from bound rows; each call carries the article, comment or id that was
     * shown in the row.
     */
    interface OriginalListListener {
        fun onClickPick(newsId: Int)
        fun onClickComment(commentModel: FeedCommentModel, article: FeedArticleModel)
        fun onClickModule(article: FeedArticleModel)
        fun onClickCommentMenu(commentModel: FeedCommentModel)
        fun onClickPicker(userId: Int)
    }

    /**
     * Owned by the adapter and changed only by addItems, addItem and clear; positions passed by
     * RecyclerView index straight into it.
     */
    private val items = mutableListOf<OriginalItemable>()
    /**
     * parentPosition is this list's position in the outer feed and is logged one-based;
     * feedItemAttribute supplies the module and ad data for video logging.
     */
    class Original(
        val articleWithComment: FeedArticleModel,
        val parentPosition: Int,
        val feedItemAttribute: FeedItemAttribute
    ) : OriginalItemable

    enum class Type {
        THEME {
            override fun isMine(recommendSection: OriginalItemable) =
                recommendSection is Original

            override fun inflate(parent: ViewGroup) = OriginalViewHolder(
                parent.context,
                RowOriginalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        };

        /**
         * The first constant whose isMine returns true decides an item's view type, so constant
         * order matters if more types are added.
         */
        abstract fun isMine(recommendSection: OriginalItemable): Boolean
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Any item that is not an Original matches no constant and throws here, which fails
             * both getItemViewType and onBindViewHolder.
             */
            fun getViewType(recommendSection: OriginalItemable) =
                values().firstOrNull { it.isMine(recommendSection) }?.ordinal
                    ?: throw Exception("unknown type")

            fun of(ordinal: Int) =
                values().firstOrNull { it.ordinal == ordinal } ?: throw Exception("unknown type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val type = Type.of(viewType)
        return type.inflate(parent)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val recommendSection = items[position]
        // Round-trips through the ordinal so the when matches the same constant that
        // onCreateViewHolder used to inflate this holder.
        when (Type.of(Type.getViewType(recommendSection))) {
            Type.THEME ->
                (holder as OriginalViewHolder).bind(
                    recommendSection as Original,
                    originalListListener,
                    position
                )
        }
    }

    override fun getItemCount() = items.size

    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * The cast holds because THEME is the only type, so every holder this adapter creates is an
     * OriginalViewHolder; each reattach of a recycled or scrolled-back row goes through attach.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as OriginalViewHolder).attach()
    }

    /**
     * Merges module-level fields from the caller's attribute with this row's newsId and premium
     * flag, and marks the send type as a horizontal chain.
     */
    fun getLogAttributeAtPosition(
        position: Int,
        attribute: FeedItemAttribute
    ): FeedItemAttribute {
        // Out-of-range positions get an empty attribute instead of throwing; with three items,
        // position 3 or -1 lands in the else branch.
        return if (position >= 0 && items.size > position) {
            val articleWithComment =
                if (items[position] == emptyList<FeedArticleModel>()) {
                    return FeedItemAttribute.Builder().build()
                } else (items[position] as Original).articleWithComment

            FeedItemAttribute.Builder()
                .moduleId(attribute.moduleId)
                .moduleType(attribute.moduleType)
                .newsIds(articleWithComment.newsId)
                .premium(articleWithComment.premium)
                .sponsored(attribute.adInfo?.isNotEmpty() ?: false)
                .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
                .contentType(attribute.contentType)
                .themeId(attribute.themeId)
                .build()
        } else {
            FeedItemAttribute.Builder().build()
        }
    }

    class OriginalViewHolder(
        private val context: Context,
        private val binding: RowOriginalBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: Original, listListener: OriginalListListener, position: Int) {
            // Rows are recycled, so both branches set the visibility of both the cover image and
            // the video container; skipping one would leave a previous row's media showing.
            if (item.articleWithComment.videoUrl.isNullOrEmpty()) {
                binding.originalCoverImage.isVisible = true
                binding.originalMovieThumbnailContainer.visibility = View.INVISIBLE
                val imageWithGifAnimAttribute =
                    KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                        .imageUrl(item.articleWithComment.image.orEmpty())
                        .build()
                binding.originalCoverImage.setParams(
                    imageWithGifAnimAttribute
                )
            } else {
                // Only the first item in the list starts playing automatically
                val needToAutoPlay = position == 0
                binding.originalCoverImage.visibility = View.INVISIBLE
                binding.originalMovieThumbnailContainer.isVisible = true
                // Positions are logged one-based: parentPosition 0 and carousel position 2 give
                // position 1 and carouselPosition 3.
                val params =
                    AdditionalNewsLogParam(
                        position = item.parentPosition + 1,
                        carouselPosition = position + 1,
                        adId = item.feedItemAttribute.adId,
                        sponsored = item.feedItemAttribute.adInfo.isNullOrEmpty().not(),
                        moduleId = item.feedItemAttribute.moduleId,
                        moduleType = item.feedItemAttribute.moduleType,
                        from = "",
                        place = item.feedItemAttribute.contentType.place,
                        themeId = item.feedItemAttribute.themeId
                    )
                val movieViewAttribute =
                    MovieView.Attribute.Builder()
                        .movieId(item.articleWithComment.videoId)
                        .newsId(item.articleWithComment.newsId)
                        .additionalNewsLogParam(params)
                        .movieUrl(item.articleWithComment.videoUrl.orEmpty())
                        .imageUrl(item.articleWithComment.image.orEmpty())
                        .contentType(item.feedItemAttribute.contentType)
                        .nonAdMovieCacheKey(item.hashCode().toString())
                        .ratio(1.91f)
                        .needAutoPlayWhenSetMovieUrl(needToAutoPlay)
                        .playerClickListener {
                            listListener.onClickModule(item.articleWithComment)
                        }
                        .build()

                binding.originalMovieThumbnailContainer.setParams(movieViewAttribute)
            }

            // A recycled holder may still carry the previous row's comment click listener, so it
            // is cleared and made non-clickable here.
            if (item.articleWithComment.comments.isNullOrEmpty()) {
                binding.originalProfile.gone()
                binding.originalMenuContainer.gone()
                binding.originalCommentContainer.setOnClickListener(null)
                binding.originalCommentContainer.isClickable = false
                binding.commentBody.text = context.getString(
                    R.string.comment_empty
                )
                // Placeholder text is drawn in a lighter gray than the darker color set for a real
                // comment below.
                binding.commentBody.setTextColor(Color.parseColor("#666666"))
            } else {
                binding.originalProfile.show()
                binding.originalMenuContainer.show()
                binding.commentBody.setTextColor(Color.parseColor("#222222"))
                // Only the first comment is shown; the else branch runs only when the list is
                // non-empty, so first() cannot throw here.
                val profileAttribute =
                    SimpleUserProfileView
                        .Attribute
                        .Builder()
                        .displayName(item.articleWithComment.comments.first().picker.displayName.orEmpty())
                        .proBadge(item.articleWithComment.comments.first().picker.badges.firstOrNull()?.imageUrl ?: "")
                        .publisher(item.articleWithComment.comments.first().picker.displayTitle)
                        .updated(item.articleWithComment.comments.first().picked ?: Date())
                        .icon(item.articleWithComment.comments.first().picker.userId)
                        .build()

                binding.originalMenuContainer.setOnClickListener {
                    listListener.onClickCommentMenu(commentModel = item.articleWithComment.comments.first())
                }
                // Follow state is read once while binding, so a change is only shown after the row
                // is bound again.
                val isFollowing =
                    SelfLogic.getInstance().isFollowing(item.articleWithComment.comments.first().picker.userId)
                binding.originalProfile.setParams(
                    profileAttribute,
                    isFollowing
                )
                // Line breaks in the comment are replaced with spaces before display.
                binding.commentBody.text =
                    item.articleWithComment.comments.first().comment.replace("\n", " ")
                // The not-twice listener guards the comment tap against a quick second tap.
                binding.originalCommentContainer.setOnNotTwiceClickListener {
                    listListener.onClickComment(item.articleWithComment.comments.first(), item.articleWithComment)
                }
            }

            binding.original.setParams(
                NewsArticleView.Attribute.Builder()
                    .newsId(item.articleWithComment.newsId)
                    .title(item.articleWithComment.title)
                    .isNew(false)
                    .isSponsored(item.articleWithComment.sponsorName != null)
                    .publisher(item.articleWithComment.displayPublisherName())
                    .shouldHideDate(item.articleWithComment.shouldHideDate())
                    .updated(item.articleWithComment.published ?: Date())
                    .pickCount(item.articleWithComment.pickCount)
                    .thumbnail(item.articleWithComment.image.orEmpty())
                    .pickerIds(item.articleWithComment.pickerIds)
                    .isPremium(item.articleWithComment.premium)
                    .forbiddenReason(
                        item.articleWithComment.forbiddenReason ?: ForbiddenReasonType.NONE
                    )
                    .pickClickListener {
                        listListener.onClickPick(newsId = item.articleWithComment.newsId)
                    }
                    .build()
            )

            // The video is paused before the module click is passed on, so it does not keep
            // playing during the listener's handling.
            binding.originalContainer.setOnNotTwiceClickListener {
                binding.originalMovieThumbnailContainer.pause()
                listListener.onClickModule(item.articleWithComment)
            }
        }

        /**
         * Called from onViewAttachedToWindow so the video player resumes each time the row comes
         * back on screen.
         */
        fun attach() {
            binding.originalMovieThumbnailContainer.seekToPlay()
        }
    }

    /**
     * Appends without notifying the RecyclerView; the caller must send the matching notify call.
     */
    fun addItems(addItems: List<OriginalItemable>) {
        items.addAll(addItems)
    }

    fun addItem(addItem: OriginalItemable) {
        items.add(addItem)
    }

    /**
     * Empties the list without notifying; a stale item count remains until the caller notifies.
     */
    fun clear() {
        items.clear()
    }
}
