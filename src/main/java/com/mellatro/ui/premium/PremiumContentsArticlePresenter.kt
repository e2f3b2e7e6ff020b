/*
 * Builds the premium article list in a row list that it shares with the view, which draws it
 * through updateList. loadIfEmpty fetches the featured sections only while the list is empty,
 * flattens them with a large lead article, and appends a progress row. loadNext fetches media
 * sections and appends them flattened in the plain layout.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryNewsSectionsDto
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener

class PremiumContentsArticlePresenter(
        private val view: PremiumContentsContract.View,
        private val rows: MutableList<PremiumListItem>
): PremiumContentsContract.Presenter {

    override fun loadIfEmpty() {
        // A non-empty list means a load already happened, so only the progress indicator is
        // cleared.
        if (rows.isEmpty()) {
            view.showProgress()

            PremiumContentsLogic.getFeaturedNewsSections(SimpleLogicListener<LibraryNewsSectionsDto>(view)
                .success { dto: LibraryNewsSectionsDto? ->
                    if (dto != null) {
                        rows.addAll(flatten(dto, true))
                        rows.add(PremiumContentsProgress())
                        view.updateList()
                    }
                }
                .failure {
                    view.showError(it)
                }
                .finally {
                    // Runs after either outcome, so the progress indicator is hidden on both
                    // success and error.
                    view.hideProgress()
                })
        } else {
            view.hideProgress()
        }
    }

    override fun loadNext(nextKey: String?) {
        PremiumContentsLogic.getMediaNewsSections(SimpleLogicListener<LibraryNewsSectionsDto>(view)
                .success { dto: LibraryNewsSectionsDto? ->
                    if (dto != null) {
                        rows.addAll(flatten(dto, false))
                        view.updateList()
                    }
                }
                .failure {
                    view.showError(it)
                })
    }

    /**
     * Each section becomes its header followed by its articles. In featured mode, three articles
     * give Large(a0), News(a1, false), News(a2, true). Otherwise every article uses the default
     * News row.
     */
    private fun flatten(sectionsDto: LibraryNewsSectionsDto, featuredNewsSection: Boolean): List<PremiumListItem> {
        return sectionsDto.flatMap { artSectionDto ->
            buildList {
                add(PremiumContentsSectionHeader(artSectionDto))

                artSectionDto.articles.forEachIndexed { i, it ->
                    if (featuredNewsSection) {
                        if (i == 0) {
                            add(PremiumContentsNewsLarge(it))
                        } else {
                            add(PremiumContentsNews(it, i > 1))
                        }
                    } else {
                        add(PremiumContentsNews(it))
                    }
                }
            }
        }
    }

}
