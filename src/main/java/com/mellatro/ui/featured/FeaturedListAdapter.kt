/*
 * Feeds a vertical RecyclerView with featured-page sections, where each row is a
 * FeaturedSectionItemable object held in one mutable list. FeaturedType turns a row into an int
 * view type and inflates the matching holder. onBindViewHolder maps the same row back to a
 * FeaturedType, casts the holder and calls that holder's bind. Most holders host a nested
 * RecyclerView: its layout manager, and any decorations or scroll listener, are installed on the
 * first bind, and its adapter is replaced on every bind. Clicks and paging requests leave through
 * one SectionListener. A trailing Loading row asks for the next page when it is bound, and the
 * next addItems call drops it.
 */
package com.mellatro.ui.featured

import android.content.Context
import android.os.Handler
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm2.featured.model.FeaturedArchivesModel
import com.mellatro.comm2.featured.model.FeaturedArticlesModel
import com.mellatro.comm2.featured.model.FeaturedNewsRoomModel
import com.mellatro.comm2.featured.model.FeaturedPremiumMediaModel
import com.mellatro.comm2.featured.model.FeaturedRankingModel
import com.mellatro.comm2.featured.model.FeaturedSerialStoriesModel
import com.mellatro.comm2.featured.model.FeaturedSeriesModel
import com.mellatro.comm2.featured.model.FeaturedVideoModel
import com.mellatro.comm2.featured.repository.dto.FeaturedType
import com.mellatro.common.Logger
import com.mellatro.constants.UserFrom
import com.mellatro.databinding.RowFeaturedArchiveListBinding
import com.mellatro.databinding.RowFeaturedArticlesListBinding
import com.mellatro.databinding.RowFeaturedDailyRankingBinding
import com.mellatro.databinding.RowFeaturedFooterBinding
import com.mellatro.databinding.RowFeaturedHeaderBinding
import com.mellatro.databinding.RowFeaturedLoadingBinding
import com.mellatro.databinding.RowFeaturedNewsRoomListBinding
import com.mellatro.databinding.RowFeaturedPremiumMediaListBinding
import com.mellatro.databinding.RowFeaturedSerialStoriesListBinding
import com.mellatro.databinding.RowFeaturedTitleBinding
import com.mellatro.databinding.RowFeaturedTopModuleBinding
import com.mellatro.databinding.RowFeaturedVerticalArticleBinding
import com.mellatro.databinding.RowFeaturedVideoListBinding
import com.mellatro.databinding.RowVideoProgramHeaderBinding
import com.mellatro.extensions.gone
import com.mellatro.extensions.setOnNotTwiceClickListener
import com.mellatro.extensions.show
import com.mellatro.logic.SelfLogic
import com.mellatro.model.PickedBannerModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.renewal.onefeed.widget.KeepAspectRatioImageWithGifAnimView
import com.mellatro.renewal.onefeed.widget.MovieView
import com.mellatro.renewal.onefeed.widget.SimpleUserProfileView
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.BindingConversions.bindTextWithIcon
import com.mellatro.util.DateTimeUtils
import com.mellatro.view.fragment.divider.HorizontalListItemDividerDecoration
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import com.mellatro.view.widget.banner.BannerView
import kotlinx.android.extensions.LayoutContainer

/**
 * Holds the Context that is handed to holders needing one for resources and drawables, and the
 * single SectionListener shared by every row and every nested list.
 */
class FeaturedListAdapter(private val context: Context, private val sectionListener: SectionListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every row, changed only by addItems, clear and removeLoadingIfNeeded. Of
     * those changes, only the loading-row removal is reported to RecyclerView from inside this
     * class.
     */
    private var items: MutableList<FeaturedSectionItemable> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // FeaturedType.of turns the int back into its enum entry, and that entry's inflate builds
        // the holder. onBindViewHolder later casts to a specific holder class per type, so the
        // class each entry inflates must match the cast in the when branch for the same type.
        return FeaturedType.of(viewType).inflate(parent)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is derived from the row object by FeaturedType.getViewType. It is the same
        // function onBindViewHolder and onViewAttachedToWindow use, so all three agree on the kind
        // of a row.
        return FeaturedType.getViewType(items[position])
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val section = items[position]
        // Recomputes the type from the row instead of reading holder.itemViewType. Each branch
        // casts both the holder and the row, so a row whose type maps to a different holder or row
        // class fails with ClassCastException. Types with no branch fall to else and stay unbound.
        when (FeaturedType.of(FeaturedType.getViewType(section))) {

            FeaturedType.LOADING -> {
                (holder as LoadingViewHolder).let {
                    it.bind(section as Loading, sectionListener)
                }
            }

            FeaturedType.TITLE -> {
                (holder as TitleViewHolder).let {
                    it.bind(section as Title, sectionListener)
                }
            }

            FeaturedType.FOOTER -> {
                (holder as FooterViewHolder).let {
                    it.bind(section as Footer, sectionListener)
                }
            }

            // Both header variants ignore the row object: the premium banner image comes from
            // SelfLogic, and the old header only needs its click wired.
            FeaturedType.PREMIUM_BANNER -> {
                (holder as HeaderViewHolder).let {
                    it.bind(sectionListener)
                }
            }
            FeaturedType.OLD_BANNER_HEADER -> {
                (holder as OldBannerHeaderViewHolder).let {
                    it.bind(sectionListener)
                }
            }
            // The row's PickedBannerModel is handed to the BannerView that forms this holder's
            // root.
            FeaturedType.BANNER -> {
                (holder as BannerViewHolder).let {
                    it.bind(section as Banner, sectionListener)
                }
            }

            FeaturedType.RANKING -> {
                (holder as RankingViewHolder).let {
                    it.bind(section as Ranking, sectionListener)
                }
            }

            // Series, news room, archives, video and premium media holders also receive the
            // adapter position as their verticalPosition argument.
            FeaturedType.SERIES -> {
                (holder as FeaturedSeriesViewHolder).let {
                    it.bind(context, section as FeaturedSeries, sectionListener, position)
                }
            }

            // Articles and serial stories get no position from here; the articles holder reads its
            // own layoutPosition.
            FeaturedType.FEATURED_ARTICLES -> {
                (holder as ArticlesViewHolder).let {
                    it.bind(context, section as Articles, sectionListener)
                }
            }

            FeaturedType.NEW_ORIGINAL_ARTICLE -> {
                (holder as SeriesArticleViewHolder).let {
                    it.bind(section as BigNews, sectionListener)
                }
            }

            FeaturedType.NEWS_ROOM -> {
                (holder as NewsRoomViewHolder).let {
                    it.bind(context, section as NewsRoom, sectionListener, position)
                }
            }

            FeaturedType.SERIAL_STORIES -> {
                (holder as SerialStoriesViewHolder).let {
                    it.bind(context, section as SerialStories, sectionListener)
                }
            }

            FeaturedType.FEATURED_ARCHIVES -> {
                (holder as ArchivesViewHolder).let {
                    it.bind(context, section as Archives, sectionListener, position)
                }
            }

            FeaturedType.VIDEOS -> {
                (holder as VideoViewHolder).let {
                    it.bind(context, section as Video, sectionListener, position)
                }
            }

            FeaturedType.PREMIUM_MEDIA -> {
                (holder as PremiumMediaViewHolder).let {
                    it.bind(context, section as PremiumMedia, sectionListener, position)
                }
            }

            else -> {
            }
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        // adapterPosition is negative (NO_POSITION) when the holder's row has been removed or the
        // data changed without a new layout yet. Returning early avoids reading items at -1.
        val position = holder.adapterPosition
        if (position < 0) return
        val section = items[position]
        // Only the large original-article row reacts to being attached, by restarting its movie
        // view through attach. Every other type is ignored here.
        when (FeaturedType.of(FeaturedType.getViewType(section))) {
            FeaturedType.NEW_ORIGINAL_ARTICLE -> {
                (holder as SeriesArticleViewHolder).let {
                    it.attach()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Bounds-checked lookup: a negative index, or one at or past the end, returns null instead of
     * throwing. For example, with 3 rows both -1 and 3 give null, while 0 to 2 give the row.
     */
    fun getItemAtPosition(position: Int): FeaturedSectionItemable? {
        var result: FeaturedSectionItemable? = null
        if (position < 0 || items.size <= position) {
            return result
        }
        val item: FeaturedSectionItemable? = items[position]
        if (item != emptyList<FeaturedSectionItemable>()) {
            result = item
        }
        return result
    }

    /**
     * Drops a trailing Loading row first, so the new page continues where the spinner was. For
     * example, [A, B, Loading] plus [C, Loading] becomes [A, B, C, Loading], and that new last
     * Loading row becomes the next page trigger.
     */
    fun addItems(addItems: List<FeaturedSectionItemable>) {
        removeLoadingIfNeeded()
        items.addAll(addItems)
    }

    /**
     * Empties the list without telling RecyclerView anything.
     */
    fun clear() {
        items.clear()
    }

    /**
     * Returns the index just after the last FeaturedSeries row. For [Header, FeaturedSeries,
     * Articles] the loop ends with position 1, giving 2. With no series row, position stays 0 and
     * the result is 1.
     */
    private fun historyPosition(): Int {
        var position = 0
        items.forEachIndexed { index, featuredSectionItemable ->
            if (featuredSectionItemable is FeaturedSeries) {
                position = index
            }
        }
        return position + 1
    }

    /**
     * Removes the last row only when it is a Loading row. After removeAt, the list size equals the
     * removed index, so notifyItemRemoved(items.size) names the right slot. For example, size 5
     * removes index 4 and notifies 4. An empty list gives null for last and does nothing.
     */
    private fun removeLoadingIfNeeded() {
        val last = items.lastOrNull()
        if (last != null && last is Loading) {
            items.removeAt(items.size - 1)
            notifyItemRemoved(items.size)
        }
    }


    /**
     * Premium banner row; its attribute records PREMIUM_BANNER and the module index it was built
     * with.
     */
    data class Header(val indexForModule: Int) : FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.PREMIUM_BANNER)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * OldHeader, Banner, Title, Footer and Loading build their attribute with no type or index
     * setter called, so they pass nothing beyond what the bare builder produces.
     */
    class OldHeader() : FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder().build()
        }
    }

    data class Banner(val item: PickedBannerModel) : FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder().build()
        }
    }

    /**
     * Daily ranking row; item supplies both the top entry and the list, and indexForModule goes
     * into the attribute.
     */
    data class Ranking(val item: FeaturedRankingModel, val indexForModule: Int) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.RANKING)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Top series module row; the holder reads the background, logo, editor comment, articles and
     * books from featuredSeriesModel.
     */
    data class FeaturedSeries(
        val featuredSeriesModel: FeaturedSeriesModel,
        val indexForModule: Int
    ) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.SERIES)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * The only row whose attribute is filled from its model. model.news is asserted non-null with
     * !!, so a model without news throws here. movie is converted with toInt when present.
     * sponsored is true only for a non-empty sponsorName, so null and "" both give false. premium
     * copies paid. index is the value later passed to the click callbacks.
     */
    data class BigNews(val model: PickedNewsModel, val index: Int, val indexForModule: Int) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder().newsId(model.news!!)
                .movieId(model.movie?.toInt())
                .sponsored(!model.sponsorName.isNullOrEmpty())
                .premium(model.paid)
                .type(FeaturedType.NEW_ORIGINAL_ARTICLE)
                .index(index)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Articles carousel row; the module index is repeated in the attribute the holder builds for
     * its scroll listener.
     */
    data class Articles(val featuredArticlesModel: FeaturedArticlesModel, val indexForModule: Int) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.FEATURED_ARTICLES)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Video carousel row with its module index.
     */
    data class Video(val featuredVideoModel: FeaturedVideoModel, val indexForModule: Int) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.VIDEOS)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Premium media list row with its module index.
     */
    data class PremiumMedia(
        val featuredPremiumMediaModel: FeaturedPremiumMediaModel,
        val indexForModule: Int
    ) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.PREMIUM_MEDIA)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * News room carousel row; the whole row object is also handed to its item listener.
     */
    data class NewsRoom(val featuredNewsRoomModel: FeaturedNewsRoomModel, val indexForModule: Int) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.NEWS_ROOM)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Title row with no data; its holder binds nothing.
     */
    class Title() : FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder().build()
        }
    }

    /**
     * Archives carousel row with its module index.
     */
    data class Archives(
        val featuredArchivesModel: FeaturedArchivesModel,
        val indexForModule: Int
    ) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.FEATURED_ARCHIVES)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Serial stories list row with its module index.
     */
    data class SerialStories(
        val featuredSerialStoriesModel: FeaturedSerialStoriesModel,
        val indexForModule: Int
    ) :
        FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder()
                .type(FeaturedType.SERIAL_STORIES)
                .indexForModule(indexForModule).build()
        }
    }

    /**
     * Footer row whose only behaviour is the caption tap handled by FooterViewHolder.
     */
    class Footer : FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder().build()
        }
    }

    /**
     * next is the value handed to onLoadMore when this row is bound; when next is null, binding
     * requests nothing.
     */
    data class Loading(val next: Int?) : FeaturedSectionItemable {
        override fun generateItemAttribute(): FeaturedItemAttribute {
            return FeaturedItemAttribute.Builder().build()
        }
    }


    /**
     * Single outward channel for row interactions. The adapter passes one instance to every
     * holder, and the nested-list listener classes built in the holders receive the same instance.
     */
    interface SectionListener {
        fun onClickArchiveItem(bookId: Int, index: Int)

        fun onClickArticleItem(newsId: Int, index: Int, type: FeaturedType)

        /**
         * The no-argument form is called by both header rows when their banner is tapped.
         */
        fun onClickBanner()

        /**
         * Called with the link that BannerView intercepts in a Banner row.
         */
        fun onClickBanner(url: String)

        fun onClickFeaturedNews(newsId: Int, index: Int, type: FeaturedType)

        /**
         * Called by the movie variant of the original-article row with the content id, row index
         * and news id; a missing content id or news id is sent as 0.
         */
        fun onClickFeaturedVideo(videoId: Int, index: Int, newsId: Int, type: FeaturedType)

        /**
         * Ranking rows call this with FeaturedType.RANKING. The large top entry is always sent
         * with index 0, and list entries with the index their adapter supplies.
         */
        fun onClickNews(newsId: Int, index: Int, type: FeaturedType)

        fun onClickNewsRoomItem(newsId: Int, carouselIndex: Int, verticalIndex: Int, type: FeaturedType)

        /**
         * Called when the footer caption is tapped.
         */
        fun onClickOriginalArticleMoreCaption()

        fun onClickOriginalBook(bookId: Int, index: Int)

        fun onClickPremiumItem(mediaId: Int, position: Int)

        fun onClickSerialStoryItem(newsId: Int, userId: Int, index: Int)

        fun onClickSerialStoryMore(newsId: Int, userId: Int, index: Int)

        fun onClickSerialStoryThumbnail(newsId: Int, userId: Int, index: Int)

        fun onClickSerialStoryTitle(newsId: Int, userId: Int, index: Int)

        /**
         * Footer "show all" taps from the series archive strip and the news room, video, premium
         * media and archives rows. urlScheme is the module's footer link. The series strip always
         * passes an empty string, and premium media and archives pass one when their link is null.
         */
        fun onClickShowAllListener(from: UserFrom, urlScheme: String, verticalPosition: Int, type: FeaturedType)

        fun onClickVideoItem(
            seriesId: Int,
            videoId: Int,
            newsId: Int,
            carouselIndex: Int,
            verticalIndex: Int,
            type: FeaturedType
        )

        fun onClickVideoItem(videoId: Int, newsId: Int, index: Int, type: FeaturedType)

        /**
         * Posted through a Handler each time a Loading row with a non-null next is bound, so
         * rebinding the same row posts another call.
         */
        fun onLoadMore(next: Int?)
    }

    /**
     * Contract for every row object: build the FeaturedItemAttribute that describes it, such as
     * its type, indexes or content ids.
     */
    interface FeaturedSectionItemable {
        fun generateItemAttribute(): FeaturedItemAttribute
    }

    /**
     * Premium banner header; the image URL is read from the SelfLogic singleton at bind time, not
     * from the row.
     */
    class HeaderViewHolder(
        private val context: Context,
        private val binding: RowFeaturedHeaderBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sectionListener: SectionListener
        ) {

            // The image is loaded only when SelfLogic has a premium banner URL. When it is null,
            // no load starts and the view keeps what the layout or an earlier bind left.
            if (SelfLogic.getInstance().premiumBannerImageUrl != null) {
                binding.newPremiumBanner.bindImageUrl(
                    SelfLogic.getInstance().premiumBannerImageUrl ?: ""
                )
                Logger.d("Glide4対応")
            }
            binding.newPremiumBanner
                .setOnClickListener {
                    sectionListener.onClickBanner()
                }

        }

    }

    /**
     * Old-style header built from the video program header layout; bind wires only the banner tap,
     * and the layout supplies the content.
     */
    class OldBannerHeaderViewHolder(
        private val context: Context,
        private val binding: RowVideoProgramHeaderBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            sectionListener: SectionListener
        ) {

            binding.premiumBanner
                .setOnClickListener {
                    sectionListener.onClickBanner()
                }

        }
    }


    /**
     * Uses the LayoutContainer view instead of a generated binding. bind casts itemView to
     * BannerView, so the inflated root for this type must be a BannerView.
     */
    class BannerViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

        fun bind(
            section: Banner, sectionListener: SectionListener
        ) {
            (itemView as BannerView).setModel(section.item, true)
            (itemView as BannerView).setInterceptLinkListener { url ->
                sectionListener.onClickBanner(url)
            }
        }

    }


    /**
     * Footer whose caption tap goes through setOnNotTwiceClickListener to
     * onClickOriginalArticleMoreCaption.
     */
    class FooterViewHolder(
        private val context: Context,
        private val binding: RowFeaturedFooterBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            item: Footer, listener: SectionListener
        ) {
            binding.allSeriesTitle.setOnNotTwiceClickListener {
                listener.onClickOriginalArticleMoreCaption()
            }
        }
    }

    class TitleViewHolder(
        private val context: Context,
        private val binding: RowFeaturedTitleBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binds nothing; the title row's content is fixed by its layout.
         */
        fun bind(
            item: Title, listener: SectionListener
        ) {
        }
    }

    class LoadingViewHolder(
        private val context: Context,
        private val binding: RowFeaturedLoadingBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Binding doubles as the paging trigger for the list end.
         */
        fun bind(
            item: Loading, listener: SectionListener
        ) {

            // The posted message runs on a later turn of the current thread's looper, not inside
            // onBindViewHolder. A listener that loads more rows, and then changes the adapter
            // through addItems, therefore does not do so while RecyclerView is binding or laying
            // out.
            Handler().post {
                item.next?.let { next ->
                    listener.onLoadMore(next)
                }
            }
        }
    }


    class RankingViewHolder(
        private val context: Context,
        private val binding: RowFeaturedDailyRankingBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * first() throws NoSuchElementException when rankingContents is empty, so a Ranking row
         * needs at least one entry.
         */
        fun bind(section: Ranking, sectionListener: SectionListener) {
            // The first entry is shown as the large top item, the rest in the list below
            val model = section.item.rankingContents.first()

            val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                .imageUrl(model.eyecatch ?: "")
                .isRoundedCorner(true)
                .build()
            binding.rankingOneImage.setParams(attribute)
            binding.rankingOneNewsTitle.text = model.title

            val picksAttribute = PicksAndUpdateView.Attribute.Builder()
                .pickCount(model.pickCount.toString())
                .updated(model.updated)
                .build()
            binding.rankingOnePicks.setParams(picksAttribute)

            binding.rankingOneLayout.setOnNotTwiceClickListener {
                // A missing news id is reported as 0.
                sectionListener.onClickNews(model.news ?: 0, 0, FeaturedType.RANKING)
            }

            //初期化前なら
            if (binding.rankingList.layoutManager == null) {
                binding.rankingList.overScrollMode = View.OVER_SCROLL_NEVER
                binding.rankingList.layoutManager = NoInitScrollLinearLayoutManager(context)
            }
            // The nested adapter is rebuilt on every bind from the entries after the first. For
            // example, five rankings give one large item and a four-item list. The layout manager
            // above is set only once because a recycled holder keeps its RecyclerView.
            binding.rankingList.adapter = RankingContentsListAdapter(
                section.item.rankingContents.drop(1),
                object : RankingContentsListAdapter.NewsListAdapterListener {
                    override fun onClickNews(newsId: Int, index: Int) {
                        sectionListener.onClickNews(newsId, index, FeaturedType.RANKING)
                    }
                }
            )

            // The footer line formats the ranking's baseDateTime through DateTimeUtils into the
            // featured_ranking_updated string.
            binding.bottomUpdated.text = context.getString(
                R.string.featured_ranking_updated,
                DateTimeUtils.toJSTDateTimeTillMM(section.item.baseDateTime)
            )
        }
    }


    /**
     * Top series module holding three nested lists: top articles, series articles and featured
     * books.
     */
    class FeaturedSeriesViewHolder(
        private val context: Context,
        private val binding: RowFeaturedTopModuleBinding

    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The context parameter shadows the constructor field, so the code inside bind uses the
         * context passed in by the adapter. verticalPosition is received but not read.
         */
        fun bind(
            context: Context,
            section: FeaturedSeries,
            sectionListener: SectionListener,
            verticalPosition: Int
        ) {

            val featuredSeriesModel = section.featuredSeriesModel

            // 背景画像
            val topBgPlaceholder = ResourcesCompat.getDrawable(
                binding.topBG.resources,
                R.drawable.ic_image_news_dummy,
                null
            )
            // Background loads at IMMEDIATE priority with a placeholder drawable, and passes
            // blurRadius 2 and blurSampling 100 to bindImageUrl.
            binding.topBG.bindImageUrl(
                featuredSeriesModel.backgroundImage,
                priority = Priority.IMMEDIATE,
                placeholderDrawable = topBgPlaceholder,
                blurRadius = 2,
                blurSampling = 100
            )
            Logger.v("画像表示")

            binding.featureHeaderLogo.bindImageUrl(
                featuredSeriesModel.logoImage
            )
            Logger.v("画像表示")

            // With no editor's comment, the editor block is hidden and the plain summary is shown
            // in its place.
            if (featuredSeriesModel.editorsComment == null) {
                binding.editorContainer.gone()
                binding.featureSummary.text = featuredSeriesModel.summary
                binding.featureSummaryContainer.show()
            }


            val editorsComment = featuredSeriesModel.editorsComment
            // The profile view is filled even when editorsComment is null, with empty strings and
            // user id 0 as fallbacks. Only the first badge's image is used.
            binding.editor.setParams(
                SimpleUserProfileView.Attribute.Builder()
                    .displayName(editorsComment?.user?.displayName ?: "")
                    .proBadge(
                        editorsComment?.user?.badges?.firstOrNull()?.imageUrl
                            ?: ""
                    )
                    .publisher(
                        editorsComment?.user?.displayTitle ?: ""
                    )
                    .icon(editorsComment?.user?.userId ?: 0).build(), hideFollowing = true
            )

            binding.editorCommentBody.setText(
                editorsComment?.comment,
                SparseBooleanArray(),
                0
            )

            //初期化前なら
            if (binding.topArticleList.layoutManager == null) {
                binding.topArticleList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(context)
                }
            }
            // The top-article adapter is replaced on every bind; its layout manager is created
            // only on the first bind.
            binding.topArticleList.adapter = TopArticleListAdapter(featuredSeriesModel.topArticles, FeaturedSeriesTopNewsListener(sectionListener))

            //初期化前なら
            if (binding.seriesList.layoutManager == null) {
                binding.seriesList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(context)
                }
            }

            // The series list is hidden only when there are no articles and no nextArticle. Either
            // one alone is enough to show it with a fresh VerticalNewsListAdapter.
            if (featuredSeriesModel.articles.isNullOrEmpty() && featuredSeriesModel.nextArticle == null) {
                binding.seriesList.gone()
            } else {
                binding.seriesList.show()
                binding.seriesList.adapter =
                    VerticalNewsListAdapter(featuredSeriesModel, FeaturedSeriesNewsListener(sectionListener))
            }

            // A null featuredBooks hides the whole archive strip through the run branch. Otherwise
            // the title, horizontal book list and show-all tap are set.
            featuredSeriesModel.featuredBooks?.let {
                binding.archiveListContainer.show()
                binding.featuredBooksTitle.text = it.title
                val archivesAdapter = FeaturedBookListAdapter(it, FeaturedSeriesBookListener(sectionListener))

                if (binding.archivesList.layoutManager == null) {
                    binding.archivesList.apply {
                        overScrollMode = View.OVER_SCROLL_NEVER
                        layoutManager = NoInitScrollLinearLayoutManager(
                            context,
                            LinearLayoutManager.HORIZONTAL,
                            false
                        )

                        // The divider is added inside the first-init branch, so rebinding the same
                        // holder does not stack another decoration on the list.
                        addItemDecoration(HorizontalListItemDividerDecoration())
                    }
                }
                binding.archivesList.adapter = archivesAdapter

                // The show-all tap passes an empty urlScheme together with the row's
                // indexForModule and FEATURED_ARCHIVES.
                binding.pastSeriesContainer.setOnClickListener {
                    sectionListener.onClickShowAllListener(
                        UserFrom.FEATURED_ARCHIVES,
                        "",
                        section.indexForModule,
                        FeaturedType.FEATURED_ARCHIVES
                    )
                }

            } ?: run {
                binding.archiveListContainer.gone()
            }
        }
    }

    /**
     * Large original-article row that switches between a still image and an autoplaying movie
     * layout.
     */
    class SeriesArticleViewHolder(
        private val context: Context,
        private val binding: RowFeaturedVerticalArticleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The layout is chosen by thumbnailMovieUrl: null or empty shows the image layout, and any
         * other value shows the movie layout. Hidden parts are set INVISIBLE rather than GONE, so
         * both layouts keep their space in the row.
         */
        fun bind(news: BigNews, listener: SectionListener) {
            when {
                news.model.thumbnailMovieUrl.isNullOrEmpty() -> {
                    binding.movieThumbnailContainer.visibility = View.INVISIBLE
                    binding.featuredCoverImage.visibility = View.VISIBLE
                    binding.articleTitleContainer.visibility = View.VISIBLE
                    binding.movieArticleTitleContainer.visibility = View.INVISIBLE

                    val attribute = KeepAspectRatioImageWithGifAnimView.Attribute.Builder()
                        .imageUrl(news.model.image ?: "")
                        .build()
                    binding.featuredCoverImage.setParams(attribute)
                    binding.bigMellaTro.text = news.model.pickCount.toString()
                    binding.bigNewsPassedTime.setDate(news.model.published, true)

                    // New articles get a leading icon. The title is prefixed with the %icon% token
                    // and passed with the ic_new_blight drawable to bindTextWithIcon.
                    if (news.model.new) {
                        ContextCompat.getDrawable(context, R.drawable.ic_new_blight)?.let { drawable ->
                            bindTextWithIcon(
                                binding.bigNewsArticleTitle,
                                "%icon% ${news.model.title}",
                                drawable
                            )
                        }
                    } else {
                        binding.bigNewsArticleTitle.setText(news.model.title)
                    }
                }
                else -> {
                    binding.movieThumbnailContainer.visibility = View.VISIBLE
                    binding.featuredCoverImage.visibility = View.INVISIBLE
                    binding.articleTitleContainer.visibility = View.INVISIBLE
                    binding.movieArticleTitleContainer.visibility = View.VISIBLE
                    binding.bigMellaTroMovie.text = news.model.pickCount.toString()
                    binding.bigNewsPassedTimeMovie.setDate(news.model.published, true)

                    if (news.model.new) {
                        ContextCompat.getDrawable(context, R.drawable.ic_new_blight)?.let { drawable ->
                            bindTextWithIcon(
                                binding.bigNewsArticleTitleMovie,
                                "%icon% ${news.model.title}",
                                drawable
                            )
                        }
                    } else {
                        binding.bigNewsArticleTitleMovie.setText(news.model.title)
                    }

                    // The movie view gets the movie URL, the still image as fallback, the content
                    // id (0 if missing) and a fixed 1.91 aspect ratio. Its own player tap reports
                    // a video click instead of a news click.
                    val attribute = MovieView.Attribute.Builder()
                        .movieUrl(news.model.thumbnailMovieUrl ?: "")
                        .imageUrl(news.model.image ?: "")
                        .movieId(news.model.contentId?.id ?: 0)
                        .playerClickListener {
                            listener.onClickFeaturedVideo(
                                news.model.contentId?.id ?: 0,
                                news.index,
                                news.model.news ?: 0,
                                FeaturedType.NEW_ORIGINAL_ARTICLE
                            )
                        }
                        .ratio(1.91f)
                        .build()
                    binding.movieThumbnailContainer.setParams(attribute)
                }
            }

            // The wrap is clickable in both layouts and reports the news id (0 if missing), the
            // row index and NEW_ORIGINAL_ARTICLE.
            binding.featuredArticleWrap.setOnNotTwiceClickListener {
                listener.onClickFeaturedNews(
                    news.model.news ?: 0,
                    news.index,
                    FeaturedType.NEW_ORIGINAL_ARTICLE
                )
            }
        }

        /**
         * Called from the adapter's onViewAttachedToWindow, so the movie resumes each time the row
         * scrolls back into view.
         */
        fun attach() {
            binding.movieThumbnailContainer.seekToPlay()
        }
    }

    class ArticlesViewHolder(
        private val context: Context,
        private val binding: RowFeaturedArticlesListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Horizontal, page-snapping carousel of articles.
         */
        fun bind(
            context: Context,
            section: Articles,
            sectionListener: SectionListener
        ) {

            val featuredArticlesModel = section.featuredArticlesModel
            // The position comes from layoutPosition at bind time instead of a parameter, and the
            // carousel adapter receives it.
            val verticalPosition = layoutPosition

            binding.articlesTitle.text = featuredArticlesModel.title
            binding.articlesDescription.text = featuredArticlesModel.description
            val adapter = ArticlesListAdapter(featuredArticlesModel.contents, ArticlesItemListener(sectionListener), verticalPosition)
            // Built with FEATURED_ARTICLES and the module index for the carousel scroll listener.
            val featuredItemAttribute =
                FeaturedItemAttribute.Builder().type(FeaturedType.FEATURED_ARTICLES)
                    .indexForModule(section.indexForModule).build()
            val scrollListener =
                FeaturedCarouselScrollListener(
                    attribute = featuredItemAttribute
                )

            //初期化前なら
            if (binding.articlesList.layoutManager == null) {
                // On first init, the list gets the horizontal manager, adapter and scroll listener
                // together, and scrolls to the start. PagerSnapHelper is attached only here,
                // because attaching a second snap helper to the same RecyclerView throws
                // IllegalStateException.
                val manager =
                    LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                binding.articlesList.initialize(manager, adapter, scrollListener)
                binding.articlesList.setViewsToChangeColor(emptyList())
                binding.articlesList.smoothScrollToPosition(0)
                PagerSnapHelper().attachToRecyclerView(binding.articlesList)
            } else {
                // Later binds only swap the adapter. The scroll listener and snap helper from the
                // first bind stay in place, so the scrollListener built above is not installed on
                // this path.
                binding.articlesList.adapter = adapter
            }
        }

    }

    /**
     * Horizontal news room carousel with a show-all footer.
     */
    class NewsRoomViewHolder(
        private val context: Context,
        private val binding: RowFeaturedNewsRoomListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            section: NewsRoom,
            sectionListener: SectionListener,
            verticalPosition: Int
        ) {
            val featuredNewsRoomModel = section.featuredNewsRoomModel

            binding.newsRoomTitle.text = featuredNewsRoomModel.title
            binding.newsRoomDescription.text = featuredNewsRoomModel.description
            binding.newsRoomShowAll.text = featuredNewsRoomModel.footerLabel

            val indexForModule = section.indexForModule

            val featuredItemAttribute =
                FeaturedItemAttribute.Builder().type(FeaturedType.NEWS_ROOM)
                    .indexForModule(indexForModule).build()

            // The show-all tap forwards the module's footer link and indexForModule with
            // FEATURED_NEWS_ROOM.
            binding.newsRoomShowAllContainer.setOnClickListener {
                sectionListener.onClickShowAllListener(
                    UserFrom.FEATURED_NEWS_ROOM,
                    featuredNewsRoomModel.footerLink,
                    indexForModule,
                    FeaturedType.NEWS_ROOM
                )
            }

            // The item listener receives the whole NewsRoom row, and the adapter receives this
            // holder's layoutPosition.
            val adapter = NewsRoomListAdapter(featuredNewsRoomModel.contents, NewsRoomItemListener(sectionListener, section), layoutPosition)
            val scrollListener =
                FeaturedCarouselScrollListener(
                    attribute = featuredItemAttribute
                )
            //初期化前なら
            if (binding.newsRoomList.layoutManager == null) {
                binding.newsRoomList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    // The scroll listener is added once per RecyclerView. Later binds keep the
                    // first listener and the attribute it was built with.
                    addOnScrollListener(scrollListener)
                    addItemDecoration(HorizontalListItemDividerDecoration())
                }
            }
            binding.newsRoomList.adapter = adapter
        }
    }

    /**
     * Takes no Context field; bind uses the one the adapter passes.
     */
    class VideoViewHolder(
        private val binding: RowFeaturedVideoListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            section: Video,
            sectionListener: SectionListener,
            verticalPosition: Int
        ) {
            val featuredVideoModel = section.featuredVideoModel

            binding.videoTitle.text = featuredVideoModel.title
            binding.videoDescription.text = featuredVideoModel.description
            binding.videoShowAll.text = featuredVideoModel.footerLabel

            val indexForModule = section.indexForModule

            // The show-all tap forwards the footer link and module index with FEATURED_VIDEO.
            binding.videoShowAllContainer.setOnClickListener {
                sectionListener.onClickShowAllListener(
                    UserFrom.FEATURED_VIDEO,
                    featuredVideoModel.footerLink,
                    indexForModule,
                    FeaturedType.VIDEOS
                )
            }

            // Items report through VideoItemListener, which receives the Video row.
            val adapter = VideoListAdapter(featuredVideoModel.contents, VideoItemListener(sectionListener, section))
            //初期化前なら
            if (binding.videoList.layoutManager == null) {
                binding.videoList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    addItemDecoration(HorizontalListItemDividerDecoration())
                }
            }
            binding.videoList.adapter = adapter
        }

    }

    /**
     * Premium media list laid out vertically, unlike the horizontal carousels.
     */
    class PremiumMediaViewHolder(
        private val binding: RowFeaturedPremiumMediaListBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            section: PremiumMedia,
            sectionListener: SectionListener,
            verticalPosition: Int
        ) {
            val featuredPremiumMediaModel = section.featuredPremiumMediaModel

            binding.premiumMediaTitle.text = featuredPremiumMediaModel.title
            binding.premiumMediaDescription.text = featuredPremiumMediaModel.description
            binding.premiumMediaShowAll.text = featuredPremiumMediaModel.footerLabel

            val indexForModule = section.indexForModule
            // A null footer link is sent as an empty string.
            binding.premiumMediaShowAllContainer.setOnClickListener {
                sectionListener.onClickShowAllListener(
                    UserFrom.FEATURED_PREMIUM_MEDIA,
                    featuredPremiumMediaModel.footerLink ?: "",
                    indexForModule,
                    FeaturedType.PREMIUM_MEDIA
                )
            }

            // Item taps go through PremiumMediaItemListener.
            val adapter = PremiumMediaListAdapter(featuredPremiumMediaModel.contents, PremiumMediaItemListener(sectionListener))
            //初期化前なら
            if (binding.premiumMediaList.layoutManager == null) {
                binding.premiumMediaList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(context)
                }
            }
            binding.premiumMediaList.adapter = adapter
        }
    }

    /**
     * Horizontal archives carousel with dividers and a show-all footer.
     */
    class ArchivesViewHolder(
        private val binding: RowFeaturedArchiveListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            section: Archives,
            sectionListener: SectionListener,
            verticalPosition: Int
        ) {
            val featuredArchivesModel = section.featuredArchivesModel

            binding.archivesTitle.text = featuredArchivesModel.title
            binding.archivesDescription.text = featuredArchivesModel.description
            binding.archivesShowAll.text = featuredArchivesModel.footerLabel

            val indexForModule = section.indexForModule
            // A null footer link is sent as an empty string with FEATURED_ARCHIVES.
            binding.archivesAllContainer.setOnClickListener {
                sectionListener.onClickShowAllListener(
                    UserFrom.FEATURED_ARCHIVES,
                    featuredArchivesModel.footerLink ?: "",
                    indexForModule,
                    FeaturedType.FEATURED_ARCHIVES
                )
            }

            // Unlike the other nested adapters here, ArchivesListAdapter receives the Context as
            // well.
            val adapter = ArchivesListAdapter(context, featuredArchivesModel.contents, ArchivesItemListener(sectionListener))

            if (binding.archivesList.layoutManager == null) {
                binding.archivesList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(
                        context,
                        LinearLayoutManager.HORIZONTAL,
                        false
                    )
                    addItemDecoration(HorizontalListItemDividerDecoration())
                }
            }
            binding.archivesList.adapter = adapter
        }

    }

    /**
     * Vertical serial-stories list with a title and description, and no show-all footer.
     */
    class SerialStoriesViewHolder(
        private val binding: RowFeaturedSerialStoriesListBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            context: Context,
            section: SerialStories,
            sectionListener: SectionListener
        ) {
            val featuredSerialStoriesModel = section.featuredSerialStoriesModel

            binding.serialStoriesTitle.text = featuredSerialStoriesModel.title
            binding.serialStoriesDescription.text = featuredSerialStoriesModel.description

            // Item taps go through SerialStoriesItemListener; the adapter is replaced on every
            // bind, while the layout manager below is created once.
            val adapter = SerialStoriesListAdapter(featuredSerialStoriesModel.contents, SerialStoriesItemListener(sectionListener))
            //初期化前なら
            if (binding.serialStoriesList.layoutManager == null) {
                binding.serialStoriesList.apply {
                    overScrollMode = View.OVER_SCROLL_NEVER
                    layoutManager = NoInitScrollLinearLayoutManager(context)
                }
            }
            binding.serialStoriesList.adapter = adapter
        }
    }
}
