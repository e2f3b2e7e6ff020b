/*
 * Log event carrying no data; its class alone identifies the event.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class SearchViewOpen : LogsCommonEvent
