/*
 * One chart point: an optional date x and an integer y, zero by default.
 */
package com.mellatro.model.entity.account

import java.util.Date

data class HistoricalDataEntryEntity(
    val x: Date? = null,
    val y: Int = 0
)
