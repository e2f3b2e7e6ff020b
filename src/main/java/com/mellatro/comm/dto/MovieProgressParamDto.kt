/*
 * Serializable pair of a movie ID and its progress, held as a BigDecimal that starts at zero.
 */
package com.mellatro.comm.dto

import java.io.Serializable
import java.math.BigDecimal

data class MovieProgressParamDto(var movieId: Int = 0, var progress: BigDecimal = BigDecimal.ZERO) : Serializable
