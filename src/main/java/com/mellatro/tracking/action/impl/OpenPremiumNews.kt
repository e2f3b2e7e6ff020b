/*
 * Event for opening premium news; as a data class, events with equal from values are equal.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumNews(val from: String?): LogsCommonEvent
