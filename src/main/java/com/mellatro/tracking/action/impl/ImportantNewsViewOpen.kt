/*
 * Logging event with no fields, so its type alone identifies it.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class ImportantNewsViewOpen : LogsCommonEvent
