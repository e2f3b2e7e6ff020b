/*
 * A LogsCommonEvent with one non-null id; as a plain class it compares by identity.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

class FeedViewTapImportantNewsViewOpen(
    val id: String
) : LogsCommonEvent
