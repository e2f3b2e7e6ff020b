/*
 * Shows the library screen as a vertical list and routes each user action to analytics plus a
 * follow-up screen. `LibraryArguments` travel in the fragment's argument bundle, and the lazy
 * presenter reads them from there. The presenter receives the same `rows` list that the adapter
 * renders, then drives the screen through the View methods: loading state, list refresh, media and
 * summary screens, navigation dialog and header. The adapter listener turns each click or
 * visibility report into a `Tracking` call. Click reports then open an activity or call the
 * presenter. `initUIComponents` must run before `presenter.onViewCreated`, because the presenter's
 * callbacks use the adapter.
 */
package com.mellatro.ui.library

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mellatro.R
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.comm.dto.LibraryFeaturedContentDto
import com.mellatro.comm.dto.LibraryMediaDto
import com.mellatro.comm.dto.LibraryMovieDto
import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.comm.dto.LibrarySectionType
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.hide
import com.mellatro.extensions.inflate
import com.mellatro.extensions.scrollToTop
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.book.BookLogic
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.Tracking
import com.mellatro.logic.UserLogic
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.model.PickedNewsModel
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.library.browsingHistory.LibraryBrowsingHistoryActivity
import com.mellatro.ui.library.movieSummary.MovieSummaryActivity
import com.mellatro.ui.premium.PremiumBooksActivity
import com.mellatro.ui.premium.PremiumContentsBookActivity
import com.mellatro.ui.premium.PremiumContentsMediaActivity
import com.mellatro.ui.premium.PremiumContentsMovieActivity
import com.mellatro.ui.premium.PremiumMediaActivity
import com.mellatro.util.LinkLauncher
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import com.mellatro.view.widget.header.Header
import icepick.Icepick
import kotlinx.android.synthetic.main.fragment_library.*

class LibraryFragment : FragmentBase(), LibraryContract.View {
    // The presenter and the adapter get this exact list object, so they always see the same
    // contents. After it changes, the adapter only redraws once `updateList` or `updateHistories`
    // notifies it.
    private val rows: MutableList<LibraryListItem> = ArrayList()
    // Assigned in `initListAdapter` during `onViewCreated`. If `updateList` or `updateHistories`
    // runs earlier, it throws `UninitializedPropertyAccessException`.
    private lateinit var listAdapter: LibraryListAdapter

    // Built on first access, which is normally `onViewCreated`. Creation needs a bundle set by a
    // `newInstance` overload. With no arguments the `!!` throws. A missing or
    // non-`LibraryArguments` value under `KEY_ARGUMENTS` makes the cast throw.
    val presenter: LibraryContract.Presenter by lazy {
        val arguments = arguments!!.getSerializable(KEY_ARGUMENTS) as LibraryArguments
        LibraryPresenter(this, rows, arguments)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Restores Icepick-saved fields of this fragment before the view is built. A null bundle
        // leaves the fields unchanged. With a null container the safe call returns null, so no
        // view is created.
        Icepick.restoreInstanceState(this, savedInstanceState)
        return container?.inflate(R.layout.fragment_library)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter must exist before the presenter starts, since the presenter may call
        // `updateList` straight away.
        initUIComponents()
        presenter.onViewCreated()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one after `onViewCreated`. Whether anything is
        // actually reloaded is left to the presenter.
        presenter.reloadIfNeeded()
    }

    private fun initUIComponents() {
        header.showButton(
            R.drawable.ic_history,
            object : View.OnClickListener {
                override fun onClick(v: View?) {
                    LibraryBrowsingHistoryActivity.start(requireContext())
                }
            }
        )

        // Both overlays start hidden. Only `showLoading` brings the loading view back, and this
        // fragment never shows `reloadView` again.
        loadingView.hide()
        reloadView.hide()
        initListView()
    }

    private fun initListView() {
        initListAdapter()
        val layoutManager = NoInitScrollLinearLayoutManager(requireContext())
        // With prefetch off, the layout manager does not request rows ahead of scrolling. Rows are
        // created and bound only as they are laid out.
        layoutManager.isItemPrefetchEnabled = false
        list.layoutManager = layoutManager
        list.adapter = listAdapter

        // Every scroll callback posts a `ScrollEvent` on the shared bus, even a zero-distance one.
        // The event carries the list and its visible rectangle.
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Stays an empty rectangle when `userVisibleHint` is false. In that case the event
                // is still posted, but without the list's visible area.
                val rect = Rect()
                if (userVisibleHint) {
                    list.getLocalVisibleRect(rect)
                }
                BusHolder.getBus()
                    .post(ScrollEvent(javaClass, rect, list))
            }
        })
    }

    // Click callbacks send one tracking event and then open a screen. The "show all" callbacks,
    // `onClickMedia` and `onShowProgress` do not follow this: the first open a screen without
    // tracking, and the last two hand work to the presenter. Zero-based adapter positions are sent
    // as position + 1 (the third new book, position 2, is tracked as 3). Featured items always
    // send 1. Ranking callbacks send their `rank` or position unchanged.
    private fun initListAdapter() {
        listAdapter =
            LibraryListAdapter(requireContext(), rows, object : LibraryListAdapter.LibraryListAdapterListener {
                override fun onClickShowMovieAll() {
                    PremiumContentsMovieActivity.start(requireContext(), "library")
                }

                // すべて見る
                override fun onClickShowBookAll() {
                    PremiumContentsBookActivity.start(requireContext(), "library")
                }

                // すべて見る
                override fun onClickShowMediaAll() {
                    PremiumContentsMediaActivity.start(requireContext(), "library")
                }

                // The carousel index is tracked one-based. The link is then opened by
                // `LinkLauncher` with "library" as the source.
                override fun onClickFeaturedContentListener(content: LibraryFeaturedContentDto, position: Int) {
                    Tracking.sendSelectLibraryCarouselItem(
                        content.link,
                        content.type,
                        position + 1,
                        UserLogic.getInstance().selfAttribute
                    )
                    LinkLauncher().launch(requireContext(), content.link, "library")
                }

                // 注目記事
                override fun onClickFeatureNews(news: PickedNewsModel) {
                    Tracking.sendSelectLibraryContent(
                        news.news.toString(),
                        1,
                        LibrarySectionType.FEATURED_NEWS,
                        UserLogic.getInstance().selfAttribute
                    )
                    // Same news arguments as the ranking handler: popular shown, sorted by
                    // `SortBy.PICKED`, source "library".
                    val arguments = NewsArguments.builder()
                        .showPopular(true)
                        .from("library")
                        .orderAll(SortBy.PICKED)
                        .build()
                    NewsSummaryActivity.start(requireActivity(), news.news!!, arguments)
                }

                // ランキング記事
                override fun onClickRankingNews(news: PickedNewsModel, position: Int) {
                    // Unlike the new-item handlers, this passes `position` unchanged rather than
                    // adding 1.
                    Tracking.sendSelectLibraryContent(
                        news.news.toString(),
                        position,
                        LibrarySectionType.NEWS_RANKING,
                        UserLogic.getInstance().selfAttribute
                    )
                    val arguments = NewsArguments.builder()
                        .showPopular(true)
                        .from("library")
                        .orderAll(SortBy.PICKED)
                        .build()
                    NewsSummaryActivity.start(requireActivity(), news.news!!, arguments)
                }

                // 注目の本
                override fun onClickFeatureBook(book: LibraryBookDto) {
                    Tracking.sendSelectLibraryContent(
                        book.id.toString(),
                        1,
                        LibrarySectionType.FEATURED_BOOK,
                        UserLogic.getInstance().selfAttribute
                    )
                    BookSummaryActivity.start(requireContext(), book.id, "library")
                }

                // 新着の本
                override fun onClickNewBook(book: LibraryBookDto, position: Int) {
                    Tracking.sendSelectLibraryContent(
                        book.id.toString(),
                        position + 1,
                        LibrarySectionType.BOOKS,
                        UserLogic.getInstance().selfAttribute
                    )
                    BookSummaryActivity.start(requireContext(), book.id, "library")
                }

                // ランキングの本
                override fun onClickRankingBook(book: LibraryBookDto, rank: Int) {
                    Tracking.sendSelectLibraryContent(
                        book.id.toString(),
                        rank,
                        LibrarySectionType.BOOK_RANKING,
                        UserLogic.getInstance().selfAttribute
                    )
                    BookSummaryActivity.start(requireContext(), book.id, "library")
                }

                // 新着番組
                override fun onClickMovieSeries(movie: LibraryMovieDto, position: Int) {
                    // Tracking uses `movie.id`, while the summary screen below is opened by
                    // `movie.seriesId`.
                    Tracking.sendSelectLibraryContent(
                        movie.id.toString(),
                        position + 1,
                        LibrarySectionType.MOVIES,
                        UserLogic.getInstance().selfAttribute
                    )
                    MovieSummaryActivity.start(
                        requireContext(),
                        movie.seriesId,
                        1,
                        "library"
                    )
                }

                // 注目番組
                override fun onClickFeatureMovie(movie: LibraryMovieDto) {
                    // No screen opens directly. The movie is fetched first, and
                    // `LiveMovieActivity` starts only in the success callback.
                    Tracking.sendSelectLibraryContent(
                        movie.id.toString(),
                        1,
                        LibrarySectionType.FEATURED_MOVIE,
                        UserLogic.getInstance().selfAttribute
                    )
                    LiveMovieLogic.get(
                        movie.id,
                        SimpleLogicListener<PickedModel>(this)
                            .success { data: PickedModel? ->
                                LiveMovieActivity.start(requireActivity(), data as PickedLiveMovieModel)
                            }
                    )
                }

                // ランキング番組
                override fun onClickRankingMovie(movie: LibraryMovieDto, rank: Int) {
                    Tracking.sendSelectLibraryContent(
                        movie.id.toString(),
                        rank,
                        LibrarySectionType.MOVIE_RANKING,
                        UserLogic.getInstance().selfAttribute
                    )
                    // Same fetch-then-open flow as the featured movie. Here the ranking `rank` is
                    // tracked as given.
                    LiveMovieLogic.get(movie.id,
                        SimpleLogicListener<PickedModel>(this)
                            .success { data: PickedModel? ->
                                LiveMovieActivity.start(requireActivity(), data as PickedLiveMovieModel)
                            }
                    )
                }

                // 本のカテゴリ
                override fun onClickBookCategory(bookSection: LibraryBookSectionDto, position: Int) {
                    // Categories are tracked by name, not by an id. The whole section DTO is
                    // passed on to `PremiumBooksActivity`.
                    Tracking.sendSelectLibraryContent(
                        bookSection.name,
                        position + 1,
                        LibrarySectionType.BOOK_SECTIONS,
                        UserLogic.getInstance().selfAttribute
                    )
                    PremiumBooksActivity.start(requireContext(), bookSection, "library")
                }

                // メディア
                override fun onClickMedia(media: LibraryMediaDto, position: Int) {
                    Tracking.sendSelectLibraryContent(
                        media.id.toString(),
                        position + 1,
                        LibrarySectionType.MEDIA,
                        UserLogic.getInstance().selfAttribute
                    )
                    // Opening is handed to the presenter by media id. `showMedia` is this View's
                    // method that launches the media screen from a `LibraryNewsSectionDto`.
                    presenter.loadMedia(media.id)
                }

                override fun onShowProgress(nextKey: String?) {
                    // The adapter reports that its progress row came into view. The key, which may
                    // be null, goes to the presenter unchanged to fetch the next page.
                    presenter.loadNext(nextKey)
                }

                ////////////////////////
                // trackings
                ////////////////////////
                override fun onShowCarousel() {
                    // The handlers from here on send view-only events: section-level calls take
                    // just the section type, and item-level calls add an id or name and a
                    // position. Item positions are one-based except in the ranking handlers, which
                    // pass theirs unchanged.
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.FEATURED,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowCarouselItem(dto: LibraryFeaturedContentDto, position: Int) {
                    Tracking.sendViewableLibraryCarouselItem(
                        dto.link,
                        dto.type,
                        position + 1,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowNewMovieSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.MOVIES,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowFeaturedMovieSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.FEATURED_MOVIE,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowMediaSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.MEDIA,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                // Items are reported by their id as text, with the zero-based position plus 1. For
                // example, the first media item is sent with position 1.
                override fun onShowMediaItem(dto: LibraryMediaDto, position: Int) {
                    Tracking.sendViewableLibrarySectionItem(
                        dto.id.toString(),
                        LibrarySectionType.MEDIA,
                        position + 1,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowBookCategoryItem(item: LibraryBookSectionDto, position: Int) {
                    Tracking.sendViewableLibrarySectionItem(
                        item.name,
                        LibrarySectionType.BOOK_SECTIONS,
                        position + 1,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowBookCategorySection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.BOOK_SECTIONS,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowNewBookItem(item: LibraryBookDto, position: Int) {
                    Tracking.sendViewableLibrarySectionItem(
                        item.id.toString(),
                        LibrarySectionType.BOOKS,
                        position + 1,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                // The `dto` parameter is unused; only the section type is tracked.
                override fun onShowFeatureBookSection(dto: LibraryBookDto) {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.FEATURED_BOOK,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowNewsRankingSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.NEWS_RANKING,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowNewsRankingItem(news: PickedNewsModel, position: Int) {
                    // Sends the adapter-supplied position as is, matching the click handler for
                    // ranking news.
                    Tracking.sendViewableLibrarySectionItem(
                        news.news.toString(),
                        LibrarySectionType.NEWS_RANKING,
                        position,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowRankingBookSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.BOOK_RANKING,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowRankingBook(book: LibraryBookDto, position: Int) {
                    Tracking.sendViewableLibrarySectionItem(
                        book.id.toString(),
                        LibrarySectionType.BOOK_RANKING,
                        position,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowNewMovieItem(movie: LibraryMovieDto, position: Int) {
                    Tracking.sendViewableLibrarySectionItem(
                        movie.id.toString(),
                        LibrarySectionType.MOVIES,
                        position + 1,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowFeatureNewsSection(news: PickedNewsModel) {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.FEATURED_NEWS,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowRankingMovieSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.MOVIE_RANKING,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowRankingMovie(movie: LibraryMovieDto, rank: Int) {
                    // Sends `rank` unchanged, the same value the ranking-movie click handler
                    // tracks.
                    Tracking.sendViewableLibrarySectionItem(
                        movie.id.toString(),
                        LibrarySectionType.MOVIE_RANKING,
                        rank,
                        UserLogic.getInstance().selfAttribute
                    )
                }

                override fun onShowNewBookSection() {
                    Tracking.sendViewableLibrarySection(
                        LibrarySectionType.BOOKS,
                        UserLogic.getInstance().selfAttribute
                    )
                }
            })
    }

    override fun showLoading() {
        loadingView.show()
    }

    override fun hideLoading() {
        loadingView.hide()
    }

    override fun showError(t: Throwable) {
        // Hands the throwable to the shared `error` extension; nothing is shown or retried here.
        error(t)
    }

    override fun showMedia(dto: LibraryNewsSectionDto) {
        PremiumMediaActivity.start(requireContext(), dto, "library")
    }

    override fun updateList() {
        // Rebinds every row, for changes whose affected rows are not known.
        listAdapter.notifyDataSetChanged()
    }

    override fun updateHistories(position: Int) {
        // Rebinds only the row at `position`, which must be an index into `rows`.
        listAdapter.notifyItemChanged(position)
    }

    // The dialog needs two conditions. The book tab must have been focused, otherwise this returns
    // at once. Then `LibraryLogic` must report the navigation as not yet shown. Whether showing it
    // records that flag is up to `LibraryLogic` and the dialog.
    override fun showNavigation() {
        if (!BookLogic.getInstance().hasBookTabFocused(requireContext())) {
            return
        }

        if (!LibraryLogic.isLibraryNavigationShown(requireContext())) {
            LibraryNavigationDialogFragment.show(parentFragmentManager)
        }
    }

    // Public entry for callers outside this fragment. It needs the view to exist, since `list`
    // comes from the inflated layout.
    fun moveTop() {
        list.scrollToTop()
    }

    override fun openSummary(bookId: Int, articleId: Int) {
        // Opens the book summary at a specific article, with an empty source string instead of
        // "library".
        BookSummaryActivity.start(requireContext(), bookId = bookId, from = "", articleId = articleId)
    }

    override fun hideHeader() {
        // Uses `gone` rather than `hide`, so the header is removed from the layout instead of only
        // being hidden.
        header.gone()
    }

    companion object {
        private const val KEY_ARGUMENTS = "arguments"

        /**
         * The target sections are copied into an `ArrayList` so the value stored in the bundle is
         * `Serializable`; null stays null. For example, `newInstance()` stores non-modal arguments
         * with no target sections.
         */
        fun newInstance(isModal: Boolean = false, targetSections: List<LibrarySectionType>? = null): LibraryFragment {
            return newInstance(LibraryArguments(isModal = isModal, targetSections = targetSections?.let { ArrayList(it) }))
        }

        @JvmStatic
        fun newInstance(book: Int, article: Int): LibraryFragment {
            return newInstance(LibraryArguments(book, article))
        }

        /**
         * Every overload ends here. The arguments are stored under `KEY_ARGUMENTS`, which is
         * exactly where the lazy presenter reads them back.
         */
        fun newInstance(arguments: LibraryArguments): LibraryFragment {
            val fragment = LibraryFragment()
            val args = Bundle()
            args.putSerializable(KEY_ARGUMENTS, arguments)
            fragment.arguments = args
            return fragment
        }
    }

}
