/*
 * Invokes the optional callback only when no error is passed; a non-null error does nothing.
 */
package com.mellatro.ui.controllers.topic

private class TopicCommentViewModelExecuteFetchTopicCommentError(private val onSuccess: (() -> Unit)?) {
    operator fun invoke(e: Throwable?) {
        if (e == null) {
            onSuccess?.invoke()
        }
    }
}
