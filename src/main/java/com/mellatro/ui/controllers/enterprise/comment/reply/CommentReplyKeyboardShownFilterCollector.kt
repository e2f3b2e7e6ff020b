/*
 * Collector that forwards only true values downstream and silently drops each false, so only
 * keyboard-shown events get through.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.flow.FlowCollector

internal class CommentReplyKeyboardShownFilterCollector(
    private val collector: FlowCollector<Boolean>
): FlowCollector<Boolean> {

    override suspend fun emit(value: Boolean) {
        if (value) {
            return collector.emit(value)
        }
    }
}
