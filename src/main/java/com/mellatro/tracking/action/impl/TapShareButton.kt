/*
 * Carries a source string and a nullable news id; from can be omitted, but newsId cannot.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class TapShareButton(
    val from: String = "",
    val newsId: Int?
) : LogsCommonEvent
