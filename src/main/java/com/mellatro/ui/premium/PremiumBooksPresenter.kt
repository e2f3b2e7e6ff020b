/*
 * Runs the premium book section screen. onCreate chooses default or custom header styling, hides
 * the paywall for paid users and starts the first page with a null key. Each page comes from
 * PremiumContentsLogic.getBooksSection. On success the books are appended, the old footer is
 * dropped, and a new footer is added only when the response has a next key. Showing that footer
 * calls onShowFooter, which loads the following page unless a request is already running.
 */
package com.mellatro.ui.premium

import android.graphics.Color

import com.mellatro.comm.dto.LibraryBookDto
import com.mellatro.comm.dto.LibraryBookSectionDto
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.SubscribeParams
import com.mellatro.logic.UserLogic

class PremiumBooksPresenter(
        private val view: PremiumBooksContract.View,
        private val sectionDto: LibraryBookSectionDto,
        private val userLogic: UserLogic = UserLogic.getInstance()
): PremiumBooksContract.Presenter {

    /**
     * Set before each request and cleared in both success and failure, so onShowFooter cannot
     * start overlapping loads.
     */
    private var nowLoading = false

    override fun onCreate() {
        val attribute = sectionDto.attribute
        when {
            attribute == null -> {
                view.initDefaultUIComponents(sectionDto.title)
            }
            else -> {
                view.initCustomUIComponents(
                        sectionDto.title,
                        Color.parseColor("#" + attribute.headerBackgroundColor),
                        Color.parseColor("#" + attribute.headerTextColor),
                        attribute.backgroundImage,
                        attribute.eyecatchImage,
                        attribute.columns
                )
            }
        }
        if (userLogic.isPaidUser) {
            view.hidePayWall()
        }

        // 一覧の初期ロード
        loadNext(null)
    }

    override fun loadNext(nextKey: String?) {
        nowLoading = true
        PremiumContentsLogic.getBooksSection(sectionDto.name, SimpleLogicListener<LibraryBookSectionDto>(view)
                .success { dto: LibraryBookSectionDto? ->
                    nowLoading = false
                    // A null dto clears the loading flag but leaves the list, loading indicator
                    // and footer as they were.
                    if (dto != null) {
                        view.hideLoading()
                        view.updateList(dto.books)
                        view.removeFooterLoading()
                        // With no next key no footer is added, so onShowFooter is not called again
                        // and paging stops.
                        dto.next?.let {
                            view.addFooter(it)
                        }
                    }
                }
                .failure {
                    nowLoading = false
                    view.hideLoading()
                    // The footer is removed even on failure. Without it, a failed later page would
                    // leave a spinner that never triggers another load.
                    view.removeFooterLoading()
                    // 2回目以降のローディングのエラーは画面に表示しない
                    if (nextKey == null) {
                        view.showError(it)
                    }
                }, nextKey)
    }

    override fun clickBook(it: PremiumBookGridViewable) {
        // Rows that are not books, such as the header or footer, are ignored.
        if (it is LibraryBookDto) {
            view.startBookSummaryActivity(it.id, sectionDto.name)
        }
    }

    override fun clickNavigationButton() {
        view.finishSelf()
    }

    override fun clickSubscribeButton() {
        // Tags the purchase flow with the banner source and this section's name.
        val params = SubscribeParams.builder()
                .from(SubscribeParams.FROM.PREMIUM_CONTENTS_BANNER)
                .bookSection(sectionDto.name)
                .build()

        view.goPremiumPlanActivity(params)
    }

    override fun onShowFooter(nextKey: String) {
        if (!nowLoading) {
            loadNext(nextKey)
        }
    }

}
