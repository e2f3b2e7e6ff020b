/*
 * Holds one nullable TodayEntity, so callers must handle its absence.
 */
package com.mellatro.model.entity.notification

data class ProgramStatusEntity(
    val today: TodayEntity?
)
