/*
 * Log event pairing a non-null news id with an index, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapRecommendArticleFeatured(val newsId: Int, val index: Int) : LogsCommonEvent
