/*
 * Declares a suspend fetch of a news item's picks grouped by the given sections, with an optional
 * sort order.
 */
package com.mellatro.comm2.news.repository

import com.mellatro.comm.dto.news.picks.PickSection
import com.mellatro.comm.dto.news.picks.SortBy
import com.mellatro.model.PickSectionsDto

interface MellaTroSectionsRepository {
    suspend fun get(news: Int, sections: List<PickSection>, sortBy: SortBy? = null): PickSectionsDto
}
