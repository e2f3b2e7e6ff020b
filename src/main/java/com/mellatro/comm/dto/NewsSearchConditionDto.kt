/*
 * Serializable news search condition with a sort type, a pick count, an original-only flag and
 * from/to bounds stored as strings.
 */
package com.mellatro.comm.dto

import com.mellatro.model.SortType
import java.io.Serializable

data class NewsSearchConditionDto(val sortType: SortType, val picks: Int, val originalOnly: Boolean, val from: String, val to: String) : Serializable
