/*
 * Groups browsing-history entries into one library section tagged BROWSING_HISTORIES, shown with
 * the history icon and a title.
 */
package com.mellatro.comm.dto

import com.mellatro.R

class LibraryBrowsingHistorySectionDto : LibrarySectionDto(LibrarySectionType.BROWSING_HISTORIES),
    LibrarySection {

    lateinit var histories: List<LibraryBrowsingHistoryDto>

    override lateinit var title: String

    override val iconId = R.drawable.ic_history_ttl

}
