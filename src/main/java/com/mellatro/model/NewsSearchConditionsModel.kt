/*
 * Holds mutable news search filters and turns them into a filter-count title. It is Serializable
 * so it can be passed between screens. initialize resets an existing instance in place, and
 * createTitle reads the same fields to choose a localized title.
 */
package com.mellatro.model

import com.mellatro.R
import com.mellatro.app.MellaTroApplication
import java.io.Serializable

data class NewsSearchConditionsModel(
    var countType: SearchCountType = SearchCountType.NONE,
    var periodType: SearchPeriodType = SearchPeriodType.NONE,
    var newsType: SearchNewsType? = null,
    var fromDateStr: String = "",
    var toDateStr: String = ""
) : Serializable {
    companion object {
        /**
         * Mutates the given instance rather than returning a new one, so every holder of this
         * reference sees the cleared filters.
         */
        fun initialize(model: NewsSearchConditionsModel) {
            model.countType = SearchCountType.NONE
            model.periodType = SearchPeriodType.NONE
            model.newsType = null
            model.fromDateStr = ""
            model.toDateStr = ""
        }

        /**
         * Counts active filters; an example is countType set, periodType NONE and newsType
         * ORIGINAL, which gives 1 and then 2 in the later ORIGINAL check.
         */
        fun createTitle(model: NewsSearchConditionsModel): String {
            var count = 0
            if (model.countType != SearchCountType.NONE) {
                count = 1
                if (model.periodType != SearchPeriodType.NONE) {
                    count = 2
                    // With count and period both set, ORIGINAL raises the count to 3, while any
                    // other non-null type except ALL drops it back to 1.
                    if (model.newsType != null && model.newsType == SearchNewsType.ORIGINAL) {
                        count = 3
                    } else if (model.newsType != null && model.newsType != SearchNewsType.ALL) {
                        count = 1
                    }
                }
                if (model.newsType != null && model.newsType == SearchNewsType.ORIGINAL) {
                    if (model.periodType == SearchPeriodType.NONE) {
                        count = 2
                    }
                }
            } else {
                if (model.periodType != SearchPeriodType.NONE) {
                    count = 1
                    if (model.newsType != null && model.newsType == SearchNewsType.ORIGINAL) {
                        count = 2
                    }
                }
                if (model.newsType != null && model.newsType == SearchNewsType.ORIGINAL) {
                    if (model.periodType == SearchPeriodType.NONE) {
                        count = 1
                    }
                }
            }
            // A count of 0 passes takeIf and yields the plain title; any other count becomes null
            // here and falls to the formatted title.
            return count.takeIf { it == 0 }
                ?.let {
                    MellaTroApplication.getInstance().applicationContext.getString(R.string.search_narrow_down)
                } ?: MellaTroApplication.getInstance().applicationContext.getString(R.string.search_narrow_down_executed, count)
        }
    }
}
