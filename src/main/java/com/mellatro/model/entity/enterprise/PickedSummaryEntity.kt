/*
 * Pairs a titled list of picked entries with the date the summary was last modified.
 */
package com.mellatro.model.entity.enterprise

import com.mellatro.model.entity.common.PickedEntity
import java.util.Date

data class PickedSummaryEntity(
        val modified: Date,
        val title: String,
        val summaries: List<PickedEntity>
)
