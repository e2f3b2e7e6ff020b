package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

/**
 * Stateless LogsCommonEvent that is not a data class, so each instance equals only itself.
 */
class MynewsViewOpen : LogsCommonEvent
