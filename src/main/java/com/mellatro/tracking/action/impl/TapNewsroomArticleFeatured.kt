/*
 * LogsCommonEvent data class with two required non-null Int fields, compared by value.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapNewsroomArticleFeatured(val newsId: Int, val index: Int) : LogsCommonEvent
