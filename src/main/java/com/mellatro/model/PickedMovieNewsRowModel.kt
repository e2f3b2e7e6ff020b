/*
 * Pairs one news model with one live-movie model for a single row.
 */
package com.mellatro.model

class PickedMovieNewsRowModel(
        val pickedNewsModel: PickedNewsModel,
        val pickedLiveMovieModel: PickedLiveMovieModel
)
