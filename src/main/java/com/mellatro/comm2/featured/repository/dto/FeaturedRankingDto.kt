/*
 * Holds a ranking of picked news items with its title, subtitle and the date it is based on.
 */
package com.mellatro.comm2.featured.repository.dto

import com.mellatro.model.ModelBase
import com.mellatro.model.PickedNewsModel
import java.util.Date

data class FeaturedRankingDto(
    var title: String? = "",
    var subtitle: String? = "",
    val baseDateTime: Date?,
    val rankingContents: List<PickedNewsModel>
) : ModelBase()
