/*
 * Calls colorizeMentions on the fragment for each event from its colorize-mentions flow, switching
 * to the main dispatcher each time; collect suspends for as long as that flow keeps emitting.
 */
package com.mellatro.ui.controllers.enterprise.comment.reply

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.withContext

internal class ColorizeMentionsEventCollector(
    private val fragment: CommentReplyFragment
) {
    suspend fun collect() {
        fragment.commentReplyColorizeMentionsEvent.collect {
            withContext(Dispatchers.Main) {
                fragment.colorizeMentions()
            }
        }
    }
}
