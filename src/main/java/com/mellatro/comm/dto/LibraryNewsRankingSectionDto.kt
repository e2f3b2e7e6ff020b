/*
 * A library section of type NEWS_RANKING that holds PickedNewsModel contents and shows the same
 * ranking icon as movie rankings.
 */
package com.mellatro.comm.dto

import com.mellatro.R
import com.mellatro.model.PickedNewsModel

class LibraryNewsRankingSectionDto : LibrarySectionDto(LibrarySectionType.NEWS_RANKING),
        LibrarySection {
    override val iconId: Int? = R.drawable.ic_ranking_ttl

    lateinit var contents: List<PickedNewsModel>

    override lateinit var title: String
}
