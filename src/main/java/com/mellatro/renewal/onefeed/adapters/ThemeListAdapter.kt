/*
 * Shows a list of theme cards, each either a Theme or a JobOfferTheme, and maps each item to a
 * view type and back to a matching view holder through the nested Type enum. Binding fills a cover
 * image or an inline movie, the first comment's picker profile and text, and a NewsArticleView
 * summary, and sends taps to the ThemeListListener given at construction. Callers fill the shared
 * items list with addItems, addItem and clear, and getItemCount, getItemViewType and
 * onBindViewHolder all read that list. When a holder is attached to the window, its movie view
 * gets seekToPlay. getLogAttributeAtPosition combines an item with the parent theme's attribute to
 * build a log attribute.
 */
package com.mellatro.renewal.onefeed.adapters

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.comm2.onefeed.model.FeedArticleModel
import com.mellatro.comm2.onefeed.model.FeedCommentModel
import com.mellatro.common.Logger
import com.mellatro.databinding.RowJobOfferThemeBinding
import com.mellatro.databinding.RowThemeBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.logic.SelfLogic
import com.mellatro.model.FeedArticleType
import com.mellatro.model.valueobject.common.ForbiddenReasonType
import com.mellatro.renewal.onefeed.log.FeedItemAttribute
import com.mellatro.renewal.onefeed.log.SendLogData
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.NewsArticleView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.news.data.AdditionalNewsLogParam
import com.mellatro.util.PixelCalculator
import java.util.Date

/**
 * The adapter owns the items list, and themeListener is handed to every bind call so that holders
 * never keep their own copy of it.
 */
class ThemeListAdapter(
    context: Context,
    val position: Int,
    private val themeListener: ThemeListListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Both heights are in dp and are turned into pixels by PixelCalculator.dpToPixel in
         * ThemeViewHolder.bind.
         */
        private const val CATEGORY_AD_HEIGHT = 409
        private const val DEFAULT_HEIGHT = 390
    }

    /**
     * Callbacks for taps inside a card; progress arguments carry the movie view's playback
     * position at the moment of the tap.
     */
    interface ThemeListListener {
        fun onClickPick(newsId: Int)
        fun onClickModule(articleWithComment: FeedArticleModel)
        fun onClickAdMoviePick(articleWithComment: FeedArticleModel, progress: Long)
        fun onClickAdMoviePickComment(
            comment: FeedCommentModel,
            articleWithComment: FeedArticleModel,
            progress: Long
        )
        fun onClickComment(comment: FeedCommentModel, articleWithComment: FeedArticleModel)
        fun onClickCommentMenu(comment: FeedCommentModel)
        fun onClickJobOffer(publisherId: Int)
        fun onClickPicker(userId: Int)
    }

    /**
     * Each entry's ordinal is the RecyclerView view type, so reordering the entries changes the
     * ints, but getViewType and of stay consistent with each other.
     */
    enum class Type {
        THEME {
            override fun isMine(recommendSection: ThemeItemable): Boolean {
                return recommendSection is Theme
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return ThemeViewHolder(
                    parent.context,
                    RowThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        },
        JOB_OFFER_THEME {
            override fun isMine(recommendSection: ThemeItemable): Boolean {
                return recommendSection is JobOfferTheme
            }

            override fun inflate(parent: ViewGroup): RecyclerView.ViewHolder {
                return JobOfferThemeViewHolder(
                    parent.context,
                    RowJobOfferThemeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                )
            }
        };

        /**
         * Tells whether this entry handles the given item; getViewType asks each entry in
         * declaration order.
         */
        abstract fun isMine(recommendSection: ThemeItemable): Boolean
        /**
         * Creates a holder with its binding inflated against parent but not attached to it, which
         * RecyclerView requires.
         */
        abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder

        companion object {
            /**
             * Returns the ordinal of the first entry whose isMine accepts the item, and throws for
             * any ThemeItemable that is neither Theme nor JobOfferTheme.
             */
            fun getViewType(recommendSection: ThemeItemable): Int {
                return (values().firstOrNull { it.isMine(recommendSection) } ?: throw Exception("unknown type")).ordinal
            }

            /**
             * Reverses getViewType: for example, 1 gives JOB_OFFER_THEME, and an int outside the
             * enum throws.
             */
            fun of(ordinal: Int): Type {
                return values().firstOrNull { it.ordinal == ordinal }
                    ?: throw Exception("unknown type")
            }
        }
    }

    /**
     * A normal article card; hasAdArticleInList says whether any item in the same list carries an
     * ad, so that every card can reserve the same height.
     */
    class Theme(
        val articleWithComment: FeedArticleModel,
        val parentPosition: Int,
        val feedItemAttribute: FeedItemAttribute,
        val hasAdArticleInList: Boolean
    ) : ThemeItemable

    /**
     * Holder for RowThemeBinding; context is used only to read the empty-comment string.
     */
    class ThemeViewHolder(
        private val context: Context,
        val binding: RowThemeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Rebinds every view on each call, including hiding and clearing things, because a
         * recycled holder still shows whatever the previous item set.
         */
        fun bind(item: Theme, listener: ThemeListListener, position: Int) {
            val params = binding.themeContainer.layoutParams
            // An ad is taken to exist when ad is not null; this flag picks the sponsored frame,
            // the movie uniqueId and the click callback used below.
            val hasAd = item.articleWithComment.ad != null

            // 広告枠を考慮する。広告がないときは枠だけ
            if (item.hasAdArticleInList) {
                // With an ad anywhere in the list, each card is CATEGORY_AD_HEIGHT tall: a card
                // with its own ad shows the sponsored container, and a card without one shows the
                // dummy so that the heights still match.
                params.height = PixelCalculator.dpToPixel(CATEGORY_AD_HEIGHT)
                if (hasAd) {
                    binding.sponsoredContainer.show()
                    binding.sponsoredDummy.gone()
                } else {
                    // ダミー枠を設定する。それ以外は見えなくていい
                    binding.sponsoredContainer.gone()
                    binding.sponsoredDummy.show()
                }
            } else {
                params.height = PixelCalculator.dpToPixel(DEFAULT_HEIGHT)
                // ダミー枠は見えなくても良い
                binding.sponsoredContainer.gone()
                binding.sponsoredDummy.gone()
            }
            // The height was changed on the existing params object, so they are assigned back to
            // make the view pick up the new size.
            binding.themeContainer.layoutParams = params

            // With no video URL, the movie container is made invisible rather than gone, so it
            // still takes its space and the cover image covers it.
            if (item.articleWithComment.videoUrl.isNullOrEmpty()) {
                binding.themeMovieThumbnailContainer.visibility = View.INVISIBLE
                binding.themeCoverImage.visibility = View.VISIBLE
                // Prefers the ad image when it is non-empty and otherwise uses the article image;
                // a null result becomes an empty string.
                val imageUrl =
                    if (item.articleWithComment.ad?.imageUrl.isNullOrEmpty()) item.articleWithComment.image else item.articleWithComment.ad?.imageUrl
                binding.themeCoverImage.setParams(
                    KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                        .imageUrl(imageUrl ?: "")
                        .build()
                )
            } else {
                // Only the card at index 0 of this list starts playing when its movie URL is set.
                val needAutoPlay = position == 0

                binding.themeMovieThumbnailContainer.visibility = View.VISIBLE
                binding.themeCoverImage.visibility = View.INVISIBLE
                // Positions are 1-based for logging: parentPosition 0 and position 2 give 1 and 3.
                // The fourth value is true only when the item's attribute has a non-empty adInfo.
                val additionalNewsLogParam = AdditionalNewsLogParam(
                    item.parentPosition + 1,
                    position + 1,
                    item.feedItemAttribute.adId,
                    !item.feedItemAttribute.adInfo.isNullOrEmpty(),
                    item.feedItemAttribute.moduleId,
                    item.feedItemAttribute.moduleType,
                    "",
                    item.feedItemAttribute.contentType.place,
                    item.feedItemAttribute.themeId
                )
                // nonAdMovieCacheKey uses the Theme's own hashCode; Theme does not override it, so
                // each new Theme instance gets a new key even for the same article.
                binding.themeMovieThumbnailContainer.setParams(
                    MovieView.Attribute.Builder()
                        .movieId(item.articleWithComment.videoId)
                        .newsId(item.articleWithComment.newsId)
                        .additionalNewsLogParam(additionalNewsLogParam)
                        .movieUrl(item.articleWithComment.videoUrl ?: "")
                        .imageUrl(item.articleWithComment.image ?: "")
                        .nonAdMovieCacheKey(item.hashCode().toString())
                        .ratio(1.91f)
                        .adInfo(item.articleWithComment.ad?.adInfo)
                        .uniqueId(if (hasAd) item.articleWithComment.ad.hashCode().toString() else null)
                        .contentType(item.feedItemAttribute.contentType)
                        // 先頭のアイテムのみ自動再生する
                        .needAutoPlayWhenSetMovieUrl(needAutoPlay)
                        .playerClickListener { progress ->
                            if (hasAd) {
                                // On an ad movie, a tap on the player reports the playback
                                // progress; on a plain movie it opens the module the same way as a
                                // tap on the card.
                                listener.onClickAdMoviePick(item.articleWithComment, progress)
                            } else listener.onClickModule(item.articleWithComment)
                        }
                        .build()
                )
            }

            // With no comments, the listener is removed and the container is made non-clickable,
            // so that a recycled holder does not keep a click handler that points at an earlier
            // item.
            if (item.articleWithComment.comments.isNullOrEmpty()) {
                binding.themeProfile.gone()
                binding.themeMenuContainer.gone()
                binding.themeCommentContainer.setOnClickListener(null)
                binding.themeCommentContainer.isClickable = false
                binding.commentBody.text = context.getString(R.string.comment_empty)
                binding.commentBody.setTextColor(Color.parseColor("#666666"))
            } else {
                binding.themeProfile.show()
                binding.themeMenuContainer.show()
                binding.commentBody.setTextColor(Color.parseColor("#222222"))
                // Only the first comment is shown; its picked date falls back to now, and the
                // follow state comes from SelfLogic for that picker.
                binding.themeProfile.setParams(
                    SimpleUserProfileView.Attribute.Builder()
                        .displayName(item.articleWithComment.comments!!.first().picker.displayName ?: "")
                        .proBadge(item.articleWithComment.comments!!.first().picker.badges.firstOrNull()?.imageUrl ?: "")
                        .publisher(item.articleWithComment.comments!!.first().picker.displayTitle)
                        .updated(item.articleWithComment.comments!!.first().picked ?: Date())
                        .icon(item.articleWithComment.comments!!.first().picker.userId)
                        .build(),
                    SelfLogic.getInstance().isFollowing(item.articleWithComment.comments!!.first().picker.userId)
                )
                // The non-empty branch alone reaches here, so the non-null assertions on comments
                // cannot fail at the time of binding.
                binding.themeMenuContainer.setOnClickListener {
                    listener.onClickCommentMenu(item.articleWithComment.comments!!.first())
                }
                // Newlines become spaces so that the comment reads as one run of text in this row;
                // the job-offer row keeps them.
                binding.commentBody.text = item.articleWithComment.comments!!.first().comment.replace("\n", " ")
                // Any card with a video takes the ad-movie comment path whether or not it has an
                // ad.
                binding.themeCommentContainer.setOnNotTwiceClickListener {
                    if (item.articleWithComment.videoUrl.isNullOrEmpty()) {
                        listener.onClickComment(item.articleWithComment.comments!!.first(), item.articleWithComment)
                    } else {
                        // The position is read before seekToEndAndTransition, so the reported
                        // progress is where playback was and not the end.
                        listener.onClickAdMoviePickComment(
                            item.articleWithComment.comments!!.first(),
                            item.articleWithComment,
                            binding.themeMovieThumbnailContainer.currentPosition
                        )
                        // Called after the listener, which already holds the progress it needs.
                        binding.themeMovieThumbnailContainer.seekToEndAndTransition()
                    }
                }
            }
            // Same ad-first choice as for the cover image, now used for the article thumbnail.
            val imageUrl =
                if (item.articleWithComment.ad?.imageUrl.isNullOrEmpty()) item.articleWithComment.image else item.articleWithComment.ad?.imageUrl
            // published falls back to now and forbiddenReason to NONE, so the view never gets null
            // for either.
            binding.theme.setParams(
                NewsArticleView.Attribute.Builder()
                    .newsId(item.articleWithComment.newsId)
                    .title(item.articleWithComment.title)
                    .isNew(false)
                    .isSponsored(item.articleWithComment.sponsorName != null)
                    .publisher(item.articleWithComment.displayPublisherName())
                    .updated(item.articleWithComment.published ?: Date())
                    .pickCount(item.articleWithComment.pickCount)
                    .shouldHideDate(item.articleWithComment.shouldHideDate())
                    .thumbnail(imageUrl ?: "")
                    .pickerIds(item.articleWithComment.pickerIds)
                    .isPremium(item.articleWithComment.premium)
                    .forbiddenReason(item.articleWithComment.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickClickListener {
                        listener.onClickPick(item.articleWithComment.newsId)
                    }.build()
            )


            // Uses the not-twice listener, so a quick repeated tap does not open the destination
            // twice.
            binding.themeContainer.setOnNotTwiceClickListener {
                if (item.articleWithComment.videoUrl.isNullOrEmpty()) {
                    listener.onClickModule(item.articleWithComment)
                } else {
                    // An ad movie is reported with its position and then sought to the end; a
                    // plain movie is paused before the module opens, so it stops playing in the
                    // background.
                    if (hasAd) {
                        listener.onClickAdMoviePick(item.articleWithComment, binding.themeMovieThumbnailContainer.currentPosition)
                        binding.themeMovieThumbnailContainer.seekToEndAndTransition()
                    } else {
                        binding.themeMovieThumbnailContainer.pause()
                        listener.onClickModule(item.articleWithComment)
                    }
                }
            }
        }

        /**
         * Called from onViewAttachedToWindow, so a card that scrolls back into view gets
         * seekToPlay on its movie view.
         */
        fun attach() {
            binding.themeMovieThumbnailContainer.seekToPlay()
        }
    }

    /**
     * A card that may carry job-offer details; it has no ad height handling and no ad image
     * choice.
     */
    class JobOfferTheme(
        val articleWithComment: FeedArticleModel,
        val parentPosition: Int,
        val feedItemAttribute: FeedItemAttribute
    ) : ThemeItemable

    /**
     * Holder for RowJobOfferThemeBinding; context is used only for the empty-comment string.
     */
    class JobOfferThemeViewHolder(
        private val context: Context,
        private val binding: RowJobOfferThemeBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Follows ThemeViewHolder.bind but without ad handling, and adds the job-offer block,
         * which is driven by the article type.
         */
        fun bind(item: JobOfferTheme, listener: ThemeListListener, position: Int) {
            if (item.articleWithComment.videoUrl.isNullOrEmpty()) {
                binding.jobOfferThemeMovieThumbnailContainer.visibility = View.INVISIBLE
                binding.jobOfferThemeCoverImage.visibility = View.VISIBLE
                // Loads the article image directly with a placeholder drawable, where
                // ThemeViewHolder goes through KeepAspectRatioImageWithGifAnimView.
                BindingConversions.bindImageUrl(
                    binding.jobOfferThemeCoverImage,
                    item.articleWithComment.image ?: "",
                    placeHolder = ResourcesCompat.getDrawable(
                        binding.jobOfferThemeCoverImage.resources,
                        R.drawable.ic_image_news_dummy,
                        null
                    )
                )
                Logger.v("画像表示")
            } else {
                // As for themes, only the first card in the list plays on its own.
                val needAutoPlay = position == 0

                binding.jobOfferThemeMovieThumbnailContainer.visibility = View.VISIBLE
                binding.jobOfferThemeCoverImage.visibility = View.INVISIBLE
                // Same 1-based position values as in ThemeViewHolder, for log parameters that stay
                // comparable across both card types.
                val additionalNewsLogParam = AdditionalNewsLogParam(
                    item.parentPosition + 1,
                    position + 1,
                    item.feedItemAttribute.adId,
                    !item.feedItemAttribute.adInfo.isNullOrEmpty(),
                    item.feedItemAttribute.moduleId,
                    item.feedItemAttribute.moduleType,
                    "",
                    item.feedItemAttribute.contentType.place,
                    item.feedItemAttribute.themeId
                )
                // No adInfo or uniqueId is set here, so this movie is built only as non-ad.
                binding.jobOfferThemeMovieThumbnailContainer.setParams(
                    MovieView.Attribute.Builder()
                        .movieId(item.articleWithComment.videoId)
                        .newsId(item.articleWithComment.newsId)
                        .additionalNewsLogParam(additionalNewsLogParam)
                        .movieUrl(item.articleWithComment.videoUrl ?: "")
                        .imageUrl(item.articleWithComment.image ?: "")
                        .nonAdMovieCacheKey(item.hashCode().toString())
                        .ratio(1.91f)
                        .contentType(item.feedItemAttribute.contentType)
                        // 先頭のアイテムのみ自動再生する
                        .needAutoPlayWhenSetMovieUrl(needAutoPlay)
                        .playerClickListener {
                            // A tap on the player always opens the module, since this card has no
                            // ad path.
                            listener.onClickModule(item.articleWithComment)
                        }
                        .build()
                )
            }

            // Clears the listener and clickability for the same recycling reason as in the theme
            // row.
            if (item.articleWithComment.comments.isNullOrEmpty()) {
                binding.jobOfferThemeProfile.gone()
                binding.jobOfferThemeMenuContainer.gone()
                binding.jobOfferThemeCommentContainer.setOnClickListener(null)
                binding.jobOfferThemeCommentContainer.isClickable = false
                binding.jobOfferCommentBody.text = context.getString(R.string.comment_empty)
                binding.jobOfferCommentBody.setTextColor(Color.parseColor("#666666"))
            } else {
                binding.jobOfferThemeProfile.show()
                binding.jobOfferThemeMenuContainer.show()
                binding.jobOfferCommentBody.setTextColor(Color.parseColor("#222222"))
                // Unlike the theme row, no follow state is passed to setParams here.
                binding.jobOfferThemeProfile.setParams(
                    SimpleUserProfileView.Attribute.Builder()
                        .displayName(item.articleWithComment.comments!!.first().picker.displayName ?: "")
                        .proBadge(item.articleWithComment.comments!!.first().picker.badges.firstOrNull()?.imageUrl ?: "")
                        .publisher(item.articleWithComment.comments!!.first().picker.displayTitle)
                        .updated(item.articleWithComment.comments!!.first().picked ?: Date())
                        .icon(item.articleWithComment.comments!!.first().picker.userId)
                        .build()
                )
                binding.jobOfferThemeMenuContainer.setOnClickListener {
                    listener.onClickCommentMenu(item.articleWithComment.comments!!.first())
                }
                // The comment text is used as is, newlines included.
                binding.jobOfferCommentBody.text = item.articleWithComment.comments!!.first().comment
                binding.jobOfferThemeCommentContainer.setOnNotTwiceClickListener {
                    listener.onClickComment(item.articleWithComment.comments!!.first(), item.articleWithComment)
                }
            }

            // The type string is compared with the enum constant's name, so the job-offer block
            // shows only when type is exactly RECRUITMENT.
            if (item.articleWithComment.type == FeedArticleType.RECRUITMENT.name) {
                binding.jobOffer.show()
                // With no summary, the view is set up with the extra true flag and its tap opens
                // the module; with a summary, its tap passes on the publisherId it receives.
                if (item.articleWithComment.recruitmentSummary.isNullOrEmpty()) {
                    binding.jobOffer.initView(item.articleWithComment, true)
                    binding.jobOffer.onClickJobOffer = {
                        listener.onClickModule(item.articleWithComment)
                    }
                } else {
                    binding.jobOffer.initView(item.articleWithComment)
                    binding.jobOffer.onClickJobOffer = { publisherId ->
                        listener.onClickJobOffer(publisherId)
                    }
                }
            } else {
                binding.jobOffer.gone()
            }

            // The thumbnail is only the article image; the ad image is not taken into account
            // here.
            binding.jobOfferTheme.setParams(
                NewsArticleView.Attribute.Builder()
                    .newsId(item.articleWithComment.newsId)
                    .title(item.articleWithComment.title)
                    .isNew(false)
                    .isSponsored(item.articleWithComment.sponsorName != null)
                    .publisher(item.articleWithComment.displayPublisherName())
                    .updated(item.articleWithComment.published ?: Date())
                    .pickCount(item.articleWithComment.pickCount)
                    .shouldHideDate(item.articleWithComment.shouldHideDate())
                    .thumbnail(item.articleWithComment.image ?: "")
                    .pickerIds(item.articleWithComment.pickerIds)
                    .isPremium(item.articleWithComment.premium)
                    .forbiddenReason(item.articleWithComment.forbiddenReason ?: ForbiddenReasonType.NONE)
                    .pickClickListener {
                        listener.onClickPick(item.articleWithComment.newsId)
                    }.build()
            )

            // Pauses the movie before opening the module so it does not keep playing after
            // navigation.
            binding.jobOfferThemeContainer.setOnNotTwiceClickListener {
                binding.jobOfferThemeMovieThumbnailContainer.pause()
                listener.onClickModule(item.articleWithComment)
            }
        }

        fun attach() {
            binding.jobOfferThemeMovieThumbnailContainer.seekToPlay()
        }
    }

    /**
     * Marker type for list entries; Type.isMine decides which concrete class goes with which
     * holder.
     */
    interface ThemeItemable

    /**
     * Backing list for every count, view-type and bind lookup; it changes only through addItems,
     * addItem and clear.
     */
    private val items = mutableListOf<ThemeItemable>()

    /**
     * viewType is the ordinal returned by getItemViewType, so Type.of always finds a matching
     * entry for it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return Type.of(viewType).inflate(parent)
    }

    /**
     * The view type is worked out again from the item to pick the cast; this matches the holder
     * created for that same type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (Type.of(Type.getViewType(item))) {
            Type.THEME -> {
                val vh = holder as ThemeViewHolder
                vh.bind(item as Theme, themeListener, position)
            }
            Type.JOB_OFFER_THEME -> {
                val vh = holder as JobOfferThemeViewHolder
                vh.bind(item as JobOfferTheme, themeListener, position)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Throws through Type.getViewType if an item is neither Theme nor JobOfferTheme.
     */
    override fun getItemViewType(position: Int): Int {
        return Type.getViewType(items[position])
    }

    /**
     * Both holder kinds get attach, which resumes their movie view each time they enter the
     * window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ThemeViewHolder) {
            holder.attach()
        } else if (holder is JobOfferThemeViewHolder) {
            holder.attach()
        }
    }

    /**
     * ログに必要な情報を返す
     * @param position 当該アイテムの位置
     * @param attribute 親であるテーマ部分のログ情報、横方向は少し違うのがあるので個別にセットする
     */
    fun getLogAttributeAtPosition(position: Int, attribute: FeedItemAttribute): FeedItemAttribute {
        // 範囲外なら空の情報を返す
        if (position < 0 || items.size <= position) return FeedItemAttribute.Builder().build()

        val articleWithComment: FeedArticleModel
        if (items[position] == listOf<ThemeItemable>()) {
            return FeedItemAttribute.Builder().build()
        }

        // Any item that is not a Theme is cast to JobOfferTheme, which matches the two classes
        // Type accepts.
        articleWithComment = if (items[position] is Theme) {
            (items[position] as Theme).articleWithComment
        } else (items[position] as JobOfferTheme).articleWithComment

        // Module, content type and theme come from the parent attribute, while news, video and ad
        // fields come from the article. videoId becomes -1 when absent, and uniqueId becomes the
        // text "null" when there is no ad, since toString is called on a null Int.
        return FeedItemAttribute.Builder()
            .moduleId(attribute.moduleId)
            .moduleType(attribute.moduleType)
            .newsIds(articleWithComment.newsId)
            .videoId(articleWithComment.videoId ?: -1)
            .premium(articleWithComment.premium)
            .adId(articleWithComment.ad?.adId ?: "")
            .adInfo(articleWithComment.ad?.adInfo ?: "")
            .uniqueId(articleWithComment.ad?.hashCode().toString())
            .sponsored(!articleWithComment.ad?.adInfo.isNullOrEmpty())
            .sendType(SendLogData.TYPE.HORIZONTAL_CHAIN)
            .contentType(attribute.contentType)
            .themeId(attribute.themeId)
            .build()
    }

    /**
     * Appends to the end, so positions of items already present do not change.
     */
    fun addItems(addItems: List<ThemeItemable>) {
        this.items.addAll(addItems)
    }

    /**
     * Appends a single item at the end of the list.
     */
    fun addItem(addItem: ThemeItemable) {
        this.items.add(addItem)
    }

    /**
     * Empties the list, so getItemCount returns 0 afterwards.
     */
    fun clear() {
        this.items.clear()
    }

}
