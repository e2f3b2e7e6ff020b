/*
 * Log event carrying a tapped article's news id and list index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapNewOriginalArticle(val newsId: Int, val index: Int) : LogsCommonEvent
