package com.mellatro.event.news

import com.mellatro.bus.event.common.Event
import com.mellatro.model.CommunityDto

/**
 * コミュニティ伝播での拡散。
 */
class CommunityPickEvent(
        from: Class<*>,
        val fromAttribute: FromAttribute,
        val community: CommunityDto?
) : Event(from)
