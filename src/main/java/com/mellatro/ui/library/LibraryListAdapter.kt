/*
 * Renders the library screen as one RecyclerView list that mixes carousels, section headers,
 * horizontal pagers, single news, movie and book rows, ranking rows and a trailing progress row.
 * Each LibraryListItem's viewType ordinal picks the layout and holder. onBindViewHolder casts both
 * the holder and the item to the matching class, and the holder then fills its views and routes
 * taps (onClick*) and exposure reports (onShow*) to the listener. Movie rows get their video
 * source only in onViewAttachedToWindow, not during bind. The progress row removes itself from the
 * shared items list on a later main-loop turn and then passes its nextKey to the listener, so the
 * caller can append the next page.
 */
package com.mellatro.ui.library

import android.content.Context
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Priority
import com.mellatro.R
import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookRankingSectionDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.comm.dto.LibraryFeaturedContentDto
import com.mellatro.comm.dto.LibraryMediaDto
import com.mellatro.comm.dto.LibraryMediaSectionDto
import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.comm.dto.LibraryMovieRankingSectionDto
import com.mellatro.comm.dto.LibraryMovieSectionDto
import com.mellatro.comm.dto.LibraryNewsRankingSectionDto
import com.mellatro.extensions.clear
import com.mellatro.extensions.gone
import com.mellatro.extensions.inflate
import com.mellatro.extensions.load
import com.mellatro.extensions.loadRoundedCorner
import com.mellatro.extensions.show
import com.mellatro.logic.Tracking
import com.mellatro.model.PickedNewsModel
import com.mellatro.util.ImageUtils
import com.mellatro.util.UrlUtils
import com.mellatro.view.widget.DigestVideoView
import com.mellatro.view.widget.PassedTimeTextView
import com.mellatro.view.widget.image.KeepAspectRatioImageView

/**
 * items is a public MutableList that both this adapter and its owner change: the owner adds rows
 * and the progress holder removes its own row. Whoever changes it must send the matching notify
 * call. The onShow* callbacks fire on every bind, so a recycled row that scrolls back into view
 * reports its exposure again.
 */
class LibraryListAdapter(
    private val context: Context,
    val items: MutableList<LibraryListItem>,
    val libraryListAdapterListener: LibraryListAdapterListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * onClick* methods report taps, and onShow* methods report rows or pager items that were bound
     * or shown. The position and rank arguments are passed through unchanged from the pagers or
     * the list items, so their base is whatever those sources use.
     */
    interface LibraryListAdapterListener {

        fun onClickFeaturedContentListener(content: LibraryFeaturedContentDto, position: Int)

        fun onClickFeatureNews(news: PickedNewsModel)

        fun onClickRankingNews(news: PickedNewsModel, position: Int)

        fun onClickFeatureMovie(movie: LibraryMovieDto)

        fun onClickMovieSeries(movie: LibraryMovieDto, position: Int)

        fun onClickRankingMovie(movie: LibraryMovieDto, rank: Int)

        fun onClickFeatureBook(book: LibraryBookDto)

        fun onClickNewBook(book: LibraryBookDto, position: Int)

        fun onClickRankingBook(book: LibraryBookDto, rank: Int)

        fun onClickBookCategory(bookSection: LibraryBookSectionDto, position: Int)

        fun onClickMedia(media: LibraryMediaDto, position: Int)

        fun onClickShowMovieAll()

        fun onClickShowBookAll()

        fun onClickShowMediaAll()

        /**
         * Called after the progress row has already been removed from items; nextKey is passed
         * through as it is, including null.
         */
        fun onShowProgress(nextKey: String?)

        fun onShowCarousel()

        fun onShowCarouselItem(dto: LibraryFeaturedContentDto, position: Int)

        fun onShowFeatureNewsSection(news: PickedNewsModel)

        fun onShowNewsRankingSection()

        fun onShowNewsRankingItem(news: PickedNewsModel, position: Int)

        fun onShowFeaturedMovieSection()

        fun onShowNewMovieSection()

        fun onShowNewMovieItem(movie: LibraryMovieDto, position: Int)

        fun onShowRankingMovieSection()

        fun onShowRankingMovie(movie: LibraryMovieDto, rank: Int)

        fun onShowFeatureBookSection(dto: LibraryBookDto)

        fun onShowNewBookSection()

        fun onShowNewBookItem(item: LibraryBookDto, position: Int)

        fun onShowRankingBookSection()

        fun onShowRankingBook(book: LibraryBookDto, position: Int)

        fun onShowBookCategorySection()

        fun onShowBookCategoryItem(item: LibraryBookSectionDto, position: Int)

        fun onShowMediaSection()

        fun onShowMediaItem(dto: LibraryMediaDto, position: Int)
    }

    /**
     * viewType is the ordinal of LibraryListItem.ViewType that getItemViewType returns, so every
     * branch compares against an ordinal. For example, Progress inflates row_premium_progress into
     * a ProgressViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LibraryListItem.ViewType.Carousel.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_carounsel)
                CarouselViewHolder(rootView)
            }
            LibraryListItem.ViewType.SectionHeader.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_section_header)
                SectionHeaderViewHolder(rootView)
            }
            LibraryListItem.ViewType.MoviePager.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_movie_pager)
                MoviePagerViewHolder(rootView)
            }
            LibraryListItem.ViewType.BookPager.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_book_pager)
                BookPagerViewHolder(rootView)
            }
            LibraryListItem.ViewType.BookCategoryPager.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_book_category_pager)
                BookCategoryPagerViewHolder(rootView)
            }
            LibraryListItem.ViewType.News.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_news)
                NewsViewHolder(rootView)
            }
            LibraryListItem.ViewType.RankingNews.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_ranking_news)
                RankingNewsViewHolder(rootView)
            }
            LibraryListItem.ViewType.Movie.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_movie)
                MovieViewHolder(rootView)
            }
            LibraryListItem.ViewType.RankingMovie.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_ranking_movie)
                RankingMovieViewHolder(rootView)
            }
            LibraryListItem.ViewType.Book.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_book)
                BookViewHolder(rootView)
            }
            LibraryListItem.ViewType.RankingBook.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_ranking_book)
                RankingBookViewHolder(rootView)
            }
            LibraryListItem.ViewType.MediaPager.ordinal -> {
                val rootView = parent.inflate(R.layout.row_library_media_pager)
                MediaPagerViewHolder(rootView)
            }
            LibraryListItem.ViewType.Progress.ordinal -> {
                val rootView = parent.inflate(R.layout.row_premium_progress)
                ProgressViewHolder(rootView)
            }
            else -> {
                // Any ordinal without a branch above ends here and throws, so a new ViewType needs
                // a branch both here and in onBindViewHolder.
                throw IllegalStateException()
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The ordinal is read on both sides at runtime, so reordering the enum keeps creation and
     * binding in step.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].viewType.ordinal
    }

    /**
     * Both casts depend on each item's viewType matching its concrete class. For example, an item
     * whose viewType is Movie but which is not a LibraryMovie throws ClassCastException here.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        when (item.viewType) {
            LibraryListItem.ViewType.Carousel -> (holder as CarouselViewHolder).bind(item as LibraryCarousel)
            LibraryListItem.ViewType.SectionHeader -> (holder as SectionHeaderViewHolder).bind(item as LibrarySectionHeader)
            LibraryListItem.ViewType.MoviePager -> (holder as MoviePagerViewHolder).bind(item as LibraryMoviePager)
            LibraryListItem.ViewType.BookPager -> (holder as BookPagerViewHolder).bind(item as LibraryBookPager)
            LibraryListItem.ViewType.BookCategoryPager -> (holder as BookCategoryPagerViewHolder).bind(item as LibraryBookCategoryPager)
            LibraryListItem.ViewType.News -> (holder as NewsViewHolder).bind(item as LibraryNews)
            LibraryListItem.ViewType.RankingNews -> (holder as RankingNewsViewHolder).bind(item as LibraryRankingNews)
            LibraryListItem.ViewType.Movie -> (holder as MovieViewHolder).bind(item as LibraryMovie)
            LibraryListItem.ViewType.RankingMovie -> (holder as RankingMovieViewHolder).bind(item as LibraryRankingMovie)
            LibraryListItem.ViewType.Book -> (holder as BookViewHolder).bind(item as LibraryBook)
            LibraryListItem.ViewType.RankingBook -> (holder as RankingBookViewHolder).bind(item as LibraryRankingBook)
            LibraryListItem.ViewType.MediaPager -> (holder as MediaPagerViewHolder).bind(item as LibraryMediaPager)
            LibraryListItem.ViewType.Progress -> (holder as ProgressViewHolder).bind(position, item as LibraryProgress)
        }
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        /** 見える場合の動画再生取得処理 */
        val position = holder.adapterPosition
        if (position < 0) {
            return // Adapter更新中
        }
        // Only Movie rows act on attach. Setting the digest video source here, rather than in
        // bind, ties loading to the moment the row enters the window, and it runs again on every
        // later attach.
        val item = items[position]
        when (item.viewType) {
            LibraryListItem.ViewType.Movie -> (holder as MovieViewHolder).attach(item as LibraryMovie)
            else -> {
                // do nothing
            }
        }
    }

    /**
     * The carousel's select and show lambdas are reassigned on every bind, so a recycled holder
     * always reports to this adapter's listener with the carousel's own position.
     */
    inner class CarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val carousel = itemView.findViewById<LibraryFeaturedContentCarouselView>(R.id.featuredContentCarousel)!!

        /**
         * The carousel exposure is reported before update, so it is counted even when
         * featuredContents is empty.
         */
        fun bind(item: LibraryCarousel) {
            libraryListAdapterListener.onShowCarousel()

            carousel.update(item.featuredContents)
            carousel.onSelectListener = { content, pos ->
                libraryListAdapterListener.onClickFeaturedContentListener(content, pos)
            }
            carousel.onShowListener = { content, pos ->
                libraryListAdapterListener.onShowCarouselItem(content, pos)
            }
        }
    }

    inner class SectionHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val divider = itemView.findViewById<View>(R.id.sectionDivider)!!
        val icon = itemView.findViewById<KeepAspectRatioImageView>(R.id.sectionIcon)!!
        val title = itemView.findViewById<TextView>(R.id.sectionTitle)!!
        val viewSectionAll = itemView.findViewById<TextView>(R.id.viewSectionAll)!!

        /**
         * The divider shows only when the item asks for it, which lets the first header on the
         * screen go without a line above it.
         */
        fun bind(item: LibrarySectionHeader) {
            divider.visibility = if (item.needDivider) View.VISIBLE else View.GONE

            // The icon is cleared and hidden first so a recycled header never keeps the previous
            // section's image. It is loaded and shown again only when iconId is non-null.
            icon.clear()
            icon.gone()
            item.section.iconId?.let { id ->
                ImageUtils.getInstance().load(icon, id, false, Priority.NORMAL)
                icon.show()
            }

            title.text = item.section.title
            // The click is dispatched on the section's runtime type. Other section types do
            // nothing on click, and the next when also hides their link.
            viewSectionAll.setOnClickListener {
                when (item.section) {
                    is LibraryMovieSectionDto -> libraryListAdapterListener.onClickShowMovieAll()
                    is LibraryBookSectionDto -> libraryListAdapterListener.onClickShowBookAll()
                    is LibraryMediaSectionDto -> libraryListAdapterListener.onClickShowMediaAll()
                }
            }
            // The link is visible only for the three section types that have a "show all" handler,
            // the same set that the click listener above handles.
            when (item.section) {
                is LibraryMovieSectionDto,
                is LibraryBookSectionDto,
                is LibraryMediaSectionDto -> viewSectionAll.show()
                else -> viewSectionAll.gone()
            }

            // Only ranking headers and the media header report exposure from here. Other headers
            // report nothing, because their content rows report for themselves.
            when (item.section) {
                is LibraryNewsRankingSectionDto -> libraryListAdapterListener.onShowNewsRankingSection()
                is LibraryMovieRankingSectionDto -> libraryListAdapterListener.onShowRankingMovieSection()
                is LibraryBookRankingSectionDto -> libraryListAdapterListener.onShowRankingBookSection()
                is LibraryMediaSectionDto -> libraryListAdapterListener.onShowMediaSection()
            }
        }
    }

    /**
     * The pager reports taps as onClickMovieSeries and per-page exposure as onShowNewMovieItem.
     * The section-level exposure is sent once per bind, after both lambdas are in place.
     */
    internal inner class MoviePagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewPager = itemView.findViewById<LibraryMovieViewPager>(R.id.libraryMovieViewPager)!!

        fun bind(item: LibraryMoviePager) {
            viewPager.update(item.movies)
            viewPager.onSelectListener = { dto, pos ->
                libraryListAdapterListener.onClickMovieSeries(dto, pos)
            }
            viewPager.onShowListener = { item, pos ->
                libraryListAdapterListener.onShowNewMovieItem(item, pos)
            }

            libraryListAdapterListener.onShowNewMovieSection()
        }
    }

    /**
     * Works like the movie pager: taps become onClickNewBook, pages become onShowNewBookItem, and
     * onShowNewBookSection fires on each bind.
     */
    inner class BookPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewPager = itemView.findViewById<LibraryBookViewPager>(R.id.libraryBookViewPager)!!

        fun bind(item: LibraryBookPager) {
            viewPager.update(item.books)
            viewPager.onSelectListener = { book, pos ->
                libraryListAdapterListener.onClickNewBook(book, pos)
            }
            viewPager.onShowListener = { item, pos ->
                libraryListAdapterListener.onShowNewBookItem(item, pos)
            }

            libraryListAdapterListener.onShowNewBookSection()
        }
    }

    /**
     * Each pager page is a LibraryBookSectionDto, which is passed unchanged to onClickBookCategory
     * or onShowBookCategoryItem.
     */
    inner class BookCategoryPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewPager = itemView.findViewById<LibraryBookCategoryViewPager>(R.id.libraryBookCategoryViewPager)!!

        fun bind(item: LibraryBookCategoryPager) {
            viewPager.update(item.bookSections)
            viewPager.onSelectListener = { section, pos ->
                libraryListAdapterListener.onClickBookCategory(section, pos)
            }
            viewPager.onShowListener = { item, pos ->
                libraryListAdapterListener.onShowBookCategoryItem(item, pos)
            }

            libraryListAdapterListener.onShowBookCategorySection()
        }
    }

    /**
     * title, publisher and published are looked up without !!, so the layout may omit them and
     * bind skips them through ?.. The views with !! must exist, or construction throws
     * NullPointerException.
     */
    internal inner class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val sectionIcon = itemView.findViewById<KeepAspectRatioImageView>(R.id.newsSectionIcon)!!
        val sectionTitle = itemView.findViewById<TextView>(R.id.newsSectionTitle)!!
        val container = itemView.findViewById<RelativeLayout>(R.id.newsContainer)!!
        val image = itemView.findViewById<KeepAspectRatioImageView>(R.id.newsImage)!!
        val newLabel = itemView.findViewById<TextView>(R.id.newsNewLabel)!!
        val title = itemView.findViewById<TextView>(R.id.newsTitle)
        val publisher = itemView.findViewById<TextView>(R.id.newsPublisher)
        val published = itemView.findViewById<PassedTimeTextView>(R.id.newsPublished)

        fun bind(item: LibraryNews) {
            // Unlike SectionHeaderViewHolder, this holder loads the section icon and shows it
            // without checking iconId.
            sectionIcon.clear()
            sectionIcon.gone()
            ImageUtils.getInstance().load(sectionIcon, item.sectionDto.iconId, false, Priority.NORMAL)
            sectionIcon.show()

            sectionTitle.text = item.sectionDto.title
            val news = item.sectionDto.content

            image.clear()
            image.load(UrlUtils.appendSizeParams(news.image, 350, 130))
            // INVISIBLE keeps the label's space, so the row's layout stays the same whether or not
            // the news item is new.
            newLabel.visibility = if (news.isNew) View.VISIBLE else View.INVISIBLE
            title?.text = news.title
            publisher?.text = news.publisher
            published?.setDate(news.published)

            // Only the container is clickable. The section title and icon above it do not respond
            // to taps.
            container.setOnClickListener {
                libraryListAdapterListener.onClickFeatureNews(news)
            }
            libraryListAdapterListener.onShowFeatureNewsSection(news)
        }
    }

    inner class RankingNewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val container = itemView.findViewById<RelativeLayout>(R.id.rankingNewsContainer)!!
        val image = itemView.findViewById<KeepAspectRatioImageView>(R.id.rankingNewsImage)!!
        val rank = itemView.findViewById<TextView>(R.id.rankingNewsRank)!!
        val title = itemView.findViewById<TextView>(R.id.rankingNewsTitle)!!
        val publisher = itemView.findViewById<TextView>(R.id.rankingNewsPublisher)!!
        val published = itemView.findViewById<PassedTimeTextView>(R.id.rankingNewsPublished)!!

        /**
         * The item's rank is sent as the position argument of both ranking-news callbacks.
         */
        fun bind(item: LibraryRankingNews) {
            // The old image is cleared before the new load so a recycled row does not show the
            // previous article's picture while loading.
            image.clear()
            val news = item.news
            image.load(UrlUtils.appendSizeParams(news.image, 220, 88))
            rank.text = item.rank.toString()
            title.text = news.title
            publisher.text = news.publisher
            published.setDate(news.published)

            container.setOnClickListener {
                libraryListAdapterListener.onClickRankingNews(item.news, item.rank )
            }
            libraryListAdapterListener.onShowNewsRankingItem(item.news, item.rank)
        }
    }

    /**
     * bind wires the listeners and text only; the video itself is set by attach from
     * onViewAttachedToWindow. Both a tap on the view and the play-button callback open the same
     * movie through onClickFeatureMovie.
     */
    inner class MovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionIcon = itemView.findViewById<KeepAspectRatioImageView>(R.id.movieSectionIcon)!!
        val sectionTitle = itemView.findViewById<TextView>(R.id.movieSectionTitle)!!
        val digestVideo = itemView.findViewById<DigestVideoView>(R.id.digestVideo)!!
        val seriesTitle = itemView.findViewById<TextView>(R.id.movieSeriesTitle)!!
        val title = itemView.findViewById<TextView>(R.id.movieTitle)!!
        val attributes = itemView.findViewById<TextView>(R.id.movieAttributes)!!
        val summary = itemView.findViewById<TextView>(R.id.movieSummary)!!
        val viewAll = itemView.findViewById<TextView>(R.id.movieViewAll)!!

        fun bind(item: LibraryMovie) {
            sectionIcon.clear()
            sectionIcon.gone()
            ImageUtils.getInstance().load(sectionIcon, item.sectionDto.iconId, false, Priority.NORMAL)
            sectionIcon.show()

            sectionTitle.text = item.sectionDto.title
            val movie = item.sectionDto.content

            // Start and stop tracking both tag the event with "library" and the movie id. The
            // movie captured here is the one from the latest bind, because each bind replaces the
            // lambdas.
            digestVideo.onPlayListener = {
                Tracking.sendStartInfeedMovie(movie.id, "library")
            }
            digestVideo.onClickPlayListener = {
                libraryListAdapterListener.onClickFeatureMovie(movie)
            }
            digestVideo.onPauseListener = {
                Tracking.sendStopInfeedMovie(movie.id, "library")
            }

            seriesTitle.text = movie.seriesTitle
            title.text = movie.title
            // movie_attributes is formatted with duration first and onAirDate second, and
            // RankingMovieViewHolder uses the same order.
            attributes.text = context.getString(R.string.movie_attributes, movie.duration, movie.onAirDate)
            summary.text = movie.summary

            digestVideo.setOnClickListener {
                libraryListAdapterListener.onClickFeatureMovie(movie)
            }
            viewAll.setOnClickListener {
                libraryListAdapterListener.onClickShowMovieAll()
            }

            libraryListAdapterListener.onShowFeaturedMovieSection()
        }

        /**
         * Called on every attach, so a row that leaves and re-enters the window gets its source
         * set again from the item at its current position.
         */
        fun attach(item: LibraryMovie) {
            digestVideo.setVideoSource(item.sectionDto.content)
        }
    }

    /**
     * The rank is shown as plain text and also passed as the rank argument to the click and
     * exposure callbacks.
     */
    inner class RankingMovieViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<RelativeLayout>(R.id.rankingMovieContainer)!!
        val image = itemView.findViewById<KeepAspectRatioImageView>(R.id.rankingMovieImage)!!
        val rank = itemView.findViewById<TextView>(R.id.rankingMovieRank)!!
        val series = itemView.findViewById<TextView>(R.id.rankingMovieSeries)!!
        val title = itemView.findViewById<TextView>(R.id.rankingMovieTitle)!!
        val attributes = itemView.findViewById<TextView>(R.id.rankingMovieAttributes)!!

        fun bind(item: LibraryRankingMovie) {
            image.clear()
            val movie = item.movie
            image.load(UrlUtils.appendSizeParams(movie.coverImage, 192, 108))
            rank.text = item.rank.toString()
            series.text = movie.seriesTitle
            title.text = movie.title
            attributes.text =  context.getString(R.string.movie_attributes, movie.duration, movie.onAirDate)

            container.setOnClickListener {
                libraryListAdapterListener.onClickRankingMovie(item.movie, item.rank)
            }
            libraryListAdapterListener.onShowRankingMovie(item.movie, item.rank)
        }
    }

    /**
     * Shows one featured book with a rounded cover. The corner radius is read from the
     * library_book_corner_radius dimension on each bind.
     */
    inner class BookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionIcon = itemView.findViewById<KeepAspectRatioImageView>(R.id.bookSectionIcon)!!
        val sectionTitle = itemView.findViewById<TextView>(R.id.bookSectionTitle)!!
        val container = itemView.findViewById<LinearLayout>(R.id.bookContainer)!!
        val image = itemView.findViewById<KeepAspectRatioImageView>(R.id.bookImage)!!
        val lead = itemView.findViewById<TextView>(R.id.bookLead)!!
        val title = itemView.findViewById<TextView>(R.id.bookTitle)!!
        val caption = itemView.findViewById<TextView>(R.id.bookCaption)!!
        val published = itemView.findViewById<PassedTimeTextView>(R.id.bookPublished)!!
        val explanation = itemView.findViewById<TextView>(R.id.bookExplanation)!!
        val viewAll = itemView.findViewById<TextView>(R.id.bookViewAll)!!

        fun bind(item: LibraryBook) {
            sectionIcon.clear()
            sectionIcon.gone()
            ImageUtils.getInstance().load(sectionIcon, item.sectionDto.iconId, false, Priority.NORMAL)
            sectionIcon.show()

            sectionTitle.text = item.sectionDto.title
            val book = item.sectionDto.content

            image.clear()
            // The cover uses carouselImage, not image, with the size parameters 343 and 189 added
            // by UrlUtils.
            image.loadRoundedCorner(
                    UrlUtils.appendSizeParams(book.carouselImage, 343, 189),
                    context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius))
            lead.text = book.lead
            title.text = book.title
            caption.text = book.caption
            published.setDate(book.published)
            explanation.text = book.explanation

            // Tapping the container opens the book, while viewAll opens the full book list. The
            // two listeners are separate so each part of the row leads to its own place.
            container.setOnClickListener {
                libraryListAdapterListener.onClickFeatureBook(book)
            }
            viewAll.setOnClickListener {
                libraryListAdapterListener.onClickShowBookAll()
            }

            libraryListAdapterListener.onShowFeatureBookSection(book)
        }
    }

    /**
     * The cover uses the same rounded-corner radius as BookViewHolder, but with book.image and the
     * size parameters 160 and 222.
     */
    inner class  RankingBookViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val container = itemView.findViewById<RelativeLayout>(R.id.rankingBookContainer)!!
        val image = itemView.findViewById<KeepAspectRatioImageView>(R.id.rankingBookImage)!!
        val rank = itemView.findViewById<TextView>(R.id.rankingBookRank)!!
        val newLabel = itemView.findViewById<TextView>(R.id.rankingBookNewLabel)!!
        val title = itemView.findViewById<TextView>(R.id.rankingBookTitle)!!
        val lead = itemView.findViewById<TextView>(R.id.rankingBookLead)!!
        val articleCount = itemView.findViewById<TextView>(R.id.rankingBookArticleCount)!!
        val published = itemView.findViewById<PassedTimeTextView>(R.id.rankingBookPublished)!!

        fun bind(item: LibraryRankingBook) {
            image.clear()
            val book = item.book
            image.loadRoundedCorner(
                    UrlUtils.appendSizeParams(book.image, 160, 222),
                    context.resources.getDimensionPixelSize(R.dimen.library_book_corner_radius))
            // GONE collapses the label's space here, unlike the INVISIBLE used by NewsViewHolder.
            newLabel.visibility = if (book.isNew) View.VISIBLE else View.GONE
            rank.text = item.rank.toString()
            title.text = book.title
            lead.text = book.lead
            // article_count is formatted with the book's articleCount as its only argument.
            articleCount.text =  context.getString(R.string.article_count, book.articleCount)
            published.setDate(book.published)

            container.setOnClickListener {
                libraryListAdapterListener.onClickRankingBook(item.book, item.rank)
            }

            libraryListAdapterListener.onShowRankingBook(item.book, item.rank)
        }
    }

    /**
     * Unlike the other pagers, this bind sends no section exposure. The media section is reported
     * by SectionHeaderViewHolder when the header's section is a LibraryMediaSectionDto.
     */
    inner class MediaPagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val viewPager = itemView.findViewById<LibraryMediaViewPager>(R.id.libraryMediaViewPager)!!

        fun bind(item: LibraryMediaPager) {
            viewPager.update(item.media)
            viewPager.onSelectListener = { media, pos ->
                libraryListAdapterListener.onClickMedia(media, pos)
            }

            viewPager.onShowListener = { item, pos ->
                libraryListAdapterListener.onShowMediaItem(item, pos)
            }
        }
    }

    /**
     * The row removes itself and triggers loading of the next page. The work is posted because
     * RecyclerView throws IllegalStateException when the adapter is changed while it is binding or
     * laying out.
     */
    inner class ProgressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(position: Int, item: LibraryProgress) {
            // The no-argument Handler uses the current thread's Looper. bind runs on the main
            // thread, so the block runs on a later main-loop turn, after layout.
            Handler().post {
                // Matching is by identity (===), so an equal but distinct progress item elsewhere
                // is left alone. If the item has already gone, for example because the list was
                // replaced, index is -1 and onShowProgress is not called. Example: for [A, B,
                // progress], index is 2, so items loses position 2 and notifyItemRemoved(2)
                // follows.
                val index = items.indexOfFirst { it === item }
                if (index < 0) return@post
                items.removeAt(index)
                // The position is looked up again when the posted block runs, since the row may
                // have moved or been removed after bind.
                notifyItemRemoved(index)
                // The listener runs only after the progress row has been removed, so any rows it
                // appends land at the end without a stale spinner in between.
                libraryListAdapterListener.onShowProgress(item.nextKey)
            }
        }
    }
}
