/*
 * Menu-open event carrying one comment reply entity as its only data.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.enterprise.CommentReplyEntity

data class MenuReplyOpenEventType(val commentReplyEntity: CommentReplyEntity) : MenuOpenEvent
