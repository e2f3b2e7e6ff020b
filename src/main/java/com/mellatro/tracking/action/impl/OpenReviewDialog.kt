/*
 * Marker log event for opening the review dialog; it has no fields.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenReviewDialog : LogsCommonEvent
