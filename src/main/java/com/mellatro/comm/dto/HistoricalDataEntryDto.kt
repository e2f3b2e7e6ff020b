/*
 * Pairs an optional date with an integer that defaults to zero.
 */
package com.mellatro.comm.dto

import java.util.Date

data class HistoricalDataEntryDto(
    val x: Date? = null,
    val y: Int = 0
)
