/*
 * A plain LogsCommonEvent class holding news and user ids, compared by identity.
 */
package com.mellatro.model.valueobject.log.event

import com.mellatro.model.valueobject.log.LogsCommonEvent

class OpenCommentPickList(val newsId: Int, val userId: Int) : LogsCommonEvent
