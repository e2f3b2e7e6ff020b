/*
 * Log event carrying a tapped history article's news id and list index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapArticleHistory(val newsId: Int, val index: Int) : LogsCommonEvent
