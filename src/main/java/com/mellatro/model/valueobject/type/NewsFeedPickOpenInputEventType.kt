/*
 * Wraps one PickEntity as a NewsFeedEvent; equality follows that entity's equals.
 */
package com.mellatro.model.valueobject.type

import com.mellatro.model.entity.pick.PickEntity

data class NewsFeedPickOpenInputEventType(
    val pickEntity: PickEntity,
) : NewsFeedEvent()
