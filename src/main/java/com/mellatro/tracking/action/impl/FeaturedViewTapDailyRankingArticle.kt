/*
 * Log event carrying a tapped ranking article's news id and list index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapDailyRankingArticle(val newsId: Int, val index: Int) : LogsCommonEvent
