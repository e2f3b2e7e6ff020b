/*
 * Flow wrapper that re-emits its upstream through CommentReplyKeyboardHiddenFilterCollector, so
 * collectors receive only false values; the filtering happens on each collection.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CommentReplyKeyboardHiddenFilterFlow(
    private val upstream: Flow<Boolean>
): Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return upstream.collect(CommentReplyKeyboardHiddenFilterCollector(collector))
    }
}
