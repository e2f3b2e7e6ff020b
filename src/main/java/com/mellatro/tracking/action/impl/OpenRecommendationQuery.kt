/*
 * Event for opening a recommendation query; from is a required string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenRecommendationQuery(val from: String): LogsCommonEvent
