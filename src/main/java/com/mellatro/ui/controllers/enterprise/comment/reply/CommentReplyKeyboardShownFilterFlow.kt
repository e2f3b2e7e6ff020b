/*
 * Flow wrapper that re-emits its upstream through CommentReplyKeyboardShownFilterCollector, so
 * collectors receive only true values; the filtering happens on each collection.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentReplyKeyboardShownFilterFlow(
    private val upstream: Flow<Boolean>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(CommentReplyKeyboardShownFilterCollector(collector))
    }
}
