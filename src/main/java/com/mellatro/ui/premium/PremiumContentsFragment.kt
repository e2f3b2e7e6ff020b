/*
 * Shows one tab of premium contents as a list and routes taps on its rows to detail screens. A
 * presenter, chosen from the tab type argument, and the list adapter share the same mutable rows
 * list. The presenter fills it and calls back through the View methods, and updateList makes the
 * adapter redraw. onCreateView must run before onViewCreated, which builds the adapter and then
 * asks the presenter to load. Scroll changes are posted on the event bus.
 */
package com.mellatro.ui.premium

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.mellatro.bus.BusHolder
import com.mellatro.bus.event.ScrollEvent
import com.mellatro.comm.dto.LibraryNewsSectionDto
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.databinding.FragmentPremiumContentsBinding
import com.mellatro.extensions.error
import com.mellatro.extensions.gone
import com.mellatro.extensions.show
import com.mellatro.live.LiveMovieActivity
import com.mellatro.logic.LiveMovieLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.model.PickedLiveMovieModel
import com.mellatro.model.PickedModel
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.library.bookSummary.BookSummaryActivity
import com.mellatro.ui.library.movieSummary.MovieSummaryActivity
import com.mellatro.view.activity.news.NewsSummaryActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.fragment.news.NewsArguments
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager

/**
 * 有料コンテンツ - コンテンツ一覧
 */
class PremiumContentsFragment : FragmentBase(), PremiumContentsContract.View {

    companion object {
        private const val ARGS_TAB_TYPE = "tab_type"
        private const val ARGS_NEED_LOAD_NEXT = "need_load_next"

        @JvmStatic
        fun newInstance(contentsType: PremiumContentsType, needLoadNext: Boolean = true): PremiumContentsFragment {
            return PremiumContentsFragment().apply {
                val args = Bundle()
                args.putSerializable(ARGS_TAB_TYPE, contentsType)
                args.putSerializable(ARGS_NEED_LOAD_NEXT, needLoadNext)
                arguments = args
            }
        }
    }

    /**
     * Holds the view binding, so binding is only usable from onCreateView onward.
     */
    private var binding: FragmentPremiumContentsBinding by autoCleared()
    private var needLoadNext: Boolean = false
    private var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null

    private lateinit var listAdapter: PremiumContentsListAdapter
    /**
     * This one list instance is passed both to the presenter and to the adapter, so rows the
     * presenter adds show up after updateList.
     */
    private val rows: MutableList<PremiumListItem> = mutableListOf()

    private val presenter: PremiumContentsContract.Presenter by lazy {
        // Built on first access; it throws IllegalArgumentException when the tab type argument is
        // missing or is not one of the four listed types.
        when (arguments?.get(ARGS_TAB_TYPE)) {
            PremiumContentsType.ARTICLE -> PremiumContentsArticlePresenter(this, rows)
            PremiumContentsType.BOOK -> PremiumContentsBookPresenter(this, rows)
            PremiumContentsType.MOVIE -> PremiumContentsMoviePresenter(this, rows)
            PremiumContentsType.MEDIA -> PremiumContentsMediaPresenter(this, rows)
            else -> throw IllegalArgumentException("unknown contents type")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentPremiumContentsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initUIComponents()
        // Runs after initUIComponents so that the adapter exists before the presenter can call
        // updateList.
        presenter.loadIfEmpty()
    }

    private fun initUIComponents() {
        // Falls back to true when there are no arguments or the key is absent.
        needLoadNext = arguments?.getBoolean(ARGS_NEED_LOAD_NEXT, true) ?: true
        listAdapter = PremiumContentsListAdapter(requireContext(), rows).apply {
            // When false, onShowProgress stays unset and the presenter is never asked for a next
            // page.
            if (needLoadNext) {
                onShowProgress = { presenter.loadNext(it) }
            }
            onClickNewsSectionHeaderListener = {
                when (it.type) {
                    LibraryNewsSectionDto.SectionType.FEATURED -> PremiumArticlesActivity.start(requireContext(), it, "premium-news")
                    LibraryNewsSectionDto.SectionType.MEDIA -> PremiumMediaActivity.start(requireContext(), it, "premium-news")
                    else -> {
                        // unknown
                    }
                }
            }
            onClickBookSectionHeaderListener = {
                PremiumBooksActivity.start(requireContext(), it, "premium-book")
            }
            onClickMovieSeriesSectionHeaderListener = {
                MovieSummaryActivity.start(requireContext(), it.id, 0, "premium-movie")
            }
            onClickNewsListener = {
                val args = NewsArguments.builder().showPopular(true).from("featured-book").orderAll(SortBy.PICKED).build()
                NewsSummaryActivity.start(this@PremiumContentsFragment, it.news!!, args)
            }
            onClickBookListener = {
                BookSummaryActivity.start(requireContext(), it.id, "premium-book")
            }
            onClickMovieListener = { libraryMovieDto ->
                LiveMovieLogic.get(libraryMovieDto.id, SimpleLogicListener<PickedModel>(this@PremiumContentsFragment).success {
                    LiveMovieActivity.start(this@PremiumContentsFragment, it as PickedLiveMovieModel)
                })
            }
        }
        binding.list.let {
            it.layoutManager = NoInitScrollLinearLayoutManager(requireContext())
            it.adapter = listAdapter
            it.viewTreeObserver.addOnScrollChangedListener(ViewTreeObserver.OnScrollChangedListener {
                val r = Rect()
                // While userVisibleHint is false the rect stays empty (all zeros), so listeners
                // still get an event but with no visible area.
                if (userVisibleHint) {
                    it.getLocalVisibleRect(r)
                }
                val busEvent = ScrollEvent(javaClass, r, it)
                // Posted on every scroll change of the tree, carrying the list view and its
                // visible rect.
                BusHolder.getBus().post(busEvent)
            }.also { l -> scrollChangedListener = l })
        }
    }

    override fun onDestroyView() {
        // Detaches the stored listener through the activity window's decor view, then drops the
        // reference so it is not detached twice.
        scrollChangedListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnScrollChangedListener(it) }
        scrollChangedListener = null
        super.onDestroyView()
    }

    override fun showProgress() {
        binding.loading.show()
    }

    override fun hideProgress() {
        binding.loading.gone()
    }

    override fun updateList() {
        listAdapter.notifyDataSetChanged()
    }

    override fun showError(t: Throwable) {
        error(t)
    }
}
