/*
 * Read-only record of an ad movie: its sponsor, enabled flag, start and end times, duration and
 * URL. Every field has a default, so it can be built with no arguments.
 */
package com.mellatro.comm.dto

data class LiveAdMovieDto(val adMovieId: Int = 0,
                          val enabled: Boolean = false,
                          val sponsorId: Int = 0,
                          val endAt: Long = 0,
                          val startAt: Long = 0,
                          val duration: Int = 0,
                          val url: String = "")
