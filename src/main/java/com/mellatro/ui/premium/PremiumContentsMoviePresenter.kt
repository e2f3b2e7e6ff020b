/*
 * Pages movie series sections into the shared row list, using the next key carried by the trailing
 * progress row. loadIfEmpty fetches the first page only when the list is empty. loadNext fetches
 * the page for the given key and appends it. Both call view.updateList after adding rows.
 */
package com.mellatro.ui.premium

import com.mellatro.comm.dto.LibraryMovieSeriesSectionsDto
import com.mellatro.logic.PremiumContentsLogic
import com.mellatro.logic.SimpleLogicListener

class PremiumContentsMoviePresenter(
    private val view: PremiumContentsContract.View,
    private val rows: MutableList<PremiumListItem>
) : PremiumContentsContract.Presenter {

    override fun loadIfEmpty() {
        // A non-empty list means the rows already hold loaded pages, so nothing is fetched and
        // only the spinner is hidden.
        if (rows.isEmpty()) {
            view.showProgress()
            PremiumContentsLogic.getMovieSeriesSections(SimpleLogicListener<LibraryMovieSeriesSectionsDto>(view)
                .success {
                    if (it != null) {
                        rows.addAll(flatten(it))
                        view.updateList()
                    }
                }
                .failure {
                    view.showError(it)
                }
                .finally { view.hideProgress() })
        } else {
            view.hideProgress()
        }
    }

    override fun loadNext(nextKey: String?) {
        // Unlike loadIfEmpty, this call passes nextKey to request the following page.
        PremiumContentsLogic.getMovieSeriesSections(SimpleLogicListener<LibraryMovieSeriesSectionsDto>(view)
            .success {
                if (it != null) {
                    rows.addAll(flatten(it))
                    view.updateList()
                }
            }
            .failure {
                view.showError(it)
            }, nextKey)
    }

    private fun flatten(sectionsDto: LibraryMovieSeriesSectionsDto): MutableList<PremiumListItem> {
        val rows = mutableListOf<PremiumListItem>()
        sectionsDto.forEach { sectionDto ->
            rows.add(PremiumContentsSectionHeader(sectionDto))
            // The first movie in each section gets the large layout. The second gets no divider,
            // and later ones get a divider. For 3 movies the rows are MovieLarge, Movie(no
            // divider), Movie(divider).
            sectionDto.movies.forEachIndexed { index, libraryMovieDto ->
                if (index == 0) {
                    rows.add(PremiumContentsMovieLarge(libraryMovieDto))
                } else {
                    rows.add(PremiumContentsMovie(libraryMovieDto, index > 1))
                }
            }
        }
        // Only the last section's next key counts. If it is null, no progress row is added, and
        // the list ends with no further page to load.
        sectionsDto.lastOrNull()?.let { it.next?.let { rows.add(PremiumContentsProgress(it)) } }
        return rows
    }

}
