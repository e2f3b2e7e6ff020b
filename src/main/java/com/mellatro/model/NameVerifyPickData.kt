/*
 * Pairs a news id with a movie id in one immutable value.
 */
package com.mellatro.model

data class NameVerifyPickData (val newsId: Int, val movieId: Int)
