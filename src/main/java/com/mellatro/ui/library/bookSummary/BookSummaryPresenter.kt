/*
 * Drives the book summary screen: it loads the summary through BookLogic, passes it to the view,
 * and decides whether a chosen article opens or leads to premium navigation. Each resume starts a
 * load, which is skipped while one is already in flight. The summary is kept in a lateinit field,
 * so the read button and article paths depend on an earlier successful load. A nonzero articleId
 * opens that article once, after the first load that succeeds. Tap events carry the user's paid,
 * temporary and verified flags.
 */
package com.mellatro.ui.library.bookSummary

import com.mellatro.app.MellaTroApplication
import com.mellatro.extensions.previewToProductionUrl
import com.mellatro.logic.SelfLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic
import com.mellatro.logic.book.BookLogic
import com.mellatro.model.ShareModel
import com.mellatro.model.UserAttribute
import com.mellatro.model.UserModel
import com.mellatro.model.book.BookArticleDto
import com.mellatro.model.book.BookSummaryDto
import com.mellatro.setting.url.NPUrl
import com.mellatro.tracking.action.impl.TapBookArticle
import com.mellatro.tracking.action.impl.TapBookInfo
import com.mellatro.tracking.action.impl.TapPremiumInBookSummary
import com.mellatro.tracking.action.impl.TapReadInBookSummary
import com.mellatro.ui.library.bookSummary.data.ActionSource
import com.mellatro.util.UrlUtils

class BookSummaryPresenter(
    private val bookLogic: BookLogic,
    private val bookSummaryView: BookSummaryContract.View,
    private var bookId: Int,
    private var articleId: Int
) :
    BookSummaryContract.Presenter {

    /**
     * Fetched on first use, then the same object serves every event this presenter sends.
     */
    private val selfAttribute: UserAttribute by lazy { UserLogic.getInstance().selfAttribute }
    /**
     * Set before the request and cleared in both callbacks, so only one summary request runs at a
     * time.
     */
    private var loading = false

    /**
     * Assigned only by a successful load; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var bookSummaryDto: BookSummaryDto

    override fun onResume(bookId: Int) {
        this.load(bookId)
    }

    private fun load(bookId: Int) {
        // A resume during a request is dropped, not queued.
        if (loading) {
            return
        }
        loading = true
        bookSummaryView.showLoading()
        bookLogic.getSummary(bookId,
            SimpleLogicListener<BookSummaryDto>(bookSummaryView)
                .success { bookSummaryDto  ->
                    bookSummaryView.hideLoading()
                    loading = false
                    // A null result ends loading but keeps the earlier summary and view as they
                    // were.
                    if (bookSummaryDto == null) {
                        return@success
                    }
                    this.bookSummaryDto = bookSummaryDto
                    bookSummaryView.setBookSummaryView(bookSummaryDto)
                    if (articleId != 0) {
                        val dto = bookSummaryDto.findArticle(articleId)
                        // Cleared even when no article matches, so later loads on resume never
                        // reopen it.
                        articleId = 0
                        if (dto != null) {
                            // NONE logs no tap event and reports no premium tap, because no user
                            // tap started this.
                            startArticlePageOrShowPremiumNavigation(dto, ActionSource.NONE)
                        }
                    }
                }
                .failure {
                    loading = false
                    bookSummaryView.hideLoading()
                }
        )
    }

    /**
     * Always opens the first article as a HEADER action, whatever actionSource is passed; it
     * throws if the list is empty or no load has succeeded.
     */
    override fun startArticlePageOrShowPremiumNavigationFromReadButton(
        actionSource: ActionSource
    ) {
        startArticlePageOrShowPremiumNavigation(
            bookSummaryDto.articles[0],
            ActionSource.HEADER
        )
    }

    override fun startArticlePageOrShowPremiumNavigation(
        bookArticleDto: BookArticleDto,
        actionSource: ActionSource
    ) {
        // Articles that cannot be opened lead to premium navigation instead of the article screen.
        if (bookArticleDto.canGoForward) {
            if (actionSource == ActionSource.HEADER) {
                sendTapReadInBookSummary(bookId)
            } else if (actionSource == ActionSource.ARTICLE) {
                // newsId!! throws when an openable article has no news id.
                sendTapBookArticle(
                    bookId,
                    bookArticleDto.newsId!!
                )
            }
            bookSummaryView.startArticleActivity(
                bookArticleDto,
                bookSummaryDto
            )
        } else {
            // These defaults hold for NONE and ARTICLE, and only HEADER replaces them. For
            // example, an ARTICLE tap on news id 42 gives tap target "42", from BOOK_SUMMARY and
            // target "book_summary".
            var from = SubscribeParams.FROM.BOOK_SUMMARY
            var target = "book_summary"
            if (actionSource != ActionSource.NONE) {
                // what was tapped: the read button or the article's news id
                val tapTarget: String
                if (actionSource == ActionSource.HEADER) {
                    from = SubscribeParams.FROM.BOOK_SUMMARY_HEADER
                    tapTarget = "read_button"
                    target = "book_summary_header"
                } else {
                    tapTarget = bookArticleDto.newsId.toString()
                }
                bookSummaryView.startSendTapPremiumInBookSummary(tapTarget)
            }
            bookSummaryView.showPremiumNavigation(
                from,
                target,
                bookArticleDto.newsId!!
            )
        }
    }

    /**
     * Uses the bookId argument, not the field. For example, bookId 7 gives "<web base>/book/7",
     * then the self user's inflow parameters are added and the preview host is swapped for
     * production.
     */
    override fun prepareShare(bookId: Int) {
        bookSummaryView.startShare(ShareModel(
            NPUrl.web()
                .let { "$it/book/$bookId" }
                .let{ UrlUtils.addInflowLogParameters(it, UserModel.convertFromUserEntity(
                    SelfLogic.getInstance().self))}
                .previewToProductionUrl()
        ))
    }

    override fun sendOpenBookInfo(bookId: Int) {
        // Like the other send methods, this logs bookId with the cached paid, temporary and
        // verified flags.
        MellaTroApplication.getInstance().analytics.sendLog(TapBookInfo(bookId,
            selfAttribute.isPaid, selfAttribute.isTemporary, selfAttribute.isVerified), false)
    }

    override fun sendTapReadInBookSummary(bookId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(TapReadInBookSummary(bookId,
            selfAttribute.isPaid, selfAttribute.isTemporary, selfAttribute.isVerified), false)
    }

    override fun sendTapBookArticle(bookId: Int, newsId: Int) {
        MellaTroApplication.getInstance().analytics.sendLog(TapBookArticle(bookId, newsId,
            selfAttribute.isPaid, selfAttribute.isTemporary, selfAttribute.isVerified), false)
    }

    override fun sendTapPremiumInBookSummary(bookId: Int, from: String) {
        MellaTroApplication.getInstance().analytics.sendLog(TapPremiumInBookSummary(bookId, from,
            selfAttribute.isPaid, selfAttribute.isTemporary, selfAttribute.isVerified), false)
    }
}
