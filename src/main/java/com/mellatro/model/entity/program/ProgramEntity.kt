/*
 * Holds one program's display data, movies, casts and optional on-air times, and implements
 * Serializable so instances can be Java-serialized.
 */
package com.mellatro.model.entity.program

import java.io.Serializable

/**
 * Every property is read-only except viewingVideoId, which starts null and can be reassigned after
 * construction.
 */
data class ProgramEntity(
    val id: Int,
    val title: String,
    val lead: String?,
    val image: String,
    val backgroundColor: String,
    val mainMovie: MovieEntity?,
    val movies: List<MovieEntity>,
    val logoImageUrl: String?,
    val previewVideoUrl: String?,
    val explanation: String?,
    val casts: List<CastEntity>,
    val onAirStartTime: LocalTimeEntity?,
    val onAirEndTime: LocalTimeEntity?,
    val scheduleLabel: String?,
    val program: Boolean,
    val count: Int,
    var viewingVideoId: Int? = null
) : Serializable
