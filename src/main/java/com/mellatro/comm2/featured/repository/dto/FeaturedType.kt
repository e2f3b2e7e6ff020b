/*
 * Ties each kind of featured-tab row to its item class and its view holder. getViewType turns an
 * item into the ordinal of the first constant whose isMine accepts it, and
 * of(viewType).inflate(parent) builds the matching holder. Each inflate inflates the row's binding
 * without attaching it and wraps it, except BANNER, which builds a BannerView directly. The
 * ordinal is the contract between the two calls, so reordering constants renumbers every view
 * type.
 */
package com.mellatro.comm2.featured.repository.dto

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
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
import com.mellatro.ui.featured.FeaturedListAdapter.*
import com.mellatro.view.widget.banner.BannerView

/**
 * The kinds of rows of the featured tab: each tells its row class and builds its view holder. The
 * names are also the section types the server sends.
 */
enum class FeaturedType {
    /**
     * Checked first by getViewType, because constants are tried in declaration order; an item that
     * passes more than one check takes the earliest.
     */
    LOADING {
        override fun inflate(parent: ViewGroup) = LoadingViewHolder(parent.context, RowFeaturedLoadingBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Loading
    },
    TITLE {
        override fun inflate(parent: ViewGroup) = TitleViewHolder(parent.context, RowFeaturedTitleBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Title
    },
    FOOTER {
        override fun inflate(parent: ViewGroup) = FooterViewHolder(parent.context, RowFeaturedFooterBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Footer
    },
    PREMIUM_BANNER {
        override fun inflate(parent: ViewGroup) = HeaderViewHolder(parent.context, RowFeaturedHeaderBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Header
    },
    /**
     * Uses the video program header layout rather than a featured-tab row layout.
     */
    OLD_BANNER_HEADER {
        override fun inflate(parent: ViewGroup) = OldBannerHeaderViewHolder(parent.context, RowVideoProgramHeaderBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is OldHeader
    },
    /**
     * The only constant that builds its view directly instead of inflating a binding.
     */
    BANNER {
        override fun inflate(parent: ViewGroup) = BannerViewHolder(BannerView(parent.context))
        override fun isMine(item: FeaturedSectionItemable) = item is Banner
    },
    RANKING {
        override fun inflate(parent: ViewGroup) = RankingViewHolder(parent.context, RowFeaturedDailyRankingBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Ranking
    },
    SERIES {
        override fun inflate(parent: ViewGroup) = FeaturedSeriesViewHolder(parent.context, RowFeaturedTopModuleBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is FeaturedSeries
    },
    FEATURED_ARTICLES {
        override fun inflate(parent: ViewGroup) = ArticlesViewHolder(parent.context, RowFeaturedArticlesListBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Articles
    },
    NEW_ORIGINAL_ARTICLE {
        override fun inflate(parent: ViewGroup) = SeriesArticleViewHolder(parent.context, RowFeaturedVerticalArticleBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is BigNews
    },
    NEWS_ROOM {
        override fun inflate(parent: ViewGroup) = NewsRoomViewHolder(parent.context, RowFeaturedNewsRoomListBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is NewsRoom
    },
    /**
     * From SERIAL_STORIES on, the view holders take only the binding, without a separate context.
     */
    SERIAL_STORIES {
        override fun inflate(parent: ViewGroup) = SerialStoriesViewHolder(RowFeaturedSerialStoriesListBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is SerialStories
    },
    FEATURED_ARCHIVES {
        override fun inflate(parent: ViewGroup) = ArchivesViewHolder(RowFeaturedArchiveListBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Archives
    },
    VIDEOS {
        override fun inflate(parent: ViewGroup) = VideoViewHolder(RowFeaturedVideoListBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is Video
    },
    PREMIUM_MEDIA {
        override fun inflate(parent: ViewGroup) = PremiumMediaViewHolder(RowFeaturedPremiumMediaListBinding.inflate(parent.inflater, parent, false))
        override fun isMine(item: FeaturedSectionItemable) = item is PremiumMedia
    };

    /**
     * Builds a new view holder for this row kind; parent supplies the context and is given to
     * inflate without attaching.
     */
    abstract fun inflate(parent: ViewGroup): RecyclerView.ViewHolder
    /**
     * True when item belongs to this row's class; the is check also accepts subclasses.
     */
    abstract fun isMine(item: FeaturedSectionItemable): Boolean

    /**
     * getViewType and of both go through values(), which returns a fresh array in declaration
     * order on each call.
     */
    companion object {
        /**
         * Throws for a row class that no type claims.
         */
        fun getViewType(item: FeaturedSectionItemable): Int = values().first { it.isMine(item) }.ordinal

        /**
         * Inverse of getViewType: it indexes values() by ordinal, so 5 gives BANNER and any view
         * type outside 0 to 14 throws ArrayIndexOutOfBoundsException.
         */
        fun of(viewType: Int): FeaturedType = values()[viewType]

        /**
         * Shorthand each inflate uses for a LayoutInflater from the parent's context.
         */
        private val ViewGroup.inflater: LayoutInflater
            get() = LayoutInflater.from(context)
    }
}
