/*
 * Event carrying the comment whose like state changed, plus the sender class.
 */
package com.mellatro.event.news

import com.mellatro.bus.event.common.Event
import com.mellatro.comm.dto.PickViewDto

class CommentLikeChangedEvent(
    from: Class<*>,
    val comment: PickViewDto
) : Event(from)
