/*
 * Loads the browsing history into the list shared with the view and reports progress, results and
 * errors through the view contract.
 */
package com.mellatro.ui.library.browsingHistory

import com.mellatro.comm.dto.LibraryBrowsingHistoryDto
import com.mellatro.comm.dto.LibraryBrowsingHistorySectionDto
import com.mellatro.logic.LibraryLogic
import com.mellatro.logic.SimpleLogicListener
import com.mellatro.logic.exception.MellaTroCommError

class LibraryBrowsingHistoryPresenter(
    private val view: LibraryBrowsingHistoryContract.View,
    private val rows: MutableList<LibraryBrowsingHistoryDto>
) : LibraryBrowsingHistoryContract.Presenter {

    override fun onCreate() {
        // Clearing first stops a repeated onCreate from duplicating rows, since each load only
        // appends.
        rows.clear()
        load()
    }

    fun load() {
        view.showProgress()
        LibraryLogic.getBrowsingHistories(SimpleLogicListener<LibraryBrowsingHistorySectionDto>(view)
                .success { dto ->
                    if (dto != null) {
                        rows.addAll(dto.histories)
                        view.updateGrid()
                    }
                }
                .failure { e ->
                    if ((e as? MellaTroCommError)?.networkResponse?.statusCode == 404) {
                        view.showEmptyError()
                    } else {
                        view.showError(e)
                    }
                }
                .finally {
                    // Runs after either outcome, pairing with the showProgress call made before
                    // the request.
                    view.hideProgress()
                })
    }
}
