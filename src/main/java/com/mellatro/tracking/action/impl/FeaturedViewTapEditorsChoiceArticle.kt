/*
 * Log event carrying a tapped article's news id and carousel index.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class FeaturedViewTapEditorsChoiceArticle(val newsId: Int, val carouselIndex: Int) : LogsCommonEvent
