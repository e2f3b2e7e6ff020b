/*
 * Turns the media and featured news sections fetched through PremiumContentsLogic into the flat
 * row list that the view draws. The rows list comes from the caller and is changed in place. Every
 * successful fetch appends rows and then calls view.updateList. loadIfEmpty fetches only while the
 * list is empty, and loadNext always appends the featured sections, whatever key it is given.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryNewsSectionsDto
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener

class PremiumContentsMediaPresenter(
    private val view: PremiumContentsContract.View,
    private val rows: MutableList<PremiumListItem>
) : PremiumContentsContract.Presenter {

    override fun loadIfEmpty() {
        // A non-empty list means the rows are already loaded, so nothing is fetched again and the
        // spinner is just hidden.
        if (rows.isEmpty()) {
            view.showProgress()

            // メディア
            PremiumContentsLogic.getMediaNewsSections(SimpleLogicListener<LibraryNewsSectionsDto>(view)
                .success {
                    if (it != null) {
                        rows.addAll(flatten(it, false))
                        // A progress row with no next key goes at the end of the media rows.
                        rows.add(PremiumContentsProgress())
                        view.updateList()
                    }
                }
                .failure { view.showError(it) }
                .finally { view.hideProgress() })

        } else {
            view.hideProgress()
        }
    }

    override fun loadNext(nextKey: String?) {
        // 特集
        PremiumContentsLogic.getFeaturedNewsSections(SimpleLogicListener<LibraryNewsSectionsDto>(view)
            .success {
                if (it != null) {
                    rows.addAll(flatten(it, true))
                    view.updateList()
                }
            }
            .failure { view.showError(it) })
    }

    /**
     * Each section becomes one header row followed by one row per article, and the sections stay
     * in order.
     */
    private fun flatten(sectionsDto: LibraryNewsSectionsDto, featuredNewsSection: Boolean): MutableList<PremiumListItem> {
        val rows = mutableListOf<PremiumListItem>()
        sectionsDto.forEach { sectionDto ->
            rows.add(PremiumContentsSectionHeader(sectionDto))
            sectionDto.articles.forEachIndexed { index, newsModel ->
                if (featuredNewsSection) {
                    // In a featured section, index 0 gets the large layout. Index 1 gets a plain
                    // row with needDivider false, and index 2 onward get a divider. With 3
                    // articles the rows are NewsLarge, News(no divider), News(divider).
                    if (index == 0) {
                        rows.add(PremiumContentsNewsLarge(newsModel))
                    } else {
                        rows.add(PremiumContentsNews(newsModel, index > 1))
                    }
                } else {
                    // Media articles keep the default needDivider of true.
                    rows.add(PremiumContentsNews(newsModel))
                }
            }
        }
        return rows
    }
}
