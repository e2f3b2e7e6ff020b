/*
 * Binds a mixed list of premium rows (section headers, news, books in list, ranking and grid form,
 * movies, and a loading row) to a RecyclerView. Each item's viewType enum ordinal chooses the
 * layout and holder class, and binding casts the item back to its concrete class. Clicks are
 * routed to nullable callback properties the owner assigns, so an unset callback makes the click
 * do nothing. Large movie rows get their video source only when attached to the window, not when
 * bound. The progress row removes itself from the shared items list after layout and then asks the
 * owner for the next page through onShowProgress.
 */
package com.mellatro.ui.premium

import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.comm.dto.LibraryMovieSeriesSectionDto
import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.common.Logger
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.show
import com.mellatro.model.PickedNewsModel
import com.mellatro.tracking.action.impl.StartInfeedMovie
import com.mellatro.tracking.action.impl.StopInfeedMovie
import com.mellatro.ui.BindingConversions
import com.mellatro.ui.premium.PremiumListItem.ViewType.*
import com.mellatro.util.UrlUtils
import com.mellatro.view.widget.DigestVideoView
import com.mellatro.view.widget.PassedTimeTextView
import com.mellatro.view.widget.image.KeepAspectRatioImageView

/**
 * The adapter reads positions straight from items, and the progress row also removes entries from
 * it, so any caller that changes this list must notify the adapter afterwards to keep positions in
 * step.
 */
class PremiumContentsListAdapter(
    private val context: Context,
    val items: MutableList<PremiumListItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Each holder reads these click callbacks when the click happens, not when the row is bound,
     * so assigning one later still affects rows already on screen.
     */
    var onClickNewsSectionHeaderListener: ((LibraryNewsSectionDto) -> Unit)? = null
    var onClickNewsListener: ((PickedNewsModel) -> Unit)? = null
    var onClickBookSectionHeaderListener: ((LibraryBookSectionDto) -> Unit)? = null
    var onClickBookListener: ((LibraryBookDto) -> Unit)? = null
    var onClickMovieSeriesSectionHeaderListener: ((LibraryMovieSeriesSectionDto) -> Unit)? = null
    var onClickMovieListener: ((LibraryMovieDto) -> Unit)? = null

    /**
     * Receives the nextKey of the progress row that just removed itself, which may be null; the
     * owner uses it to load and append the following page.
     */
    var onShowProgress: ((String?) -> Unit)? = null

    /**
     * The enum ordinal is the view type number, so the when branches in onCreateViewHolder must
     * list the same constants for the two to match.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    /**
     * News and NewsLarge share NewsViewHolder but inflate different layouts, so the holder must
     * cope with views one layout lacks; a view type number with no branch here throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            PremiumListItem.ViewType.SectionHeader.ordinal -> {
                SectionHeaderViewHolder(parent.inflate(R.layout.row_premium_section_header))
            }

            PremiumListItem.ViewType.News.ordinal -> {
                NewsViewHolder(parent.inflate(R.layout.row_premium_news))
            }

            PremiumListItem.ViewType.NewsLarge.ordinal -> {
                NewsViewHolder(parent.inflate(R.layout.row_premium_news_large))
            }

            PremiumListItem.ViewType.ListBook.ordinal -> {
                ListBookViewHolder(parent.inflate(R.layout.row_premium_list_book))
            }

            PremiumListItem.ViewType.RankingBook.ordinal -> {
                RankingBookViewHolder(parent.inflate(R.layout.row_premium_ranking_book))
            }

            PremiumListItem.ViewType.GridBook.ordinal -> {
                GridBookViewHolder(parent.inflate(R.layout.row_premium_contents_grid_book))
            }

            PremiumListItem.ViewType.Movie.ordinal -> {
                MovieViewHolder(parent.inflate(R.layout.row_premium_movie))
            }

            PremiumListItem.ViewType.MovieLarge.ordinal -> {
                MovieLargeViewHolder(parent.inflate(R.layout.row_premium_movie_large))
            }

            PremiumListItem.ViewType.Progress.ordinal -> {
                ProgressViewHolder(parent.inflate(R.layout.row_premium_progress))
            }

            else -> throw IllegalMonitorStateException()
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The casts rely on every item reporting the viewType that matches its own class, e.g. a
     * PremiumContentsMovieLarge must say MovieLarge, or a ClassCastException follows.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            SectionHeader -> (holder as SectionHeaderViewHolder).bind(item as PremiumContentsSectionHeader)
            News -> (holder as NewsViewHolder).bind(item as PremiumContentsNews)
            NewsLarge -> (holder as NewsViewHolder).bind(item as PremiumContentsNews)
            ListBook -> (holder as ListBookViewHolder).bind(item as PremiumContentsListBook)
            RankingBook -> (holder as RankingBookViewHolder).bind(item as PremiumContentsRankingBook)
            GridBook -> (holder as GridBookViewHolder).bind(item as PremiumContentsGridBook)
            Movie -> (holder as MovieViewHolder).bind(item as PremiumContentsMovie)
            MovieLarge -> (holder as MovieLargeViewHolder).bind(item as PremiumContentsMovieLarge)
            // The progress holder is the only one given the position, alongside its item.
            Progress -> (holder as ProgressViewHolder).bind(
                position,
                item as PremiumContentsProgress
            )
        }
    }

    /**
     * Video setup is kept out of bind and done here, so a large movie row loads its source only
     * when it actually enters the window.
     */
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        val position = holder.adapterPosition
        // ポジションが取得できない場合はattachをスキップ
        if (position < 0) return

        // Every type but MovieLarge needs no work on attach.
        val item = items[position]
        when (item.viewType) {
            PremiumListItem.ViewType.MovieLarge -> (holder as MovieLargeViewHolder).attach(item as PremiumContentsMovieLarge)
            else -> {}
        }
    }

    private inner class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val icon = itemView.findViewById<KeepAspectRatioImageView>(R.id.sectionIcon)!!
        val title = itemView.findViewById<TextView>(R.id.sectionTitle)!!
        val viewSectionAll = itemView.findViewById<TextView>(R.id.viewSectionAll)!!

        fun bind(item: PremiumContentsSectionHeader) {
            // Clearing and hiding first stops a recycled row from showing the previous section's
            // icon when this section has none; the icon is shown again only when a URL is present.
            icon.clear()
            icon.gone()
            item.section.icon?.let {
                BindingConversions.bindImageUrl(icon, it, true)
                Logger.d("Glide4対応")
                icon.show()
            }
            title.text = item.section.title
            // The click is dispatched by the section's runtime type to the matching header
            // callback; a section of any other type does nothing when tapped.
            itemView.setOnClickListener {
                when (val section = item.section) {
                    is LibraryNewsSectionDto -> onClickNewsSectionHeaderListener?.invoke(section)
                    is LibraryBookSectionDto -> onClickBookSectionHeaderListener?.invoke(section)
                    is LibraryMovieSeriesSectionDto -> onClickMovieSeriesSectionHeaderListener?.invoke(section)
                }
            }
            // Controls the view-all label only; the whole row stays clickable either way.
            viewSectionAll.visibility = if (item.section.canViewAllContents) View.VISIBLE else View.GONE
        }
    }

    private inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * These views are nullable because findViewById returns null when the inflated layout
         * lacks that id, and every update to them is skipped with ?. in that case.
         */
        val latest: View? = itemView.findViewById<TextView>(R.id.newsLatest)
        val container: RelativeLayout = itemView.findViewById(R.id.newsContainer)
        val image: KeepAspectRatioImageView = itemView.findViewById(R.id.newsImage)
        val newLabel: TextView = itemView.findViewById(R.id.newsNewLabel)
        val title: TextView? = itemView.findViewById(R.id.newsTitle)
        val pickCount: TextView? = itemView.findViewById(R.id.newsPickCount)
        val publisher: TextView? = itemView.findViewById(R.id.newsPublisher)
        val published: PassedTimeTextView? = itemView.findViewById(R.id.newsPublished)
        val divider: View? = itemView.findViewById(R.id.newsDivider)

        fun bind(item: PremiumContentsNews) {
            image.clear()
            val data = item.newsModel
            // The dummy news image is shown while the real image loads.
            val placeholder: Drawable? =
                ResourcesCompat.getDrawable(image.resources, R.drawable.ic_image_news_dummy, null)
            // The image URL gets size parameters of 350 by 130 appended before loading.
            BindingConversions.bindImageUrl(
                image,
                UrlUtils.appendSizeParams(
                    data.image.orEmpty(),
                    350,
                    130
                ),
                placeHolder = placeholder
            )
            Logger.d("Glide4対応")
            // INVISIBLE keeps the label's space in the layout, so titles line up whether or not an
            // item is new.
            newLabel.visibility = if (data.isNew) View.VISIBLE else View.INVISIBLE
            title?.text = data.title
            // pickCount must be non-null here; only values above 1 pick the plural string, so 2
            // gives plural while 1 and 0 both give the singular one.
            pickCount?.text = if (data.pickCount!! > 1)
                context.getString(R.string.pick_count_plural, data.pickCount)
            else
                context.getString(R.string.pick_count_singular, data.pickCount)
            publisher?.text = data.publisher
            published?.setDate(data.published)
            // The listener is set again on every bind so a recycled row reports its current item,
            // not the one it showed before.
            container.setOnClickListener {
                onClickNewsListener?.invoke(item.newsModel)
            }
            // Both flags come from the list item rather than the news data, so the same news can
            // show differently depending on where it sits in the list.
            latest?.visibility = if (item.latest) View.VISIBLE else View.GONE
            divider?.visibility = if (item.needDivider) View.VISIBLE else View.GONE
        }
    }

    private inner class ListBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: RelativeLayout = itemView.findViewById(R.id.listBookContainer)
        val image: KeepAspectRatioImageView = itemView.findViewById(R.id.listBookImage)
        val newLabel: TextView = itemView.findViewById(R.id.listBookNewLabel)
        val title: TextView = itemView.findViewById(R.id.listBookTitle)
        val lead: TextView = itemView.findViewById(R.id.listBookLead)
        val articleCount: TextView = itemView.findViewById(R.id.listBookArticleCount)
        val published: PassedTimeTextView = itemView.findViewById(R.id.listBookPublished)

        fun bind(item: PremiumContentsListBook) {
            image.clear()
            val data = item.libraryBookDto
            // Book covers ask for 160 by 222 and are drawn with the library book corner radius
            // from dimens.
            BindingConversions.bindImageUrl(
                image,
                UrlUtils.appendSizeParams(
                    data.image,
                    160,
                    222
                ),
                radius = context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius)
            )
            Logger.v("画像表示")
            newLabel.visibility = if (data.isNew) View.VISIBLE else View.GONE
            title.text = data.title
            lead.text = data.lead
            // The article count is formatted into one string resource with no singular and plural
            // split, unlike the news pick count.
            articleCount.text = context.getString(R.string.article_count, data.articleCount)
            published.setDate(data.published)
            container.setOnClickListener {
                onClickBookListener?.invoke(item.libraryBookDto)
            }
        }
    }

    private inner class RankingBookViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val container: RelativeLayout = itemView.findViewById(R.id.rankingBookContainer)
        val image: KeepAspectRatioImageView = itemView.findViewById(R.id.rankingBookImage)
        val rank: TextView = itemView.findViewById(R.id.rankingBookRank)
        val newLabel: TextView = itemView.findViewById(R.id.rankingBookNewLabel)
        val title: TextView = itemView.findViewById(R.id.rankingBookTitle)
        val lead: TextView = itemView.findViewById(R.id.rankingBookLead)
        val articleCount: TextView = itemView.findViewById(R.id.rankingBookArticleCount)
        val published: PassedTimeTextView = itemView.findViewById(R.id.rankingBookPublished)

        fun bind(item: PremiumContentsRankingBook) {
            image.clear()
            val data = item.libraryBookDto
            BindingConversions.bindImageUrl(
                image,
                UrlUtils.appendSizeParams(
                    data.image,
                    160,
                    222
                ),
                radius = context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius)
            )
            Logger.v("画像表示")
            newLabel.visibility = if (data.isNew) View.VISIBLE else View.GONE
            // The rank comes from the list item, not the book data, so it shows the position in
            // this ranking only.
            rank.text = item.rank.toString()
            title.text = data.title
            lead.text = data.lead
            articleCount.text = context.getString(R.string.article_count, data.articleCount)
            published.setDate(data.published)
            container.setOnClickListener {
                onClickBookListener?.invoke(item.libraryBookDto)
            }
        }
    }

    /**
     * Each bind builds a fresh PremiumBooksAdapter over a copy of the item's books, so changes to
     * that copy never reach the item.
     */
    inner class GridBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val gridBookList = itemView.findViewById<RecyclerView>(R.id.gridBooKList)!!

        fun bind(item: PremiumContentsGridBook) {
            // Three columns; a new layout manager replaces any left on a recycled row.
            gridBookList.layoutManager = GridLayoutManager(context, 3)
            // Clicks inside the grid are cast to LibraryBookDto and forwarded to the outer book
            // callback; footer events are ignored.
            val adapter = PremiumBooksAdapter(
                context,
                item.libraryBookDtos.toMutableList(),
                onClickBookListener = { onClickBookListener?.invoke(it as LibraryBookDto) },
                onFooterShowListener = {})
            gridBookList.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    private inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container: RelativeLayout = itemView.findViewById(R.id.movieContainer)
        val thumbnail: KeepAspectRatioImageView = itemView.findViewById(R.id.movieThumbnail)
        val seriesTitle: TextView = itemView.findViewById(R.id.movieSeriesTitle)
        val title: TextView = itemView.findViewById(R.id.movieTitle)
        val attributes: TextView = itemView.findViewById(R.id.movieAttributes)
        val divider: View = itemView.findViewById(R.id.movieDivider)

        fun bind(item: PremiumContentsMovie) {
            val movie = item.libraryMovieDto
            // The thumbnail is shown explicitly before loading so a recycled row always displays
            // it.
            thumbnail.show()
            thumbnail.clear()
            BindingConversions.bindImageUrl(thumbnail, movie.coverImage)
            Logger.d("Glide4対応")
            seriesTitle.text = movie.seriesTitle
            title.text = movie.title
            attributes.text =
                context.getString(R.string.movie_attributes, movie.duration, movie.onAirDate)
            container.setOnClickListener {
                onClickMovieListener?.invoke(movie)
            }
            // Only the list item decides the divider, e.g. set false for the last movie in a
            // section.
            divider.visibility = if (item.needDivider) View.VISIBLE else View.GONE
        }
    }

    inner class MovieLargeViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val digestVideo: DigestVideoView = itemView.findViewById(R.id.digestVideo)
        val title: TextView = itemView.findViewById(R.id.movieLargeTitle)
        val attributes: TextView = itemView.findViewById(R.id.movieLargeAttributes)

        /**
         * The play and pause callbacks capture this movie, so each log names the movie id bound
         * most recently to this view under the "premium-movie" label.
         */
        fun bind(item: PremiumContentsMovieLarge) {
            val movie = item.libraryMovieDto
            digestVideo.apply {
                // 再生時のログ
                onPlayListener = {
                    MellaTroApplication.getInstance().analytics.sendLog(
                        StartInfeedMovie(
                            movie.id,
                            "premium-movie"
                        ),
                        false
                    )
                }
                // 一時停止時のログ
                onPauseListener = {
                    MellaTroApplication.getInstance().analytics.sendLog(
                        StopInfeedMovie(
                            movie.id,
                            "premium-movie"
                        ),
                        false
                    )
                }
            }
            title.text = movie.title
            attributes.text =
                context.getString(R.string.movie_attributes, movie.duration, movie.onAirDate)
            // Tapping play on the digest video goes to the same movie callback used by the small
            // movie rows.
            digestVideo.onClickPlayListener = {
                onClickMovieListener?.invoke(movie)
            }
        }

        /**
         * Called from onViewAttachedToWindow each time the row is attached, so the source is set
         * again whenever the row scrolls back into view.
         */
        fun attach(item: PremiumContentsMovieLarge) {
            val movie = item.libraryMovieDto
            digestVideo.setVideoSource(movie)
        }
    }

    private inner class ProgressViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        /**
         * Removing the row inside onBindViewHolder would change the adapter during RecyclerView's
         * layout pass, which RecyclerView rejects, so the removal is posted to run after the
         * current pass. The position is looked up again when the posted block runs.
         */
        fun bind(position: Int, item: PremiumContentsProgress) {
            // Handler() with no argument uses the looper of the thread calling bind, so the
            // removal runs on that thread after the current layout pass ends.
            Handler().post {
                // Matching by identity with === finds this exact progress item, not one that only
                // compares equal; if another post already removed it, the block stops here.
                val index = items.indexOfFirst { it === item }
                if (index < 0) return@post
                items.removeAt(index)
                // 先にプログレスViewを消しておく
                notifyItemRemoved(index)
                // The owner is told only after the progress row is gone, so whatever it shows or
                // loads next does not meet a stale loading row.
                onShowProgress?.invoke(item.nextKey)
            }
        }
    }

}
