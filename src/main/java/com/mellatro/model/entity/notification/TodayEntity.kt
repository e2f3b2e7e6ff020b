/*
 * Pairs a movie id with the Date its on-air period starts.
 */
package com.mellatro.model.entity.notification

import java.util.Date

data class TodayEntity(
    val movieId: Int,
    val onAirStartDateTime: Date
)
