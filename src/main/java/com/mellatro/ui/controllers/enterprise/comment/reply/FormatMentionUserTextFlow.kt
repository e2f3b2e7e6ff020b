/*
 * Exposes an untyped source flow as mention-formatting events, so every source value must already
 * be one.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import com.mellatro.model.valueobject.type.CommentReplyFormatMentionUserTextEventType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FormatMentionUserTextFlow(private val source: Flow<Any>) :
    Flow<CommentReplyFormatMentionUserTextEventType> {
    override suspend fun collect(collector: FlowCollector<CommentReplyFormatMentionUserTextEventType>) {
        // Unlike the filter flows, the collector here casts rather than checks, so one mismatched
        // value throws during collection.
        source.collect(FormatMentionUserTextCollector(collector))
    }
}
