package com.mellatro.event

import com.mellatro.bus.event.common.Event

/**
 * FeedHeaderの表示を切り替えた時に通知にするイベント
 */
class TopHeaderMoveEvent(
    from: Class<*>,
    val headerHeight: Int,
    val position: Float
) : Event(from)
