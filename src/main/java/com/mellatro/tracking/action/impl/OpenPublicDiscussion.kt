/*
 * Event for opening a public discussion; from, to and communityId are all nullable Ints.
 */
package com.mellatro.tracking.action.impl

import com.mellatro.model.valueobject.log.LogsCommonEvent

data class OpenPublicDiscussion(val from: Int?, val to: Int?, val communityId: Int?): LogsCommonEvent
