/*
 * Event for opening the premium movie tab, with a nullable from string.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPremiumMovieTab(val from: String?): LogsCommonEvent
