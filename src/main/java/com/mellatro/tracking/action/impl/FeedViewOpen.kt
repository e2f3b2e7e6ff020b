/*
 * LogsCommonEvent with no fields, so the type alone is what it carries.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeedViewOpen : LogsCommonEvent
