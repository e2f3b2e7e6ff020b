/*
 * Shows one book's summary: a collapsing header with the book's image, title and description, and
 * below it a list of the book's articles. Decisions about loading, opening articles, premium
 * prompts and sharing go to BookSummaryPresenter, which answers through the
 * BookSummaryContract.View methods here. In onViewCreated the saved state is restored, then the
 * arguments are read, then the presenter is built from bookId and articleId, and only then are the
 * toolbar and list set up. Each onResume asks the presenter to load the book, and
 * setBookSummaryView fills the header and the adapter.
 */
package com.mellatro.ui.library.bookSummary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import com.github.yamamotoj.pikkel.Pikkel
import com.github.yamamotoj.pikkel.PikkelDelegate
import com.google.android.material.appbar.AppBarLayout
import com.mellatro.R
import com.mellatro.common.Logger
import com.mellatro.databinding.FragmentBookSummaryBinding
import com.mellatro.extensions.hide
import com.mellatro.extensions.isCreated
import com.mellatro.extensions.show
import com.mellatro.logic.ShareLogic
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.TwitterShareLogic
import com.mellatro.logic.book.BookLogic
import com.mellatro.model.ShareModel
import com.mellatro.model.book.BookArticleDto
import com.mellatro.model.book.BookSummaryDto
import com.mellatro.model.type.BookArticleId
import com.mellatro.model.type.BookId
import com.mellatro.ui.bindImageUrl
import com.mellatro.ui.controllers.autoCleared
import com.mellatro.ui.legacy.utils.PassedTimeUtils
import com.mellatro.ui.library.bookSummary.data.ActionSource
import com.mellatro.ui.library.bookSummary.data.RowData
import com.mellatro.ui.payment.PremiumPlanActivity
import com.mellatro.util.UrlUtils
import com.mellatro.view.activity.book.BookArticleActivity
import com.mellatro.view.activity.book.BookInfoActivity
import com.mellatro.view.fragment.FragmentBase
import com.mellatro.view.widget.NoInitScrollLinearLayoutManager
import kotlin.math.abs

class BookSummaryFragment : FragmentBase(), BookSummaryContract.View, Pikkel by PikkelDelegate() {

    companion object {

        private const val KEY_BOOK_ID = "KEY_BOOK_ID"
        private const val KEY_ARTICLE_ID = "KEY_ARTICLE_ID"
        private const val KEY_FROM = "KEY_FROM"

        /**
         * The arguments are packed into a Bundle, and articleId defaults to 0, the same value
         * initArguments falls back to when the key is absent.
         */
        fun create(bookId: Int, articleId: Int = 0, from: String?) = BookSummaryFragment().apply {
            arguments = Bundle().apply {
                putInt(KEY_BOOK_ID, bookId)
                putInt(KEY_ARTICLE_ID, articleId)
                putString(KEY_FROM, from)
            }
        }
    }

    /**
     * A host activity may implement this to set up its back button on this fragment's toolbar;
     * initToolbar calls it with isShowHome set to true.
     */
    interface InitToolbarBackButtonListener {
        fun onInitToolbarBackButton(toolbar: Toolbar, isShowHome: Boolean)
    }

    /**
     * Both share helpers are lazy, so neither is built until startShare first runs; shareFacade
     * wraps twitterFacade.
     */
    private val twitterFacade: TwitterShareLogic by lazy {
        TwitterShareLogic()
    }
    private val shareFacade: ShareLogic by lazy {
        ShareLogic(twitterFacade)
    }
    private var binding: FragmentBookSummaryBinding by autoCleared()
    /**
     * bookId and articleId are held by Pikkel state with a default of 0, so saveInstanceState and
     * restoreInstanceState carry them across recreation.
     */
    private var bookId: Int by state(0)
    private var articleId: Int by state(0)
    private lateinit var presenter: BookSummaryPresenter
    private lateinit var adapter: BookSummaryAdapter
    /**
     * from is not held by Pikkel, and initArguments sets it only on first creation, so after
     * recreation it is null when passed to BookArticleActivity.start.
     */
    private var from: String? = null
    /**
     * toolBarTitle stays empty until initHeader sets it, and the offset listener shows it when the
     * app bar is fully collapsed.
     */
    private var toolBarTitle: String = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // This lets onCreateOptionsMenu add the share item.
        setHasOptionsMenu(true)
        binding = FragmentBookSummaryBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Restoring must come before initArguments and the presenter, because on recreation
        // initArguments reads nothing and the presenter is built from the restored ids.
        restoreInstanceState(savedInstanceState)
        initArguments(savedInstanceState)
        presenter = BookSummaryPresenter(BookLogic.getInstance(), this, bookId, articleId)
        initUiComponents()
    }

    override fun onResume() {
        super.onResume()
        // The book is requested on every resume, not just once.
        presenter.onResume(bookId)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        saveInstanceState(outState)
    }

    // /////////////////////////////////////////////// //
    //  View
    // /////////////////////////////////////////////// //

    override fun setBookSummaryView(bookSummaryDto: BookSummaryDto) {
        // createされていなければUIには触らない
        if (!isCreated()) return

        // This also sets toolBarTitle, which the collapse listener reads.
        initHeader(bookSummaryDto)

        adapter.initHeader(bookSummaryDto)
        adapter.addArticles(bookSummaryDto.articles)

        val articleCount = bookSummaryDto.articleCount
        val articlesSize = bookSummaryDto.articles.size
        // A COMMING_SOON row is added when the book has more articles than were delivered, for
        // example articleCount 10 with 7 articles, using the book's title and image.
        if (articleCount > articlesSize) {
            val bookArticleDto = BookArticleDto().apply {
                title = bookSummaryDto.title
                image = bookSummaryDto.image
            }
            adapter.addRowData(RowData.of(RowData.Type.COMMING_SOON, bookArticleDto))
        }

        // The whole list is redrawn once, after the header, the articles and any extra row are all
        // in place.
        adapter.notifyDataSetChanged()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Home closes the host activity only when the fragment is created, but the event
                // counts as handled either way.
                if (isCreated) requireActivity().finish()
                return true
            }
            // The share item does not return here, so it falls through to the result from super.
            R.id.menu_action_share -> presenter.prepareShare(bookId)
        }
        return super.onOptionsItemSelected(item)
    }

    override fun showLoading() {
        binding.loading.show()
    }

    override fun hideLoading() {
        binding.loading.hide()
    }

    override fun startArticleActivity(
        bookArticleDto: BookArticleDto,
        bookSummaryDto: BookSummaryDto
    ) {
        // The fragment's own bookId and from are passed along with both dtos.
        BookArticleActivity.start(activity, bookId, from, bookSummaryDto, bookArticleDto)
    }

    override fun startSendTapPremiumInBookSummary(from: String) {
        presenter.sendTapPremiumInBookSummary(bookId, from)
    }

    override fun showPremiumNavigation(
        subscribeFrom: SubscribeParams.FROM,
        fromPage: String,
        newsId: Int
    ) {
        val requireActivity = requireActivity()
        // The ids are wrapped in BookId and BookArticleId and then read back through value before
        // they go into the builder.
        val subscribeParams = SubscribeParams.builder()
            .from(subscribeFrom)
            .fromPage(fromPage)
            .book(BookId.of(bookId).value)
            .bookArticle(BookArticleId.of(newsId).value)
            .build()
        PremiumPlanActivity.start(requireActivity, subscribeParams)
    }

    override fun startShare(shareModel: ShareModel) {
        shareFacade.invoke(this, shareModel)
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu_share, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    // /////////////////////////////////////////////// //
    //  ui
    // /////////////////////////////////////////////// //

    private fun initArguments(savedInstanceState: Bundle?) {
        // Arguments are read only on first creation; otherwise the ids come from the restored
        // Pikkel state.
        if (savedInstanceState == null) {
            arguments?.run { bookId = getInt(KEY_BOOK_ID, 0) }
            arguments?.run { articleId = getInt(KEY_ARTICLE_ID, 0) }
            from = arguments?.getString(KEY_FROM)
        }
    }

    private fun initUiComponents() {
        initToolbar()
        initRecyclerView()
    }

    private fun initToolbar() {
        // The callback runs only when the host activity implements InitToolbarBackButtonListener.
        if (activity != null &&
            activity is InitToolbarBackButtonListener
        ) {
            (activity as InitToolbarBackButtonListener).onInitToolbarBackButton(binding.toolbar, true)
        }

        // verticalOffset runs from 0 when the bar is expanded to minus totalScrollRange when it is
        // collapsed. With a range of 300, an offset of -300 shows the title, while -150 or 0
        // clears it.
        binding.appBar.addOnOffsetChangedListener(AppBarLayout.OnOffsetChangedListener { appBarLayout, verticalOffset ->
            if (abs(verticalOffset) == appBarLayout.totalScrollRange) {
                binding.collapsingToolbar.title = toolBarTitle
            } else if (verticalOffset == 0) {
                binding.collapsingToolbar.title = ""
            } else {
                binding.collapsingToolbar.title = ""
            }
        })
    }

    private fun initRecyclerView() {
        binding.list.apply {
            overScrollMode = View.OVER_SCROLL_NEVER
            // The layout manager and the adapter both take the application context rather than the
            // activity.
            layoutManager = NoInitScrollLinearLayoutManager(requireActivity().applicationContext)
        }

        adapter = BookSummaryAdapter(requireActivity().applicationContext).apply {
            // Only the first destructured component, the article, is passed on, tagged as coming
            // from an article row.
            setEpisodeArticleClickCallback { (article, _) ->
                presenter.startArticlePageOrShowPremiumNavigation(
                    article,
                    ActionSource.ARTICLE
                )
            }
            setReadButtonClickCallback {
                presenter.startArticlePageOrShowPremiumNavigationFromReadButton(ActionSource.HEADER)
            }
            // The presenter is told about the info tap first, and then BookInfoActivity opens for
            // the current bookId.
            setInfoClickCallback {
                presenter.sendOpenBookInfo(it)
                BookInfoActivity.start(activity, bookId)
            }
        }

        binding.list.adapter = adapter
    }

    private fun initHeader(bookSummaryDto: BookSummaryDto) {
        // The size params come from the thumbnail view's width and height at the time of the call.
        binding.thumbnail.bindImageUrl(
            UrlUtils.appendSizeParams(
                bookSummaryDto.image,
                binding.thumbnail.width,
                binding.thumbnail.height
            ),
            false
        )
        Logger.v("画像表示")

        binding.title.text = bookSummaryDto.title
        val title = bookSummaryDto.title
        toolBarTitle = title
        // The description is formatted from the article count and the published time as turned
        // into display text by PassedTimeUtils.
        binding.seriesDescriptionText.text =
            resources.getString(
                R.string.series_description, bookSummaryDto.articleCount,
                PassedTimeUtils.displayTime(context, bookSummaryDto.published)
            )
    }
}
