/*
 * Plain class, so equality is by identity; themeId defaults to null and stays mutable.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class ThemeViewShowTopicRecommend(
    val topicId: Int,
    var themeId: String? = null
) : LogsCommonEvent
