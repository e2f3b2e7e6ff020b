/*
 * Builds the request parameters for a news search from a keyword and the user's saved search
 * conditions. The factory of() first works out a "from" date: it either copies the stored date or
 * counts back from the current time by the chosen period, formatted as yyyyMMdd. It then picks the
 * "to" date and strips slashes from both dates. The count and the original-only flag are copied
 * from the conditions model, and the flag stays null when no news type is set.
 */
package com.mellatro.comm.dto

import com.mellatro.extensions.formatYmdFull
import com.mellatro.model.NewsSearchConditionsModel
import com.mellatro.model.SearchPeriodType
import com.mellatro.model.SortType
import com.mellatro.util.DateTimeUtils
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Calendar

data class NewsSearchParamDto(
    val keyword: String = "",
    val sortType: SortType,
    val count: Int?,
    val originalOnly: Boolean?,
    val to: String?,
    val from: String?,
    val index: Int,
    val limit: Int?
) : Serializable {

    companion object {
        fun of(keyword: String,
               sortType: SortType = SortType.PRIORITY,
               searchConditionsModel: NewsSearchConditionsModel,
               index: Int = 0,
               limit: Int? = null)
                : NewsSearchParamDto {

            val cal = Calendar.getInstance()
            val sdf = SimpleDateFormat("yyyyMMdd")
            val from = when (searchConditionsModel.periodType) {
                // These two types pass the stored fromDateStr through unchanged, so it may be
                // null, empty or contain slashes. Slashes are removed further down.
                SearchPeriodType.NONE,
                SearchPeriodType.BY_DATE -> searchConditionsModel.fromDateStr

                SearchPeriodType.DAY -> {
                    // Each relative period moves the calendar back from the current moment and
                    // keeps only the date part. For example, WEEK lands seven days earlier.
                    cal.add(Calendar.DATE, -1)
                    sdf.format(cal.time)
                }
                SearchPeriodType.WEEK -> {
                    cal.add(Calendar.DAY_OF_YEAR, -7)
                    sdf.format(cal.time)
                }
                SearchPeriodType.MONTH -> {
                    cal.add(Calendar.MONTH, -1)
                    sdf.format(cal.time)
                }
                SearchPeriodType.HALF_YEAR -> {
                    cal.add(Calendar.MONTH, -6)
                    sdf.format(cal.time)
                }
                SearchPeriodType.YEAR -> {
                    cal.add(Calendar.YEAR, -1)
                    sdf.format(cal.time)
                }
            }
            return NewsSearchParamDto(
                keyword,
                sortType,
                searchConditionsModel.countType.count,
                searchConditionsModel.newsType?.originalOnly,
                when {
                    // An explicit toDateStr always wins. Otherwise, when a from date exists, the
                    // range ends now, formatted with formatYmdFull and stripped of slashes. With
                    // neither date, both ends stay null.
                    !searchConditionsModel.toDateStr.isNullOrEmpty() ->
                        searchConditionsModel.toDateStr?.replace("/", "")

                    !from.isNullOrEmpty() -> {
                        val now = DateTimeUtils.getNow()
                        now.formatYmdFull().replace("/", "")
                    }
                    else -> null
                },
                if (!from.isNullOrEmpty())
                    from.replace("/", "")
                else
                    null,
                index,
                limit)
        }
    }
}
