/*
 * Event value holding a single reason key, typed as a CommentPickMenuEvent.
 */
package com.mellatro.model.valueobject.type

data class CommentPickMenuDeleteTapEventType(
        val reasonKey: String
) : CommentPickMenuEvent
